/*
 * Loads pages of users from the model into a shared list that backs a RecyclerView adapter, after
 * first requesting runtime permissions through PermissionUtils. The first load runs on ON_CREATE
 * as a pull-to-refresh. Later calls either refresh from page 1 or append the next page, using the
 * last received user's id as the cursor. page, firstLoad, users and insertPosition persist between
 * calls, and users and adapter must be assigned before any result arrives.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.mvp.model.entity.User;

import com.jess.arms.integration.AppManager;
import app.util.RxUtils;
import lib.app.framework.utils.PermissionUtils;
import app.mvp.contract.UserListModel;
import app.mvp.contract.PermissionView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class UserPresenter extends BasePresenter<UserListModel, PermissionView> {
    public RxErrorHandler errorHandler;
    public AppManager router;
    public Application application;
    public List<User> users;
    public RecyclerView.Adapter adapter;

    /**
     * Index in users where the latest page was appended, used to tell the adapter which range was
     * inserted.
     */
    public int insertPosition;
    /**
     * Request cursor: reset to 1 for a refresh, otherwise the id of the last user received.
     */
    public int page = 1;
    /**
     * Stays true until the first pull-to-refresh, which is allowed to be served from cache.
     */
    public boolean firstLoad = true;

    public UserPresenter(UserListModel model, PermissionView rootView) {
        super(model, rootView);
    }


    /**
     * The initial load counts as a refresh, so it consumes firstLoad and does not evict the cache.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        this.requestUsersWithPermission(true);
    }

    /**
     * When permission is granted, the real request runs. On either refusal the loading indicator
     * is hidden here, because no request follows that could hide it.
     */
    public void requestUsersWithPermission(boolean pullToRefresh) {
        PermissionUtils.request(new PermissionUtils.PermissionCallback() {

            @Override
            public void onGranted() {
                requestUsers(pullToRefresh);
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
                mRootView.showMessage("Request permissions failure");
                mRootView.hideLoading();
            }

            @Override
            public void onNeverAskAgain(List<String> deniedForeverPermissions) {
                mRootView.showMessage("Need to go to the settings");
                mRootView.hideLoading();
            }
        }, mRootView.getRxPermissions(), this.errorHandler);
    }

    /**
     * Trace of the cache flag: on the first refresh firstLoad is true, so isEvictCache is false
     * and firstLoad becomes false. Every later refresh evicts the cache. A load-more call
     * (pullToRefresh false) never evicts and keeps the current page.
     */
    public final void requestUsers(final boolean pullToRefresh) {
        if (pullToRefresh) page = 1;//下拉刷新默认只请求第一页
        boolean isEvictCache = pullToRefresh && !firstLoad;//是否驱逐缓存,为ture即不使用缓存,每次下拉刷新即需要最新数据,则不使用缓存
        if (pullToRefresh && firstLoad)
            firstLoad = false;//第一次下拉刷新默认不驱逐缓存
        // The first subscribeOn runs the model call on the io scheduler. The later
        // subscribeOn(mainThread) makes doOnSubscribe run on the main thread, where it can touch
        // views. doFinally turns the indicator off after success, error or disposal.
        mModel.requestUsers(page, isEvictCache)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh) mRootView.showLoading();//显示下拉刷新的进度条
                    else mRootView.showPermissionRationale();//显示上拉加载更多的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh) mRootView.hideLoading();//隐藏下拉刷新的进度条
                    else mRootView.closePermissionDialog();//隐藏上拉加载更多的进度条
                })
                .compose(RxUtils.bindToLifecycle(mRootView))//使用RxLifecycle,使Disposable和Activity一起销毁
                .subscribe(new ErrorHandleSubscriber<List<User>>(errorHandler) {
                    @Override
                    public void onNext(List<User> list) {
                        // onNext expects a non-empty page, since the last element's id is read.
                        // For example, a page ending with id 40 makes the next load-more request
                        // pass 40.
                        page = list.get(list.size() - 1).getId();//获取最后一个条目的 ID,用于下一次请求新数据
                        if (pullToRefresh) users.clear();//如果是下拉刷新则清空列表
                        // Example: with 20 users listed and 10 arriving by load-more,
                        // insertPosition is 20 and the adapter is told that 10 items were inserted
                        // at index 20.
                        insertPosition = users.size();
                        users.addAll(list);//将新数据添加到现有集合中
                        if (pullToRefresh)
                            adapter.notifyDataSetChanged();//刷新列表
                        else
                            adapter.notifyItemRangeInserted(insertPosition, list.size());//显示新加载的数据项
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the list, adapter and handler references are dropped so
        // the presenter no longer holds them.
        super.onDestroy();
        this.adapter = null;
        this.users = null;
        this.errorHandler = null;
    }
}
