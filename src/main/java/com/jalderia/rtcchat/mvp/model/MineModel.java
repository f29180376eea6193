/*
 * Supplies the profile page with three independent queries. The user's rooms and a residential
 * configuration come from the owner service, and an identity check by telephone comes from the
 * renovation service. Each call forwards its request to a service from the repository manager and
 * returns the Observable unchanged.
 */
package com.jalderia.rtcchat.mvp.model;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListByPhoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.CheckHeYuanPowerByTelRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryResidentialConfigByIdRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.CheckHeYuanPowerByTelResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryResidentialConfigByIdResponse;

import com.jalderia.common.integration.RepositoryManager;
import app.mvp.contract.RoomModel;
import app.network.api.OwnerApi;
import app.network.api.RenovationApi;

import io.reactivex.Observable;
import timber.log.Timber;

public class MineModel extends BaseModel implements RoomModel {
    public MineModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // Fires only when this model is registered as a Lifecycle observer, and it just logs a
        // debug line.
        Timber.d("Release Resource", new Object[0]);
    }

    @Override
    public Observable<QueryRoomListByPhoneResponse> queryRoomList(QueryComKeysListResquest request) {
        // This is the same room-list-by-phone endpoint that MineDecorationModel and MineRoomModel
        // call, so all three receive the same response type.
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryRoomListByPhone(request);
    }



    @Override
    public Observable<QueryResidentialConfigByIdResponse> queryResidentialConfig(QueryResidentialConfigByIdRequest idRequest) {
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryResidentialConfigById(idRequest);
    }

    @Override
    public Observable<CheckHeYuanPowerByTelResponse> checkPower(CheckHeYuanPowerByTelRequest request) {
        // The method is named checkPower, but the endpoint checks user identity by telephone, and
        // it lives on the renovation service rather than the owner service.
        return mRepositoryManager.obtainRetrofitService(RenovationApi.class).checkUserIdentityByTelephone(request);

    }
}
