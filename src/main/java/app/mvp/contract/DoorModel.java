/*
 * Model contract for door-related remote calls. Each method takes one request object and returns
 * an RxJava Observable of the matching response, so results reach the caller only through a
 * subscription.
 */
package app.mvp.contract;

import com.jalderia.common.module.mvp.model.entity.request.UserRemoteCallRequest;
import com.jalderia.common.module.mvp.model.entity.response.UserRemoteCallResponse;
import com.jalderia.rtcchat.mvp.model.entity.OpenDoorResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryChannelDeviceListByPhoneRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryElevatorDeviceByTelephoneRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryOwnerActiveScanCodeRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.WXOpenDoorRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryChannelDeviceListByPhoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryElevatorDeviceByTelephoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryOwnerActiveScanCodeResponse;

import app.core.base.mvp.BaseModel2;
import io.reactivex.Observable;

public interface DoorModel extends BaseModel2 {
    /**
     * This is the only method here whose request and response types come from the common module
     * package.
     */
    Observable<UserRemoteCallResponse> remoteCall(UserRemoteCallRequest request);
    Observable<QueryChannelDeviceListByPhoneResponse> queryChannelDevices(QueryChannelDeviceListByPhoneRequest request);
    /**
     * Same signature as ElevatorModel.queryElevatorDevices, so one class can implement both
     * contracts with a single method.
     */
    Observable<QueryElevatorDeviceByTelephoneResponse> queryElevatorDevices(QueryElevatorDeviceByTelephoneRequest request);
    /**
     * Same signature as ScanCodeModel.queryScanCode.
     */
    Observable<QueryOwnerActiveScanCodeResponse> queryScanCode(QueryOwnerActiveScanCodeRequest request);
    Observable<OpenDoorResponse> openDoorByWeChat(WXOpenDoorRequest request);
    /**
     * Takes the same request type that RoomModel and RenovationModel pass to queryRoomList, but
     * returns the keys list response.
     */
    Observable<QueryComKeysListResponse> queryKeys(QueryComKeysListResquest request);
}
