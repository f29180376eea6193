/*
 * Declares the room-application calls, and each returns an RxJava Observable.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.AuthCodeRequest;
import com.jalderia.rtcchat.mvp.model.entity.AuthCodeResponse;
import com.jalderia.rtcchat.mvp.model.entity.RoomApplyRequest;
import com.jalderia.rtcchat.mvp.model.entity.RoomApplyResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryResidentialConfigByIdRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryResidentialConfigByIdResponse;

import app.core.base.mvp.BaseModel2;

import io.reactivex.Observable;

import retrofit2.http.Body;

/**
 * 描述:房屋申请
 */
public interface RoomApplyModel extends BaseModel2 {

    Observable<AuthCodeResponse> requestAuthCode(AuthCodeRequest request);

    Observable<RoomApplyResponse> applyRoom(@Body RoomApplyRequest roomApplyRequest);

    /**
     * Fetches a residential's configuration; this is the one call here that AreaModel2 does not
     * have.
     */
    Observable<QueryResidentialConfigByIdResponse> queryResidentialConfig(QueryResidentialConfigByIdRequest request);
}
