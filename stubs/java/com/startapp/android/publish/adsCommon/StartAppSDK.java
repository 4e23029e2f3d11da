/*
 * Stand-in for the StartApp ad SDK's initialiser (an ad service, not rebuilt here): it keeps
 * no state and contacts nothing.
 */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {

    public static void init(Context context, String appId, boolean returnAds) {
    }
}
