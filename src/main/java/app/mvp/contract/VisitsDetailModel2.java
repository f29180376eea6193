/*
 * Declares the visit-detail calls, each returning an RxJava Observable: approving an application,
 * and fetching one application's detail, which VisitsApplyDetailView shows.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.request.ApprovalVisitsApplyRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.VisitsApplyDetailRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.ApprovalVisitsApplyResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.VisitsApplyDetailResponse;

import app.core.base.mvp.BaseModel2;

import io.reactivex.Observable;

public interface VisitsDetailModel2 extends BaseModel2 {


    /**
     * Same signature as VisitsApprovalModel.approveVisitsApply, so one implementation can back
     * both screens.
     */
    Observable<ApprovalVisitsApplyResponse> approveVisitsApply(ApprovalVisitsApplyRequest request);

    Observable<VisitsApplyDetailResponse> queryVisitsDetail(VisitsApplyDetailRequest request);
}
