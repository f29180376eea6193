package com.jalderia.common.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalderia.common.mvp.MvpPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.trello.rxlifecycle2.android.FragmentEvent;

import app.lifecycle.FragmentLifecycleProvider;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

/**
 * Base of the app's fragments: hands the AppComponent to the fragment, binds its views and runs
 * its hooks. As with BaseCameraActivity, every hook name the fragments use is called.
 */
public abstract class BaseFragment<P extends MvpPresenter> extends Fragment implements FragmentLifecycleProvider {

    public final String TAG = getClass().getSimpleName();
    /**
     * The injected presenter, under both names the fragments use.
     */
    @Nullable
    public P presenter;
    @Nullable
    public P mPresenter;
    public final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    public Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent appComponent = ((BaseApplication) getActivity().getApplication()).getAppComponent();
        setupFragmentComponent(appComponent);
        setupComponent(appComponent);
        injectComponent(appComponent);
        setupActivityComponent(appComponent);
        registerEventBus();
        registerEvents();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = initView(inflater, container, savedInstanceState);
        if (view == null) {
            view = createView(inflater, container, savedInstanceState);
        }
        if (view != null) {
            unbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData(savedInstanceState);
        initView(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
        unbinder = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
        unregisterEvents();
        if (presenter != null) {
            presenter.onDestroy();
        }
        presenter = null;
        mPresenter = null;
    }

    @NonNull
    @Override
    public final Subject<FragmentEvent> getLifecycleSubject() {
        return lifecycleSubject;
    }

    /**
     * The fragment's view; one of initView and createView returns it.
     */
    @Nullable
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return null;
    }

    @Nullable
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return null;
    }

    /**
     * Run once the view is bound and the activity created.
     */
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    public void initView(@Nullable Bundle savedInstanceState) {
    }

    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    public void setupComponent(@NonNull AppComponent appComponent) {
    }

    public void injectComponent(@NonNull AppComponent appComponent) {
    }

    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    public void registerEventBus() {
    }

    public void registerEvents() {
    }

    public void unregisterEventBus() {
    }

    public void unregisterEvents() {
    }

    public void launchActivity(Class<?> activityClass) {
        AppManager.getInstance().startActivity(new Intent(getActivity(), activityClass));
    }
}
