package app.core.arch.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * A spinner with a line of text, shown while a request runs.
 */
public class LoadingDialog extends Dialog {

    /**
     * The dialog show(Context) opened for each screen, so dismiss(Context) can close it.
     */
    private static final Map<Context, LoadingDialog> SHOWN = new WeakHashMap<>();

    private final TextView messageView;

    /**
     * Builds its own layout, so no layout resource is needed; the default text shows until
     * setMessage.
     */
    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(48, 48, 48, 48);
        layout.addView(new ProgressBar(context));
        messageView = new TextView(context);
        messageView.setText("加载中...");
        layout.addView(messageView);
        setContentView(layout);
        // Touches outside do not close it; only dismiss or back do.
        setCanceledOnTouchOutside(false);
    }

    /**
     * Sets the text under the spinner and shows the dialog; BaseActivity.showLoading relies on this.
     */
    public void setMessage(String message) {
        messageView.setText(message);
        if (!isShowing()) {
            show();
        }
    }

    public static void show(Context context) {
        show(context, null);
    }

    /**
     * Shows the screen's dialog with the message, or the default text when it is empty.
     */
    public static void show(Context context, String message) {
        // Closes any dialog already open for this screen, so at most one is tracked per context.
        dismiss(context);
        LoadingDialog dialog = new LoadingDialog(context);
        SHOWN.put(context, dialog);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // Removes the entry only if it still points at this dialog, so a newer dialog
                // shown for the same context stays tracked.
                if (SHOWN.get(context) == d) {
                    SHOWN.remove(context);
                }
            }
        });
        // null and "" both fall back to the default text.
        dialog.setMessage(message == null || message.isEmpty() ? "加载中..." : message);
    }

    public static void dismiss(Context context) {
        // Removed before dismissing, so the dismiss listener finds no entry for this dialog; a
        // context with none shown is a no-op.
        LoadingDialog dialog = SHOWN.remove(context);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
