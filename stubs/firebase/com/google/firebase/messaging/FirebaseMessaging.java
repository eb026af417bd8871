// Stand-in for Firebase Messaging's FirebaseMessaging: getToken answers this install's
// registration token as a play-services Task. No FCM server is reached here: the first call makes
// a random token, keeps it in the app's private preferences and hands it to the app's messaging
// service (the one whose intent filter takes MESSAGING_EVENT) as a NEW_TOKEN Intent.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.security.SecureRandom;
import java.util.Base64;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private final Context context;

    private FirebaseMessaging(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseMessaging getInstance() {
        Context app = FirebaseApp.getInstance().getApplicationContext();
        if (instance == null || instance.context != app) instance = new FirebaseMessaging(app);
        return instance;
    }

    public Task<String> getToken() {
        SharedPreferences prefs = context.getSharedPreferences("firebase_messaging_stand_in", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            byte[] bytes = new byte[96];
            new SecureRandom().nextBytes(bytes);
            token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
            prefs.edit().putString("token", token).apply();
            Intent filter = new Intent(FirebaseMessagingService.MESSAGING_EVENT).setPackage(context.getPackageName());
            for (ResolveInfo service : context.getPackageManager().queryIntentServices(filter, 0)) {
                context.startService(new Intent(FirebaseMessagingService.NEW_TOKEN)
                        .setClassName(context, service.serviceInfo.name).putExtra("token", token));
            }
        }
        return Tasks.forResult(token);
    }
}
