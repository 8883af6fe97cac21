/*
 * Simulated call screen: a local camera preview in llCamera beside a VideoView playing the URL
 * from the "videoLink" extra. initView runs only once CAMERA is granted, from onCreate or from
 * onRequestPermissionsResult with request code 1; until then the view fields stay null. mCamera,
 * mPreview and cameraFront carry the camera state: onPause releases mCamera, and onResume reopens
 * one through chooseCamera. The mic buttons only swap icons, while the speaker buttons also set
 * the music stream volume. Cutting the call, the clip ending and back all go through
 * AllAdsKeyPlace.BackPressWithAlternate.
 */
package com.norrilix.rendomvideochat.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.norrilix.rendomvideochat.AdsWithAdmobNative.AllAdsKeyPlace;
import com.norrilix.rendomvideochat.R;
import com.norrilix.rendomvideochat.utility.CameraPreview;
import com.norrilix.rendomvideochat.utility.ConstData;

public class ActivityVideoCalls extends AppCompatActivity implements View.OnClickListener {
    private LinearLayout llCamera;
    private Camera mCamera;
    private CameraPreview mPreview;
    private VideoView videoView;
    /**
     * Which side the open camera faces. It is set by the find methods and read by chooseCamera to
     * pick the opposite side.
     */
    private boolean cameraFront = false;
    private String videoLink = "";

    private ImageView imgCutCall, imgMicrophoneOn, imgMicrophoneOff, imgSpeakerOff, imgSpeakerOn, imgUser;
    private TextView tvGender, tvPornography, tvOthers;
    private Dialog dialog;

    /**
     * Only CAMERA is requested. The grant check in onRequestPermissionsResult reads just
     * grantResults[0].
     */
    private String[] PERMISSIONS = {Manifest.permission.CAMERA};
    private AudioManager audioManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_calls);

        if (ConstData.hasPermissions(ActivityVideoCalls.this, PERMISSIONS)) {
            initView();
        } else {
            ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
        }
    }

    private void initView() {
        llCamera = findViewById(R.id.llCamera);
        videoView = findViewById(R.id.videoView);

        imgCutCall = findViewById(R.id.imgCutCall);
        imgMicrophoneOn = findViewById(R.id.imgMicrophoneOn);
        imgMicrophoneOff = findViewById(R.id.imgMicrophoneOff);
        imgSpeakerOn = findViewById(R.id.imgSpeakerOn);
        imgSpeakerOff = findViewById(R.id.imgSpeakerOff);
        imgUser = findViewById(R.id.imgUser);

        // Camera.open() with no argument opens the first back-facing camera, or returns null when
        // there is none. setDisplayOrientation(90) turns the preview for portrait.
        mCamera = Camera.open(); //you can use open(int) to use different cameras
        mCamera.setDisplayOrientation(90);
        mPreview = new CameraPreview(this, mCamera);
        llCamera.addView(mPreview);
        // With more than one camera, the default one is released at once. chooseCamera then opens
        // the front camera, because cameraFront starts false. mPreview stays in llCamera and
        // receives the new camera through refreshCamera.
        if (Camera.getNumberOfCameras() > 1) {
            releaseCamera();
            chooseCamera();
        }

        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                ActivityVideoCalls.this.finish();
            }
        });

        imgCutCall.setOnClickListener(this);
        imgMicrophoneOn.setOnClickListener(this);
        imgMicrophoneOff.setOnClickListener(this);
        imgSpeakerOn.setOnClickListener(this);
        imgSpeakerOff.setOnClickListener(this);
        imgUser.setOnClickListener(this);

        // A null or empty extra finishes the activity and shows a toast. finish does not return
        // early, so the rest of initView still runs.
        videoLink = getIntent().getStringExtra("videoLink");
        if (videoLink != null && !videoLink.equalsIgnoreCase("")) {
            videoView.setVideoURI(Uri.parse(videoLink));
            videoView.start();
        } else {
            finish();
            Toast.makeText(ActivityVideoCalls.this, "Please reconnect make call..!", Toast.LENGTH_SHORT).show();
        }

        // When the clip ends, leaving goes through BackPressWithAlternate, the same as the
        // cut-call button.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                AllAdsKeyPlace.BackPressWithAlternate(ActivityVideoCalls.this);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgCutCall:
                AllAdsKeyPlace.BackPressWithAlternate(this);
                break;
            // The mic buttons only swap which icon is visible. No audio setting is changed.
            case R.id.imgMicrophoneOn:
                imgMicrophoneOff.setVisibility(View.VISIBLE);
                imgMicrophoneOn.setVisibility(View.GONE);
                break;
            case R.id.imgMicrophoneOff:
                imgMicrophoneOff.setVisibility(View.GONE);
                imgMicrophoneOn.setVisibility(View.VISIBLE);
                break;
            case R.id.imgSpeakerOn:
                imgSpeakerOn.setVisibility(View.GONE);
                imgSpeakerOff.setVisibility(View.VISIBLE);

                audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                // The factor 0.0f sets STREAM_MUSIC to 0, silencing the video. Flag 0 shows no
                // volume UI.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) (audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 0.0f), 0);
                break;
            case R.id.imgSpeakerOff:
                imgSpeakerOn.setVisibility(View.VISIBLE);
                imgSpeakerOff.setVisibility(View.GONE);

                audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                // Half of the stream maximum, truncated. For a maximum of 15, (int) 7.5 gives 7.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) (audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 0.5f), 0);
                break;
            case R.id.imgUser:
                showUserDialog();
                break;
            // These three ids belong to the dialog built in showUserDialog, which registers this
            // activity as their listener. So dialog is set whenever one of them is clicked.
            case R.id.tvGender:
                dialog.dismiss();
                Toast.makeText(ActivityVideoCalls.this, "Fake Gender", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tvPornography:
                dialog.dismiss();
                Toast.makeText(ActivityVideoCalls.this, "Pornography", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tvOthers:
                dialog.dismiss();
                Toast.makeText(ActivityVideoCalls.this, "Others", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    private void showUserDialog() {
        // Each call builds a new Dialog and overwrites dialog and the three text view fields.
        dialog = new Dialog(ActivityVideoCalls.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_user_dialog);

        tvGender = dialog.findViewById(R.id.tvGender);
        tvPornography = dialog.findViewById(R.id.tvPornography);
        tvOthers = dialog.findViewById(R.id.tvOthers);

        tvGender.setOnClickListener(this);
        tvPornography.setOnClickListener(this);
        tvOthers.setOnClickListener(this);

        dialog.show();
    }

    /**
     * Switches to the side opposite cameraFront; the find method called then sets cameraFront to
     * the side found. If no camera faces that way, the id is -1 and nothing is opened. The
     * previous camera is not released here, so callers release it first, as initView does and
     * onResume relies on after onPause.
     */
    public void chooseCamera() {
        //if the camera preview is the front
        if (cameraFront) {
            int cameraId = findBackFacingCamera();
            if (cameraId >= 0) {
                //open the back facing camera and refresh the preview
                mCamera = Camera.open(cameraId);
                mCamera.setDisplayOrientation(90);
                mPreview.refreshCamera(mCamera);
            }
        } else {
            int cameraId = findFrontFacingCamera();
            if (cameraId >= 0) {
                //open the front facing camera and refresh the preview
                mCamera = Camera.open(cameraId);
                mCamera.setDisplayOrientation(90);
                mPreview.refreshCamera(mCamera);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //when on Pause, release camera in order to be used from other applications
        releaseCamera();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera released on pause is opened again on the side it showed: chooseCamera
        // switches sides, so cameraFront is flipped first.
        if (mPreview != null && mCamera == null) {
            cameraFront = !cameraFront;
            chooseCamera();
        }
    }

    private void releaseCamera() {
        // stop and release camera
        if (mCamera != null) {
            mCamera.stopPreview();
            // The preview callback is cleared before release. Setting mCamera to null is what
            // onResume checks before reopening.
            mCamera.setPreviewCallback(null);
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * Returns the index of the first back-facing camera, or -1. On success it also sets
     * cameraFront to false, which the next chooseCamera depends on.
     */
    private int findBackFacingCamera() {
        int cameraId = -1;
        //Search for the back facing camera
        //get the number of cameras
        int numberOfCameras = Camera.getNumberOfCameras();
        //for every camera check
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                cameraId = i;
                cameraFront = false;
                break;
            }
        }
        return cameraId;
    }

    /**
     * Returns the index of the first front-facing camera, or -1. On success it also sets
     * cameraFront to true.
     */
    private int findFrontFacingCamera() {
        int cameraId = -1;
        //Search for the front facing camera
        int numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                cameraId = i;
                cameraFront = true;
                break;
            }
        }
        return cameraId;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1: {
                // An empty grantResults, as when the request is interrupted, counts as denied. On
                // denial initView never runs, so the screen shows no camera or video.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initView();
                    Toast.makeText(ActivityVideoCalls.this, "Permission is granted.", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ActivityVideoCalls.this, "Permission is denied !", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // videoView stays null when the camera permission was denied
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity first. The pause and BackPressWithAlternate
        // still run afterwards.
        super.onBackPressed();

        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }

        AllAdsKeyPlace.BackPressWithAlternate(ActivityVideoCalls.this);
    }
}
