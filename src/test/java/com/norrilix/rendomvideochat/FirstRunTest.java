/*
 * Walks the first-run screens under Robolectric: the intro screens chaining to registration,
 * registration's checks and what it stores, the gender image toggle, and the back key. Each intro
 * tap must finish its screen and open the next. Back is tested twice: with the more-apps library
 * left as it is, back finishes the screen; with a shadow that reports stored records, back keeps
 * every first-run screen open under the library's exit design.
 */
package com.norrilix.rendomvideochat;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.ads.moreapp.adapter.OurAppDatabaseAdapter;
import com.norrilix.rendomvideochat.activity.ActivityMain;
import com.norrilix.rendomvideochat.activity.ActivityNextOne;
import com.norrilix.rendomvideochat.activity.ActivityNextTwo;
import com.norrilix.rendomvideochat.activity.ActivityRegister;
import com.norrilix.rendomvideochat.activity.ActivitySkip;
import com.norrilix.rendomvideochat.activity.ActivityStart;
import com.norrilix.rendomvideochat.utility.ConstData;
import com.norrilix.rendomvideochat.utility.Preference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {
    @Test
    public void introScreensEachOpenTheNextAndFinish() {
        Activity nextOne = Screens.start(ActivityNextOne.class);
        Screens.tap(nextOne, R.id.btnNextOne);
        // Every intro screen finishes as it opens the next, so back never returns to an earlier
        // one.
        assertTrue(nextOne.isFinishing());

        Activity nextTwo = Screens.opened(ActivityNextTwo.class);
        Screens.tap(nextTwo, R.id.btnNextTwo);
        assertTrue(nextTwo.isFinishing());

        Activity start = Screens.opened(ActivityStart.class);
        Screens.tap(start, R.id.btnStart);
        assertTrue(start.isFinishing());
        // Registration is the end of the intro chain.
        Screens.opened(ActivityRegister.class);
    }

    @Test
    public void registerChecksNameThenNumberThenStoresTheEntryAndOpensSkip() {
        Activity register = Screens.start(ActivityRegister.class);
        EditText name = register.findViewById(R.id.etName);
        EditText number = register.findViewById(R.id.etNumber);

        // A name of spaces counts as empty, since ConstData.isEmpty trims before checking; the
        // name is checked before the number, so the number's toast does not show here.
        name.setText("   ");
        Screens.tap(register, R.id.btnSubmit);
        assertEquals("Enter Name.", ShadowToast.getTextOfLatestToast());

        name.setText("Ann");
        Screens.tap(register, R.id.btnSubmit);
        assertEquals("Enter Number.", ShadowToast.getTextOfLatestToast());

        number.setText("5550100");
        Screens.tap(register, R.id.btnSubmit);
        assertEquals("Registration successful.", ShadowToast.getTextOfLatestToast());
        // The "1" sits in the preference file named isEnterApplication under the key of the same
        // name.
        assertEquals("1", Preference.getString(register, ConstData.isEnterApplication, ConstData.isEnterApplication));
        assertTrue(register.isFinishing());
        Activity skip = Screens.opened(ActivitySkip.class);
        // ActivitySkip finishes straight away after handing on to ActivityMain.
        assertTrue(skip.isFinishing());
        Screens.opened(ActivityMain.class);
    }

    @Test
    public void genderTapSwapsThePlainAndBorderedImages() {
        Activity register = Screens.start(ActivityRegister.class);

        // Tapping the bordered female image selects female: plain female and bordered male show,
        // the other two hide; tapping bordered male reverses this.
        Screens.tap(register, R.id.imgFemaleBorder);
        assertEquals(View.VISIBLE, register.findViewById(R.id.imgFemale).getVisibility());
        assertEquals(View.GONE, register.findViewById(R.id.imgFemaleBorder).getVisibility());
        assertEquals(View.GONE, register.findViewById(R.id.imgMale).getVisibility());
        assertEquals(View.VISIBLE, register.findViewById(R.id.imgMaleBorder).getVisibility());

        Screens.tap(register, R.id.imgMaleBorder);
        assertEquals(View.VISIBLE, register.findViewById(R.id.imgMale).getVisibility());
        assertEquals(View.VISIBLE, register.findViewById(R.id.imgFemaleBorder).getVisibility());
    }

    @Test
    public void backOnAFirstRunScreenFinishesIt() {
        Activity nextOne = Screens.start(ActivityNextOne.class);
        // No store shadow is installed here, so back finishes the screen; the last test covers the
        // other branch.
        nextOne.onBackPressed();
        assertTrue(nextOne.isFinishing());
    }

    /** A more-apps store with records, so the library shows its exit design over the screen. */
    @Implements(OurAppDatabaseAdapter.class)
    public static class StoreWithRecords {
        @Implementation
        protected int getRecordFoundOrNot() {
            // Reports records found, so back shows the library's exit design instead of finishing.
            return 1;
        }
    }

    /**
     * The more-apps package is instrumented so the shadow can replace getRecordFoundOrNot for this
     * test only.
     */
    @Test
    @Config(instrumentedPackages = "com.ads.moreapp", shadows = StoreWithRecords.class)
    public void backKeepsEachFirstRunScreenOpenUnderTheExitDesign() {
        for (Class<? extends Activity> screen : Arrays.asList(ActivityNextOne.class, ActivityNextTwo.class, ActivityStart.class, ActivityRegister.class, ActivitySkip.class)) {
            Activity activity = Screens.start(screen);
            activity.onBackPressed();
            // The screen's name is the failure message, so a failure names the screen that
            // finished.
            assertFalse(screen.getSimpleName(), activity.isFinishing());
        }
    }
}
