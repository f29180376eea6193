/*
 * Model contract that queries the people in the user's room; it has the same signature as the
 * method in BuildingListModel.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.request.QueryMyRoomPeopleRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryMyRoomPeopleResponse;

import io.reactivex.Observable;

import app.core.base.mvp.BaseModel2;

public interface RoomPeopleModel extends BaseModel2 {
    Observable<QueryMyRoomPeopleResponse>requestMyRoomPeople(QueryMyRoomPeopleRequest queryMyRoomPeopleRequest);
}
