/*
 * Model contract for collecting a person's face. It submits a collected face, fetches a face image
 * URL, and uploads an image part. It also holds three calls around an access token:
 * fetchBaiduAccessToken turns an API key into a token response, and requestDetectFace and
 * matchFace each take an access token string and a header string with their request. All results
 * arrive as RxJava Observables.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.rtcchat.mvp.model.entity.CollectionPersonFaceRequest;
import com.jalderia.rtcchat.mvp.model.entity.CollectionPersonFaceResponse;
import com.jalderia.rtcchat.mvp.model.entity.GetFaceImgUrlResponse;
import com.jalderia.rtcchat.mvp.model.entity.GetFaceImgUrlResquest;
import com.jalderia.rtcchat.mvp.model.entity.HeadImgUploadResponse;
import com.jalderia.rtcchat.mvp.model.entity.face.DetectFaceRequest;
import com.jalderia.rtcchat.mvp.model.entity.face.DetectFaceResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.FaceMatchRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.FaceMatchResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import app.core.base.mvp.BaseModel2;

public interface FaceModel extends BaseModel2 {
    public Observable<CollectionPersonFaceResponse> collectPersonFace(CollectionPersonFaceRequest collectPersonFaceRequest);
    public Observable<GetFaceImgUrlResponse> fetchFaceImgUrl(GetFaceImgUrlResquest getFaceImgUrlResquest);
    public Observable<BaiduAccessTokenResponse> fetchBaiduAccessToken(String apikey);

    /**
     * Same signature as FaceOwnerModel.requestDetectFace and FamilyModel.requestDetectFace, so one
     * class implementing these contracts can share a single method.
     */
    public Observable<DetectFaceResponse> requestDetectFace(String accessToken, String header, DetectFaceRequest detectFaceRequest);

    /**
     * Takes a list of FaceMatchRequest items, so several faces go into one call and come back in
     * one FaceMatchResponse.
     */
    public Observable<FaceMatchResponse> matchFace(String accessToken, String header, List<FaceMatchRequest> faceMatchRequestList);

    public Observable<HeadImgUploadResponse> uploadHeadImg(MultipartBody.Part reqfile);
}
