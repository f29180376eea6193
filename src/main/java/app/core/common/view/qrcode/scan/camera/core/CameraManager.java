package app.core.common.view.qrcode.scan.camera.core;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import java.io.IOException;
import java.util.List;

/**
 * The back camera for code scanning: opens it on a preview surface in portrait, hands single
 * preview frames and auto-focus results to handlers, and switches the torch.
 */
@SuppressWarnings("deprecation")
public final class CameraManager {

    /**
     * Size of the scan rectangle in the rotated (portrait) frame, set by the scan screen. The
     * crop fields win over the frame fields; 0 means the whole frame.
     */
    public static int frameWidth;
    public static int frameHeight;
    public static int cropWidth;
    public static int cropHeight;

    /** Pause between two auto-focus runs. */
    private static final long AUTO_FOCUS_INTERVAL_MS = 1500L;

    /**
     * get and getInstance return null until init.
     */
    private static CameraManager cameraManager;

    private final Context context;
    private Camera camera;
    private boolean previewing;
    private Point screenResolution;
    private Point cameraResolution;

    private CameraManager(Context context) {
        this.context = context;
    }

    /**
     * Later calls keep the first instance and ignore their context.
     */
    public static void init(Context context) {
        if (cameraManager == null) {
            // The application context, so the static instance keeps no activity alive.
            cameraManager = new CameraManager(context.getApplicationContext());
        }
    }

    public static CameraManager get() {
        return cameraManager;
    }

    public static CameraManager getInstance() {
        return cameraManager;
    }

    /**
     * Opens the camera on the surface and picks the preview size nearest the screen's.
     */
    public void openDriver(SurfaceHolder holder) throws IOException {
        // Already open: the surface and preview size stay as they were.
        if (camera != null) {
            return;
        }
        // Opens the first back-facing camera; null when there is none, RuntimeException when it is
        // in use.
        camera = Camera.open();
        if (camera == null) {
            throw new IOException("no back camera");
        }
        camera.setPreviewDisplay(holder);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        screenResolution = new Point();
        display.getSize(screenResolution);
        Camera.Parameters parameters = camera.getParameters();
        cameraResolution = bestPreviewSize(parameters, screenResolution);
        parameters.setPreviewSize(cameraResolution.x, cameraResolution.y);
        camera.setParameters(parameters);
        // This turns only the on-screen preview. The bytes sent by requestPreviewFrame keep the
        // camera's landscape layout.
        camera.setDisplayOrientation(90);
    }

    /**
     * Preview sizes are landscape, so the screen's long side is matched to their width.
     */
    private static Point bestPreviewSize(Camera.Parameters parameters, Point screen) {
        int wantWidth = Math.max(screen.x, screen.y);
        int wantHeight = Math.min(screen.x, screen.y);
        // The current preview size is kept when no list is given.
        Camera.Size best = parameters.getPreviewSize();
        long bestDiff = Long.MAX_VALUE;
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                // The sum of the width and height gaps, e.g. for 1920x1080 wanted, 1280x720 gives
                // 1000.
                long diff = Math.abs(size.width - wantWidth) + Math.abs(size.height - wantHeight);
                // Strictly smaller, so on a tie the earlier size in the list stays.
                if (diff < bestDiff) {
                    bestDiff = diff;
                    best = size;
                }
            }
        }
        return new Point(best.width, best.height);
    }

    public void closeDriver() {
        if (camera != null) {
            // Frees the camera for other apps. previewing is reset so that startPreview works
            // after the camera is reopened.
            camera.release();
            camera = null;
            previewing = false;
        }
    }

    public Point getScreenResolution() {
        return screenResolution;
    }

    public Point getCameraResolution() {
        return cameraResolution;
    }

    public void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            // Clears a pending frame request so that no frame arrives after the preview stops.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    /**
     * Sends the next preview frame to the handler as message {@code what}: obj is the YUV data,
     * arg1 and arg2 the frame's width and height.
     */
    public void requestPreviewFrame(Handler handler, int what) {
        if (camera != null && previewing) {
            final Point size = cameraResolution;
            // One-shot, so each call delivers at most one frame; the next frame needs another
            // call.
            camera.setOneShotPreviewCallback((data, cam) -> {
                if (handler != null) {
                    handler.obtainMessage(what, size.x, size.y, data).sendToTarget();
                }
            });
        }
    }

    /**
     * Focuses once, then sends {@code what} to the handler a little later so it can ask again.
     */
    public void requestAutoFocus(Handler handler, int what) {
        if (camera != null && previewing) {
            try {
                // Sent whether focus succeeded or failed.
                camera.autoFocus((success, cam) -> {
                    if (handler != null) {
                        handler.sendEmptyMessageDelayed(what, AUTO_FOCUS_INTERVAL_MS);
                    }
                });
            } catch (RuntimeException e) {
                // Fixed-focus cameras refuse auto-focus; scanning goes on without it.
            }
        }
    }

    public void openLight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void closeLight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
    }

    public void turnLightOn() {
        openLight();
    }

    public void turnLightOff() {
        closeLight();
    }

    /**
     * Modes the camera does not list are ignored, so the light calls do nothing without a flash.
     */
    private void setFlashMode(String mode) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        if (modes != null && modes.contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    /**
     * The centred scan rectangle of a rotated frame of width by height.
     */
    public CameraFrame buildLuminanceSource(byte[] data, int width, int height) {
        int w = cropWidth > 0 ? cropWidth : frameWidth;
        int h = cropHeight > 0 ? cropHeight : frameHeight;
        // Zero, negative or oversized sizes use the whole frame in that direction.
        w = w <= 0 || w > width ? width : w;
        h = h <= 0 || h > height ? height : h;
        // Centred, e.g. width 1080 and w 600 give left 240.
        return new CameraFrame(data, width, height, (width - w) / 2, (height - h) / 2, w, h);
    }
}
