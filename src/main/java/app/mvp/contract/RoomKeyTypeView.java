/*
 * Shows room keys and the result of a key-type change.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListByPhoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.UpdateRoomKeyTypeResponse;

import app.core.framework.mvp.BaseView;

/**
 * 描述:修改密钥类型
 */
public interface RoomKeyTypeView extends BaseView {
    void showRoomKeys(QueryRoomListByPhoneResponse response);

    /**
     * The int position comes back with the result, so the view can match it to an entry from
     * showRoomKeys.
     */
    void showRoomKeyTypeUpdate(UpdateRoomKeyTypeResponse response,int position);
}
