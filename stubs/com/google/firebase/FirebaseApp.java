package com.google.firebase;

import android.content.Context;

/**
 * Replacement for Firebase's app object (the SDK is not served here). The database replacement
 * beside it needs no set-up, so this only hands back the app.
 */
public class FirebaseApp {
    private static final FirebaseApp DEFAULT = new FirebaseApp();

    public static FirebaseApp initializeApp(Context context) {
        return DEFAULT;
    }
}
