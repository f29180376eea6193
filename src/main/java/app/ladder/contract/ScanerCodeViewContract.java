package app.ladder.contract;

import app.common.base.mvp.BaseView;

/**
 * Declares no callbacks of its own beyond those of the base view.
 */
public interface ScanerCodeViewContract extends BaseView {


}
