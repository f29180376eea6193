/*
 * Shows the activity_electronic_id_photo layout and does no data loading or view setup of its own.
 * It only builds its dependency component, registers and unregisters with the event bus, and
 * closes itself on goBack.
 */
package com.jalderia.rtcchat.mvp.ui.activity.mine;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.presenter.ElectronicIdPhotoPresenter;

import app.di.component.ElectronicIdPhotoComponent;
import app.di.component.ElectronicIdPhotoInjector;
import app.mvp.contract.CommonBaseView;

import com.jess.arms.di.component.AppComponent;
import app.core.common.event.EventBusUtil;

/**
 * 电子证件照
 */
public class ElectronicIdPhotoActivity extends BaseActivity<ElectronicIdPhotoPresenter> implements CommonBaseView {

    @Override
    public void goBack() {
        killActivity(ElectronicIdPhotoActivity.class);
    }


    /**
     * Empty, so nothing is read from the bundle or loaded when the screen starts.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_electronic_id_photo;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void registerEventBus() {
        EventBusUtil.register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBusUtil.unregister(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component with this activity as its module, then
        // injects into this activity; build comes after both setters.
        ElectronicIdPhotoInjector.Builder builder = ElectronicIdPhotoComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

}
