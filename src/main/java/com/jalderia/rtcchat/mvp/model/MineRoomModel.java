/*
 * Handles room keys: it reads the user's rooms and changes a room's key type through the owner
 * service. Each is a single pass-through call to a service from the repository manager. The two
 * calls are not linked inside this model.
 */
package com.jalderia.rtcchat.mvp.model;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListByPhoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.UpdateRoomKeyTypeRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.UpdateRoomKeyTypeResponse;

import com.jalderia.common.integration.RepositoryManager;
import app.mvp.contract.RoomKeyTypeModel;
import app.network.api.OwnerApi;

import io.reactivex.Observable;
import timber.log.Timber;

public class MineRoomModel extends BaseModel implements RoomKeyTypeModel {
    public MineRoomModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<UpdateRoomKeyTypeResponse> updateRoomKeyType(UpdateRoomKeyTypeRequest requestData) {
        // Returns only the update result stream, and nothing here reloads the room list
        // afterwards.
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).updateRoomKeyType(requestData);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // Runs only if the model observes a Lifecycle, and it writes a debug log line.
        Timber.d("Release Resource", new Object[0]);
    }

    @Override
    public Observable<QueryRoomListByPhoneResponse> queryRoomKeys(QueryComKeysListResquest request) {
        // Despite the keys name, this calls the room-list-by-phone endpoint and returns the
        // room-list response type.
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryRoomListByPhone(request);
    }


}
