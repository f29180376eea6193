/*
 * Holds public error-handler, application and image-loader fields but makes no requests;
 * construction and onDestroy only defer to BasePresenter.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.app.Application;

import com.jalderia.common.mvp.BasePresenter;

import app.mvp.contract.ModelBase;
import app.mvp.contract.ViewBase;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class CareSettingPresenter extends BasePresenter<ModelBase, ViewBase> {

    public RxErrorHandler rxErrorHandler;
    public Application application;
    public ImageLoader imageLoader;

    public CareSettingPresenter(ModelBase model, ViewBase rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
