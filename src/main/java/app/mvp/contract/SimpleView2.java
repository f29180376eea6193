/*
 * View contract that adds no methods to those of BaseView.
 */
package app.mvp.contract;

import app.core.framework.mvp.BaseView;

public interface SimpleView2 extends BaseView {
}
