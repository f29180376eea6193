/*
 * Model contract that pairs a password update with a room list query. The room lookup reuses
 * QueryComKeysListResquest, the same request type that DoorAccessModel, RemoteDoorModel,
 * RoomListModel and VisitorModel pass to queryRoomListByKeys.
 */
package app.mvp.contract;

import app.core.base.mvp.BaseModel2;

import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListByPhoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.UpdateOwnerPassWordRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.UpdateOwnerPassWordResponse;

import io.reactivex.Observable;

public interface PasswordModel extends BaseModel2 {
    Observable<UpdateOwnerPassWordResponse> updateOwnerPassword(UpdateOwnerPassWordRequest request);
    Observable<QueryRoomListByPhoneResponse> queryRoomListByKeys(QueryComKeysListResquest request);
}
