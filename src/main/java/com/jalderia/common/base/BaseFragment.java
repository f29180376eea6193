/*
 * Supplies the shared lifecycle for the app's fragments. onCreate takes the AppComponent from the
 * BaseApplication, passes it through five injection hooks, then runs two event-registration hooks.
 * onCreateView asks three view factories in turn and binds ButterKnife to the first view one
 * returns. onActivityCreated runs initData and then initView(Bundle). Teardown unbinds the views
 * in onDestroyView, then in onDestroy unregisters events and destroys and drops the presenter.
 * Every hook does nothing by default, so a subclass overrides only the ones it needs.
 */
package com.jalderia.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.jalderia.common.mvp.MvpPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.trello.rxlifecycle2.android.FragmentEvent;

import app.core.arch.widget.LoadingDialog;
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

    /**
     * Taken from the runtime class, so each subclass gets its own simple name as its tag.
     */
    public final String TAG = getClass().getSimpleName();
    /**
     * The injected presenter, under both names the fragments use.
     */
    @Nullable
    public P presenter;
    @Nullable
    public P mPresenter;
    /**
     * Handed out by getLifecycleSubject; a BehaviorSubject gives each new subscriber the most
     * recent event emitted into it.
     */
    public final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    /**
     * Set in onCreateView only when a view was built, and cleared in onDestroyView.
     */
    public Unbinder unbinder;
    public Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept from onAttach so subclasses have a Context before the view exists.
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the fragment attached, and the application must be a BaseApplication or the cast
        // throws ClassCastException.
        AppComponent appComponent = ((BaseApplication) getActivity().getApplication()).getAppComponent();
        // Each hook gets the same component, in this order; all are empty here, so a subclass
        // overrides whichever name it uses.
        setupFragmentComponent(appComponent);
        setupComponent(appComponent);
        injectComponent(appComponent);
        setupActivityComponent(appComponent);
        inject(appComponent);
        // Registration runs after every injection hook, so injected fields are already set when
        // the event hooks run.
        registerEventBus();
        registerEvents();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The factories are tried in order and the first non-null view wins; a subclass overriding
        // only inflateView gets there after two nulls. If all three return null, no binding is
        // made and the fragment has no view.
        View view = initView(inflater, container, savedInstanceState);
        if (view == null) {
            view = createView(inflater, container, savedInstanceState);
        }
        if (view == null) {
            view = inflateView(inflater, container, savedInstanceState);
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
        // Unbinder.EMPTY has nothing to release, so only a real binding is unbound; the field is
        // nulled so the next view gets a fresh one.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
        unbinder = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the two registration hooks that onCreate runs.
        unregisterEventBus();
        unregisterEvents();
        // The presenter is told to release its work before both references to it are dropped.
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
     * The fragment's view; one of initView, createView and inflateView returns it.
     */
    @Nullable
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return null;
    }

    @Nullable
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return null;
    }

    @Nullable
    public View inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return null;
    }

    /**
     * Run once the view is bound and the activity created.
     */
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Not the view factory of the same name: this overload runs after initData, once the view
     * exists.
     */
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

    public void inject(@NonNull AppComponent appComponent) {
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
        // Uses the host activity as the Intent's context, so the fragment must be attached.
        AppManager.getInstance().startActivity(new Intent(getActivity(), activityClass));
    }

    public void openActivity(Class<?> activityClass) {
        launchActivity(activityClass);
    }

    /**
     * The fragment's back button: the host activity handles it as the back key.
     */
    public void goBack() {
        // Needs an attached activity; the fragment has no back handling of its own.
        getActivity().onBackPressed();
    }

    /**
     * Dims (below 1) or restores (1) the activity's window behind a popup.
     */
    public void setBackgroundAlpha(Activity activity, float alpha) {
        // The window's attributes are read, changed and set back; only setAttributes makes the new
        // alpha take effect, e.g. 0.5f half-dims the window and 1f restores it.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    /**
     * Shows (true) or closes (false) the loading dialog over the fragment's activity; the views'
     * showLoading(boolean, String) and the helper names below lead here.
     */
    public void showLoadingDialog(boolean show, String message) {
        if (show) {
            LoadingDialog.show(getActivity(), message);
        } else {
            LoadingDialog.dismiss(getActivity());
        }
    }

    /**
     * This and the four methods below pass both arguments unchanged to showLoadingDialog.
     */
    public void showLoading(boolean show, String message) {
        showLoadingDialog(show, message);
    }

    public void displayMessage(boolean show, String message) {
        showLoadingDialog(show, message);
    }

    public void showTip(boolean show, String message) {
        showLoadingDialog(show, message);
    }

    public void handleResult(boolean show, String message) {
        showLoadingDialog(show, message);
    }

    public void showProgress(boolean show, String message) {
        showLoadingDialog(show, message);
    }
}
