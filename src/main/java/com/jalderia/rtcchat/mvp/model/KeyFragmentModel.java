/*
 * Implements RemoteDoorModel, covering room and key lookup, banner and scan-code queries, door
 * opening, QR code call status, elevator device lookup, QR code creation and remote calls. Most
 * methods forward to OwnerApi, while createQrCode and remoteCall go to ElevatorApiService. Every
 * method fetches its service from the inherited repository manager and returns its Observable with
 * no operators. Nothing here chains the calls or keeps results between them, so any ordering is
 * the caller's to keep.
 */
package com.jalderia.rtcchat.mvp.model;

import android.app.Application;

import com.jalderia.common.module.mvp.model.entity.request.CreateQrCodeRequest;
import com.jalderia.common.module.mvp.model.entity.request.UserRemoteCallRequest;
import com.jalderia.common.module.mvp.model.entity.response.CreateQrCodeResponse;
import com.jalderia.common.module.mvp.model.entity.response.QueryUserQrCodeCallsStatusResponse;
import com.jalderia.common.module.mvp.model.entity.response.UserRemoteCallResponse;
import com.jalderia.common.mvp.BaseModel;
import com.jalderia.rtcchat.mvp.model.entity.OpenDoorResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListByPhoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryElevatorDeviceByTelephoneRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryOwnerActiveScanCodeRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryUserQrCodeCallsStatusRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryWxAppBannerRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.WXOpenDoorRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryElevatorDeviceByTelephoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryOwnerActiveScanCodeResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryWxAppBannerResponse;
import com.google.gson.Gson;

import com.jalderia.common.integration.RepositoryManager;
import app.ladder.api.ElevatorApiService;
import app.mvp.contract.RemoteDoorModel;
import app.network.api.OwnerApi;

import io.reactivex.Observable;

public class KeyFragmentModel extends BaseModel implements RemoteDoorModel {
    public Gson gson;
    public Application application;
    public KeyFragmentModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<QueryRoomListByPhoneResponse> queryRoomListByKeys(QueryComKeysListResquest resquest) {
        // The room list and the key list take the same request type but hit different OwnerApi
        // endpoints: queryRoomListByPhone here and queryComKeysList in the next method.
        return repositoryManager.obtainService(OwnerApi.class).queryRoomListByPhone(resquest);
    }

    @Override
    public Observable<QueryComKeysListResponse> queryComKeys(QueryComKeysListResquest request) {
        return repositoryManager.obtainService(OwnerApi.class).queryComKeysList(request);
    }

    @Override
    public void onDestroy() {
        // Only BaseModel's destroy runs, with no further cleanup.
        super.onDestroy();
    }

    /**
     * 询微信轮播图
     */
    @Override
    public Observable<QueryWxAppBannerResponse> queryWxAppBanner(QueryWxAppBannerRequest request){
        // This is the same OwnerApi banner call that HomeModel.queryWxAppBanner makes.
        return  repositoryManager.obtainService(OwnerApi.class).queryWxAppBannerList(request);
    }

    /**
     * 创建二维码
     * @return
     */
    @Override
    public Observable<CreateQrCodeResponse> createQrCode(CreateQrCodeRequest request) {
        // This call goes to ElevatorApiService rather than OwnerApi, and its request and response
        // types come from the common module.
        return repositoryManager.obtainService(ElevatorApiService.class).createQrCode(request);
    }

    /**
     *  微信开门
     * @param wxOpenDoorRequest
     * @return
     */
    @Override
    public Observable<OpenDoorResponse> openDoorByWx(WXOpenDoorRequest wxOpenDoorRequest){
        // This is the same OwnerApi.wxOpenDoor call, with the same request type, that
        // MainCommonModel.openDoor makes.
        return repositoryManager.obtainService(OwnerApi.class).wxOpenDoor(wxOpenDoorRequest);
    }

    @Override
    public Observable<QueryOwnerActiveScanCodeResponse> queryActiveScanCode(QueryOwnerActiveScanCodeRequest request){
        // The request goes to OwnerApi.queryOwnerActiveScanCode unchanged, and its Observable is
        // returned without retries or threading.
        return repositoryManager.obtainService(OwnerApi.class).queryOwnerActiveScanCode(request);
    }

    /**
     * 查询通话记录
     * @param request
     * @return
     */
    @Override
    public Observable<QueryUserQrCodeCallsStatusResponse> queryQrCodeCallsStatus(QueryUserQrCodeCallsStatusRequest request){
        // The request type comes from this app's entity package, while the response type comes
        // from the common module.
        return repositoryManager.obtainService(OwnerApi.class).queryUserQrCodeCallsStatus(request);
    }

    @Override
    public Observable<QueryElevatorDeviceByTelephoneResponse> queryElevatorDevice(QueryElevatorDeviceByTelephoneRequest request) {
        // Elevator devices are looked up through OwnerApi, not ElevatorApiService, even though the
        // remote call below uses the latter.
        return repositoryManager.obtainService(OwnerApi.class).queryElevatorDeviceByTelephone(request);
    }

    @Override
    public Observable<UserRemoteCallResponse> remoteCall(UserRemoteCallRequest request) {
        // This is the second ElevatorApiService call, and like createQrCode its request and
        // response types come from the common module.
        return repositoryManager.obtainService(ElevatorApiService.class).userRemoteCall(request);
    }

}
