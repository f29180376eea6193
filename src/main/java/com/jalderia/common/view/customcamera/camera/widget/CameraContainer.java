/*
 * Runs one camera session behind a full-size SurfaceView. openCamera picks and opens a camera, and
 * the SurfaceHolder callbacks record the surface; the preview starts once both exist, whichever
 * comes second. switchCamera and switchLight change the facing and flash fields and act on the
 * open camera. takePicture saves the shot on a worker thread and then hands a Message to this
 * view's handler. openCamera always releases the previous camera before opening another.
 */
package com.jalderia.common.view.customcamera.camera.widget;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import app.core.ui.widget.media.camera.config.SavePicCallback;
import e.c.a.r.h.camera.CameraFacing;
import e.c.a.r.h.camera.FlashMode;
import e.c.a.r.h.camera.SavePicHandler;
import e.c.a.r.h.camera.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Camera preview filling the view, on android.hardware.Camera. openCamera opens the camera facing
 * the current way (front first); takePicture saves a JPEG under FileUtils.getPhotoDir() and hands
 * the result to SavePicHandler, which tells the SavePicCallback.
 */
public class CameraContainer extends FrameLayout implements SurfaceHolder.Callback {

    public Activity activity;
    public SavePicCallback savePicCallback;
    public Camera camera;
    public SurfaceHolder holder;
    public CameraFacing facing = CameraFacing.CAMERA_FRONT;
    public FlashMode flashMode = FlashMode.LIGHT_OFF;
    public SavePicHandler handler = new SavePicHandler(this);

    public CameraContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        SurfaceView surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public Activity getActivity() {
        return activity;
    }

    public SavePicCallback getSavePicCallback() {
        return savePicCallback;
    }

    /**
     * Opens the camera facing the current way, turned to the activity's screen rotation; the
     * preview starts as soon as the surface exists.
     */
    public void openCamera(Activity activity) {
        this.activity = activity;
        // Frees any previous camera first, because android.hardware.Camera allows only one open
        // handle; switchCamera reopens through this path.
        release();
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Stays 0 when no camera matches the wanted facing, so a device without a front camera
        // opens camera 0.
        int cameraId = 0;
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            boolean front = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
            if (front == (facing == CameraFacing.CAMERA_FRONT)) {
                cameraId = i;
                break;
            }
        }
        try {
            camera = Camera.open(cameraId);
            Camera.getCameraInfo(cameraId, info);
            // getRotation returns 0 to 3 quarter turns, so degrees is 0, 90, 180 or 270. A back
            // camera with sensor orientation 90 at rotation 1 gives (90 - 90 + 360) % 360 = 0. A
            // front camera with orientation 270 at rotation 0 gives (360 - 270) % 360 = 90.
            int degrees = activity.getWindowManager().getDefaultDisplay().getRotation() * 90;
            // A front camera's image is mirrored, so its turn is counted the other way.
            int orientation = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                    ? (360 - (info.orientation + degrees) % 360) % 360
                    : (info.orientation - degrees + 360) % 360;
            camera.setDisplayOrientation(orientation);
        } catch (RuntimeException e) {
            Log.e("CameraContainer", "open camera failed", e);
            // With camera left null, later calls to startPreview, switchLight and takePicture
            // return early.
            camera = null;
            return;
        }
        startPreview();
    }

    public void startPreview() {
        // Called from both openCamera and surfaceCreated; only the later of the two finds both a
        // camera and a holder.
        if (camera == null || holder == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            Log.e("CameraContainer", "start preview failed", e);
        }
    }

    public void stopPreview() {
        if (camera != null) {
            camera.stopPreview();
        }
    }

    public void release() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * Turns to the other camera; does nothing before openCamera.
     */
    public void switchCamera() {
        // The facing changes even before openCamera, so the first open uses the new facing.
        facing = facing.next();
        if (activity != null) {
            openCamera(activity);
        }
    }

    /**
     * Turns the torch on or off, skipping the modes CameraSettings excludes.
     */
    public void switchLight() {
        if (camera == null) {
            return;
        }
        // The mode advances before the parameters are applied, so it stays advanced if
        // setParameters fails. Only LIGHT_ON maps to torch; any other mode turns the flash off.
        flashMode = flashMode.next();
        try {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(flashMode == FlashMode.LIGHT_ON
                    ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        } catch (RuntimeException e) {
            // Front cameras mostly have no flash.
            Log.e("CameraContainer", "switch light failed", e);
        }
    }

    /**
     * Takes a photo and saves it off the main thread; the result reaches callback through
     * SavePicHandler (message 1 with "save_img_path", or -1).
     */
    public void takePicture(SavePicCallback callback) {
        // Stored before the null check; with no camera nothing is taken and no message is sent.
        savePicCallback = callback;
        if (camera == null) {
            return;
        }
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(final byte[] data, Camera camera) {
                // Writing the file on a new thread keeps the disk work out of the camera callback.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        savePicture(data);
                    }
                }).start();
            }
        });
    }

    public final void savePicture(byte[] data) {
        File file = new File(FileUtils.getPhotoDir(), System.currentTimeMillis() + ".jpg");
        // The message starts as failure (-1) with an empty bundle. It becomes 1, with the path,
        // only after the whole array is written; try-with-resources closes the stream either way.
        Message message = handler.obtainMessage(-1);
        Bundle bundle = new Bundle();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
            message.what = 1;
            bundle.putString("save_img_path", file.getAbsolutePath());
        } catch (IOException | RuntimeException e) {
            Log.e("CameraContainer", "save picture failed", e);
        }
        message.setData(bundle);
        handler.sendMessage(message);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        this.holder = holder;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clearing the holder stops startPreview from using a dead surface. The camera stays open,
        // so the next surfaceCreated restarts the preview.
        this.holder = null;
        stopPreview();
    }
}
