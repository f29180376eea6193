/*
 * Model contract for phone binding: one call requests an auth code and the other updates the
 * user's telephone, each returning an RxJava Observable of its response.
 */
package app.mvp.contract;

import app.core.base.mvp.BaseModel2;

import com.jalderia.rtcchat.mvp.model.entity.AuthCodeRequest;
import com.jalderia.rtcchat.mvp.model.entity.AuthCodeResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.UpdateUserTelRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.UpdateUserTelResponse;

import io.reactivex.Observable;

public interface PhoneBindModel extends BaseModel2 {
    Observable<AuthCodeResponse> requestAuthCode(AuthCodeRequest request);
    Observable<UpdateUserTelResponse> updateUserTel(UpdateUserTelRequest request);
}
