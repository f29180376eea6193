/*
 * Empty contract: the ScanerCode view only inherits BaseView.
 */
package app.ladder.contract;

import app.core.framework.mvp.BaseView;

public interface ScanerCodeViewContract extends BaseView {


}
