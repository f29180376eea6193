/*
 * A yes/no dialog whose two buttons each dismiss it and then report true or false to a
 * ChoiceListener. showAt makes it non-cancelable and ignores outside touches, so only the buttons
 * close it.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jalderia.rtcchat.R;

/**
 * 简单选择对话框
 */
public class SimpleChoiceDialog extends Dialog {
    public Window window = null;
    public ChoiceListener listener;

    /**
     * text and index are not used: the layout's own texts are shown, and every result reports
     * index 0.
     */
    public SimpleChoiceDialog(Context context, String text, int index) {
        super(context);
        initViews();
    }

    public void setListener(ChoiceListener listener) {
        this.listener = listener;
    }

    /**
     * Runs from the constructor, so the content view exists before any show.
     */
    public final void initViews() {
        setContentView(R.layout.dialog_simple_choice);
        TextView cancelButton = (TextView) findViewById(R.id.button_cancel);
        TextView confirmButton = (TextView) findViewById(R.id.button_confirm);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SimpleChoiceDialog.this.dismiss();
                if (listener != null) {
                    listener.onResult(false, 0);
                }
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SimpleChoiceDialog.this.dismiss();
                if (listener != null) {
                    listener.onResult(true, 0);
                }
            }
        });
    }

    /**
     * 显示在指定位置
     */
    public void showAt(int x, int y) {
        setPosition(x, y);
        this.setCanceledOnTouchOutside(false);
        // With cancelable false, neither the back key nor an outside touch closes the dialog.
        this.setCancelable(false);
        show();
    }

    public void setPosition(int x, int y) {
        // Failures, such as a missing window, are printed, and the dialog then shows at its
        // default position.
        try {
            if (window == null) window = getWindow();
            window.setWindowAnimations(R.style.right_top_anim);
            window.setBackgroundDrawableResource(R.color.transparent);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = x;
            lp.y = y;
            window.setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public interface ChoiceListener {
        void onResult(boolean confirmed, int index);
    }



}
