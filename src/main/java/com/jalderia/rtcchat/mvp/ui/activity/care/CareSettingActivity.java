/*
 * Care settings screen built on the app's BaseActivity. It supplies its layout resource and
 * injects its dependencies through a Dagger component built from the app component and this view.
 * It registers with the event bus and unregisters from it through the EventBusUtil hooks. initData
 * and initListener are empty, so the screen only shows its layout. killMyself closes this activity
 * class through the AppManager.
 */
package com.jalderia.rtcchat.mvp.ui.activity.care;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.presenter.CareSettingPresenter;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import app.core.common.event.EventBusUtil;
import app.di.component.DaggerCareSettingComponent;
import app.main.chat.mvp.contract.CareSettingView;

public class CareSettingActivity extends BaseActivity<CareSettingPresenter> implements CareSettingView {

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_care_setting;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The builder needs both the app component and this activity as the view before build();
        // inject(this) then supplies this activity's injected members.
        DaggerCareSettingComponent.builder().setAppComponent(appComponent).setView(this).build().inject(this);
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
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initListener(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void killMyself() {
        // The activity is closed by class through the AppManager rather than by calling finish on
        // this instance.
        AppManager.getInstance().killActivity(CareSettingActivity.class);
    }
}
