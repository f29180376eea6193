/*
 * Model contract for rooms: it lists rooms, runs the CheckHeYuanPowerByTel check, and reads a
 * residential config by id, each through an RxJava Observable.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListByPhoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.CheckHeYuanPowerByTelRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryResidentialConfigByIdRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.CheckHeYuanPowerByTelResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryResidentialConfigByIdResponse;

import app.core.base.mvp.BaseModel2;
import io.reactivex.Observable;

public interface RoomModel extends BaseModel2 {
    /**
     * Shares its signature with RenovationModel.queryRoomList, so one implementation can back both
     * contracts.
     */
    Observable<QueryRoomListByPhoneResponse> queryRoomList(QueryComKeysListResquest request);
    Observable<CheckHeYuanPowerByTelResponse> checkPower(CheckHeYuanPowerByTelRequest request);
    Observable<QueryResidentialConfigByIdResponse> queryResidentialConfig(QueryResidentialConfigByIdRequest request);
}
