/*
 * View contract that receives a user's complaint query response to display.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.response.QueryComplaintByUserIdResponse;

import app.core.framework.mvp.BaseView;

public interface ComplaintView extends BaseView {
    void showComplaints(QueryComplaintByUserIdResponse entity);
}
