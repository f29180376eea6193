/*
 * View contract whose single callback receives the activation licence code response for display.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.ActivationLicenceCodeResponse;

import app.core.framework.mvp.BaseView;

/**
 * 界面激活版
 */
public interface ActivationView extends BaseView {
    public void showActivationCode(ActivationLicenceCodeResponse activationLicenceCodeResponse);
}
