package e.c.a.r.h.camera;

import app.core.ui.widget.media.camera.config.CameraSettings;

/**
 * Representation of Flash Mode
 * <br>LIGHT_ON &rarr; Flash is on
 * <br>LIGHT_OFF &rarr; Flash is off
 */
public enum FlashMode {
    LIGHT_ON,
    LIGHT_OFF;

    /**
     * Based on present Flash mode, get next value of FlashMode,
     * skipping excluded flash modes
     *
     * @return corresponding value of FlashMode
     */
    public FlashMode next() {
        // Wraps around in declaration order, as CameraFacing.next does.
        FlashMode flashMode = values()[(ordinal() + 1) % FlashMode.values().length];
        if (CameraSettings.excludedFlashModes.contains(flashMode.name())) {
            // Recurses until a mode outside excludedFlashModes is found; if every mode is excluded
            // this never terminates and overflows the stack.
            flashMode = flashMode.next();
        }
        return flashMode;
    }

    /**
     * Get a Flash Mode type for a integer value
     *
     * @param value corresponding integer value for a flash mode type
     * @return corresponding FlashMode type based on integer input value
     */
    public static FlashMode valueOf(int value) {
        // Indexes by declaration order; only 0 or 1 are valid, others throw.
        return FlashMode.values()[value];
    }
}
