/*
 * View callbacks for a visitor reservation form. They cover residential, building group and room
 * lists, the people in the user's room, the visit application result, and status messages. The
 * list and application callbacks take the same response types that BuildingListModel emits. The
 * reservation callback also receives the selected residential and building positions.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.entity.VisitorReservationEntity;
import com.jalderia.rtcchat.mvp.model.entity.QueryBuildingListGroupWxAppResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListWxAppResponse;
import com.jalderia.rtcchat.mvp.model.entity.ResidentialListGroupResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.AddVisitsApplyResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryMyRoomPeopleResponse;

import app.core.framework.mvp.BaseView;

public interface VisitorView2 extends BaseView {
    /**
     * 展示访客预约权限身份信息
     */
    void showVisitorReservation(VisitorReservationEntity visitorReservationEntity, int residentialSelectPos, int buildSelectPos);

    /**
     * 展示楼栋组名列表
     */
    void showBuildingListGroup(QueryBuildingListGroupWxAppResponse buildingListGroupResponse);

    /**
     * 展示房间列表
     */
    void showRoomListWxApp(QueryRoomListWxAppResponse roomListWxAppResponse);

    /**
     * 展示小区组名列表
     */
    void showResidentialListGroup(ResidentialListGroupResponse residentialListGroupResponse);

    /**
     * Receives the AddVisitsApplyResponse that BuildingListModel.requestAddVisitsApply emits.
     */
    void showAddVisitsApply(AddVisitsApplyResponse addVisitsApplyResponse);

    /**
     * 我的房间中的亲人列表
     */
    void showMyRoomPeople(QueryMyRoomPeopleResponse myRoomPeopleResponse);

    /**
     * 展示状态信息
     */
    void showStatusMessage(String info, int showState);


}
