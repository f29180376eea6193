/*
 * View callback that receives the renovation status update response emitted by
 * RenovationStatusModel2.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.response.UpdateRenovationStatusByOwnerResponse;

import app.core.framework.mvp.BaseView;

public interface RenovationStatusView2 extends BaseView {
    void showRenovationStatusUpdate(UpdateRenovationStatusByOwnerResponse updateRenovationStatusByOwnerResponse);
}
