/*
 * Callbacks for login: the agreement text as a SpannableString, the auth-code reply, the login
 * result and hiding the loading state.
 */
package app.mvp.contract;

import android.text.SpannableString;

import com.jalderia.rtcchat.mvp.model.entity.AuthCodeResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.ApploginByTypeResponse;

import app.core.framework.mvp.BaseView;

public interface LoginView extends BaseView {

    void showAgreement(SpannableString spannableString);

    void showAuthCode(AuthCodeResponse response);

    void showLogin(ApploginByTypeResponse response);

    void hideLoading();
}
