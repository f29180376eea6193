/*
 * Model contract for login: one query logs in with an ApploginByTypeRequest, the other requests an
 * auth code, and both deliver their response through an RxJava Observable.
 */
package app.mvp.contract;

import app.core.base.mvp.BaseModel2;

import com.jalderia.rtcchat.mvp.model.entity.AuthCodeRequest;
import com.jalderia.rtcchat.mvp.model.entity.AuthCodeResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.ApploginByTypeRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.ApploginByTypeResponse;

import io.reactivex.Observable;

public interface LoginModel2 extends BaseModel2 {
    Observable<ApploginByTypeResponse> loginByType(ApploginByTypeRequest request);
    Observable<AuthCodeResponse> requestAuthCode(AuthCodeRequest request);
}
