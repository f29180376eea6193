/*
 * Model contract for the lookups behind a visit application: residential groups, building groups,
 * rooms, and the people in the user's room, plus submitting the application itself. Each method
 * takes one request object and returns an RxJava Observable of the matching response, which
 * callers subscribe to. The response types match the callbacks in VisitorView2.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.QueryBuildingListGroupWxAppRequest;
import com.jalderia.rtcchat.mvp.model.entity.QueryBuildingListGroupWxAppResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListWxAppRequest;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListWxAppResponse;
import com.jalderia.rtcchat.mvp.model.entity.ResidentialListGroupRequest;
import com.jalderia.rtcchat.mvp.model.entity.ResidentialListGroupResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.AddVisitsApplyRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryMyRoomPeopleRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.AddVisitsApplyResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryMyRoomPeopleResponse;

import io.reactivex.Observable;

import app.core.base.mvp.BaseModel2;

public interface BuildingListModel extends BaseModel2 {
    /**
     * Emits the building group response that VisitorView2.showBuildingListGroup accepts.
     */
    public  Observable<QueryBuildingListGroupWxAppResponse>  requestBuildingListGroup(QueryBuildingListGroupWxAppRequest queryBuildingListGroupWxAppRequest);
    public  Observable<QueryRoomListWxAppResponse>requestRoomListWxApp (QueryRoomListWxAppRequest queryRoomListWxAppRequest);
    public Observable<ResidentialListGroupResponse> requestResidentialListGroup(ResidentialListGroupRequest residentialListGroupRequest);
    /**
     * Submits a visit application; the emitted response is the type
     * VisitorView2.showAddVisitsApply accepts.
     */
    Observable<AddVisitsApplyResponse> requestAddVisitsApply(AddVisitsApplyRequest addVisitsApplyRequest);
    /**
     * Same signature as RoomPeopleModel.requestMyRoomPeople, so one class implementing both
     * contracts can satisfy both with a single method.
     */
    Observable<QueryMyRoomPeopleResponse>requestMyRoomPeople(QueryMyRoomPeopleRequest queryMyRoomPeopleRequest);

}
