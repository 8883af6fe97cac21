package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Part of the Realtime Database replacement: a path in the JSON tree of the file that
 * FirebaseDatabase names. Listeners hear from it later on the main looper, as the SDK's do.
 */
public class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /** Reads the tree once and hands the listener a snapshot of this path, or the read's error. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        try {
            String file = System.getProperty(FirebaseDatabase.FILE_PROPERTY);
            if (file == null) {
                throw new IllegalStateException("No database: set " + FirebaseDatabase.FILE_PROPERTY);
            }
            String json = new String(Files.readAllBytes(new File(file).toPath()), StandardCharsets.UTF_8);
            DataSnapshot snapshot = new DataSnapshot(new JSONObject(json)).child(path);
            mainHandler.post(() -> listener.onDataChange(snapshot));
        } catch (Exception e) {
            DatabaseError error = new DatabaseError(e.toString());
            mainHandler.post(() -> listener.onCancelled(error));
        }
    }
}
