/*
 * Shows a single confirm button; a tap dismisses the dialog and then reports true to an optional
 * ToggleListener. The layout is built in the constructor, so the listener can be set at any time
 * before the tap. showAt applies the window animation, the transparent background and the offset,
 * then shows the dialog so that outside touches do not cancel it.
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
 *  简单弹窗（没有取消，只有确定）
 */
public class ConfirmDialog2 extends Dialog {
    public Window window = null;

    public ToggleListener confirmListener;

    public ConfirmDialog2(Context context) {
        super(context);
        initViews();
    }

    public void setConfirmListener(ToggleListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public final void initViews() {
        setContentView(R.layout.dialog_simple_2);

        TextView confirmTv = (TextView) findViewById(R.id.getConfirmTV);

        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Because dismiss runs before the callback, the listener is called while the
                // dialog is already closing.
                dismiss();

                // Tapping confirm before setConfirmListener just dismisses the dialog.
                if (confirmListener != null) {
                    confirmListener.onToggled(true);
                }
            }
        });
    }

    /**
     * The window is looked up once and kept. x and y are offsets from the window's gravity. Errors
     * are printed and ignored.
     */
    public void applyWindowPosition(int x, int y) {
        try {
            if (window == null) {
                window = getWindow();
            }
            window.setWindowAnimations(R.style.PopupWindowAnimation);
            window.setBackgroundDrawableResource(R.color.transparent);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = x;
            lp.y = y;
            window.setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void showAt(int x, int y) {
        applyWindowPosition(x, y);
        setCanceledOnTouchOutside(false);
        show();
    }


}
