/*
 * Receives the results of the eight FaceDeviceModel calls, one method per call, and receives
 * failures through showFaceError.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.rtcchat.mvp.model.entity.DevicesListByOwnerIdResponse;
import com.jalderia.rtcchat.mvp.model.entity.HeadImgUploadResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListByPhoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.face.DetectFaceResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.FaceMatchResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.InsertTenantResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.UpdateFamilyResponse;

import app.core.framework.mvp.BaseView;

public interface FaceView extends BaseView {
    /**
     * Same signature as DevicesListView.showDevices.
     */
    void showDevices(DevicesListByOwnerIdResponse response);

    void showRoomList(QueryRoomListByPhoneResponse response);

    void showTenantInsert(InsertTenantResponse response);

    void showFamilyUpdate(UpdateFamilyResponse response);

    void showBaiduToken(BaiduAccessTokenResponse response);

    void showFaceDetect(DetectFaceResponse response);

    void showFaceMatch(FaceMatchResponse response);

    void showHeadImgUpload(HeadImgUploadResponse response);

    /**
     * Serves as the one error path for every call here; the int code is passed on as given, and
     * the caller sets its values.
     */
    void showFaceError(String msg, int code);
}
