/*
 * Opens a one-item save menu on a long press of the QR image, keeping the activity and bitmap for
 * the menu's handler.
 */
package com.jalderia.rtcchat.mvp.ui.activity.mine.decoration;

import android.graphics.Bitmap;
import android.support.v7.app.AlertDialog;
import android.view.View;

/*
 * 长按二维码弹出对话框
 */

public class QrCodeLongClickListener implements View.OnLongClickListener {
    public final ReviewFormDetailQrcodeActivity activity;
    public final Bitmap bitmap;

    public QrCodeLongClickListener(ReviewFormDetailQrcodeActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public boolean onLongClick(View v) {
        // Offered only while the save hint is VISIBLE, as for statuses 2 and 4; returning true
        // consumes every long press.
        if (activity.tvPressSaveQrcode.getVisibility() == View.VISIBLE) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setItems(activity.saveMenuItems, new SaveQrCodeClickListener(this));
            builder.show();
        }
        return true;
    }
}
