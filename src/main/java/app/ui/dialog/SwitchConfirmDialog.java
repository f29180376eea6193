/*
 * A confirmation dialog that reports only the yes choice. The constructor inflates the layout and
 * wires both buttons, and showAtPosition places and shows the window. Yes dismisses the dialog and
 * calls onToggled(true); cancel only dismisses.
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
 * 确认对话框，仅确认时回调
 */
public class SwitchConfirmDialog extends Dialog {

    /**
     * Must be set through setHandler before yes is tapped, because that button calls it with no
     * null check.
     */
    public ToggleListener handler;

    /**
     * Cached from getWindow on the first setWindowPosition call.
     */
    public Window window = null;

    public void setWindowPosition(int x, int y) {

        // A failure while styling or positioning the window is printed, and the dialog still
        // shows.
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
     * 构造方法
     */
    public SwitchConfirmDialog(Context context) {
        super(context);

        initViews();
    }

    /**
     * 初始化控件
     */
    public final void initViews() {

        setContentView(R.layout.layout_switch_dialog);

        TextView textViewYes = (TextView) findViewById(R.id.btn_yes);
        TextView textViewCancel = (TextView) findViewById(R.id.btn_cancel);

        textViewYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SwitchConfirmDialog.this.dismiss();
                handler.onToggled(true);
            }
        });

        textViewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SwitchConfirmDialog.this.dismiss();
            }
        });
    }

    /**
     * 在x,y处显示
     */
    public void showAtPosition(int x, int y) {

        setWindowPosition(x, y);

        // Outside touches do not dismiss the dialog. The back key still cancels with no callback,
        // because cancelable keeps the Dialog default.
        setCanceledOnTouchOutside(false);

        show();
    }

    public void setHandler(ToggleListener listener) {

        this.handler = listener;
    }
}
