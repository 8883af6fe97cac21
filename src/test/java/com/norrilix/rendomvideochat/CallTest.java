/*
 * Drives the call screens under Robolectric: ActivityMakeCall picking a link from
 * ConstData.arrayList and starting ActivityVideoCalls, then the call screen's permission request,
 * camera preview, video playback, microphone and speaker toggles, report dialog and hang-up.
 * Cameras are registered on ShadowCamera and the camera permission is granted on the shadow
 * application before a screen is started, so both are in place when it is created. Toast texts,
 * dialogs and started intents are read back from Robolectric's shadows.
 */
package com.norrilix.rendomvideochat;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.AudioManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.VideoView;

import com.norrilix.rendomvideochat.activity.ActivityMakeCall;
import com.norrilix.rendomvideochat.activity.ActivityVideoCalls;
import com.norrilix.rendomvideochat.utility.CameraPreview;
import com.norrilix.rendomvideochat.utility.ConstData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CallTest {
    /**
     * Grants CAMERA only when asked, then starts the call screen with the link in its "videoLink"
     * extra.
     */
    private static Activity videoCall(String videoLink, boolean cameraGranted) {
        if (cameraGranted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityVideoCalls.class);
        return Screens.start(intent.putExtra("videoLink", videoLink));
    }

    /**
     * Registers a camera id with its facing; the tests add the back camera as 0 and the front as
     * 1, so an opened id of 1 means the front one was chosen.
     */
    private static void addCamera(int id, int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        ShadowCamera.addCameraInfo(id, info);
    }

    @Test
    public void makeCallShowsConnectingAndOpensTheCallWithOneOfTheLinks() {
        // The list is static and shared with the app, so it is reset to exactly the two links that
        // the picked link is checked against.
        ConstData.arrayList.clear();
        ConstData.arrayList.addAll(Arrays.asList("https://v.example/01/01.mp4", "https://v.example/02/02.mp4"));
        ActivityController<ActivityMakeCall> controller = Robolectric.buildActivity(ActivityMakeCall.class).setup();
        Activity makeCall = controller.get();

        Screens.tap(makeCall, R.id.imgBtnMakeCall);
        assertEquals(View.VISIBLE, makeCall.findViewById(R.id.txtConnect).getVisibility());
        // The started intent must target ActivityVideoCalls and carry one of the two links,
        // whichever was picked.
        Intent call = shadowOf(makeCall).getNextStartedActivity();
        assertEquals(ActivityVideoCalls.class.getName(), call.getComponent().getClassName());
        assertTrue(ConstData.arrayList.contains(call.getStringExtra("videoLink")));

        // A pause and resume hides the connecting text again, so coming back from a call shows the
        // screen reset.
        controller.pause().resume();
        assertEquals(View.GONE, makeCall.findViewById(R.id.txtConnect).getVisibility());
    }

    @Test
    public void deniedCameraPermissionToasts() {
        Activity call = videoCall("https://v.example/01/01.mp4", false);
        // Without the grant the screen asks for the camera with request code 1, and the denial
        // below is fed back under that same code.
        assertEquals(1, shadowOf(call).getLastRequestedPermission().requestCode);

        call.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permission is denied !", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void grantedCallPreviewsTheFrontCameraAndPlaysTheLink() {
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT);
        Activity call = videoCall("https://v.example/02/02.mp4", true);

        LinearLayout camera = call.findViewById(R.id.llCamera);
        assertTrue(camera.getChildAt(0) instanceof CameraPreview);
        // Id 1 is the front camera added above, so the preview uses the front-facing one over the
        // back one at 0.
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        ShadowVideoView video = shadowOf((VideoView) call.findViewById(R.id.videoView));
        assertEquals("https://v.example/02/02.mp4", video.getVideoURIString());
        // START means the VideoView was told to play the given link.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    @Test
    public void returningToTheCallOpensTheCameraAgain() {
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityVideoCalls.class);
        ActivityController<ActivityVideoCalls> controller = Robolectric.buildActivity(ActivityVideoCalls.class, intent.putExtra("videoLink", "https://v.example/01/01.mp4")).setup();

        // The camera is released in onPause, as CameraPreview notes, so after a pause and resume
        // the activity's mCamera, read by reflection, must be a newly opened, unreleased front
        // camera.
        controller.pause().resume();
        Camera camera = ReflectionHelpers.getField(controller.get(), "mCamera");
        assertNotNull(camera);
        assertFalse(shadowOf(camera).isReleased());
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
    }

    @Test
    public void emptyLinkFinishesWithAToast() {
        // An empty link ends the screen with a toast instead of playing anything.
        Activity call = videoCall("", true);
        assertTrue(call.isFinishing());
        assertEquals("Please reconnect make call..!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void microphoneAndSpeakerSwapAndTheSpeakerSetsTheMusicVolume() {
        Activity call = videoCall("https://v.example/01/01.mp4", true);
        AudioManager audio = (AudioManager) call.getSystemService(Activity.AUDIO_SERVICE);

        // Each pair of images swaps visibility on tap, so tapping the "off" image brings the "on"
        // image back.
        Screens.tap(call, R.id.imgMicrophoneOn);
        assertEquals(View.VISIBLE, call.findViewById(R.id.imgMicrophoneOff).getVisibility());
        assertEquals(View.GONE, call.findViewById(R.id.imgMicrophoneOn).getVisibility());
        Screens.tap(call, R.id.imgMicrophoneOff);
        assertEquals(View.VISIBLE, call.findViewById(R.id.imgMicrophoneOn).getVisibility());

        Screens.tap(call, R.id.imgSpeakerOn);
        assertEquals(View.VISIBLE, call.findViewById(R.id.imgSpeakerOff).getVisibility());
        // Speaker off mutes the music stream; speaker on sets it to half the maximum by integer
        // division, so a maximum of 15 would give 7.
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        Screens.tap(call, R.id.imgSpeakerOff);
        assertEquals(View.VISIBLE, call.findViewById(R.id.imgSpeakerOn).getVisibility());
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void eachReportOptionDismissesTheDialogWithItsToast() {
        Activity call = videoCall("https://v.example/01/01.mp4", true);
        int[] options = {R.id.tvGender, R.id.tvPornography, R.id.tvOthers};
        String[] toasts = {"Fake Gender", "Pornography", "Others"};
        for (int i = 0; i < options.length; i++) {
            // Each option needs a freshly opened dialog, because tapping one dismisses it; options
            // and toasts are paired by index.
            Screens.tap(call, R.id.imgUser);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(options[i]).performClick();
            assertFalse(dialog.isShowing());
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void hangUpLeavesTheCall() {
        Activity call = videoCall("https://v.example/01/01.mp4", true);
        // Hanging up finishes the call screen.
        Screens.tap(call, R.id.imgCutCall);
        assertTrue(call.isFinishing());
    }
}
