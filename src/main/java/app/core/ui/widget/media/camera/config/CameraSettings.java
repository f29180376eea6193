package app.core.ui.widget.media.camera.config;

import android.content.Context;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import e.c.a.r.h.camera.FlashMode;

/**
 * Settings of the photo screen's camera controls. While enabled it turns the bound controls with
 * the device, so their text stays upright on a screen locked to portrait.
 */
public class CameraSettings extends OrientationEventListener {

    /**
     * Names of the FlashMode values the light button skips.
     */
    public static final Set<String> excludedFlashModes = new HashSet<>();

    /**
     * Empty until bindControls, so early orientation events turn nothing.
     */
    private View[] controls = new View[0];
    /**
     * Starts at 0, so holding the device upright at the start causes no animation.
     */
    private int rotation;

    public CameraSettings(Context context) {
        super(context);
    }

    public static CameraSettings create(Context context) {
        CameraSettings settings = new CameraSettings(context);
        // Without an orientation sensor the listener stays off and the controls never turn.
        if (settings.canDetectOrientation()) {
            settings.enable();
        }
        return settings;
    }

    /**
     * Binds the light and switch controls and any extra view (may be null). The light control shows
     * the label of the current flash mode: labels[0] while the light is on, labels[1] while off.
     */
    public void bindControls(TextView light, View switchCamera, String[] labels, View extra) {
        controls = new View[]{light, switchCamera, extra};
        // The text is set only when labels has an entry at LIGHT_OFF's position; the light starts
        // shown as off.
        if (light != null && labels != null && labels.length > FlashMode.LIGHT_OFF.ordinal()) {
            light.setText(labels[FlashMode.LIGHT_OFF.ordinal()]);
        }
    }

    @Override
    public void onOrientationChanged(int orientation) {
        if (orientation == ORIENTATION_UNKNOWN) {
            return;
        }
        // Snap to the nearest quarter turn, e.g. 100 degrees gives 90.
        int snapped = ((orientation + 45) / 90 * 90) % 360;
        // Angles of 315 and up wrap to 0 through % 360, so each quarter turn animates only once.
        if (snapped == rotation) {
            return;
        }
        rotation = snapped;
        for (View view : controls) {
            if (view != null) {
                // Negative, so the views turn against the device and stay upright.
                view.animate().rotation(-snapped).start();
            }
        }
    }

    public void release() {
        disable();
        // Drops the views so this listener keeps no reference to them.
        controls = new View[0];
    }
}
