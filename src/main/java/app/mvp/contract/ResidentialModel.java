/*
 * Model contract with one call, which queries the residential list from a request entity and
 * returns an RxJava Observable of the response.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.request.ResidentialListByPhoneRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.ResidentialListByPhoneResonse;

import app.core.base.mvp.BaseModel2;
import io.reactivex.Observable;

public interface ResidentialModel extends BaseModel2 {
    Observable<ResidentialListByPhoneResonse> queryResidentialList(ResidentialListByPhoneRequest entity);
}
