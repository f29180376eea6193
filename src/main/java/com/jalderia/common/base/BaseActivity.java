/*
 * A base screen for an MVP app: onCreate sets the status bar, injects router fields, inflates and
 * binds the layout given by getLayoutId, then calls initData before initViews. onDestroy undoes
 * that state by cancelling the timer fields, unbinding views and destroying the presenter before
 * dropping it. The other members forward to AppManager, lazily build an activity-scoped cache, and
 * expose a lifecycle subject and config flags.
 */
package com.jalderia.common.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.InflateException;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle2.android.ActivityEvent;

import app.lifecycle.LifecycleProvider;
import app.core.arch.init.AppInitializer;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.CacheType;
import com.jess.arms.integration.cache.Cache;
import app.lifecycle.ActivityConfig;
import com.jalderia.common.mvp.MvpPresenter;
import app.util.CommonUtils;
import app.util.StatusBarUtils;
import app.util.ViewFactory;
import app.core.arch.widget.LoadingDialog;
import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.Timer;
import java.util.TimerTask;

public abstract class BaseActivity<P extends MvpPresenter> extends BaseCameraActivity

        implements ActivityConfig {
    /**
     * Uses the runtime subclass's simple name, so each screen logs under its own tag.
     */
    public final String tag = this.getClass().getSimpleName();
    public @Nullable
    P presenter, mPresenter;
    /**
     * A BehaviorSubject gives each new subscriber the latest event emitted before it subscribed,
     * then every later one.
     */
    public final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    public LoadingDialog loadingDialog;
    public Unbinder unbinder;

    public Cache<String, Object> cache;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v(tag, "==BaseActivity=onCreate==");
        StatusBarUtils.getInstance().setStatusBar(getWindow(), true);
        ARouter.getInstance().inject(this);
        // Any exception other than InflateException is printed and swallowed, so initData and
        // initViews still run even when no layout was set.
        try {
            new AppInitializer();
            int layoutResId = getLayoutId(savedInstanceState);
            // A layout id of 0 skips setContentView and binding, which leaves unbinder null;
            // onDestroy checks for that.
            if (layoutResId != 0) {
                setContentView(layoutResId);
                //View注解框架绑定
                unbinder = ButterKnife.bind(this);
            }
        } catch (Exception e) {
            if (e instanceof InflateException) throw e;
            e.printStackTrace();
        }
        // initData runs once the layout is set and bound: the screens' initData fill their views.
        initData(savedInstanceState);
        initViews(savedInstanceState);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // When ViewFactory returns null for a tag, the platform's default inflation builds the
        // view instead.
        View view = ViewFactory.createView(name, context, attrs);
        return view == null ? super.onCreateView(name, context, attrs) : view;
    }

    @Override
    public void onBackPressed() {
        Log.v("==onBackPressed==", "==onBackPressed==");
        handleBackPressed();
    }

    // handleBackPressed() is BaseCameraActivity's: it runs the screen's back hook.

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解绑并销毁资源
        stopTimer();
        loadingDialog = null;
        // Unbinder.EMPTY is skipped, so only a real binding is unbound.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
        unbinder = null;
        // The presenter is told to clean up before the reference is cleared.
        if (presenter != null) {
            presenter.onDestroy();
        }
        this.presenter = null;
    }

    /**
     * Cancels and clears timer and timerTask separately; either may be null, and calling this
     * again does nothing more.
     */
    private void stopTimer() {
        Log.i(tag, "==stopTimer==");
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    @NonNull
    public synchronized Cache<String, Object> provideCache() {
        if (cache == null) {
            cache = CommonUtils.getAppComponent(this).cacheFactory().build(CacheType.ACTIVITY_CACHE);
        }
        return cache;
    }

    public void openIntent(Intent intent) {
        AppManager.getInstance().startActivity(intent);
    }

    public void removeActivity(Class activity){
        AppManager.getInstance().removeActivity(activity);
    }

    public void finishActivity(Class<?> cls) {
        AppManager.getInstance().finishActivity(cls);
    }

    public void setTextIfNotNull(TextView view, String text) {
        if (view != null) {
            view.setText(text);
        }
    }

    /**
     * 显示dialog
     *
     * @param cancel  为true时显示dialog,为false时只关闭当前dialog
     * @param message dialog显示message
     */
    public void showLoading(boolean cancel, String message) {
        // Any current dialog is dismissed first, so passing cancel as false only closes it; a null
        // or empty message falls back to the default text.
        dismissLoading();
        if (cancel) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setMessage(TextUtils.isEmpty(message) ? "加载中..." : message);
        }
    }

    /**
     * 关闭dialog
     */
    public void dismissLoading() {
        // The field is not cleared here, so a second call dismisses the same dialog again.
        Dialog dialog = loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    @NonNull
    public final Subject<ActivityEvent> getLifecycleSubject() {
        return this.lifecycleSubject;
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    /**
     * Both stay null unless assigned elsewhere; stopTimer cancels them when the activity is
     * destroyed.
     */
    public Timer timer;
    public TimerTask timerTask;
}
