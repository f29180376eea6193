/*
 * Creates a uniquely named temporary JPEG for a camera capture in the app's external pictures
 * directory, and later copies a finished image into the system gallery. createImageFile builds the
 * file name from the current time. saveImageToGallery inserts the file through MediaStore and then
 * broadcasts a media-scan request for the same file.
 */
package com.jalderia.common.module.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.jalderia.common.mvp.BasePresenter;

import app.ladder.contract.SelImageModelContract;
import app.ladder.contract.SelImageViewContract;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SelImagePresenter extends BasePresenter<SelImageModelContract, SelImageViewContract> {
    public RxErrorHandler errorHandler;

    public SelImagePresenter(SelImageModelContract model, SelImageViewContract binding) {
        super(model, binding);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /*
     * 创建用于保存拍照图片的临时文件
     * */
    public File createImageFile(Context mContext) {
        // Stays null if createTempFile throws, so callers must check the result before using it.
        File imageFile = null;
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
        // createTempFile adds a generated part between this prefix and .jpg, so two calls in the
        // same second still get different files.
        String imageFileName = "IMG_" + timeStamp + "_";
        // getExternalFilesDir returns null when shared storage is unavailable. createTempFile then
        // falls back to the default temp directory.
        File storageDir = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        try {
            imageFile = File.createTempFile(imageFileName, /* prefix */
                    ".jpg",         /* suffix */
                    storageDir      /* directory */
            );
        } catch (IOException e) {
            e.printStackTrace();
        }
        return imageFile;
    }


    /*
     * 保存到手机相册
     * */
    public void saveImageToGallery(Context context, File file) {
        // Only context is checked. file must be non-null because its path and name are read
        // directly.
        if (context == null) {
            return;
        }

        // Save the image
        try {
            MediaStore.Images.Media.insertImage(
                    context.getContentResolver(),
                    file.getAbsolutePath(),
                    file.getName(),
                    null
            );
        } catch (FileNotFoundException e) {
            // A missing file is only logged, and the scan broadcast below is still sent.
            e.printStackTrace();
        }

        // Update image gallery
        context.sendBroadcast(
                new Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(file)
                )
        );
    }
}
