/*
 * Stores and reads single strings by preference-file name and key; a key that was never set reads
 * back as the empty string, not null.
 */
package com.norrilix.rendomvideochat.utility;

import android.content.Context;

/**
 * Strings kept in the SharedPreferences file of the given name.
 */
public class Preference {
    public static void setString(Context context, String name, String key, String value) {
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String name, String key) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, "");
    }
}
