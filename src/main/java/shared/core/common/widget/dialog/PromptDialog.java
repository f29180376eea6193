package shared.core.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jalderia.rtcchat.R;

/**
 * Result prompt: a message under an optional icon, and one confirm button whose click the caller
 * sets. It uses the tip dialog's layout.
 */
public class PromptDialog extends Dialog {
    public TextView messageView;
    public Button confirmButton;

    public PromptDialog(Context context) {
        super(context);
        // Both views looked up below must exist in this layout. Otherwise findViewById returns
        // null and the next lines throw.
        setContentView(R.layout.dialog_parking_billing_rule);
        messageView = findViewById(R.id.confirm_message);
        confirmButton = findViewById(R.id.btn_tip_close);
        // Overrides whatever text the shared layout gives the button.
        confirmButton.setText("确定");
    }

    /**
     * The icon (a drawable id) shown above the message.
     */
    public void setIconResource(int resId) {
        // Sets only the top drawable and clears the other three. A resId of 0 removes the icon.
        messageView.setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0);
    }

    public void setMessageText(String text) {
        messageView.setText(text);
    }

    public void setOnConfirmClickListener(View.OnClickListener listener) {
        // Nothing here dismisses the dialog on click; the listener has to.
        confirmButton.setOnClickListener(listener);
    }
}
