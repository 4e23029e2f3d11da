/*
 * Stand-in for the StartApp ad SDK (an ad service, not rebuilt here): it shows no ads and
 * only lets the screens that call it run.
 */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {

    public StartAppAd(Context context) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public static void showAd(Context context) {
    }
}
