package app.main.common.widget.popup;

import android.content.Context;

import app.core.common.widget.toast.MessageToast;

/**
 * A message with an icon, shown for a while in the middle of the screen; see MessageToast.
 */
public class MessagePopup extends MessageToast {

    /**
     * Adds nothing to MessageToast; all arguments pass through unchanged.
     */
    public MessagePopup(Context context, String message, int iconRes) {
        super(context, message, iconRes);
    }
}
