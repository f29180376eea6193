/*
 * Model contract that queries electronic and renovation registrations by telephone and an owner by
 * ID, with each result arriving through an RxJava Observable. Its three response types are the
 * ones RegisterView's callbacks accept, and queryOwnerById has the same signature as
 * DoorAccessModel's.
 */
package app.mvp.contract;

import app.core.base.mvp.BaseModel2;

import com.jalderia.rtcchat.mvp.model.entity.request.QueryElectronicRegisterByTelephoneRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryOwnerByIdRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryRenovationByTelephoneRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryElectronicRegisterByTelephoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryOwnerByIdResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryRenovationByTelephoneResponse;

import io.reactivex.Observable;

public interface RegisterModel extends BaseModel2 {
    Observable<QueryElectronicRegisterByTelephoneResponse> queryElectronicRegister(QueryElectronicRegisterByTelephoneRequest request);
    Observable<QueryRenovationByTelephoneResponse> queryRenovationByTelephone(QueryRenovationByTelephoneRequest request);
    Observable<QueryOwnerByIdResponse> queryOwnerById(QueryOwnerByIdRequest request);
}
