package com.google.firebase.database;

/**
 * Replacement for Firebase's Realtime Database client (the SDK is not served and its server can't
 * be reached here). The database's JSON tree is read from the file named by the system property
 * {@value #FILE_PROPERTY}.
 */
public class FirebaseDatabase {
    public static final String FILE_PROPERTY = "firebase.database.file";
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
