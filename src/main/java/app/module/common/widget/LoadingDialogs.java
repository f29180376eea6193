package app.module.common.widget;

import android.content.Context;

import app.core.arch.widget.LoadingDialog;

/**
 * Opens and closes a screen's loading spinner; see LoadingDialog.
 */
public final class LoadingDialogs {

    private LoadingDialogs() {
    }

    /**
     * Both calls pass straight to LoadingDialog with the same context.
     */
    public static void show(Context context) {
        LoadingDialog.show(context);
    }

    public static void dismiss(Context context) {
        LoadingDialog.dismiss(context);
    }
}
