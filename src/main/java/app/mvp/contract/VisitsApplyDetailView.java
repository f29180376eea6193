/*
 * Receives the detail entity of one visit application for display.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.response.VisitsApplyDetailResponse;

import app.core.framework.mvp.BaseView;

public interface VisitsApplyDetailView extends BaseView {

    void showVisitsDetail(VisitsApplyDetailResponse response);
}
