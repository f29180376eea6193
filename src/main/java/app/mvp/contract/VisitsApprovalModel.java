/*
 * Declares a call that approves a visit application and one that lists the user's applications.
 * approveVisitsApply matches the signature in VisitsDetailModel2, so one class can serve both.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.request.ApprovalVisitsApplyRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.MyVisitsApplyRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.ApprovalVisitsApplyResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.MyVisitsApplyResponse;

import app.core.base.mvp.BaseModel2;

import io.reactivex.Observable;

public interface VisitsApprovalModel extends BaseModel2 {

    Observable<ApprovalVisitsApplyResponse> approveVisitsApply(ApprovalVisitsApplyRequest request);

    Observable<MyVisitsApplyResponse> queryMyVisitsApply(MyVisitsApplyRequest request);
}
