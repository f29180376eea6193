/*
 * View contract for the register list, where the delete callback pairs its response with an int
 * position supplied by the caller rather than read from the response.
 */
package app.mvp.contract;

import app.core.framework.mvp.BaseView;

import com.jalderia.rtcchat.mvp.model.entity.response.DeleteRenovationRegisterResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryRenovationRegisterListResponse;

public interface RenovationRegisterView extends BaseView {
    void showRegisterList(QueryRenovationRegisterListResponse response);
    void showDeleteRegister(DeleteRenovationRegisterResponse response, int position);
}
