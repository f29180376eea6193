/*
 * View callbacks for face management that mirror FaceModel's six operations. Each receives the
 * response type emitted by the matching FaceModel method: collection, image URL, token, detection,
 * matching and upload.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.rtcchat.mvp.model.entity.CollectionPersonFaceResponse;
import com.jalderia.rtcchat.mvp.model.entity.GetFaceImgUrlResponse;
import com.jalderia.rtcchat.mvp.model.entity.HeadImgUploadResponse;
import com.jalderia.rtcchat.mvp.model.entity.face.DetectFaceResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.FaceMatchResponse;

import app.core.framework.mvp.BaseView;

/**
 * 人脸管理
 */
public interface FaceRecognitionView extends BaseView {
    void showCollectionPersonFace( CollectionPersonFaceResponse collectionPersonFaceResponse);
    void showFaceImgUrl(GetFaceImgUrlResponse getFaceImgUrlResponse);
    void showBaiduAccessToken(BaiduAccessTokenResponse baiduAccessTokenResponse);
    void showDetectFace(DetectFaceResponse  detectFaceResponse);
    void showFaceMatch(FaceMatchResponse  faceMatchResponse);
    void showHeadImgUpload(HeadImgUploadResponse headImgUploadResponse);
}
