// Stand-in for Firebase's FirebaseApp (Firebase is not served here): initializeApp keeps the
// application context that the messaging stand-in works in.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    private static FirebaseApp instance;
    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        // One per Application: a new Application (each Robolectric test) is a new install.
        if (instance == null || instance.context != context.getApplicationContext()) instance = new FirebaseApp(context.getApplicationContext());
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) throw new IllegalStateException("FirebaseApp is not initialized; call initializeApp first");
        return instance;
    }

    public Context getApplicationContext() { return context; }
}
