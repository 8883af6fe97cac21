package com.google.firebase.database;

/** Part of the Realtime Database replacement: hears a path's value, or why it could not be read. */
public interface ValueEventListener {
    void onDataChange(DataSnapshot dataSnapshot);

    void onCancelled(DatabaseError databaseError);
}
