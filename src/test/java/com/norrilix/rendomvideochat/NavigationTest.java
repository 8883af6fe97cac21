/*
 * Checks under Robolectric where each tap on the live screens leads. Tap targets must open their
 * screen while the screen tapped stays open beneath. The chat menu's join buttons must carry an
 * animation once it starts. The image on each end screen must finish it as the back key does. The
 * shared helper assertTapOpens starts a screen, taps one view and checks both the opened target
 * and that the tapped screen did not finish.
 */
package com.norrilix.rendomvideochat;

import android.app.Activity;

import com.norrilix.rendomvideochat.activity.ActivityInsideLive;
import com.norrilix.rendomvideochat.activity.ActivityJoinLiveChatRoom;
import com.norrilix.rendomvideochat.activity.ActivityLive;
import com.norrilix.rendomvideochat.activity.ActivityLiveChat;
import com.norrilix.rendomvideochat.activity.ActivityLiveGirl;
import com.norrilix.rendomvideochat.activity.ActivityLiveVideoCall;
import com.norrilix.rendomvideochat.activity.ActivityMakeCall;
import com.norrilix.rendomvideochat.activity.ActivityMogoLive;
import com.norrilix.rendomvideochat.activity.ActivitySexyGirl;
import com.norrilix.rendomvideochat.activity.ActivityVLiveChat;
import com.norrilix.rendomvideochat.activity.ActivityVLiveChat2;
import com.norrilix.rendomvideochat.activity.ActivityVoovLive;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    /**
     * The tapped screen must not finish, so back from the target returns to it.
     */
    private static void assertTapOpens(Class<? extends Activity> screen, int id, Class<? extends Activity> target) {
        Activity activity = Screens.start(screen);
        Screens.tap(activity, id);
        Screens.opened(target);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void liveChooserAndRoomsOpenTheirScreens() {
        // The chooser leads to two screens; each of the four rooms on the video-call list opens
        // ActivityMakeCall.
        assertTapOpens(ActivityLive.class, R.id.imgLiveVideoCall, ActivityLiveVideoCall.class);
        assertTapOpens(ActivityLive.class, R.id.imgLiveChat, ActivityLiveChat.class);
        for (int room : new int[]{R.id.llRoom1, R.id.llRoom2, R.id.llRoom3, R.id.llRoom4}) {
            assertTapOpens(ActivityLiveVideoCall.class, room, ActivityMakeCall.class);
        }
    }

    @Test
    public void chatMenuOpensItsFourScreensWithBlinkingJoinButtons() {
        assertTapOpens(ActivityLiveChat.class, R.id.imgSexyGirl, ActivitySexyGirl.class);
        // The image and join button of a pair lead to the same screen: btnJoin2 with imgSexyGirl,
        // btnJoin1 with imgVideoChat.
        assertTapOpens(ActivityLiveChat.class, R.id.btnJoin2, ActivitySexyGirl.class);
        assertTapOpens(ActivityLiveChat.class, R.id.imgVideoChat, ActivityJoinLiveChatRoom.class);
        assertTapOpens(ActivityLiveChat.class, R.id.btnJoin1, ActivityJoinLiveChatRoom.class);
        assertTapOpens(ActivityLiveChat.class, R.id.imgLiveGril, ActivityLiveGirl.class);
        assertTapOpens(ActivityLiveChat.class, R.id.imgInsideLive, ActivityInsideLive.class);
        Activity chat = Screens.start(ActivityLiveChat.class);
        // getAnimation is non-null only when an animation has been set on the view, so both join
        // buttons have one attached from the start.
        assertNotNull(chat.findViewById(R.id.btnJoin1).getAnimation());
        assertNotNull(chat.findViewById(R.id.btnJoin2).getAnimation());
    }

    @Test
    public void chatHubsOpenTheirScreens() {
        // Several hubs share targets, such as ActivityInsideLive from three of them; each line
        // names one hub, one tap and its screen.
        assertTapOpens(ActivityJoinLiveChatRoom.class, R.id.imgVideoChat, ActivityInsideLive.class);
        assertTapOpens(ActivityJoinLiveChatRoom.class, R.id.imgLiveGril, ActivityMogoLive.class);
        assertTapOpens(ActivityJoinLiveChatRoom.class, R.id.imgLiveChat, ActivityVLiveChat2.class);
        assertTapOpens(ActivitySexyGirl.class, R.id.imgLiveVideoChat, ActivityInsideLive.class);
        assertTapOpens(ActivitySexyGirl.class, R.id.imgVliveChat, ActivityVLiveChat.class);
        assertTapOpens(ActivitySexyGirl.class, R.id.imgLiveChat, ActivityVoovLive.class);
        assertTapOpens(ActivityInsideLive.class, R.id.imgVliveChat, ActivityVLiveChat.class);
        assertTapOpens(ActivityVLiveChat2.class, R.id.imgVideoChat, ActivityVLiveChat.class);
        assertTapOpens(ActivityVLiveChat2.class, R.id.imgLiveGirl, ActivityInsideLive.class);
        assertTapOpens(ActivityMogoLive.class, R.id.imgVideoChat, ActivityVoovLive.class);
    }

    @Test
    public void endScreensImageLeavesAsBackDoes() {
        // All four leave on imgLiveChat; each must be finishing after the tap, and the screen's
        // name is the failure message.
        for (Class<? extends Activity> screen : new Class[]{ActivityLiveGirl.class, ActivityVLiveChat.class, ActivityVoovLive.class, ActivityMogoLive.class}) {
            Activity activity = Screens.start(screen);
            Screens.tap(activity, R.id.imgLiveChat);
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
    }
}
