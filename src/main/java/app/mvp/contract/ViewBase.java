/*
 * Empty view contract that adds nothing beyond BaseView.
 */
package app.mvp.contract;

import app.core.framework.mvp.BaseView;

public interface ViewBase extends BaseView {


}
