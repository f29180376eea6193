/*
 * Model contract that queries a user's broadcast list; the response arrives through the returned
 * RxJava Observable.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.request.QueryBroadcastByUserIdListRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryBroadcastByUserIdListResponse;

import app.core.base.mvp.BaseModel2;
import io.reactivex.Observable;

public interface BroadcastModel extends BaseModel2 {
    Observable<QueryBroadcastByUserIdListResponse> queryBroadcastList(QueryBroadcastByUserIdListRequest entity);
}
