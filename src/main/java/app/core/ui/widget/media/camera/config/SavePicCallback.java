package app.core.ui.widget.media.camera.config;

/**
 * Told about the photos a CameraContainer takes.
 */
public interface SavePicCallback {

    /**
     * The photo was saved to path and registered in the gallery.
     */
    void onPhotoCaptured(String path);

    /**
     * The photo to use is now at path.
     */
    void onPhotoPathChanged(String path);

    /**
     * Called by SavePicHandler once the photo is saved: the photo is captured and its path is the
     * current one.
     */
    default void onSaveSuccess(String path) {
        // Captured is reported before the path change. An override skips both unless it calls
        // them.
        onPhotoCaptured(path);
        onPhotoPathChanged(path);
    }

    /**
     * Called by SavePicHandler when the photo could not be saved.
     */
    default void onSaveFailure(String message) {
    }
}
