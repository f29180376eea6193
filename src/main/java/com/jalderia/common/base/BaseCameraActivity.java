package com.jalderia.common.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.cache.Cache;

/**
 * Base of BaseActivity: hands the AppComponent to the screen, registers it on the EventBus and
 * runs its set-up and back hooks. The screens were written against several names for each hook,
 * so every name is called and a screen overrides the one it uses.
 */
public abstract class BaseCameraActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication application = (BaseApplication) getApplication();
        if (useFragment()) {
            for (FragmentManager.FragmentLifecycleCallbacks callbacks : application.getFragmentLifecycles()) {
                getSupportFragmentManager().registerFragmentLifecycleCallbacks(callbacks, true);
            }
        }
        AppComponent appComponent = application.getAppComponent();
        setupActivityComponent(appComponent);
        injectComponent(appComponent);
        setupComponent(appComponent);
        injectDependencies(appComponent);
        if (useEventBus()) {
            registerEventBus();
            registerEvents();
            registerBus();
        }
    }

    @Override
    public void onDestroy() {
        if (useEventBus()) {
            unregisterEventBus();
            unregisterEvents();
            unregisterBus();
        }
        super.onDestroy();
    }

    /**
     * Whether the register and unregister hooks run.
     */
    public boolean useEventBus() {
        return true;
    }

    /**
     * Whether the ConfigModules' fragment lifecycles watch this screen's fragments.
     */
    public boolean useFragment() {
        return true;
    }

    @NonNull
    public abstract Cache<String, Object> provideCache();

    /**
     * The layout BaseActivity sets; 0 sets none.
     */
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    /**
     * Runs before the layout is set.
     */
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Runs once the layout is set and bound: the view hook, then the listener hooks.
     */
    public void initViews(@Nullable Bundle savedInstanceState) {
        initView(savedInstanceState);
        setupView(savedInstanceState);
        initListener(savedInstanceState);
        initListeners(savedInstanceState);
        initEvent(savedInstanceState);
        initEvents(savedInstanceState);
        initEvents();
    }

    public void initView(@Nullable Bundle savedInstanceState) {
    }

    public void setupView(@Nullable Bundle savedInstanceState) {
    }

    public void initListener(@Nullable Bundle savedInstanceState) {
    }

    public void initListeners(@Nullable Bundle savedInstanceState) {
    }

    public void initEvent(@Nullable Bundle savedInstanceState) {
    }

    public void initEvents(@Nullable Bundle savedInstanceState) {
    }

    public void initEvents() {
    }

    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    public void injectComponent(@NonNull AppComponent appComponent) {
    }

    public void setupComponent(@NonNull AppComponent appComponent) {
    }

    public void injectDependencies(@NonNull AppComponent appComponent) {
    }

    public void registerEventBus() {
    }

    public void registerEvents() {
    }

    public void registerBus() {
    }

    public void unregisterEventBus() {
    }

    public void unregisterEvents() {
    }

    public void unregisterBus() {
    }

    /**
     * The back key. Each back hook by default calls the next one, so only the first a screen
     * overrides runs, even when it calls another as a helper; with none overridden back does
     * nothing.
     */
    public void handleBackPressed() {
        goBack();
    }

    public void goBack() {
        closePage();
    }

    public void closePage() {
        onBack();
    }

    public void onBack() {
        onBackClick();
    }

    public void onBackClick() {
        onBackClicked();
    }

    public void onBackClicked() {
        handleBack();
    }

    public void handleBack() {
        onBackAction();
    }

    public void onBackAction() {
    }
}
