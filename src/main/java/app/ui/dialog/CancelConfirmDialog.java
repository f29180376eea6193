/*
 * A two-button confirm dialog whose message, button texts and text colours are set at
 * construction. They are applied at once, so the content view is ready before show. Either button
 * dismisses the dialog and then reports the choice together with the caller's index, which lets
 * one callback tell several dialogs apart. showAt places the window at an offset, with a
 * transparent background and an animation, before showing it.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jalderia.rtcchat.R;

/**
 * 取消/确认 对话框
 */
public class CancelConfirmDialog extends Dialog {
    /**
     * These defaults are always replaced by the constructor's arguments before initViews reads
     * them.
     */
    public String message = "是否确认取消？";
    public ConfirmCallback callback;
    public String cancelText = "取消";
    public String confirmText = "确认";
    /**
     * These hold colour resource ids, which initViews resolves to colours, not colour values.
     */
    public int cancelColor = R.color.text_gray;
    public int confirmColor = R.color.text_standard_orange;
    public Context context;
    public Window window = null;
    /**
     * Passed back unchanged with every callback result.
     */
    public int index;

    public CancelConfirmDialog(Context context, String message, int index, String cancelText, String confirmText
            , int cancelColor, int confirmColor) {
        super(context);
        this.index = index;
        this.message = message;
        this.context = context;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.cancelColor = cancelColor;
        this.confirmColor = confirmColor;
        initViews();
    }

    public void setCallback(CancelConfirmDialog.ConfirmCallback callback) {
        this.callback = callback;
    }

    public final void initViews() {
        setContentView(R.layout.dialog_cancel_confirm);
        TextView messageView = (TextView) findViewById(R.id.content);
        TextView cancelButton = (TextView) findViewById(R.id.button_cancel);
        TextView confirmButton = (TextView) findViewById(R.id.button_confirm);
        // An empty or null cancel text hides the cancel button, leaving a one-button dialog.
        if(TextUtils.isEmpty(cancelText))
        {
            cancelButton.setVisibility(View.GONE);
        }
        else {
            cancelButton.setVisibility(View.VISIBLE);
        }
        cancelButton.setText(cancelText);
        confirmButton.setText(confirmText);
        if(this.context != null) {
            cancelButton.setTextColor(context.getResources().getColor(cancelColor));
            confirmButton.setTextColor(context.getResources().getColor(confirmColor));
        }
        messageView.setText(message);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CancelConfirmDialog.this.dismiss();
                if(callback != null) {
                    callback.onResult(false, index);
                }
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CancelConfirmDialog.this.dismiss();
                if(callback != null) {
                    callback.onResult(true, index);
                }
            }
        });
    }

    /**
     *  显示在指定位置
     */
    public void showAt(int x, int y, boolean cancelable)
    {
        setPosition(x, y);
        // Outside touches never close it. Only the back key can, and only when cancelable is true;
        // that path invokes no callback.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(cancelable);
        show();
    }

    public void setPosition(int x, int y)
    {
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
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    public interface ConfirmCallback {
        void onResult(boolean confirmed, int index);
    }

}
