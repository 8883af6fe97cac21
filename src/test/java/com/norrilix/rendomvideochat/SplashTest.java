/*
 * Checks the splash screen under Robolectric. Each test writes a small JSON database to a
 * temporary file, launches the app against it through Screens, then lets main-looper time pass to
 * see which screen opens and which links ConstData holds. The first two tests differ only in a
 * stored preference, which selects padded or plain numbering. The third points at a file that does
 * not exist, so the read fails.
 */
package com.norrilix.rendomvideochat;

import android.app.Activity;

import com.norrilix.rendomvideochat.activity.ActivityNextOne;
import com.norrilix.rendomvideochat.activity.ActivitySkip;
import com.norrilix.rendomvideochat.utility.ConstData;
import com.norrilix.rendomvideochat.utility.Preference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Writes a tree whose data node holds the base URL and the video count as a string, and
     * returns the path for Screens.launch; the fixed name means newFile throws if called twice in
     * one test.
     */
    private String database(String videoSize) throws IOException {
        File file = folder.newFile("database.json");
        String json = "{\"data\": {\"v_url\": \"https://v.example/\", \"videosize\": \"" + videoSize + "\"}}";
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        return file.getPath();
    }

    @Test
    public void firstStartBuildsPaddedLinksAndOpensTheIntroAfterFiveSeconds() throws IOException {
        Activity splash = Screens.launch(database("3"));

        // With count 3 and no preference set, each index is padded to two digits, so 1 becomes 01
        // in both folder and file name.
        assertEquals(Arrays.asList("https://v.example/01/01.mp4", "https://v.example/02/02.mp4", "https://v.example/03/03.mp4"), ConstData.arrayList);
        // Idling 4900 ms and then 100 ms more pins the delay to five seconds: nothing has started
        // just before it, and the intro has started at it.
        Screens.idle(Duration.ofMillis(4900));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        Screens.idle(Duration.ofMillis(100));
        Screens.opened(ActivityNextOne.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void registeredStartBuildsUnpaddedLinksAndOpensSkip() throws IOException {
        // Setting this preference to "1" takes the registered path, which opens the skip screen
        // instead.
        Preference.setString(RuntimeEnvironment.getApplication(), ConstData.isEnterApplication, ConstData.isEnterApplication, "1");

        Screens.launch(database("12"));
        Screens.idle(Duration.ofSeconds(5));

        assertEquals(12, ConstData.arrayList.size());
        assertEquals("https://v.example/1/1.mp4", ConstData.arrayList.get(0));
        // Count 12 gives twelve links with unpadded numbers, the last using index 12.
        assertEquals("https://v.example/12/12.mp4", ConstData.arrayList.get(11));
        Screens.opened(ActivitySkip.class);
    }

    @Test
    public void unreadableDatabaseToastsAndStays() {
        // Reading the missing file throws, so the listener gets onCancelled instead of data.
        Screens.launch(new File(folder.getRoot(), "missing.json").getPath());
        Screens.idle(Duration.ofSeconds(6));

        assertEquals("Please Check Your Internet Connection..", ShadowToast.getTextOfLatestToast());
        // No screen was started, even after six seconds.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
