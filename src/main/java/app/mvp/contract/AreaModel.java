/*
 * Declares the model for picking a location, with five queries that each take their own request
 * object and hand back an RxJava Observable of the matching response. Results reach callers only
 * by subscribing to that Observable, never as a direct return value. Nothing here enforces an
 * order between the queries, so any chaining from one result into the next request is up to the
 * caller.
 */
package app.mvp.contract;

import app.core.base.mvp.BaseModel2;

import com.jalderia.rtcchat.mvp.model.entity.QueryBuildingListGroupWxAppRequest;
import com.jalderia.rtcchat.mvp.model.entity.QueryBuildingListGroupWxAppResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListWxAppRequest;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListWxAppResponse;
import com.jalderia.rtcchat.mvp.model.entity.ResidentialListGroupRequest;
import com.jalderia.rtcchat.mvp.model.entity.ResidentialListGroupResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryAreaListByCityNameRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryCityListResquest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryAreaListByCityNameResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryCityListResponse;

import io.reactivex.Observable;

public interface AreaModel extends BaseModel2 {
    Observable<QueryCityListResponse> queryCityList(QueryCityListResquest request);
    Observable<QueryAreaListByCityNameResponse> queryAreaByCity(QueryAreaListByCityNameRequest request);
    Observable<ResidentialListGroupResponse> queryResidentialList(ResidentialListGroupRequest request);
    Observable<QueryRoomListWxAppResponse> queryRoomList(QueryRoomListWxAppRequest request);
    Observable<QueryBuildingListGroupWxAppResponse> queryBuildingList(QueryBuildingListGroupWxAppRequest request);
}
