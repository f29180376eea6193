/*
 * Binds a FaceBaseModel to a PlainView through the base presenter and holds an injected
 * RxErrorHandler. It defines no requests, and onDestroy only delegates to the base class.
 */
package com.jalderia.rtcchat.mvp.presenter;

import com.jalderia.common.mvp.BasePresenter;

import app.mvp.contract.FaceBaseModel;
import app.mvp.contract.PlainView;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 主页面Fragment的Presenter
 */
public class MainFragmentPresenter extends BasePresenter<FaceBaseModel, PlainView> {
    @Inject
    public RxErrorHandler errorHandler;//让 Dagger2 自动注入 RxErrorHandler


    public MainFragmentPresenter(FaceBaseModel model, PlainView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
