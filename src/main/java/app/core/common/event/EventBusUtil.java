/*
 * Gives screens one place to join and leave the EventBus through EventBusManager and to show or
 * hide the loading dialog for a context; the extra names are aliases for those same operations.
 */
package app.core.common.event;

import android.content.Context;

import com.jess.arms.integration.EventBusManager;

import app.core.arch.widget.LoadingDialog;

/**
 * Screens register on the EventBus through here (only objects with @Subscribe methods are
 * registered), and show or hide their loading dialog.
 */
public final class EventBusUtil {

    public static void register(Object subscriber) {
        EventBusManager.register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBusManager.unregister(subscriber);
    }

    public static void attach(Object subscriber) {
        register(subscriber);
    }

    public static void detach(Object subscriber) {
        unregister(subscriber);
    }

    public static void showLoading(Context context) {
        // LoadingDialog.show first dismisses any dialog it already opened for this context, so
        // repeated calls leave one dialog showing the default text.
        LoadingDialog.show(context);
    }

    public static void hideLoading(Context context) {
        // Does nothing when no dialog is recorded for the context.
        LoadingDialog.dismiss(context);
    }

    public static void showLoadingDialog(Context context) {
        showLoading(context);
    }

    public static void hideLoadingDialog(Context context) {
        hideLoading(context);
    }

    public static void onShowLoading(Context context) {
        showLoading(context);
    }

    public static void onHideLoading(Context context) {
        hideLoading(context);
    }
}
