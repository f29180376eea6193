/*
 * Model contract with one query that fetches visit application data and emits the response through
 * an RxJava Observable.
 */
package app.mvp.contract;

import app.core.base.mvp.BaseModel2;

import com.jalderia.rtcchat.mvp.model.entity.request.MyVisitsApplyRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.MyVisitsApplyResponse;

import io.reactivex.Observable;

public interface MyVisitsModel extends BaseModel2 {
    Observable<MyVisitsApplyResponse> queryMyVisitsApply(MyVisitsApplyRequest request);
}
