/*
 * Offers the app to others by building a plain-text share intent whose subject is the app's name
 * and whose text is the store link for the running package.
 */
package com.galmerio.beautyhijabselfiehd.util;

import android.content.Context;
import android.content.Intent;

public final class IntentUtil {

    private IntentUtil() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Opens a share chooser with this app's store link.
     */
    public static void shareApp() {
        Context context = Util.getContext();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, AppUtil.getAppName());
        intent.putExtra(Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=" + context.getPackageName());
        Intent chooser = Intent.createChooser(intent, "Share via");
        // The flag goes on the chooser because that is the intent started, and a non-Activity
        // context needs it.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
