/*
 * View contract for phone binding that receives both response objects plus two UI instructions:
 * start a countdown, and show SpannableString text that the caller builds before passing it in.
 */
package app.mvp.contract;

import android.text.SpannableString;

import app.core.framework.mvp.BaseView;

import com.jalderia.rtcchat.mvp.model.entity.AuthCodeResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.UpdateUserTelResponse;

public interface PhoneBindView extends BaseView {
    void startCountdown();
    void showHighlightedText(SpannableString spannable);
    void showAuthCode(AuthCodeResponse response);
    void showUpdateTel(UpdateUserTelResponse response);
}
