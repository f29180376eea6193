/*
 * Declares the same four calls as OwnerApplyModel, with identical parameter and return types, so
 * one class can implement both.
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

public interface TenantApplyModel extends BaseModel2 {
    /**
     * Submits through the InsertOwnerApply entities, the same ones OwnerApplyModel uses.
     */
    Observable<InsertOwnerApplyResponse> insertOwnerApply(InsertOwnerApplyRequest request);

    Observable<BaiduAccessTokenResponse> queryBaiduToken(String request);

    /**
     * Takes the detection url separately from the access token, as in OwnerApplyModel.
     */
    Observable<DetectFaceResponse> detectFace(String url, String accessToken, DetectFaceRequest request);

    Observable<HeadImgUploadResponse> uploadHeadImg(MultipartBody.Part request);

}
