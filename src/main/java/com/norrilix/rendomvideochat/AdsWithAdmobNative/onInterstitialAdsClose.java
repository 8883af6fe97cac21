/*
 * Single-method callback contract: onAdsClose takes no arguments, returns nothing.
 */
package com.norrilix.rendomvideochat.AdsWithAdmobNative;

public interface onInterstitialAdsClose {
    void onAdsClose();
}
