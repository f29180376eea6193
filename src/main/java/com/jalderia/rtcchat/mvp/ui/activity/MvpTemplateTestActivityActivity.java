/*
 * A template MVP screen: its component injects the presenter, it implements ElevatorBaseView, and
 * its back action only finishes it.
 */
package com.jalderia.rtcchat.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.rtcchat.mvp.presenter.MvpTemplateTestActivityPresenter;
import com.jess.arms.di.component.AppComponent;

import app.di.component.MvpTemplateTestActivityComponent;
import app.mvp.contract.ElevatorBaseView;

/**
 * The MVP template screen: it gets its presenter injected and shows no layout of its own.
 */
public class MvpTemplateTestActivityActivity extends BaseActivity<MvpTemplateTestActivityPresenter> implements ElevatorBaseView {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide AppComponent, passes this activity as the module,
        // and injects this activity's presenter field.
        MvpTemplateTestActivityComponent.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void handleBackPressed() {
        finish();
    }
}
