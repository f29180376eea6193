/*
 * Model contract for renovations by an owner: it adds and updates a renovation, lists rooms, and
 * lists the people in a room. Each call is answered through an RxJava Observable of its response.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListByPhoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.AddRenovationByOwnerRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryMyRoomPeopleRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.UpdateRenovationByOwnerRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.AddRenovationByOwnerResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryMyRoomPeopleResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.UpdateRenovationByOwnerResponse;

import app.core.base.mvp.BaseModel2;
import io.reactivex.Observable;

public interface RenovationModel extends BaseModel2 {
    Observable<AddRenovationByOwnerResponse> addRenovation(AddRenovationByOwnerRequest request);
    Observable<UpdateRenovationByOwnerResponse> updateRenovation(UpdateRenovationByOwnerRequest request);
    /**
     * Same signature as RoomModel.queryRoomList; it takes the keys-list request type that
     * DoorModel.queryKeys also uses.
     */
    Observable<QueryRoomListByPhoneResponse> queryRoomList(QueryComKeysListResquest request);
    Observable<QueryMyRoomPeopleResponse> queryRoomPeople(QueryMyRoomPeopleRequest request);
}
