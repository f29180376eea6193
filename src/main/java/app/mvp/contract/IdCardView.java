/*
 * View contract that receives, in separate callbacks, the access token response, the card
 * detection response and the add-card response.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.rtcchat.mvp.model.entity.DetectIdCardResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.AddIdentCardResponse;

import app.core.framework.mvp.BaseView;

public interface IdCardView extends BaseView {
    void showAccessToken(BaiduAccessTokenResponse response);

    void showIdCardDetection(DetectIdCardResponse detectText);

    void showIdCardAdded(AddIdentCardResponse response);

}
