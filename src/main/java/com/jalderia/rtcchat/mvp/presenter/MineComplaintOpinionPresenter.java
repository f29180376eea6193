/*
 * Fetches a user's complaints through the model and passes the response to the view, and opens a
 * user picker that selects one user. The query runs the model call on the io scheduler and retries
 * it once after a two-second delay. The response comes back on the main thread, and failures go to
 * errorHandler. errorHandler must be set before a query runs, and onDestroy clears it.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.entity.UserViewInfo;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryComplaintByUserIdRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryComplaintByUserIdResponse;

import app.mvp.contract.ComplaintUserApi;
import app.mvp.contract.ComplaintView;
import app.util.RxUtils;
import com.project.common.widget.preview.builder.UserPickerBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MineComplaintOpinionPresenter extends BasePresenter<ComplaintUserApi, ComplaintView> {
    /**
     * 构造函数
     */
    public MineComplaintOpinionPresenter(ComplaintUserApi model, ComplaintView rootView) {
        super(model, rootView);
    }

    /**
     * Each ErrorHandleSubscriber receives this value when the query subscribes. Whatever the field
     * holds at that moment is what handles that request's failures.
     */
    public RxErrorHandler errorHandler;
    public Application application;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * 根据用户id查询投诉
     */
    public void queryComplaintByUserId(QueryComplaintByUserIdRequest queryComplaintByUserIdRequest) {
        // The first subscribeOn(io) decides where the model call runs. The later
        // subscribeOn(mainThread) only moves the doOnSubscribe hook. observeOn delivers onNext and
        // doFinally on the main thread. RetryWithDelay(1, 2) resubscribes the model call once, two
        // seconds after it fails.
        mModel.queryComplaintByUserId(queryComplaintByUserIdRequest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                }).compose(RxUtils.bindToLifecycle(mRootView))//使用 Rx 生命周期进行管理   绑定生命周期中将v添加收尾处理  使用 Rx 生命周期进行管理
                .subscribe(new ErrorHandleSubscriber<QueryComplaintByUserIdResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryComplaintByUserIdResponse response) {
                        mRootView.showComplaints(response);
                    }
                });
    }

    /**
     * 打开用户选择器
     */
    public void showUserPicker(Context con, final int subscript, ArrayList<UserViewInfo> users) {
        // The cast requires con to be an Activity; any other Context throws ClassCastException
        // here. subscript becomes the picker's starting position in users.
        UserPickerBuilder builder = UserPickerBuilder.from((Activity) con);
        builder.setData(users);
        builder.setCurrentIndex(subscript);
        builder.setSingleMode(true);
        builder.setType(UserPickerBuilder.PickerType.Number);
        builder.start();
    }
}
