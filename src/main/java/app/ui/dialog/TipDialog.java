package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.jalderia.rtcchat.R;

/**
 * Tip 对话框
 */
public class TipDialog extends Dialog {

    public Window window = null;

    public String tip = "";

    /**
     * 构造方法
     */
    public TipDialog(Context context, String tip) {
        super(context);

        this.tip = tip;
    }

    public int icon;
    public String confirmText;
    public int confirmColor;

    /**
     * Tip with an icon (a drawable id) above the text.
     */
    public TipDialog(Context context, String tip, int icon) {
        this(context, tip);
        this.icon = icon;
    }

    /**
     * Tip with an icon and a close button labelled confirmText in confirmColor (a colour id). A tip
     * has no cancel button, so cancelText and cancelColor go unused.
     */
    public TipDialog(Context context, String tip, int icon, String cancelText, String confirmText, int cancelColor, int confirmColor) {
        this(context, tip, icon);
        this.confirmText = confirmText;
        this.confirmColor = confirmColor;
    }

    public void showTip() {
        showAt(0, 20, true);
    }

    public void show(int x, int y, boolean cancelable) {
        showAt(x, y, cancelable);
    }

    /**
     * Shows the tip in its own layout at the given offset, then adds the icon and the button's
     * label and colour.
     */
    public void showAt(int x, int y, boolean cancelable) {
        showTip(R.layout.dialog_parking_billing_rule, x, y);
        // After showTip, whose setCanceledOnTouchOutside(true) makes the dialog cancelable.
        setCancelable(cancelable);
        try {
            ((TextView) findViewById(R.id.confirm_message)).setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        } catch (Resources.NotFoundException e) {
            // One caller passes a list position instead of an icon: no icon then.
        }
        Button button = (Button) findViewById(R.id.btn_tip_close);
        if (!TextUtils.isEmpty(confirmText)) {
            button.setText(confirmText);
        }
        if (confirmColor != 0) {
            button.setTextColor(getContext().getResources().getColor(confirmColor));
        }
    }

    /**
     * Builds and shows the dialog in one call. The content view has to be set before the lookups
     * below. An empty or null tip is replaced by the default text, and the field keeps that text
     * for later calls.
     */
    public void showTip(int layoutId, int x, int y) {

        setContentView(layoutId);
        setWindowPosition(x, y);

        setCanceledOnTouchOutside(true);

        TextView textView = (TextView) findViewById(R.id.confirm_message);

        if (TextUtils.isEmpty(tip)) {
            tip =  "10s内免费, 超10s, 未到1分钟, 按1分钟计算, 每超1分钟加5元, 以此类推";
        }

        textView.setText(tip);

        Button btnCancel = (Button) findViewById(R.id.btn_tip_close);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TipDialog.this.dismiss();
            }
        });

        show();
    }

    /**
     * The window is looked up once and cached. Any failure while styling or placing it is printed
     * and swallowed, so the dialog still shows, just without the offset.
     */
    public void setWindowPosition(int x, int y) {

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
}
