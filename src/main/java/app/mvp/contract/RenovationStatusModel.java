/*
 * Model contract with one call that updates a renovation's status as owner and emits the update
 * response through an RxJava Observable.
 */
package app.mvp.contract;

import app.core.base.mvp.BaseModel2;

import com.jalderia.rtcchat.mvp.model.entity.request.UpdateRenovationStatusByOwnerRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.UpdateRenovationStatusByOwnerResponse;

import io.reactivex.Observable;

public interface RenovationStatusModel extends BaseModel2 {
    Observable<UpdateRenovationStatusByOwnerResponse> updateRenovationStatus(UpdateRenovationStatusByOwnerRequest request);
}
