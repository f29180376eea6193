package app.ladder.contract;

import app.common.base.mvp.BaseView;

/**
 * Declares no callbacks of its own beyond those of the base view.
 */
public interface SelImageViewContract extends BaseView {

}
