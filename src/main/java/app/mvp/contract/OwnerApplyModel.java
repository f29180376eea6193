/*
 * Declares the calls for an owner application: submit it, get an access token, detect a face and
 * upload a head image. Each returns an RxJava Observable.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.rtcchat.mvp.model.entity.HeadImgUploadResponse;
import com.jalderia.rtcchat.mvp.model.entity.InsertOwnerApplyRequest;
import com.jalderia.rtcchat.mvp.model.entity.InsertOwnerApplyResponse;
import com.jalderia.rtcchat.mvp.model.entity.face.DetectFaceRequest;
import com.jalderia.rtcchat.mvp.model.entity.face.DetectFaceResponse;

import app.core.base.mvp.BaseModel2;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public interface OwnerApplyModel extends BaseModel2 {

    Observable<InsertOwnerApplyResponse> insertOwnerApply(InsertOwnerApplyRequest request);

    /**
     * Takes the token request as a plain string instead of an entity.
     */
    Observable<BaiduAccessTokenResponse> queryBaiduToken(String request);

    /**
     * The url is the detection service's; the access token goes in its query.
     */
    Observable<DetectFaceResponse> detectFace(String url, String accessToken, DetectFaceRequest request);

    /**
     * The caller supplies a ready OkHttp multipart part.
     */
    Observable<HeadImgUploadResponse> uploadHeadImg(MultipartBody.Part request);
}
