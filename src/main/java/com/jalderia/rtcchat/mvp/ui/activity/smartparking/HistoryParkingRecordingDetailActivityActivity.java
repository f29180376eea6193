/*
 * Hooks a presenter-backed activity into Dagger injection and the event bus. setupComponent builds
 * a component from the app component and this view, then injects it. initPresenterData hands off
 * to initData, and the register and unregister pair ties the bus subscription to this instance.
 */
package com.jalderia.rtcchat.mvp.ui.activity.smartparking;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.rtcchat.mvp.presenter.HistoryParkingRecordingDetailActivityPresenter;

import app.di.component.DaggerHistoryParkingRecordingDetailComponent;
import app.di.component.HistoryParkingRecordingDetailComponent;
import app.mvp.contract.BaseComplaintView;
import com.jess.arms.di.component.AppComponent;
import app.core.common.event.EventBusUtil;
import com.jess.arms.integration.AppManager;

/**
 * Description: 历史录像
 **/
public class HistoryParkingRecordingDetailActivityActivity extends BaseActivity<HistoryParkingRecordingDetailActivityPresenter> implements BaseComplaintView {

    @Override
    public void onAppRestart() {
        restartApp();
    }

    public void restartApp() {
        // An app restart only closes instances of this activity class through the app manager and
        // launches nothing new.
        AppManager.getInstance().finishActivity(HistoryParkingRecordingDetailActivityActivity.class);
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        HistoryParkingRecordingDetailComponent.Builder builder = DaggerHistoryParkingRecordingDetailComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        // The builder needs both the app component and this view before build(), because the
        // generated component takes this activity as its view.
        builder.build().inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initEvents(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initPresenterData(@Nullable Bundle savedInstanceState) {
        initData();
    }

    public final void initData() {

    }

    @Override
    public void registerEventBus() {
        EventBusUtil.register(this);
    }

    @Override
    public void unregisterEventBus() {
        // This mirrors registerEventBus, so the bus stops holding this activity once it is
        // released.
        EventBusUtil.unregister(this);
    }
}
