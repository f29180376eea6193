/*
 * Presenter for the parking-record detail screen that only passes its model and view to
 * BasePresenter. It holds public errorHandler and application fields for its owner to fill, and
 * onDestroy does no more than the base teardown.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.app.Application;

import com.jalderia.common.mvp.BasePresenter;

import app.mvp.contract.BaseComplaintApi;
import app.mvp.contract.BaseComplaintView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class HistoryParkingRecordingDetailActivityPresenter extends BasePresenter<BaseComplaintApi, BaseComplaintView> {
    public RxErrorHandler errorHandler;
    public Application application;
    public HistoryParkingRecordingDetailActivityPresenter(BaseComplaintApi model, BaseComplaintView view){
        super(model, view);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
