package com.norrilix.rendomvideochat.utility;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Shows a camera's preview. The preview starts once the surface exists, and refreshCamera moves it
 * to another camera.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    private final SurfaceHolder mHolder;
    private Camera mCamera;

    public CameraPreview(Context context, Camera camera) {
        super(context);
        mCamera = camera;
        mHolder = getHolder();
        mHolder.addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        refreshCamera(mCamera);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The activity releases the camera in onPause.
    }

    public void refreshCamera(Camera camera) {
        try {
            mCamera.stopPreview();
        } catch (Exception e) {
            // The old camera may already be released.
        }
        mCamera = camera;
        startPreview();
    }

    private void startPreview() {
        if (mHolder.getSurface() == null || !mHolder.getSurface().isValid()) {
            return;
        }
        try {
            mCamera.setPreviewDisplay(mHolder);
            mCamera.startPreview();
        } catch (Exception e) {
            // A camera released in onPause can't show a preview until the screen opens another.
            Log.e("CameraPreview", "Preview failed", e);
        }
    }
}
