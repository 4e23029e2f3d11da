/*
 * Each call looks the default preferences up again through the application context, so no instance
 * is held here.
 */
package com.galmerio.beautyhijabselfiehd.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Reads and writes the application's default shared preferences.
 */
public final class PreferencesUtil {

    private PreferencesUtil() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    private static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(Util.getContext());
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        // apply updates the in-memory value at once and writes to disk in the background, so a
        // following getBoolean already sees it.
        preferences().edit().putBoolean(key, value).apply();
    }
}
