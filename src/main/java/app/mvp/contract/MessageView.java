/*
 * Carries one text message to the view.
 */
package app.mvp.contract;

import app.core.framework.mvp.BaseView;

public interface MessageView extends BaseView{
    void showMessage(String msg);
}
