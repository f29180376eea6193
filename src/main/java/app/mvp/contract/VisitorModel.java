/*
 * Model contract for visitors: it fetches devices by owner ID, rooms and visitor types, and it
 * inserts a visitor, with each call emitting its response through an RxJava Observable. The four
 * response types match the first four VisitorView callbacks. Nothing here enforces an order
 * between the lookups and insertVisitor.
 */
package app.mvp.contract;

import app.core.base.mvp.BaseModel2;

import com.jalderia.rtcchat.mvp.model.entity.DevicesListByOwnerIdResponse;
import com.jalderia.rtcchat.mvp.model.entity.DevicesListByOwnerIdResquest;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListByPhoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.InsertVisitorRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryVisitorTypeListToAppRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.InsertVisitorResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryVisitorTypeListToAppResponse;

import io.reactivex.Observable;

public interface VisitorModel extends BaseModel2 {
    Observable<DevicesListByOwnerIdResponse> queryDevicesByOwnerId(DevicesListByOwnerIdResquest request);
    Observable<QueryRoomListByPhoneResponse> queryRoomListByKeys(QueryComKeysListResquest request);
    Observable<InsertVisitorResponse> insertVisitor(InsertVisitorRequest request);
    Observable<QueryVisitorTypeListToAppResponse> queryVisitorTypeList(QueryVisitorTypeListToAppRequest request);
}
