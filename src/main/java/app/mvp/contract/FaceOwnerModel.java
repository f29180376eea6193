/*
 * Face contract covering the same operations as FaceModel under different method names. It adds
 * requestOneOwner to look up a single owner. Its seven Observable types line up one to one with
 * the seven callbacks in FaceOwnerView.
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
import com.jalderia.rtcchat.mvp.model.entity.request.QueryOneOwnerRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.FaceMatchResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryOneOwnerResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import app.core.base.mvp.BaseModel2;

public interface FaceOwnerModel extends BaseModel2 {

    /**
     * Uses the same request and response types as FaceModel.collectPersonFace.
     */
    public Observable<CollectionPersonFaceResponse> requestCollectionPersonFace(CollectionPersonFaceRequest collectPersonFaceRequest);
    public Observable<QueryOneOwnerResponse> requestOneOwner(QueryOneOwnerRequest queryOneOwnerRequest);
    public  Observable<GetFaceImgUrlResponse> requestFaceImgUrl(GetFaceImgUrlResquest faceImgUrlResquest);

    /**
     * Takes an API key string and emits a token response; the detect and match calls below take an
     * access token string instead.
     */
    public Observable<BaiduAccessTokenResponse> requestBaiduAccessToken(String apikey);

    public Observable<DetectFaceResponse> requestDetectFace(String accessToken, String header, DetectFaceRequest detectFaceRequest);

    /**
     * Same signature as FamilyModel.requestFaceMatch, which lets one implementation serve both
     * contracts.
     */
    public Observable<FaceMatchResponse> requestFaceMatch(String accessToken, String header, List<FaceMatchRequest> faceMatchRequestList);

    /**
     * Shares this exact signature with the upload calls in FaceModel, ComplaintModel and
     * HeadImgModel.
     */
    public Observable<HeadImgUploadResponse> uploadHeadImg(MultipartBody.Part reqfile);
}
