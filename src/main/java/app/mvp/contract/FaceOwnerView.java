/*
 * View callbacks, one for each FaceOwnerModel method. Each callback receives the response type
 * that the matching method's Observable emits, covering face collection, owner lookup, face image
 * URL, token, detection, matching and image upload.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.rtcchat.mvp.model.entity.CollectionPersonFaceResponse;
import com.jalderia.rtcchat.mvp.model.entity.GetFaceImgUrlResponse;
import com.jalderia.rtcchat.mvp.model.entity.HeadImgUploadResponse;
import com.jalderia.rtcchat.mvp.model.entity.face.DetectFaceResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.FaceMatchResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryOneOwnerResponse;

import app.core.framework.mvp.BaseView;

public interface FaceOwnerView extends BaseView {
    void showCollectionPersonFace( CollectionPersonFaceResponse collectionPersonFaceResponse);
    /**
     * Owner lookup result; this is the one callback that FaceRecognitionView does not have.
     */
    void showOneOwner( QueryOneOwnerResponse  queryOneOwnerResponse);
    void showFaceImgUrl(GetFaceImgUrlResponse getFaceImgUrlResponse);
    void showBaiduAccessToken(BaiduAccessTokenResponse baiduAccessTokenResponse);
    void showDetectFace(DetectFaceResponse detectFaceResponse);
    void showFaceMatch(FaceMatchResponse  faceMatchResponse);
    void showHeadImgUpload(HeadImgUploadResponse headImgUploadResponse);

}
