/*
 * Logs debug and warning messages of any type, with String.valueOf turning each object into text
 * and a null message into "null".
 */
package com.galmerio.beautyhijabselfiehd.util;

import android.util.Log;

public final class LogUtil {

    private LogUtil() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void d(String tag, Object message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void w(String tag, Object message) {
        Log.w(tag, String.valueOf(message));
    }
}
