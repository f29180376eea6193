/*
 * View contract for a key list that accepts raw responses matching several of RemoteDoorModel's
 * return types, as well as prepared lists of KeyListEntity and BannerItem objects.
 */
package app.mvp.contract;

import app.modules.common.entity.BannerItem;
import app.core.framework.mvp.BaseView;

import com.jalderia.common.module.mvp.model.entity.response.CreateQrCodeResponse;
import com.jalderia.rtcchat.entity.KeyListEntity;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListByPhoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryElevatorDeviceByTelephoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryWxAppBannerResponse;

import java.util.ArrayList;

public interface KeyListView extends BaseView {
    void showComKeys(QueryComKeysListResponse response);
    void showRoomList(QueryRoomListByPhoneResponse response);
    void showElevatorDevice(QueryElevatorDeviceByTelephoneResponse response);
    void showWxAppBanner(QueryWxAppBannerResponse response);
    /**
     * Pairs a QR code response with an int position supplied by the caller rather than read from
     * the response.
     */
    void showQrCode(CreateQrCodeResponse response, int position);
    /**
     * Unlike DoorKeyView's similarly shaped callback, this one carries KeyListEntity items rather
     * than raw DataList entries.
     */
    void showKeyList(String groupName, ArrayList<KeyListEntity> keys, ArrayList<KeyListEntity> otherKeys);
    void showItems(ArrayList<BannerItem> items);
}
