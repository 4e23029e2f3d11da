/*
 * Stores one Context in a static field; init must run before getContext, which otherwise throws
 * NullPointerException.
 */
package com.galmerio.beautyhijabselfiehd.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;

public final class Util {

    /**
     * Suppresses the lint warning about a static Context field.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context context;
    public static final String TAG = Util.class.getSimpleName();
   private  Util() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Init utils.
     *
     * @param context context
     */
    public static void init(@NonNull final Context context) {
        // Keeping the application context rather than the one passed stops this static field from
        // holding an Activity alive.
        Util.context = context.getApplicationContext();
    }

    public static Context getContext() {
        if (context != null) return context;
        throw new NullPointerException("u should init first");
    }
}
