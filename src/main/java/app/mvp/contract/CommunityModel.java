/*
 * Declares three community calls, and each returns an RxJava Observable of its response entity.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.CommunityRequest;
import com.jalderia.rtcchat.mvp.model.entity.CommunityResponse;
import com.jalderia.rtcchat.mvp.model.entity.OpenDoorRequest;
import com.jalderia.rtcchat.mvp.model.entity.OpenDoorResponse;

import app.core.base.mvp.BaseModel2;

import io.reactivex.Observable;

public interface CommunityModel extends BaseModel2 {

    Observable<CommunityResponse> queryCommunity(CommunityRequest request);

    Observable<OpenDoorResponse> openDoor(OpenDoorRequest request);

    /**
     * Takes and returns the same types as queryCommunity, so callers can tell the two results
     * apart only by the method they invoked.
     */
    Observable<CommunityResponse> queryCommunityList(CommunityRequest request);
}
