/*
 * View callbacks for an owner application that includes faces. They receive the application
 * result, a list of strings, a face detection result, an access token response and an image upload
 * response.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.rtcchat.mvp.model.entity.HeadImgUploadResponse;
import com.jalderia.rtcchat.mvp.model.entity.InsertOwnerApplyResponse;
import com.jalderia.rtcchat.mvp.model.entity.face.DetectFaceResponse;

import java.util.ArrayList;

import app.core.framework.mvp.BaseView;

public interface OwnerFaceView extends BaseView {
    void showInsertOwnerApply(InsertOwnerApplyResponse insertOwnerApplyResponse);
    /**
     * Unlike the other callbacks, this one receives a plain ArrayList of strings rather than a
     * response object.
     */
    void showStringList(ArrayList<String> personUrlList);
    void showDetectFace(DetectFaceResponse personUrlList);

    void showBaiduAccessToken(BaiduAccessTokenResponse personUrlList);

    /**
     * Takes the same upload response type as the other upload callbacks.
     */
    void showHeadImgUpload(HeadImgUploadResponse headImgUploadResponse);
}
