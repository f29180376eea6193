/*
 * Model contract that fetches broadcast details for a query request and returns the result as an
 * RxJava Observable.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.request.QueryBroadcastDetailsRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryBroadcastDetailsResponse;

import io.reactivex.Observable;

import app.core.base.mvp.BaseModel2;

public interface BroadcastModel2 extends BaseModel2 {
    Observable<QueryBroadcastDetailsResponse> requestBroadcastDetails(QueryBroadcastDetailsRequest broadcastDetailsRequest);

}
