/*
 * Presents two options and a cancel button as a full-width panel at the bottom of the screen. A
 * tapped option is reported as 1 or 2, together with the mode given at construction. The mode is
 * stored only to be echoed back, so one listener can serve pickers opened for different purposes.
 * Each option tap dismisses before calling back; cancel only dismisses.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalderia.rtcchat.R;

/**
 *   选择器弹窗
 */
public class OptionPickerDialog extends Dialog {

    public Window window = null;
    public IntChoiceListener choiceListener;
    public int mode = 0;

    public OptionPickerDialog(Context context, int mode) {
        // PopupWindowAnimation is passed here as the dialog theme.
        super(context, R.style.PopupWindowAnimation);
        this.mode = mode;
        initViews();
    }

    public void setChoiceListener(IntChoiceListener choiceListener) {
        this.choiceListener = choiceListener;
    }


    /**
     * x and y are not used; the layout is fixed. It sets a transparent window background, zero
     * decor padding, full width, bottom gravity and a white decor. Failures are printed and the
     * defaults remain.
     */
    public void applyWindowLayout(int x, int y) {
        try {
            if (window == null) {
                window = getWindow();
            }
            window.setBackgroundDrawableResource(R.color.transparent);
            window.getDecorView().setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);

            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setBackgroundColor(Color.WHITE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final void initViews() {
        setContentView(R.layout.dialog_opt_pick);

        RelativeLayout first_opt_layout = (RelativeLayout) findViewById(R.id.first_opt_layout);
        RelativeLayout second_opt_layout = (RelativeLayout) findViewById(R.id.second_opt_layout);
        TextView cancelTV = (TextView) findViewById(R.id.cancelTV);

        cancelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        first_opt_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (choiceListener != null) {
                    // For example, a picker built with mode 3 reports onChoice(1, 3) here.
                    choiceListener.onChoice(1, mode);
                }
            }
        });

        second_opt_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // Reports onChoice(2, mode); choiceListener must be set before this row is tapped.
                choiceListener.onChoice(2, mode);
            }
        });
    }


    public void showAt(int x, int y) {
        applyWindowLayout(x, y);
        setCanceledOnTouchOutside(false);
        show();
    }


    /**
     * position is 1 for the first row and 2 for the second; mode is the value given to the
     * constructor.
     */
    public interface IntChoiceListener {
        void onChoice(int position, int mode);
    }
}
