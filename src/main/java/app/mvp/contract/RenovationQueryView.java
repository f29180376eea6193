/*
 * View callback that receives the renovation lookup response emitted by RenovationQueryModel.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.response.QueryRenovationByTelephoneResponse;

import app.core.framework.mvp.BaseView;

/**
 * 装修预约查询
 */
public interface RenovationQueryView extends BaseView {

    public void showRenovationByTelephone( QueryRenovationByTelephoneResponse  queryRenovationByTelephoneResponse);
}
