/*
 * Model side of the property contact list: one call that sends a residential-list request and
 * returns the response as an Observable.
 */
package app.core.chat.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.request.ResidentialListByPhoneRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.ResidentialListByPhoneResonse;

import app.core.base.mvp.BaseModel2;

import io.reactivex.Observable;

/**
 * Model of the property contact list.
 */
public interface IContactPropertyListModel extends BaseModel2 {
    Observable<ResidentialListByPhoneResonse> fetchResidentialList(ResidentialListByPhoneRequest request);
}
