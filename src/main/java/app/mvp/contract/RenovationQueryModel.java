/*
 * Model contract that looks up renovation bookings by telephone and emits the response as an
 * RxJava Observable.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.request.QueryRenovationByTelephoneRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryRenovationByTelephoneResponse;

import io.reactivex.Observable;

import app.core.base.mvp.BaseModel2;

public interface RenovationQueryModel extends BaseModel2 {
    public Observable<QueryRenovationByTelephoneResponse> requestRenovationByTelephone(QueryRenovationByTelephoneRequest queryRenovationByTelephoneRequest);
}
