/*
 * Issues the door-open request by forwarding it to OwnerApi's cloudIntercomOpen endpoint and
 * returning that Observable unchanged. Nothing about the door or the call is stored here.
 */
package com.jalderia.rtcchat.mvp.model;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import app.mvp.contract.DoorApi;
import app.network.api.OwnerApi;
import com.jalderia.common.integration.RepositoryManager;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.rtcchat.mvp.model.entity.OpenDoorRequest;
import com.jalderia.rtcchat.mvp.model.entity.OpenDoorResponse;

import io.reactivex.Observable;

import timber.log.Timber;

public class RtcChatVideoModel extends BaseModel implements DoorApi {

    public RtcChatVideoModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Timber.d("Release Resource", new Object[0]);
    }


    @Override
    public Observable<OpenDoorResponse> openDoor(OpenDoorRequest request) {
        // The interface method openDoor maps to cloudIntercomOpen, with no local checks on the
        // request.
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).cloudIntercomOpen(request);
    }
}
