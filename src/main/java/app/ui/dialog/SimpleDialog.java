/*
 * Shows a fixed layout whose only control is a close icon that dismisses it. The layout is
 * inflated in the constructor. showAt applies the popup animation, the transparent background and
 * the x/y offset, then shows the dialog so that outside touches are ignored.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.jalderia.rtcchat.R;

/**
 * 简单弹窗（只有关闭按钮）
 */
public class SimpleDialog extends Dialog {
    public Window window = null;

    public SimpleDialog(Context context) {
        super(context);
        initViews();
    }

    public final void initViews() {
        setContentView(R.layout.dialog_simple);
        ImageView cancelImgV = (ImageView) findViewById(R.id.cancelImgV);
        cancelImgV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * The window is looked up once and cached. x and y are offsets relative to its gravity.
     * Exceptions are printed, and the dialog then shows with its default placement.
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
