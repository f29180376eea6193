/*
 * View callback that receives the same broadcast details response type that BroadcastModel2 emits.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.response.QueryBroadcastDetailsResponse;

import app.core.framework.mvp.BaseView;

public interface BroadcastView extends BaseView {

    void showBroadcastDetails(QueryBroadcastDetailsResponse broadcastDetailsRes);


}
