/*
 * Saves and reads strings in the private "malls" SharedPreferences file; SPMobileHttpRequest reads
 * the user_id and token from here for every request.
 */
package com.bramevia.malls.global;

import android.content.Context;

/**
 * [本地存储] Plain string values in the app's SharedPreferences.
 */
public class SPSaveData {

    public static final String KEY_USER_ID = "user_id";
    public static final String KEY_TOKEN = "token";

    private static final String PREFERENCES_NAME = "malls";

    public static void putValue(Context context, String key, String value) {
        // apply writes to disk in the background, while getString sees the new value at once in
        // memory.
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        // A key that was never saved gives "", so requests made before login send an empty user_id
        // and token.
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).getString(key, "");
    }
}
