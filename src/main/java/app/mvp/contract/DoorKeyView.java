/*
 * View contract that takes both raw responses and ready-built lists. The first six callbacks take
 * the response types DoorAccessModel returns. The later ones take lists of key DataList entries or
 * BannerItem objects, so the view can be fed either unprocessed results or items already shaped
 * for display.
 */
package app.mvp.contract;

import app.modules.common.entity.BannerItem;
import app.core.framework.mvp.BaseView;

import com.jalderia.rtcchat.mvp.model.entity.OpenDoorResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListByPhoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryOwnerActiveScanCodeResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryOwnerByIdResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryWxAppBannerResponse;

import java.util.ArrayList;

public interface DoorKeyView extends BaseView {
    void showOpenDoor(OpenDoorResponse response);
    void showComKeys(QueryComKeysListResponse response);
    void showRoomList(QueryRoomListByPhoneResponse response);
    void showActiveScanCode(QueryOwnerActiveScanCodeResponse response);
    void showOwnerById(QueryOwnerByIdResponse response, int length);
    void showWxAppBanner(QueryWxAppBannerResponse response);
    /**
     * Receives a group name together with two independent key lists of the same DataList type.
     */
    void showKeyGroups(String groupName, ArrayList<QueryComKeysListResponse.DataList> keys, ArrayList<QueryComKeysListResponse.DataList> otherKeys);
    void showItems(ArrayList<BannerItem> items);
    void showOtherItems(ArrayList<BannerItem> items);
    void showKeyList(ArrayList<QueryComKeysListResponse.DataList> keys);
}
