/*
 * Declares the data calls behind the area and room-application flow. Each method takes one request
 * entity and returns an RxJava Observable of the matching response entity, which a presenter
 * subscribes to and hands on. Every response type here is also the parameter of one AreaView
 * method, so a result can pass to the view unchanged.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.AuthCodeRequest;
import com.jalderia.rtcchat.mvp.model.entity.AuthCodeResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryAreaRequest;
import com.jalderia.rtcchat.mvp.model.entity.QueryAreaResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryBuildingListGroupWxAppRequest;
import com.jalderia.rtcchat.mvp.model.entity.QueryBuildingListGroupWxAppResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryProvinceRequest;
import com.jalderia.rtcchat.mvp.model.entity.QueryProvinceResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListWxAppRequest;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListWxAppResponse;
import com.jalderia.rtcchat.mvp.model.entity.ResidentialListGroupRequest;
import com.jalderia.rtcchat.mvp.model.entity.ResidentialListGroupResponse;
import com.jalderia.rtcchat.mvp.model.entity.RoomApplyRequest;
import com.jalderia.rtcchat.mvp.model.entity.RoomApplyResponse;

import app.core.base.mvp.BaseModel2;

import io.reactivex.Observable;

import retrofit2.http.Body;

public interface AreaModel2 extends BaseModel2 {

    /**
     * Same signature as RoomApplyModel.requestAuthCode, so one class can implement both contracts.
     */
    Observable<AuthCodeResponse> requestAuthCode(AuthCodeRequest request);

    Observable<QueryAreaResponse> queryArea(QueryAreaRequest request);

    Observable<QueryProvinceResponse> queryProvinces(QueryProvinceRequest request);

    Observable<QueryBuildingListGroupWxAppResponse> queryBuildings(QueryBuildingListGroupWxAppRequest request);

    Observable<QueryRoomListWxAppResponse> queryRooms(QueryRoomListWxAppRequest request);

    Observable<ResidentialListGroupResponse> queryResidentials(ResidentialListGroupRequest request);

    Observable<RoomApplyResponse> applyRoom(@Body RoomApplyRequest roomApplyRequest);

}
