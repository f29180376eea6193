/*
 * Model contract that queries the user's applications from a request object and emits the response
 * as an RxJava Observable.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.request.QueryMyApplyRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryMyApplyResponse;

import io.reactivex.Observable;

import app.core.base.mvp.BaseModel2;

public interface MyApplyModel extends BaseModel2 {
    public  Observable<QueryMyApplyResponse> requestMyApply(QueryMyApplyRequest queryMyApplyRequest);

}
