/*
 * View contract for showing and hiding a loading state and for showing messages.
 */
package app.mvp.contract;

import app.core.framework.mvp.BaseView;

public interface ActionView extends BaseView {
    void showLoading();
    void hideLoading();
    void showMessage(String message);
}
