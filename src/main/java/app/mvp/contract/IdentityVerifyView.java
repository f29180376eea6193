/*
 * View contract for an identity verification flow. Each of its three callbacks receives one
 * complete response object, covering token retrieval, image upload and ID card input.
 */
package app.mvp.contract;

import app.core.framework.mvp.BaseView;

import com.jalderia.rtcchat.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.rtcchat.mvp.model.entity.HeadImgUploadResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.IdCardInputResponse;

public interface IdentityVerifyView extends BaseView {
    void showBaiduAccessToken(BaiduAccessTokenResponse response);
    void showHeadImgUpload(HeadImgUploadResponse response);
    void showIdCardInput(IdCardInputResponse response);
}
