/*
 * Receives the list of visit applications and, separately, a list of image strings to show.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.response.MyVisitsApplyResponse;

import app.core.framework.mvp.BaseView;

import java.util.ArrayList;

public interface MyVisitsView extends BaseView {

    void showMyVisits(MyVisitsApplyResponse response);

    void showImageList(ArrayList<String> images);
}
