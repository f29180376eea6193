/*
 * View contract for a broadcast list, with a separate callback for the empty case.
 */
package app.mvp.contract;

import app.core.framework.mvp.BaseView;

import com.jalderia.rtcchat.mvp.model.entity.response.QueryBroadcastByUserIdListResponse;

public interface BroadcastListView extends BaseView {
    void showBroadcastList(QueryBroadcastByUserIdListResponse response, boolean isAppending);
    void showBroadcastEmpty();
}
