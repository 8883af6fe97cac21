package com.norrilix.rendomvideochat;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norrilix.rendomvideochat.utility.ConstData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

/**
 * Starts the app as Android's launcher does, with the database replacement reading
 * stubs/database.json, and prints each screen that opens and the texts that it shows. Not named
 * like a test, so `mvn test` leaves it out; the README gives the command that runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        Activity screen = Screens.launch(new File("stubs/database.json").getAbsolutePath());
        print(screen);
        Screens.idle(Duration.ofSeconds(6));
        System.out.println("Video links: " + ConstData.arrayList);
        for (screen = Screens.next(); screen != null; screen = Screens.next()) {
            print(screen);
        }
    }

    private static void print(Activity screen) {
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        printTexts(screen.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
