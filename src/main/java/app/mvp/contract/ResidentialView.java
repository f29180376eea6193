/*
 * View contract that receives the residential list response to display.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.response.ResidentialListByPhoneResonse;

import app.core.framework.mvp.BaseView;

public interface ResidentialView extends BaseView {
    void showResidentialList(ResidentialListByPhoneResonse entity);
}
