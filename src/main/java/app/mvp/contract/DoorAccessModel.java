/*
 * Declares six queries, each returning an RxJava Observable whose subscribers receive the
 * response. The six response types are exactly those DoorKeyView accepts in showOpenDoor through
 * showWxAppBanner, so a presenter can route each result straight to the matching view callback
 * without converting it.
 */
package app.mvp.contract;

import app.core.base.mvp.BaseModel2;

import com.jalderia.rtcchat.mvp.model.entity.OpenDoorResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListByPhoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryOwnerActiveScanCodeRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryOwnerByIdRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryWxAppBannerRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.WXOpenDoorRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryOwnerActiveScanCodeResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryOwnerByIdResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryWxAppBannerResponse;

import io.reactivex.Observable;

/**
 * MVP contract for Door Access module.
 */
public interface DoorAccessModel extends BaseModel2 {
    Observable<OpenDoorResponse> openDoorByWx(WXOpenDoorRequest request);
    /**
     * queryComKeys and queryRoomListByKeys take the same QueryComKeysListResquest type, so one
     * built request object can serve both lookups.
     */
    Observable<QueryComKeysListResponse> queryComKeys(QueryComKeysListResquest request);
    Observable<QueryRoomListByPhoneResponse> queryRoomListByKeys(QueryComKeysListResquest request);
    Observable<QueryOwnerActiveScanCodeResponse> queryActiveScanCode(QueryOwnerActiveScanCodeRequest request);
    Observable<QueryWxAppBannerResponse> queryWxAppBanner(QueryWxAppBannerRequest request);
    Observable<QueryOwnerByIdResponse> queryOwnerById(QueryOwnerByIdRequest request);
}
