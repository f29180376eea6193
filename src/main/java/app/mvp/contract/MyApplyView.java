/*
 * View callback that receives the application list response emitted by MyApplyModel.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.response.QueryMyApplyResponse;

import app.core.framework.mvp.BaseView;

public interface MyApplyView extends BaseView {
    void showMyApply(QueryMyApplyResponse queryMyApplyResponse);
}
