/*
 * Declares the face-related device calls: listing devices and room keys, adding a tenant, updating
 * family data, getting an access token, detecting and matching faces, and uploading a head image.
 * Each returns an RxJava Observable of its response entity, and each response type is the
 * parameter of one FaceView method. detectFace and matchFace take the access token as a plain
 * string, which callers can take from the queryBaiduAccessToken result.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.rtcchat.mvp.model.entity.DevicesListByOwnerIdResponse;
import com.jalderia.rtcchat.mvp.model.entity.DevicesListByOwnerIdResquest;
import com.jalderia.rtcchat.mvp.model.entity.HeadImgUploadResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListByPhoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.face.DetectFaceRequest;
import com.jalderia.rtcchat.mvp.model.entity.face.DetectFaceResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.FaceMatchRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.InsertTenantRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.UpdateFamilyRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.FaceMatchResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.InsertTenantResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.UpdateFamilyResponse;

import app.core.base.mvp.BaseModel2;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

public interface FaceDeviceModel extends BaseModel2 {

    Observable<DevicesListByOwnerIdResponse> queryDevicesByOwner(DevicesListByOwnerIdResquest request);

    Observable<QueryRoomListByPhoneResponse> queryRoomKeys(QueryComKeysListResquest request);

    Observable<InsertTenantResponse> insertTenant(InsertTenantRequest request);

    Observable<UpdateFamilyResponse> updateFamily(UpdateFamilyRequest request);

    Observable<BaiduAccessTokenResponse> queryBaiduAccessToken(String request);

    Observable<DetectFaceResponse> detectFace(String accessToken, String imgType, DetectFaceRequest request);

    /**
     * Takes a list of request entities in one call, while detectFace takes a single request.
     */
    Observable<FaceMatchResponse> matchFace(String accessToken, String imgType, List<FaceMatchRequest> request);

    /**
     * The caller builds the OkHttp MultipartBody.Part, so the form field and its content are fixed
     * before this call.
     */
    Observable<HeadImgUploadResponse> uploadHeadImg(MultipartBody.Part request);
}
