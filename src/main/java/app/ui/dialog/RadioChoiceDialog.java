/*
 * Shows a yes/no radio pair whose initial checked state is chosen on each show call. Callers
 * handle clicks by attaching their own listeners to each button. The layout is built in the
 * constructor, so those setters work before the dialog is shown. Touching outside cancels this
 * dialog.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jalderia.rtcchat.R;

/**
 *   是、否 弹窗
 */
public class RadioChoiceDialog extends Dialog {
    public Window window = null;
    public RadioButton yesRadioBtn;
    public RadioButton noRadioBtn;

    public RadioChoiceDialog(Context context) {
        super(context);
        initViews();
    }

    public final void initViews() {
        setContentView(R.layout.dialog_radio_choice);
        TextView title2TV = (TextView) findViewById(R.id.title2TV);
        TextView msgTV = (TextView) findViewById(R.id.msgTV);
        TextView confirmTV = (TextView) findViewById(R.id.confirmTV);
        yesRadioBtn = (RadioButton) findViewById(R.id.yesRadioBtn);
        noRadioBtn = (RadioButton) findViewById(R.id.noRadioBtn);
    }

    /**
     * Replaces any earlier listener on the yes button; the dialog itself does nothing on the
     * click.
     */
    public void setFirstClickListener(View.OnClickListener firstClickListener) {
        yesRadioBtn.setOnClickListener(firstClickListener);
    }

    public void setSecondClickListener(View.OnClickListener secondClickListener) {
        noRadioBtn.setOnClickListener(secondClickListener);
    }

    /**
     * The window is fetched once and cached, and the offset is applied to its layout params.
     * Errors are only printed.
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

    /**
     *    firstRadioBtnSel false默认第二个，否则第一个
     * @param x
     * @param y
     * @param firstRadioBtnSel
     */
    public void showWithChoice(int x, int y, boolean firstRadioBtnSel) {
        applyWindowPosition(x, y);
        setCanceledOnTouchOutside(true);
        // Both buttons are set explicitly, so exactly one ends up checked regardless of what an
        // earlier show left. For example, false checks no and unchecks yes.
        if (firstRadioBtnSel) {
            noRadioBtn.setChecked(false);
            yesRadioBtn.setChecked(true);
        } else {
            noRadioBtn.setChecked(true);
            yesRadioBtn.setChecked(false);
        }

        show();
    }
}
