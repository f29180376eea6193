/*
 * A two-button confirmation dialog. The constructor inflates the layout and wires both buttons,
 * and showAtPosition offsets the window and shows it. A tap on either button dismisses the dialog,
 * then reports true for yes or false for cancel to the ToggleListener given to setHandler.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jalderia.rtcchat.R;
import app.listener.ToggleListener;

/**
 * 确认对话框
 */
public class ConfirmDialog extends Dialog {

    /**
     * May stay null, in which case either button only dismisses the dialog.
     */
    public ToggleListener handler;

    /**
     * Fetched from getWindow on the first setWindowPosition call and reused afterwards.
     */
    public Window window = null;


    /**
     * 构造方法
     */
    public ConfirmDialog(Context context) {
        super(context);

        initViews();
    }

    public void setWindowPosition(int x, int y) {

        // Any exception while styling or placing the window is only printed, and the dialog is
        // still shown at its default place.
        try {

            if (null == window) {
                window = getWindow();
            }

            window.setWindowAnimations(R.style.AnimRightBottomDialog);
            window.setBackgroundDrawableResource(R.drawable.defalut_bg);

            WindowManager.LayoutParams wl = window.getAttributes();
            wl.x = x;
            wl.y = y;
            window.setAttributes(wl);
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
    * 初始化控件
    * */
    public final void initViews() {

        setContentView(R.layout.layout_confirm_dialog);

        TextView textViewCancel = (TextView) findViewById(R.id.btn_cancel);
        TextView textViewYes = (TextView) findViewById(R.id.btn_yes);

        textViewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ConfirmDialog.this.dismiss();

                if (null != handler) {
                    handler.onToggled(false);
                }
            }
        });

        textViewYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ConfirmDialog.this.dismiss();

                if (null != handler) {
                    handler.onToggled(true);
                }
            }
        });
    }

    /**
    * 在x,y处显示
    * */
    public void showAtPosition(int x, int y) {

        setWindowPosition(x, y);

        // Outside touches do not close the dialog. The back key still cancels it with no callback,
        // because cancelable is left at the Dialog default.
        setCanceledOnTouchOutside(false);

        show();
    }

    public void setHandler(ToggleListener listener) {

        this.handler = listener;
    }
}
