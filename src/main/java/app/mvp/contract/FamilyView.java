/*
 * View callbacks matching FamilyModel's responses: rooms by phone, family insert and update
 * results, the access token, face detection, face matching and image upload.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.rtcchat.mvp.model.entity.HeadImgUploadResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListByPhoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.face.DetectFaceResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.FaceMatchResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.InsertFamilyResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.UpdateFamilyResponse;

import app.core.framework.mvp.BaseView;

public interface FamilyView extends BaseView {
     /**
      * Receives the response emitted by FamilyModel.requestComKeysList;
      * ElevatorQrView.showRoomListByPhone takes the same type.
      */
     void showRoomListByPhone(QueryRoomListByPhoneResponse comKeysListResponse);

     void showInsertFamily(InsertFamilyResponse insertFamilyResponse);
     /**
      * Update result, kept separate from the insert callback above so the view can react to each
      * one differently.
      */
     void showUpdateFamily(UpdateFamilyResponse updateFamilyResponse);

     public  void  showBaiduAccessToken(BaiduAccessTokenResponse baiduAccessTokenResponse);
     public  void  showDetectFace(DetectFaceResponse  detectFaceResponse);
     public  void  showFaceMatch(FaceMatchResponse  faceMatchResponse);
     void showHeadImgUpload(HeadImgUploadResponse headImgUploadResponse);

}
