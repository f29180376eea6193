/*
 * Loads the people registered to the user's rooms by passing the request to OwnerApi's
 * queryMyRoomPeople and returning its Observable unchanged. None of the results are kept here.
 */
package com.jalderia.rtcchat.mvp.model;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import app.mvp.contract.RoomPeopleModel;
import app.network.api.OwnerApi;
import com.jalderia.common.integration.RepositoryManager;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryMyRoomPeopleRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryMyRoomPeopleResponse;

import io.reactivex.Observable;

import timber.log.Timber;

public class RoomPersonModel extends BaseModel implements RoomPeopleModel {
    public RoomPersonModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<QueryMyRoomPeopleResponse> requestMyRoomPeople(QueryMyRoomPeopleRequest request) {
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryMyRoomPeople(request);
    }

    /**
     * This acts only when the model observes a Lifecycle that pauses, and even then it only logs
     * at debug level.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Timber.d("Release Resource", new Object[0]);
    }
}
