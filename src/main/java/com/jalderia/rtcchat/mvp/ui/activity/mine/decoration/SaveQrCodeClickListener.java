/*
 * Handles the choice in the QR long-press menu, saving the listener's bitmap to the gallery
 * through the activity.
 */
package com.jalderia.rtcchat.mvp.ui.activity.mine.decoration;

import android.content.DialogInterface;
import android.widget.Toast;

import app.util.BitmapUtils;
import app.util.ToastUtils;

/*
 * 长按二维码后的对话框中的，保存图片按钮的点击事件监听器
 */

public class SaveQrCodeClickListener implements DialogInterface.OnClickListener {
    public final QrCodeLongClickListener listener;

    public SaveQrCodeClickListener(QrCodeLongClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Index 0 is the sole entry of saveMenuItems; a null bitmap, left when QR creation
        // returned null, gives an error toast instead of a save.
        if (which == 0) {
            if (listener.bitmap != null) {
                BitmapUtils.saveToGallery(listener.activity, listener.bitmap);
            } else {
                ToastUtils.showShort("图片异常！");
                Toast.makeText(listener.activity, "bitmap为空", Toast.LENGTH_LONG);
            }

        }
    }
}
