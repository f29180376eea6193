/*
 * A message dialog with an optional title and up to two buttons. Its views are built in onCreate,
 * so the constructor fields and setters only take effect if set before the first show. Both
 * buttons report to a ResultListener with the dialog and true or false. The negative button also
 * dismisses, while the positive button leaves dismissing to the listener.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalderia.rtcchat.R;

public class MessageDialog extends Dialog implements View.OnClickListener {

    public String message;
    public String negativeText;
    public String positiveText;
    public String titleText;
    public ResultListener listener;

    public TextView contentView;
    public TextView titleView;
    public TextView positiveButton;
    public TextView negativeButton;
    /**
     * When false, the negative button is hidden and only the positive one remains.
     */
    public boolean negativeVisible = true;
    public boolean cancelable = true;

    public MessageDialog(Context context, int themeId, String message, ResultListener listener) {
        super(context, themeId);
        this.message = message;
        this.listener = listener;
    }

    public MessageDialog(Context context, int themeId, String message, boolean negativeVisible, ResultListener listener) {
        super(context, themeId);
        this.negativeVisible = negativeVisible;
        this.message = message;
        this.listener = listener;
    }

    public MessageDialog(Context context, int themeId, String message, boolean negativeVisible
            ,boolean cancelable, ResultListener listener) {
        super(context, themeId);
        this.cancelable = cancelable;
        this.negativeVisible = negativeVisible;
        this.message = message;
        this.listener = listener;
    }


    /**
     * One-button notice with an icon (a drawable id) above the message; the button closes it.
     */
    public MessageDialog(Context context, String message, int icon) {
        this(context, R.style.MessageDialogStyle, message, false, (dialog, isSuc) -> dialog.dismiss());
        // The icon is set in the show listener because contentView is assigned only in onCreate,
        // which runs during the first show. Calling setOnShowListener again later replaces this
        // listener and drops the icon.
        setOnShowListener(dialog -> contentView.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0));
    }

    public MessageDialog setNegativeText(String text) {
        this.negativeText = text;
        return this;
    }

    public MessageDialog setPositiveText(String text) {
        this.positiveText = text;
        return this;
    }

    /**
     * Overloads Dialog.setTitle for strings. It fills the title view inside the layout rather than
     * the window title, and returns this for chaining.
     */
    public MessageDialog setTitle(String title) {
        this.titleText = title;
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The positive button does not dismiss; the listener must do it, as the icon
            // constructor's listener does.
            case R.id.button_positive:
                if (listener != null) {
                    listener.onResult(this, true);
                }
                break;
            case R.id.button_negative:
                if (listener != null) {
                    listener.onResult(this, false);
                }
                this.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_message);
        // Outside touches never close the dialog; the back key does so only when cancelable is
        // true.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(this.cancelable);
        initViews();
    }

    public final void initViews() {
        contentView = (TextView) findViewById(R.id.content);
        titleView = (TextView) findViewById(R.id.title);
        positiveButton = (TextView) findViewById(R.id.button_positive);
        positiveButton.setOnClickListener(this);
        negativeButton = (TextView) findViewById(R.id.button_negative);
        negativeButton.setOnClickListener(this);
        if (!this.negativeVisible) {
            negativeButton.setVisibility(View.GONE);
        }
        else {
            negativeButton.setVisibility(View.VISIBLE);
        }
        contentView.setText(message);
        // Empty or null texts keep whatever the layout defines for the buttons and the title.
        if (!TextUtils.isEmpty(positiveText)) {
            positiveButton.setText(positiveText);
        }
        if (!TextUtils.isEmpty(negativeText)) {
            negativeButton.setText(negativeText);
        }
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        }
    }

    public interface ResultListener {
        public void onResult(Dialog dialog, boolean isSuc);
    }

}
