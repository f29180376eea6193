/*
 * Model contract with one query that fetches the detail of a visit application, delivered through
 * an RxJava Observable.
 */
package app.mvp.contract;

import app.core.base.mvp.BaseModel2;

import com.jalderia.rtcchat.mvp.model.entity.request.VisitsApplyDetailRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.VisitsApplyDetailResponse;

import io.reactivex.Observable;

public interface VisitsDetailModel extends BaseModel2 {
    Observable<VisitsApplyDetailResponse> queryVisitsApplyDetail(VisitsApplyDetailRequest request);
}
