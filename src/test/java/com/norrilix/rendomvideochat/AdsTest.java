/*
 * Runs the ad helpers under Robolectric with shadows that make Google's ads SDK act as if every
 * request fills: interstitials report loaded and record each show, and ad views fire onAdLoaded at
 * once. One test checks that a screen shows the interstitial on creation and hides both ad
 * placeholders; the other traces the alternating back press. Static shadow fields carry the show
 * count and the last shown listener between test steps.
 */
package com.norrilix.rendomvideochat;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.norrilix.rendomvideochat.activity.ActivityLiveChat;
import com.norrilix.rendomvideochat.activity.ActivityLiveGirl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The ad paths, with Google's ads SDK answering as a network with a fill does. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.google.android.gms.ads", shadows = {AdsTest.FilledInterstitialAd.class, AdsTest.FilledAdView.class})
public class AdsTest {
    /** An interstitial that has loaded; show() opens it until the test closes it. */
    @Implements(InterstitialAd.class)
    public static class FilledInterstitialAd {
        /**
         * Counts show() calls over all shadow instances; noAdShown resets it before each test.
         */
        static int shown;
        /**
         * Listener of the ad shown last, so a test can close that ad by calling its onAdClosed.
         */
        static AdListener showing;
        private AdListener listener;

        @Implementation
        protected boolean isLoaded() {
            // Always true, so showInterstitial goes ahead, and LoadInterstitialAds returns early
            // once an instance exists.
            return true;
        }

        @Implementation
        protected void loadAd(AdRequest request) {
        }

        @Implementation
        protected void setAdListener(AdListener listener) {
            this.listener = listener;
        }

        @Implementation
        protected void show() {
            shown++;
            showing = listener;
        }
    }

    /** An ad view whose load fills at once. */
    @Implements(className = "com.google.android.gms.ads.BaseAdView")
    public static class FilledAdView extends ShadowViewGroup {
        private AdListener listener;

        @Implementation
        protected void setAdListener(AdListener listener) {
            this.listener = listener;
        }

        @Implementation
        protected void loadAd(AdRequest request) {
            // Fires onAdLoaded inside loadAd, so the placeholder hides before the screen finishes
            // starting; this needs setAdListener to come first, as CommonAds does, or the listener
            // here is null.
            listener.onAdLoaded();
        }
    }

    @Before
    public void noAdShown() {
        FilledInterstitialAd.shown = 0;
    }

    @Test
    public void screenShowsTheInterstitialOnCreateAndHidesEachAdPlaceholder() {
        Activity chat = Screens.start(ActivityLiveChat.class);

        assertEquals(1, FilledInterstitialAd.shown);
        assertEquals(View.GONE, chat.findViewById(R.id.img_square).getVisibility());
        assertEquals(View.GONE, chat.findViewById(R.id.img_square1).getVisibility());
    }

    @Test
    public void backFinishesAtOnceThenThroughTheInterstitialOnTheNextPress() {
        Activity first = Screens.start(ActivityLiveGirl.class);
        // Closing the on-create ad runs its listener. The stored turn is at its default "No", so
        // this back press flips it to "Yes" and finishes without a show, leaving the count at 1.
        FilledInterstitialAd.showing.onAdClosed();
        first.onBackPressed();
        assertTrue(first.isFinishing());
        assertEquals(1, FilledInterstitialAd.shown);

        Activity second = Screens.start(ActivityLiveGirl.class);
        FilledInterstitialAd.showing.onAdClosed();
        second.onBackPressed();
        // Count 3: one show for each screen's creation plus this back press on the "Yes" turn; the
        // screen finishes only when the close listener runs.
        assertEquals(3, FilledInterstitialAd.shown);
        assertFalse(second.isFinishing());
        FilledInterstitialAd.showing.onAdClosed();
        assertTrue(second.isFinishing());
    }
}
