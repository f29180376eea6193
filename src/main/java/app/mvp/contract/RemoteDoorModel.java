/*
 * Model contract that combines QR code creation, remote calls and call-status queries with door,
 * key, room, elevator and banner lookups, nine queries in all. Each delivers its response through
 * an RxJava Observable. Five methods repeat DoorAccessModel's signatures exactly, namely
 * openDoorByWx, queryComKeys, queryRoomListByKeys, queryActiveScanCode and queryWxAppBanner, so a
 * class implementing both interfaces needs only one body for each shared method. The QR code, room
 * list, elevator device, banner and key responses are the types KeyListView accepts.
 */
package app.mvp.contract;

import app.core.base.mvp.BaseModel2;

import com.jalderia.common.module.mvp.model.entity.request.CreateQrCodeRequest;
import com.jalderia.common.module.mvp.model.entity.request.UserRemoteCallRequest;
import com.jalderia.common.module.mvp.model.entity.response.CreateQrCodeResponse;
import com.jalderia.common.module.mvp.model.entity.response.QueryUserQrCodeCallsStatusResponse;
import com.jalderia.common.module.mvp.model.entity.response.UserRemoteCallResponse;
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

import io.reactivex.Observable;

public interface RemoteDoorModel extends BaseModel2 {
    Observable<CreateQrCodeResponse> createQrCode(CreateQrCodeRequest request);
    Observable<UserRemoteCallResponse> remoteCall(UserRemoteCallRequest request);
    /**
     * Takes the same request type as queryComKeys, so one request object can drive both the room
     * lookup and the key lookup.
     */
    Observable<QueryRoomListByPhoneResponse> queryRoomListByKeys(QueryComKeysListResquest request);
    Observable<QueryElevatorDeviceByTelephoneResponse> queryElevatorDevice(QueryElevatorDeviceByTelephoneRequest request);
    /**
     * The request type for this call-status query comes from a different package than the
     * CreateQrCodeRequest used by createQrCode, although both responses come from the same
     * package.
     */
    Observable<QueryUserQrCodeCallsStatusResponse> queryQrCodeCallsStatus(QueryUserQrCodeCallsStatusRequest request);
    Observable<QueryOwnerActiveScanCodeResponse> queryActiveScanCode(QueryOwnerActiveScanCodeRequest request);
    Observable<QueryWxAppBannerResponse> queryWxAppBanner(QueryWxAppBannerRequest request);
    Observable<OpenDoorResponse> openDoorByWx(WXOpenDoorRequest request);
    Observable<QueryComKeysListResponse> queryComKeys(QueryComKeysListResquest request);
}
