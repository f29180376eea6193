package e.c.a.r.h.camera;

/**
 * Representation of Camera Facing
 * <br>CAMERA_BACK &rarr; Back Camera
 * <br>CAMERA_FRONT &rarr; Front Camera
 */

public enum CameraFacing {
    CAMERA_BACK,
    CAMERA_FRONT;

    /**
     * Gets back the next CameraFacing type based on present camera facing
     * @return corresponding value of Camera Facing for Front or back camera.
     */
    public CameraFacing next() {
        // Wraps around through the declared order: CAMERA_BACK (0) gives CAMERA_FRONT (1), and
        // CAMERA_FRONT gives (1 + 1) % 2 = 0, CAMERA_BACK.
        return values()[(ordinal() + 1) % CameraFacing.values().length];
    }

    /**
     * Get a Camera Facing type for a integer value
     * @param value corresponding integer value for a camera face type
     * @return corresponding CameraFacing type based on integer input value
     */
    public static CameraFacing valueOf(int value) {
        // Indexes by declaration order, so only 0 or 1 are valid; any other value throws
        // ArrayIndexOutOfBoundsException.
        return CameraFacing.values()[value];
    }

}
