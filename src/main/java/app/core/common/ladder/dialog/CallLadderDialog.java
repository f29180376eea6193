package app.core.common.ladder.dialog;

import android.content.Context;

import app.common.core.widget.dialog.CommonDialog;
import app.core.common.ladder.listener.CallLadderListener;

/**
 * The elevator screen's one-button prompt; the button's text goes back as the action.
 */
public class CallLadderDialog extends CommonDialog {

    /**
     * Set once in the constructor; every click reports this text as the action.
     */
    public String buttonText;

    public CallLadderDialog(Context context, String title, String content, String buttonText, int type) {
        super(context, title, content, buttonText, type);
        this.buttonText = buttonText;
    }

    public void setListener(CallLadderListener listener) {
        setOnDialogClickListener(confirmed -> {
            // A null listener leaves clicks unreported.
            if (listener != null) {
                // item is always null here; confirmed says which way the dialog was closed.
                listener.onRefreshResult(confirmed, buttonText, null);
            }
        });
    }

    /**
     * Shows the dialog moved by x and y; cancelable decides whether back closes it.
     */
    public void load(int x, int y, boolean cancelable) {
        show(x, y, cancelable);
    }
}
