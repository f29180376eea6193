/*
 * View contract that receives the status-update response RenovationStatusModel emits, as one whole
 * object.
 */
package app.mvp.contract;

import app.core.framework.mvp.BaseView;

import com.jalderia.rtcchat.mvp.model.entity.response.UpdateRenovationStatusByOwnerResponse;

public interface RenovationStatusView extends BaseView {
    void showRenovationStatus(UpdateRenovationStatusByOwnerResponse response);
}
