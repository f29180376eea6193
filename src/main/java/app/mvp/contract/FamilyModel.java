/*
 * Model contract for adding and editing family members. It also fetches rooms by phone and carries
 * face detection, face matching and image upload. The detect and match calls take an access token
 * string and a header string, while requestBaiduAccessToken takes an API key. Every call returns
 * an RxJava Observable whose type matches a callback in FamilyView.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.rtcchat.mvp.model.entity.HeadImgUploadResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListByPhoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.face.DetectFaceRequest;
import com.jalderia.rtcchat.mvp.model.entity.face.DetectFaceResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.FaceMatchRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.InsertFamilyRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.UpdateFamilyRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.FaceMatchResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.InsertFamilyResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.UpdateFamilyResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import app.core.base.mvp.BaseModel2;

public interface FamilyModel extends BaseModel2 {

    /**
     * Takes a QueryComKeysListResquest but emits a QueryRoomListByPhoneResponse, the type that
     * FamilyView.showRoomListByPhone accepts.
     */
    Observable<QueryRoomListByPhoneResponse> requestComKeysList(QueryComKeysListResquest comKeysListResquest);


    /**
     * Emits the InsertFamilyResponse consumed by FamilyView.showInsertFamily.
     */
    Observable<InsertFamilyResponse> requestInsertFamily(InsertFamilyRequest comKeysListResquest);
    Observable<UpdateFamilyResponse> requestUpdateFamily(UpdateFamilyRequest updateFamilyRequest);

    Observable<BaiduAccessTokenResponse> requestBaiduAccessToken(String apikey);

    Observable<DetectFaceResponse> requestDetectFace(String accessToken, String header, DetectFaceRequest detectFaceRequest);

    /**
     * Takes a list of match requests, so several faces can be compared in one call.
     */
    Observable<FaceMatchResponse> requestFaceMatch(String accessToken, String header,List<FaceMatchRequest> faceMatchRequestList);

    /**
     * Named requestHeadImgUpload here, yet has the same parameter and response types as
     * uploadHeadImg in the other models.
     */
    Observable<HeadImgUploadResponse> requestHeadImgUpload(MultipartBody.Part reqfile);
}
