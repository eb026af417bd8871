// Stand-in for Firebase Messaging's FirebaseMessaging: getToken answers this install's
// registration token as a play-services Task. No FCM server is reached here: the first call makes
// a random token, keeps it in the app's private preferences and hands it to the app's messaging
// service (the one whose intent filter takes MESSAGING_EVENT) as a NEW_TOKEN Intent. Pushes: when
// the stand-in backend runs in this JVM (tests, build/start), the token listens there
// (com.app.captainone.backend.Pushes.listen, called by name: only a JDK Consumer crosses the class
// loaders), and each push's data reaches the same service as a MESSAGING_EVENT Intent with the data
// as string extras, started from the main thread as Firebase starts it.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.function.Consumer;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private final Context context;
    private boolean listening;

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
        if (!listening) listen(token);
        return Tasks.forResult(token);
    }

    private void listen(String token) {
        listening = true;
        Handler main = new Handler(Looper.getMainLooper());
        Consumer<Map<String, String>> device = data -> main.post(() -> {
            // A push for an install that is gone (an earlier test's app) reaches no one.
            if (instance != this) return;
            Intent filter = new Intent(FirebaseMessagingService.MESSAGING_EVENT).setPackage(context.getPackageName());
            for (ResolveInfo service : context.getPackageManager().queryIntentServices(filter, 0)) {
                Intent push = new Intent(FirebaseMessagingService.MESSAGING_EVENT).setClassName(context, service.serviceInfo.name);
                for (Map.Entry<String, String> e : data.entrySet()) push.putExtra(e.getKey(), e.getValue());
                context.startService(push);
            }
        });
        try {
            Class.forName("com.app.captainone.backend.Pushes").getMethod("listen", String.class, Consumer.class).invoke(null, token, device);
        } catch (ReflectiveOperationException e) {
            // No stand-in backend in this process: no pushes.
        }
    }
}
