/*
 * Builds an AdView sized as a medium rectangle with the shared banner unit id, adds it to the
 * given container and requests an ad. An optional image stands in until the ad loads; if the
 * request never fills, that image stays visible.
 */
package com.norrilix.rendomvideochat.AdsWithAdmobNative;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Fills a screen's ad slot.
 */
public class CommonAds {
    /**
     * Same as the three-argument form with no placeholder, so a loaded ad hides nothing.
     */
    public static void NativeAdd(Activity activity, FrameLayout container) {
        NativeAdd(activity, container, null);
    }

    /** Loads a medium rectangle ad into container; once it has loaded, the placeholder hides. */
    public static void NativeAdd(Activity activity, FrameLayout container, ImageView placeholder) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId(AllAdsKeyPlace.AM_Banner);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (placeholder != null) {
                    placeholder.setVisibility(View.GONE);
                }
            }
        });
        // The view joins the container before loadAd, so it is in place whether or not the request
        // fills.
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
