/*
 * Callbacks for room application: the agreement text, the auth-code reply, the application result,
 * the residential configuration and hiding the loading state. Each response type matches one
 * RoomApplyModel call.
 */
package app.mvp.contract;

import android.text.SpannableString;

import com.jalderia.rtcchat.mvp.model.entity.AuthCodeResponse;
import com.jalderia.rtcchat.mvp.model.entity.RoomApplyResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryResidentialConfigByIdResponse;

import app.core.framework.mvp.BaseView;

public interface RoomApplyView extends BaseView {

    void showAgreement(SpannableString agreement);

    void showAuthCode(AuthCodeResponse response);

    void showRoomApply(RoomApplyResponse response);

    void showResidentialConfig(QueryResidentialConfigByIdResponse response);

    void hideLoading();
}
