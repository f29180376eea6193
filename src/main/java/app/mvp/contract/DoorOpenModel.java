/*
 * Door-opening calls, each returning an RxJava Observable of its response.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.OpenDoorResponse;
import com.jalderia.rtcchat.mvp.model.entity.RtcCallDataResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.WXOpenDoorRequest;

import app.core.base.mvp.BaseModel2;

import io.reactivex.Observable;

public interface DoorOpenModel extends BaseModel2 {

    /**
     * Takes a bare int identifier instead of a request entity.
     */
    Observable<RtcCallDataResponse> queryRtcCallData(int comId);

    /**
     * Takes WXOpenDoorRequest, while CommunityModel.openDoor takes OpenDoorRequest; both emit
     * OpenDoorResponse.
     */
    Observable<OpenDoorResponse> openDoor(WXOpenDoorRequest request);
}
