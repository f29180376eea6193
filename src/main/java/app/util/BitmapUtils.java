package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap encoding and saving.
 */
public class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * PNG bytes of the bitmap, e.g. for a WeChat share thumbnail; recycles it when asked.
     */
    public static byte[] bitmapToPngBytes(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        if (recycle) {
            // Recycled only after compressing; the caller must not draw the bitmap afterwards.
            bitmap.recycle();
        }
        return out.toByteArray();
    }

    /**
     * Adds the bitmap to the phone's picture gallery and tells the user how it went.
     */
    public static void saveToGallery(Context context, Bitmap bitmap) {
        String url = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                "IMG_" + System.currentTimeMillis(), null);
        // insertImage returns null when the save failed.
        ToastUtils.showShort(url != null ? "图片已保存到相册" : "图片保存失败");
    }
}
