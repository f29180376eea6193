package app.lib.common.widget.image.picker;

import android.app.Activity;

import com.jalderia.rtcchat.entity.UserViewInfo;
import com.project.common.widget.preview.builder.UserPickerBuilder;

import java.util.List;

/**
 * The picture preview under the names the complaint detail uses: the images to show, the index to
 * start at (setMaxSize), a tap closing it (setMultiMode) and a "current/total" number.
 */
public class ImagePicker {

    public enum Style {
        Number
    }

    public final UserPickerBuilder builder;

    /**
     * Each with() makes a new builder, so settings never carry over between previews.
     */
    private ImagePicker(Activity activity) {
        builder = UserPickerBuilder.from(activity);
    }

    public static ImagePicker with(Activity activity) {
        return new ImagePicker(activity);
    }

    public void setImages(List<UserViewInfo> images) {
        builder.setData(images);
    }

    public void setMaxSize(int index) {
        builder.setCurrentIndex(index);
    }

    public void setMultiMode(boolean closeOnTap) {
        builder.setSingleMode(closeOnTap);
    }

    public void setStyle(Style style) {
        // Style has only Number, so the argument is not read and the counter type is always set.
        builder.setType(UserPickerBuilder.PickerType.Number);
    }

    public void start() {
        builder.start();
    }
}
