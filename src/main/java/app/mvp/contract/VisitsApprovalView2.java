/*
 * View callbacks for approving a visit application: one receives the approval result and the other
 * the application details.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.response.ApprovalVisitsApplyResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.VisitsApplyDetailResponse;

import app.core.framework.mvp.BaseView;

public interface VisitsApprovalView2 extends BaseView {
    /**
     * 审批访客申请结果
     */
    void showApprovalVisitsApply(ApprovalVisitsApplyResponse approvalVisitsApplyResponse);

    /**
     * Details response for a single visit application, shown separately from the approval result.
     */
    void showVisitsApplyDetail(VisitsApplyDetailResponse visitsApplyDetailResponse);


}
