/*
 * Ties a DoorBaseModel to a CommonBaseView through BasePresenter and adds no requests or view
 * logic of its own; its errorHandler and application fields are assigned nowhere in this class.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.app.Application;

import com.jalderia.common.mvp.BasePresenter;

import app.mvp.contract.CommonBaseView;
import app.mvp.contract.DoorBaseModel;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ElectronicIdPhotoPresenter extends BasePresenter<DoorBaseModel, CommonBaseView> {

    public RxErrorHandler errorHandler;

    public Application application;

    public ElectronicIdPhotoPresenter(DoorBaseModel model, CommonBaseView view) {
        super(model, view);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
