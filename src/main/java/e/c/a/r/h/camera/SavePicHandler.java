/*
 * Receives picture-save results as Handler messages. When msg.what is 1, it registers the saved
 * JPEG path in the media store, then passes the path to the container's SavePicCallback. When
 * msg.what is -1, it reports failure to that callback instead. The container is held weakly, and a
 * message is dropped when the container, its activity or the message bundle is null.
 */
package e.c.a.r.h.camera;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;

import com.jalderia.common.view.customcamera.camera.widget.CameraContainer;

import app.core.ui.widget.media.camera.config.SavePicCallback;
import e.c.a.r.h.camera.util.LogUtils;

import java.lang.ref.WeakReference;

/**
 * Handles the result of saving a picture and notifies the container's callback.
 */
public class SavePicHandler extends Handler {

    public String TAG = "UIHandler";
    /**
     * Held weakly so a pending message does not keep the container alive; handleMessage returns
     * once it has been collected.
     */
    public WeakReference<CameraContainer> container;

    public SavePicHandler(CameraContainer container) {
        this.container = new WeakReference<>(container);
    }

    public final void insertImageToGallery(Activity activity, String filePath) {
        ContentValues values = new ContentValues();
        ContentResolver resolver = activity.getContentResolver();

        // Register the saved image in the media store so that it shows up in the gallery.
        values.put(MediaStore.Images.ImageColumns.DATA, filePath);
        // The title is the text after the last slash, so /sdcard/photos/a.jpg gives a.jpg; with no
        // slash, lastIndexOf returns -1 and the whole path is used.
        values.put(MediaStore.Images.ImageColumns.TITLE, filePath.substring(filePath.lastIndexOf("/") + 1));
        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis());
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");

        // DATE_TAKEN holds the insertion time, not the capture time.
        resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        final CameraContainer cameraContainer = container.get();
        if (null == cameraContainer) {
            return;
        }

        Activity activity = cameraContainer.getActivity();
        if (null == activity) {
            return;
        }

        Bundle bundle = msg.getData();
        if (null == bundle) {
            return;
        }

        SavePicCallback savePicCallback = cameraContainer.getSavePicCallback();
        switch (msg.what) {
            // picture saved
            case 1:
                LogUtils.debug(TAG, "存储成功，打开第二个界面展示照片");
                // The path is read from the bundle key save_img_path; an empty path ends handling
                // with no gallery insert and no callback.
                String savePath = bundle.getString("save_img_path");
                if (savePath.isEmpty()) {
                    return;
                }
                insertImageToGallery(activity, savePath);
                if (null != savePicCallback) {
                    savePicCallback.onSaveSuccess(savePath);
                }
                break;
            // saving failed
            case -1:
                if (null != savePicCallback) {
                    savePicCallback.onSaveFailure("失败");
                }
                break;
            default:
        }
    }
}
