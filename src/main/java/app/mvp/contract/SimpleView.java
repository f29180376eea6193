/*
 * Empty view contract; it adds nothing to BaseView.
 */
package app.mvp.contract;

import app.core.framework.mvp.BaseView;

public interface SimpleView extends BaseView {
}
