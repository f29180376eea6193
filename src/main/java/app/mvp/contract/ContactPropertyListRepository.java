/*
 * Extends BaseView with one callback that receives a ResidentialListByPhoneResonse to display.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.response.ResidentialListByPhoneResonse;

import app.core.framework.mvp.BaseView;

/**
 * View of the property contact list.
 */
public interface ContactPropertyListRepository extends BaseView {
    void showResidentialList(ResidentialListByPhoneResonse response);
}
