// Replacement for MVPArms' IView (not served): the view side of a screen's contract, with the loading hooks the app's views use.
package com.jess.arms.mvp;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.jess.arms.integration.AppManager;

/**
 * Every method has a default, so a view overrides only what it shows. The (boolean, String)
 * methods are one method, showLoading(boolean, String), which the presenters call and the views
 * override under many names; each name leads to it, and BaseActivity and BaseFragment implement
 * it with a loading dialog.
 */
public interface IView {

    default void showLoading() {
    }

    default void hideLoading() {
    }

    /**
     * hideLoading() for a view whose contract uses that name for something else.
     */
    default void hideLoading2() {
    }

    /**
     * This stub gives an empty default, unlike MVPArms' IView, where showMessage has no body and
     * every view must implement it.
     */
    default void showMessage(@NonNull String message) {
    }

    default void launchActivity(@NonNull Intent intent) {
        AppManager.getInstance().startActivity(intent);
    }

    default void killMyself() {
    }

    default void showLoading(boolean show, String message) {
    }

    default void setLoading(boolean show, String message) {
        showLoading(show, message);
    }

    default void setLoadingState(boolean show, String message) {
        showLoading(show, message);
    }

    default void showProgress(boolean show, String message) {
        showLoading(show, message);
    }

    default void toggleLoading(boolean show, String message) {
        showLoading(show, message);
    }

    default void displayLoading() {
        showLoading(true, null);
    }

    default void dismissLoading() {
        showLoading(false, null);
    }

    default void showMessage(boolean show, String message) {
        showLoading(show, message);
    }

    default void showResult(boolean show, String message) {
        showLoading(show, message);
    }

    default void showState(boolean show, String message) {
        showLoading(show, message);
    }

    default void onRequestResult(boolean show, String message) {
        showLoading(show, message);
    }

    default void onStatusMessage(boolean show, String message) {
        showLoading(show, message);
    }

    default void handleStatus(boolean show, String message) {
        showLoading(show, message);
    }

    default void onShowMessage(boolean show, String message) {
        showLoading(show, message);
    }

    default void showMessageResult(boolean show, String message) {
        showLoading(show, message);
    }

    default void onOperationResult(boolean show, String message) {
        showLoading(show, message);
    }

    default void onLoadingStatus(boolean show, String message) {
        showLoading(show, message);
    }

    default void onLoadFinished(boolean show, String message) {
        showLoading(show, message);
    }
}
