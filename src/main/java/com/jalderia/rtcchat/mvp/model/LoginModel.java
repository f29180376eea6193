/*
 * Implements LoginModel2 by forwarding login by type and auth code sending to LoginApi, returning
 * each Observable unchanged so the caller subscribes and handles errors. It holds no fields, and
 * its pause hook only logs.
 */
package com.jalderia.rtcchat.mvp.model;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.rtcchat.mvp.model.entity.AuthCodeRequest;
import com.jalderia.rtcchat.mvp.model.entity.AuthCodeResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.ApploginByTypeRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.ApploginByTypeResponse;

import com.jalderia.common.integration.RepositoryManager;
import app.mvp.contract.LoginModel2;
import app.network.api.LoginApi;

import io.reactivex.Observable;

import timber.log.Timber;

public class LoginModel extends BaseModel implements LoginModel2 {
    public LoginModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ApploginByTypeResponse> loginByType(ApploginByTypeRequest apploginByTypeRequest){
        // The request is sent as given; nothing here stores the login response, so any session
        // data must be kept by the caller.
        return repositoryManager.obtainService(LoginApi.class).loginByType(apploginByTypeRequest);
    }

    //获取验证码
    @Override
    public Observable<AuthCodeResponse> requestAuthCode(AuthCodeRequest request) {
        return repositoryManager.obtainService(LoginApi.class).sendAuthCode(request);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Timber.d("Release Resource");
    }
}
