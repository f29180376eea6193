package app.common.core.widget.dialog;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import com.jalderia.rtcchat.R;

import app.common.core.widget.listener.DialogClickListener;
import app.ui.dialog.MessageDialog;

/**
 * A prompt with a title, a message and one button. The type is accepted for the callers; every
 * caller shows the one-button form.
 */
public class CommonDialog extends MessageDialog {

    /**
     * type is not read; the dialog always uses the commonDialog style with no cancel button text.
     */
    public CommonDialog(Context context, String title, String content, String buttonText, int type) {
        super(context, R.style.commonDialog, content, false, null);
        setTitle(title);
        setPositiveText(buttonText);
    }

    /**
     * The button closes the dialog, then tells the listener.
     */
    public void setOnDialogClickListener(DialogClickListener listener) {
        // Wraps the listener so the dialog closes on every press, even when listener is null.
        this.listener = (dialog, confirmed) -> {
            dialog.dismiss();
            if (listener != null) {
                // Called after dismiss, so the dialog is already closing when the listener runs.
                listener.onDialogClick(confirmed);
            }
        };
    }

    /**
     * Shows the dialog moved by x and y from the centre; cancelable decides whether back closes it.
     */
    public void show(int x, int y, boolean cancelable) {
        // Stored before show() so it is set when the dialog appears.
        this.cancelable = cancelable;
        Window window = getWindow();
        if (window != null) {
            // Offsets are applied before showing so the dialog appears in place rather than moving
            // after it shows.
            WindowManager.LayoutParams params = window.getAttributes();
            params.x = x;
            params.y = y;
            window.setAttributes(params);
        }
        show();
    }
}
