package com.google.firebase.database;

import org.json.JSONObject;

/**
 * Part of the Realtime Database replacement: the value at one path of the JSON tree, with its JSON
 * type kept (a string stays a String). A missing child holds null.
 */
public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value == JSONObject.NULL ? null : value;
    }

    public DataSnapshot child(String path) {
        Object child = value;
        for (String key : path.split("/")) {
            child = child instanceof JSONObject ? ((JSONObject) child).opt(key) : null;
        }
        return new DataSnapshot(child);
    }

    public Object getValue() {
        return value;
    }
}
