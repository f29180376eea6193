/*
 * View contract that receives the whole renovation-list response RenovationListModel emits.
 */
package app.mvp.contract;

import app.core.framework.mvp.BaseView;

import com.jalderia.rtcchat.mvp.model.entity.response.QueryRenovationListByOwnerResponse;

public interface RenovationListView extends BaseView {
    void showRenovationList(QueryRenovationListByOwnerResponse response);
}
