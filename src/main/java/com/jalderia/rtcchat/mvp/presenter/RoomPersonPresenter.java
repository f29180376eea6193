/*
 * Loads the people linked to the user's room and shows them in the view. The model call runs on
 * IO, a loader is shown and hidden on the main thread, one retry happens after a delay, and errors
 * go to the shared error handler. It also supplies the view with a fixed list of two role names,
 * with no request involved.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.util.Log;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryMyRoomPeopleRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryMyRoomPeopleResponse;

import app.mvp.contract.RoomPeopleModel;
import app.mvp.contract.RoomPeopleView;
import app.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class RoomPersonPresenter extends BasePresenter<RoomPeopleModel, RoomPeopleView> {

    /**
     * Captured by the subscriber when queryRoomPeople is called, so it must be set first. Nulling
     * it in onDestroy leaves a request in flight unaffected.
     */
    public RxErrorHandler rxErrorHandler;

    public RoomPersonPresenter(RoomPeopleModel model, RoomPeopleView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
    }

    public void queryRoomPeople(QueryMyRoomPeopleRequest request) {
        // doOnSubscribe sits below retryWhen, so the loader appears once even if the request is
        // retried. The second subscribeOn keeps that callback on the main thread, and doFinally
        // hides the loader on success, error or disposal.
        mModel.requestMyRoomPeople(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1,2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe((disposable -> {
                    Log.v("=getAuthInfo=","=doOnSubscribe=");
                    mRootView.showLoading(true,"");
                })).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=","=doFinally=");
                    mRootView.showLoading(false,"");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                //使用 Rx 生命周期来管理请求周期
                .subscribe(new ErrorHandleSubscriber<QueryMyRoomPeopleResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(QueryMyRoomPeopleResponse result) {
                        mRootView.showMyRoomPeople(result);
                    }
                });
    }

    /**
     * Builds a new two-entry list each call, in a fixed order: household member first, then
     * visitor. The view receives it directly on the calling thread.
     */
    public void showRoleOptions() {
        ArrayList<String> rolePeople = new ArrayList<>();
        rolePeople.add("房屋成员");
        rolePeople.add("访客成员");
        mRootView.showRoomPeopleNames(rolePeople);
    }
}
