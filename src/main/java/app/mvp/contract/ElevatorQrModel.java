/*
 * Declares the calls behind lift QR codes: room keys, QR creation, elevator lookup by phone, QR
 * call status and banners. Each returns an RxJava Observable of its response entity.
 */
package app.mvp.contract;

import com.jalderia.common.module.mvp.model.entity.response.QueryUserQrCodeCallsStatusResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListByPhoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.CreateLiftQrCodeRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryElevatorDeviceByTelephoneRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryUserQrCodeCallsStatusRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryWxAppBannerRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.CreateLiftQrCodeResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryElevatorDeviceByTelephoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryWxAppBannerResponse;

import app.core.base.mvp.BaseModel2;

import io.reactivex.Observable;

public interface ElevatorQrModel extends BaseModel2 {

    /**
     * Same signature as FaceDeviceModel.queryRoomKeys and RoomKeyTypeModel.queryRoomKeys, so one
     * implementation can serve all three.
     */
    Observable<QueryRoomListByPhoneResponse> queryRoomKeys(QueryComKeysListResquest request);

    Observable<CreateLiftQrCodeResponse> createLiftQrCode(CreateLiftQrCodeRequest request);

    Observable<QueryElevatorDeviceByTelephoneResponse> queryElevatorByPhone(QueryElevatorDeviceByTelephoneRequest request);

    /**
     * The request comes from the rtcchat entity package and the response from common.module, so an
     * implementation depends on both packages.
     */
    Observable<QueryUserQrCodeCallsStatusResponse> queryQrCodeCallStatus(QueryUserQrCodeCallsStatusRequest request);

    Observable<QueryWxAppBannerResponse> queryBanners(QueryWxAppBannerRequest request);
}
