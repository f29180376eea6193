/*
 * Model for CallLadderContract that exposes five independent OwnerApi calls: a banner list, a room
 * list looked up by phone, elevator devices by telephone, QR-code call status and creation of a
 * lift QR code. Each method looks up OwnerApi from the inherited repository manager and returns
 * its Observable unchanged, so threading, retries and error handling belong to the caller. The
 * class caches nothing, and no call's result feeds another here.
 */
package com.jalderia.rtcchat.mvp.model;

import android.app.Application;

import com.jalderia.common.module.mvp.model.entity.response.QueryUserQrCodeCallsStatusResponse;
import com.jalderia.common.mvp.BaseModel;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListByPhoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.CreateLiftQrCodeRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryElevatorDeviceByTelephoneRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryUserQrCodeCallsStatusRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryWxAppBannerRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.CreateLiftQrCodeResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryElevatorDeviceByTelephoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryWxAppBannerResponse;
import com.google.gson.Gson;

import com.jalderia.common.integration.RepositoryManager;
import app.mvp.contract.CallLadderContract;
import app.network.api.OwnerApi;

import io.reactivex.Observable;

public class CallLadderModel extends BaseModel implements CallLadderContract.Model{
    public Gson mGson;

    public Application mApplication;

    public CallLadderModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<QueryWxAppBannerResponse> queryBanners(QueryWxAppBannerRequest requestBean) {
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryWxAppBannerList(requestBean);
    }

    @Override
    public Observable<QueryRoomListByPhoneResponse> queryRoomKeys(QueryComKeysListResquest requestBean) {
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryRoomListByPhone(requestBean);
    }

    @Override
    public Observable<QueryElevatorDeviceByTelephoneResponse> queryElevatorByPhone(QueryElevatorDeviceByTelephoneRequest requestBean) {
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryElevatorDeviceByTelephone(requestBean);
    }

    @Override
    public Observable<QueryUserQrCodeCallsStatusResponse> queryQrCodeCallStatus(QueryUserQrCodeCallsStatusRequest requestBean) {
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryUserQrCodeCallsStatus(requestBean);
    }

    @Override
    public Observable<CreateLiftQrCodeResponse> createLiftQrCode(CreateLiftQrCodeRequest requestBean) {
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).createLiftQrCode(requestBean);
    }
}
