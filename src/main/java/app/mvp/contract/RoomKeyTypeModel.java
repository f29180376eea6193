/*
 * Declares a room-key query and a key-type update, and each returns an RxJava Observable.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListByPhoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.UpdateRoomKeyTypeRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.UpdateRoomKeyTypeResponse;

import app.core.base.mvp.BaseModel2;

import io.reactivex.Observable;

/**
 * 描述:修改密钥类型
 */
public interface RoomKeyTypeModel extends BaseModel2 {

     /**
      * Same signature as queryRoomKeys in ElevatorQrModel and FaceDeviceModel.
      */
     Observable<QueryRoomListByPhoneResponse> queryRoomKeys(QueryComKeysListResquest request);

     Observable<UpdateRoomKeyTypeResponse> updateRoomKeyType(UpdateRoomKeyTypeRequest request);
}
