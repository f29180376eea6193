/*
 * Receives the results of the four OwnerApplyModel calls, one method per call, with the same
 * response types.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.rtcchat.mvp.model.entity.HeadImgUploadResponse;
import com.jalderia.rtcchat.mvp.model.entity.InsertOwnerApplyResponse;
import com.jalderia.rtcchat.mvp.model.entity.face.DetectFaceResponse;

import app.core.framework.mvp.BaseView;

public interface OwnerApplyView extends BaseView {

    void showBaiduToken(BaiduAccessTokenResponse response);

    void showOwnerApply(InsertOwnerApplyResponse response);

    void showFaceDetect(DetectFaceResponse response);

    void showHeadImgUpload(HeadImgUploadResponse response);
}
