/*
 * View callbacks that receive the room people response and a plain list of name strings.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.response.QueryMyRoomPeopleResponse;

import java.util.ArrayList;

import app.core.framework.mvp.BaseView;

/**
 * 绑定访客权限的亲人列表
 */
public interface RoomPeopleView extends BaseView {
    void showMyRoomPeople(QueryMyRoomPeopleResponse myRoomPeopleResponse);
    /**
     * Receives names as plain strings rather than the full response above.
     */
    void showRoomPeopleNames(ArrayList<String> comKeysDataLists);
}
