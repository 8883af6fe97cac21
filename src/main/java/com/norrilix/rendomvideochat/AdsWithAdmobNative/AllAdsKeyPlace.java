package com.norrilix.rendomvideochat.AdsWithAdmobNative;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.sdk.adsbase.StartAppSDK;

/**
 * The ad networks' ids and the interstitial that every screen shares.
 */
public class AllAdsKeyPlace {
    // Google's sample AdMob ids (app, interstitial, banner), as its documentation gives them for
    // tests; the first commit names none of its own.
    public static final String AM_AppID = "ca-app-pub-3940256099942544~3347511713";
    public static final String AM_Interstitial = "ca-app-pub-3940256099942544/1033173712";
    public static final String AM_Banner = "ca-app-pub-3940256099942544/6300978111";
    // Placeholders for the Facebook app id, the Audience Network test device and the StartApp id.
    public static final String FB_AppID = "000000000000000";
    public static final String TestDeviceFB = "00000000-0000-0000-0000-000000000000";
    public static final String StartApp_AppID = "000000000";

    private static InterstitialAd interstitialAd;

    public static void StartAppSDKInit(Activity activity) {
        StartAppSDK.init(activity, StartApp_AppID, false);
    }

    /** Loads the shared interstitial, unless one is loaded or loading. */
    public static void LoadInterstitialAds(Activity activity) {
        if (interstitialAd != null && (interstitialAd.isLoaded() || interstitialAd.isLoading())) {
            return;
        }
        interstitialAd = new InterstitialAd(activity.getApplicationContext());
        interstitialAd.setAdUnitId(AM_Interstitial);
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /** Shows the interstitial if it has loaded. */
    public static void ShowInterstitialAdsOnCreate(Activity activity) {
        showInterstitial(activity, null);
    }

    /**
     * Leaves the screen as back does. Every second call goes through the interstitial: with one
     * loaded, the screen finishes when it closes.
     */
    public static void BackPressWithAlternate(Activity activity) {
        AppPre appPre = new AppPre(activity);
        boolean adTurn = appPre.getAlterNetInter().equals("Yes");
        appPre.setAlterNetInter(adTurn ? "No" : "Yes");
        if (adTurn && showInterstitial(activity, new onInterstitialAdsClose() {
            @Override
            public void onAdsClose() {
                activity.finish();
            }
        })) {
            return;
        }
        activity.finish();
    }

    /** Shows the loaded interstitial and loads the next once it closes; false with none loaded. */
    private static boolean showInterstitial(Activity activity, onInterstitialAdsClose adsClose) {
        if (interstitialAd == null || !interstitialAd.isLoaded()) {
            return false;
        }
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                LoadInterstitialAds(activity);
                if (adsClose != null) {
                    adsClose.onAdsClose();
                }
            }
        });
        interstitialAd.show();
        return true;
    }
}
