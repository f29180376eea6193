/*
 * Model contract through which an owner updates a renovation status; the update response is
 * emitted as an RxJava Observable.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.request.UpdateRenovationStatusByOwnerRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.UpdateRenovationStatusByOwnerResponse;

import io.reactivex.Observable;

import app.core.base.mvp.BaseModel2;

public interface RenovationStatusModel2 extends BaseModel2 {
    public Observable<UpdateRenovationStatusByOwnerResponse> updateRenovationStatus(UpdateRenovationStatusByOwnerRequest updateRenovationStatusByOwnerRequest);
}
