/*
 * Provides static helpers built on the application context from Util: opening a package's store
 * page and reading the app's display name from resources.
 */
package com.galmerio.beautyhijabselfiehd.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.galmerio.beautyhijabselfiehd.R;

public final class AppUtil {

    private AppUtil() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Opens the store page of the given package.
     */
    public static void goToMarket(String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // NEW_TASK is required when the context starting the activity is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Util.getContext().startActivity(intent);
    }

    public static String getAppName() {
        Context context = Util.getContext();
        return context.getString(R.string.app_name);
    }
}
