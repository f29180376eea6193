/*
 * Fetches the user's broadcast list for a BroadcastListView and converts response rows into
 * MessageListEntity objects. queryBroadcastList runs the model request on the IO scheduler,
 * delivers results on the main thread and drives the view's loading indicator from subscribe to
 * finish. The isrefresh flag runs through the whole call: it decides whether loading is shown at
 * the start and whether a null response shows the empty state, and it is passed on to
 * showBroadcastList. The two toMessageListEntity overloads map the response's broadcast rows and
 * concern-record rows onto the same entity type.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.entity.MessageListEntity;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryBroadcastByUserIdListRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryBroadcastByUserIdListResponse;

import app.mvp.contract.BroadcastListView;
import app.mvp.contract.BroadcastModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import app.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class AccordingTypeShowMessageActivityPresenter extends BasePresenter<BroadcastModel, BroadcastListView> {
    /**
     * Given to the ErrorHandleSubscriber at subscribe time, so request errors go through it
     * instead of reaching onNext. onDestroy nulls it.
     */
    public RxErrorHandler errorHandler;
    public AppManager helper;
    public Application application;
    public ImageLoader cache;
    public AccordingTypeShowMessageActivityPresenter(BroadcastModel model, BroadcastListView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * The second subscribeOn makes the doOnSubscribe callback, which touches the view, run on the
     * main thread, while the first keeps the request itself on IO. RetryWithDelay(1, 2) allows one
     * retry two seconds after a failure.
     */
    public void queryBroadcastList(QueryBroadcastByUserIdListRequest request, boolean isrefresh) {
        ((BroadcastModel) mModel).queryBroadcastList(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1,2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    showLoading(isrefresh);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.dismissLoading();
                }).compose(RxUtils.<QueryBroadcastByUserIdListResponse>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryBroadcastByUserIdListResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryBroadcastByUserIdListResponse response) {
                        // For a null response, loading is dismissed and the empty state appears
                        // only on a refresh, so a non-refresh call leaves the current list on
                        // screen. For null data, loading is dismissed and nothing else is shown.
                        if (response == null) {
                            mRootView.dismissLoading();
                            if (isrefresh) mRootView.showBroadcastEmpty();
                            return;
                        }
                        if(response.getData()==null){
                            mRootView.dismissLoading();
                            return;
                        }
                        mRootView.showBroadcastList(response,isrefresh);
                    }
                });
    }

    /**
     * isLoad true shows the indicator and false dismisses it, so a non-refresh query never shows
     * loading.
     */
    public final void showLoading(boolean isLoad) {
        if (isLoad)
            mRootView.displayLoading();
        else
            mRootView.dismissLoading();
    }

    /**
     * The type argument becomes refreshId, while the entity's own type is copied from the
     * broadcast row.
     */
    public MessageListEntity toMessageListEntity(int type, QueryBroadcastByUserIdListResponse.BroadcastList list) {
        MessageListEntity messageList = new MessageListEntity();
        messageList.setRefreshId(type);
        messageList.setType(list.getType());
        messageList.setId(list.getId());
        messageList.setCompanyId(list.getCompanyId());
        messageList.setCompanyName(list.getCompanyName());
        messageList.setContent(list.getContent());
        messageList.setCreateBy(list.getCreateBy());
        messageList.setCreateCompanyId(list.getCreateCompanyId());
        messageList.setCreateName(list.getCreateName());
        messageList.setCreateTime(list.getCreateTime());
        messageList.setIsEmergency(list.getIsEmergency());
        messageList.setCreateCompanyName(list.getCreateCompanyName());
        messageList.setPicture(list.getPicture());
        messageList.setTitle(list.getTitle());
        messageList.setTypeName(list.getTypeName());
        return messageList;
    }

    public MessageListEntity toMessageListEntity(int type, QueryBroadcastByUserIdListResponse.ConcernRecordList list) {
        MessageListEntity messageList = new MessageListEntity();
        messageList.setRefreshId(type);
        messageList.setCreateUserId(list.getCreateUserId());
        messageList.setCreateUserName(list.getCreateUserName());
        messageList.setResidentialId(list.getResidentialId());
        messageList.setResidentialName(list.getResidentialName());
        messageList.setSendTime(list.getSendTime());
        messageList.setSendUserId(list.getSendUserId());
        messageList.setSendUserName(list.getSendUserName());
        // Concern records always get type 3 whatever the type argument is; that argument goes only
        // to refreshId.
        messageList.setType(3);
        return messageList;
    }


}
