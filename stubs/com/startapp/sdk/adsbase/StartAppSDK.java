package com.startapp.sdk.adsbase;

import android.content.Context;

/**
 * Stand-in for StartApp's ad SDK, which is not served here. Ad services are not rebuilt: init
 * accepts the app's id and shows no ads.
 */
public class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAds) {
    }
}
