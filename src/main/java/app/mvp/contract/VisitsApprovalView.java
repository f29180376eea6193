/*
 * Receives an approval result and the application list, matching the two VisitsApprovalModel
 * calls, plus a list of image strings.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.response.ApprovalVisitsApplyResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.MyVisitsApplyResponse;

import app.core.framework.mvp.BaseView;

import java.util.ArrayList;

public interface VisitsApprovalView extends BaseView {

    void showApprovalResult(ApprovalVisitsApplyResponse response);

    void showMyVisitsApply(MyVisitsApplyResponse response);

    void showImageList(ArrayList<String> images);
}
