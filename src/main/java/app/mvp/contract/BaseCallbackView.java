/*
 * Marker view contract that adds no methods beyond those BaseView declares.
 */
package app.mvp.contract;

import app.core.framework.mvp.BaseView;

public interface BaseCallbackView extends BaseView {
}
