package app.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks images from the device's gallery through the system picker. The result comes back to the
 * activity's onActivityResult with REQUEST_CODE: the image's Uri as the intent's data, or the
 * intent's ClipData when several were picked.
 */
public class ImagePicker {

    /**
     * Match this code in onActivityResult to tell the picker's result from others.
     */
    public static final int REQUEST_CODE = 0x1701;

    /**
     * How chosen images are marked.
     */
    public enum Style {
        Number
    }

    public Activity activity;
    /**
     * Only its size is read, to count chosen images against maxSize.
     */
    public List<?> images = new ArrayList<>();
    /**
     * With the default of 1, start() allows a single image even in multi mode.
     */
    public int maxSize = 1;
    public boolean multiMode;
    public Style style = Style.Number;

    public ImagePicker(Activity activity) {
        this.activity = activity;
    }

    public static ImagePicker with(Activity activity) {
        return new ImagePicker(activity);
    }

    /**
     * Opens the gallery for one image.
     */
    public static void pick(Activity activity) {
        with(activity).start();
    }

    public static void openAlbum(Activity activity) {
        pick(activity);
    }

    /**
     * The images already chosen; they count against the maximum.
     */
    public void setImages(List<?> images) {
        // Null becomes an empty list, so start() can always call size().
        this.images = images == null ? new ArrayList<>() : images;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    /**
     * The system picker marks chosen images its own way, so the style is only kept.
     */
    public void setStyle(Style style) {
        this.style = style;
    }

    /**
     * Opens the picker; several images may be chosen in multi mode while more than one remains
     * below the maximum.
     */
    public void start() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // Multiple choice needs multi mode and at least two free places. With maxSize 9 and 7
        // chosen, 2 remain, so it is allowed. With 8 chosen, only 1 remains, so a single image is
        // picked.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiMode && maxSize - images.size() > 1);
        try {
            activity.startActivityForResult(intent, REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            Log.w("ImagePicker", "no gallery app", e);
        }
    }
}
