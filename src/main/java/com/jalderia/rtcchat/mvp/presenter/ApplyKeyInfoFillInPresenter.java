/*
 * Supplies a StringListView2 with a fixed list of key-application step titles, with no model call.
 */
package com.jalderia.rtcchat.mvp.presenter;

import com.jalderia.common.mvp.BasePresenter;

import app.mvp.contract.PlaceholderModel;
import app.mvp.contract.StringListView2;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ApplyKeyInfoFillInPresenter extends BasePresenter<PlaceholderModel, StringListView2> {
    public RxErrorHandler errorHandler;

    public ApplyKeyInfoFillInPresenter(PlaceholderModel model, StringListView2 rootView) {
        super(model, rootView);
    }

    /**
     * The steps are pushed in order: ID card upload, residence details, then face capture.
     */
    public void loadKeyInfoSteps(){
        ArrayList<String> steps = new ArrayList<>();
        steps.add("上传身份证");
        steps.add("填写居住信息");
        steps.add("人脸采集");
        mRootView.showStringList(steps);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
