/*
 * Implements MyApplyModel with one forward: the user's apply query goes to OwnerApi.queryMyApply
 * and its Observable is returned without operators, so the caller subscribes and handles errors.
 * The ON_PAUSE hook only logs.
 */
package com.jalderia.rtcchat.mvp.model;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryMyApplyRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryMyApplyResponse;

import com.jalderia.common.integration.RepositoryManager;
import app.mvp.contract.MyApplyModel;
import app.network.api.OwnerApi;

import io.reactivex.Observable;

import timber.log.Timber;

public class MineApplyModel extends BaseModel implements MyApplyModel {
    public MineApplyModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<QueryMyApplyResponse> requestMyApply(QueryMyApplyRequest request) {
        // A null request is not checked here and reaches the service call as given.
        return repositoryManager.obtainService(OwnerApi.class).queryMyApply(request);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Timber.d("Release Resource");
    }
}
