/*
 * View contract for renovation entries that mixes response callbacks with plain-text ones: a tip,
 * an error message, and a single room entry paired with a separately supplied room name. Room data
 * arrives two ways, as a whole list response and as an individual DataList item.
 */
package app.mvp.contract;

import app.core.framework.mvp.BaseView;

import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListByPhoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.AddRenovationByOwnerResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryMyRoomPeopleResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.UpdateRenovationByOwnerResponse;

public interface RenovationView extends BaseView {
    void showTip(String message);
    void showRoomListItem(QueryRoomListByPhoneResponse.DataList item, String roomName);
    void showAddRenovation(AddRenovationByOwnerResponse response);
    void showMyRoomPeople(QueryMyRoomPeopleResponse response);
    void showUpdateRenovation(UpdateRenovationByOwnerResponse response);
    void showRoomList(QueryRoomListByPhoneResponse response);
    void showErrorMessage(String message);
}
