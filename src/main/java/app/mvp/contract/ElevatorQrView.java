/*
 * View callbacks for an elevator QR code screen. They cover the call status of user QR codes,
 * rooms and elevator devices looked up by phone, created lift QR codes, and banners. They also
 * receive lists of BannerItem images for current codes and for history.
 */
package app.mvp.contract;

import com.jalderia.common.module.mvp.model.entity.response.QueryUserQrCodeCallsStatusResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListByPhoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.CreateLiftQrCodeResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryElevatorDeviceByTelephoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryWxAppBannerResponse;

import java.util.ArrayList;

import app.core.framework.mvp.BaseView;
import app.modules.common.entity.BannerItem;

public interface ElevatorQrView extends BaseView {
    void showUserQrCodeCallsStatus(QueryUserQrCodeCallsStatusResponse userQrCodeCallsStatusResponse);
    void showRoomListByPhone(QueryRoomListByPhoneResponse roomListByPhoneResponse);
    /**
     * Besides the created code response, takes an int flag whose meaning is left to the
     * implementing view.
     */
    void showLiftQrCode(CreateLiftQrCodeResponse liftQrCodeResponse,int flag);
    void showElevatorDeviceByTelephone(QueryElevatorDeviceByTelephoneResponse elevatorDeviceByTelephoneResponse);
    void showWxAppBanner(QueryWxAppBannerResponse wxAppBannerResponse);
    /**
     * 处理过二维码的图片
     */
    void showQrCodeItems(ArrayList<BannerItem> builders);
    /**
     * Takes the same ArrayList<BannerItem> type as showQrCodeItems, here for history entries.
     */
    void showQrCodeHistory(ArrayList<BannerItem> builders);
}
