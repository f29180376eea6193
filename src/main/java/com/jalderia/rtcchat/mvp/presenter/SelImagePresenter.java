/*
 * Creates and publishes image files. createImageFile makes a new, uniquely named empty .jpg file
 * in the app's external Pictures directory and returns it. saveImageToGallery copies a finished
 * file into the system image store and asks the media scanner to index it. Neither method uses the
 * model or the view.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.jalderia.common.mvp.BasePresenter;

import app.mvp.contract.SimpleModel;
import app.mvp.contract.SimpleView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SelImagePresenter  extends BasePresenter<SimpleModel, SimpleView> {

    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public SelImagePresenter(SimpleModel model, SimpleView rootView) {
        super(model, rootView);
    }

    public File createImageFile(Context  mContext) {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        File storageDir = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = null;
        try {
            // On IOException the stack trace is printed and the method returns null, so callers
            // must handle a null file.
            image = File.createTempFile(imageFileName, ".jpg", storageDir);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 把图片保存到相册
     * */
    public void saveImageToGallery(Context context,File srceFile) {
        if(context==null) return;
        try {
            // insertImage copies the file into MediaStore with the file name as its title and no
            // description. srceFile must be non-null because its path is read here.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), srceFile.getAbsolutePath(), srceFile.getName(), null);
        } catch (FileNotFoundException e) {
            // The failure is only logged, and the scan broadcast below is still sent.
            e.printStackTrace();
        }
        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(srceFile)));
    }
}
