/*
 * Implements ActivationModel with one forward: the licence code activation request goes to
 * OwnerApi, and its Observable returns unchanged to the caller, who handles subscription and
 * errors. An ON_PAUSE hook only writes a debug log.
 */
package com.jalderia.rtcchat.mvp.model;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.rtcchat.mvp.model.entity.ActivationLicenceCodeRequest;
import com.jalderia.rtcchat.mvp.model.entity.ActivationLicenceCodeResponse;

import com.jalderia.common.integration.RepositoryManager;
import app.mvp.contract.ActivationModel;
import app.network.api.OwnerApi;

import io.reactivex.Observable;

import timber.log.Timber;

public class GetKeyModel extends BaseModel implements ActivationModel {
    public GetKeyModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ActivationLicenceCodeResponse> requestActivationCode(ActivationLicenceCodeRequest request) {
        // The request is not validated here; a null request reaches the service call as is.
        return repositoryManager.obtainService(OwnerApi.class).activateLicenceCode(request);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Timber.d("Release Resource");
    }
}
