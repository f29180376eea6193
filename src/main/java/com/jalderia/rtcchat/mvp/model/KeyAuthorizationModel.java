/*
 * Implements RoomListModel with a single forward of the room list query to OwnerApi, returning
 * that Observable unchanged; the pause hook only logs.
 */
package com.jalderia.rtcchat.mvp.model;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListByPhoneResponse;

import com.jalderia.common.integration.RepositoryManager;
import app.mvp.contract.RoomListModel;
import app.network.api.OwnerApi;

import io.reactivex.Observable;

import timber.log.Timber;

/**
 * 查询房间列表（钥匙）
 */
public class KeyAuthorizationModel extends BaseModel implements RoomListModel {
    public KeyAuthorizationModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<QueryRoomListByPhoneResponse> queryRoomListByKeys(QueryComKeysListResquest resquest) {
        // It takes a keys-list request type but forwards it to queryRoomListByPhone, which yields
        // the room-list response type.
        return repositoryManager.obtainService(OwnerApi.class).queryRoomListByPhone(resquest);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Timber.d("Release Resource");
    }
}
