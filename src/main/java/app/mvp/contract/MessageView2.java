/*
 * View callback that receives the newest message response emitted by MessageModel.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.response.QueryNewestMessageByTypeResponse;

import app.core.framework.mvp.BaseView;

public interface MessageView2 extends BaseView {
    void showNewestMessageByType(QueryNewestMessageByTypeResponse messageByTypeResponse);
}
