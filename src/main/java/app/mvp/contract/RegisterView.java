/*
 * View contract receiving the three response types RegisterModel returns. Its showOwnerById also
 * takes an int named tipCount, while DoorKeyView's method of the same name takes one named length.
 */
package app.mvp.contract;

import app.core.framework.mvp.BaseView;

import com.jalderia.rtcchat.mvp.model.entity.response.QueryElectronicRegisterByTelephoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryOwnerByIdResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryRenovationByTelephoneResponse;

public interface RegisterView extends BaseView {
    void showElectronicRegister(QueryElectronicRegisterByTelephoneResponse response);
    void showRenovationByTelephone(QueryRenovationByTelephoneResponse response);
    void showOwnerById(QueryOwnerByIdResponse response, int tipCount);
}
