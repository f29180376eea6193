// Replacement for MVPArms' IView (not served): the view side of a screen's contract.
package com.jess.arms.mvp;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.jess.arms.integration.AppManager;

/**
 * Every method has a default, so a view overrides only what it shows.
 */
public interface IView {

    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void showMessage(@NonNull String message) {
    }

    default void launchActivity(@NonNull Intent intent) {
        AppManager.getInstance().startActivity(intent);
    }

    default void killMyself() {
    }
}
