/*
 * Presenter shell binding ElevatorBaseModel to ElevatorBaseView, with four injected fields and no
 * requests of its own.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.app.Application;

import com.jalderia.common.mvp.BasePresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import app.mvp.contract.ElevatorBaseModel;
import app.mvp.contract.ElevatorBaseView;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MvpTemplateTestActivityPresenter extends BasePresenter<ElevatorBaseModel, ElevatorBaseView> {

    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;//当前 App 引用
    @Inject
    public ImageLoader dataHelper;
    @Inject
    public AppManager activityManager;//全局管理类,管理所有 Activity

    @Inject
    public MvpTemplateTestActivityPresenter(ElevatorBaseModel model, ElevatorBaseView rootView) {
        super(model, rootView);
    }

    /**
     * Only the base teardown runs; unlike the other presenters, errorHandler and the other
     * injected references are not set to null here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
