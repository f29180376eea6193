/*
 * Model contract that fetches the newest messages of a type given in the request object, returned
 * as an RxJava Observable.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.request.QueryNewestMessageByTypeRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryNewestMessageByTypeResponse;

import io.reactivex.Observable;

import app.core.base.mvp.BaseModel2;

public interface MessageModel extends BaseModel2 {
    public Observable<QueryNewestMessageByTypeResponse> requestNewestMessageByType(QueryNewestMessageByTypeRequest newestMessageByTypeRequest);
}
