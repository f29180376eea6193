/*
 * Model contract for requesting an activation licence code, with the result delivered as an RxJava
 * Observable.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.ActivationLicenceCodeRequest;
import com.jalderia.rtcchat.mvp.model.entity.ActivationLicenceCodeResponse;

import io.reactivex.Observable;

import app.core.base.mvp.BaseModel2;

/**
 * 激活接口
 */
public interface  ActivationModel extends BaseModel2 {
    /**
     * Takes one licence code request and returns an Observable that emits the matching response.
     */
    public Observable<ActivationLicenceCodeResponse> requestActivationCode(ActivationLicenceCodeRequest activationLicenceCodeRequest);
}
