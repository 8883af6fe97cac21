/*
 * Covers ActivityMain under Robolectric: start, share, rate, more apps and the back key with its
 * exit dialog, plus the ad slot when no ad fills. No ads shadow is installed here, unlike AdsTest,
 * so the ad never loads and the placeholder stays. Started intents are read from the shadow
 * application, toasts and dialogs from their shadows.
 */
package com.norrilix.rendomvideochat;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ads.moreapp.Dialog.NoInternetConnections;
import com.norrilix.rendomvideochat.activity.ActivityLive;
import com.norrilix.rendomvideochat.activity.ActivityMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Records activities started by any screen, so the share chooser and the market intent are
     * read from it.
     */
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    @Test
    public void startOpensTheLiveChooser() {
        Screens.tap(Screens.start(ActivityMain.class), R.id.imgStart);
        Screens.opened(ActivityLive.class);
    }

    @Test
    public void withNoAdFillTheAdPlaceholderStays() {
        Activity main = Screens.start(ActivityMain.class);
        // Without a filling ad the listener never fires, so CommonAds leaves img_square visible.
        assertEquals(View.VISIBLE, main.findViewById(R.id.img_square).getVisibility());
    }

    @Test
    public void shareOffersTheStoreLinkInAChooser() {
        Screens.tap(Screens.start(ActivityMain.class), R.id.imgShare);

        Intent chooser = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent is wrapped in the chooser's EXTRA_INTENT; its text is the app's store
        // page.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.norrilix.rendomvideochat", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateAsksForTheMarketPageOrToastsWithoutAMarketApp() {
        Activity main = Screens.start(ActivityMain.class);
        Screens.tap(main, R.id.imgRate);
        assertEquals("market://details?id=com.norrilix.rendomvideochat", app.getNextStartedActivity().getDataString());

        // With checkActivities on, starting an intent that no activity resolves throws, which
        // sends the rate tap down its toast path.
        app.checkActivities(true);
        Screens.tap(main, R.id.imgRate);
        assertEquals(" Unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moreAppsWithNoRecordsShowsTheNoInternetDialog() {
        // The store has no records here, so more apps shows the library's NoInternetConnections
        // dialog.
        Screens.tap(Screens.start(ActivityMain.class), R.id.imgMore);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof NoInternetConnections);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void backShowsTheExitDialogWhoseNoDismissesAndYesCloses() {
        Activity main = Screens.start(ActivityMain.class);
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // No dismisses the dialog and keeps main open; a second back opens a new dialog whose Yes
        // finishes main.
        dialog.findViewById(R.id.btnNo).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        assertTrue(main.isFinishing());
    }
}
