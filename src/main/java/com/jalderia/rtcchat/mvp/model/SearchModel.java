/*
 * Searches residential groups by name, forwarding the request to OwnerApi's
 * queryResidentialListByName and returning that Observable unchanged.
 */
package com.jalderia.rtcchat.mvp.model;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import app.mvp.contract.ResidentialSearchModel;
import app.network.api.OwnerApi;
import com.jalderia.common.integration.RepositoryManager;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.rtcchat.mvp.model.entity.QueryResidentiallistByNameResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryResidentiallistByNameResquest;

import io.reactivex.Observable;

import timber.log.Timber;

public class SearchModel extends BaseModel implements ResidentialSearchModel {
    public SearchModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<QueryResidentiallistByNameResponse> queryResidentialByName(QueryResidentiallistByNameResquest request) {
        // The search term travels inside the request as given. Trimming it, or skipping an empty
        // name, is not done here.
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryResidentialListByName(request);
    }

    /**
     * This fires on ON_PAUSE only if the model is registered as a Lifecycle observer, and it only
     * logs.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Timber.d("Release Resource", new Object[0]);
    }
}
