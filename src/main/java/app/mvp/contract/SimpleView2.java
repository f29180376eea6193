package app.mvp.contract;

import app.modules.common.mvp.BaseView;

/**
 * Declares nothing beyond BaseView.
 */
public interface SimpleView2 extends BaseView {
}
