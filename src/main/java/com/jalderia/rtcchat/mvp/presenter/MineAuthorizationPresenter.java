/*
 * Backs an authorization view. Four request pipelines query visitor invites and family invites and
 * cancel family or visitor authorizations. Each runs the request on the IO scheduler and retries
 * it once after two seconds. Each shows the loading indicator on the main thread when it
 * subscribes and hides it in doFinally. A success goes to one view method and an error goes to the
 * injected RxErrorHandler. The same class also builds a cancel-confirmation dialog and an option
 * picker. It also sends a WeChat webpage share request with a scaled thumbnail, and then hides the
 * loading indicator.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.mvp.model.entity.request.CancelFamilyEmpowerRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.CancelVisitorEmpowerRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryMyInviteByVisitorRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.CancelFamilyEmpowerResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.CancelVisitorEmpowerResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryMyInviteByVisitorResponse;
import com.jalderia.rtcchat.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.util.BitmapUtils;
import app.util.RxUtils;
import app.mvp.contract.EmpowerApi;
import app.mvp.contract.EmpowerView;
import app.ui.dialog.CancelConfirmDialog;
import app.ui.dialog.OptionPickerDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MineAuthorizationPresenter extends BasePresenter<EmpowerApi, EmpowerView> {

    /**
     * Filled by field injection after construction and set to null in onDestroy.
     */
    @Inject
    public RxErrorHandler errorHandler;

    /**
     * 构造方法
     */
    public MineAuthorizationPresenter(EmpowerApi m, EmpowerView v) {
        super(m,v);

    }

    /**
     * 释放内存
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * 访客权限查询
     *
     * @param request
     */
    public void queryVisitorInvites(QueryMyInviteByVisitorRequest request) {
        // Visitor invites use queryMyInviteByVisitor, while queryFamilyInvites uses
        // queryMyInviteStatusByVisitor (the family endpoint) with the same request type.
        mModel.queryMyInviteByVisitor(request).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    // The two query methods show the indicator with a loading label; the two
                    // cancel methods pass an empty one. This call sits below retryWhen, so a retry
                    // does not show it again.
                    mView.showLoading(true,"加载中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    // Runs on success, on error and on disposal, so the indicator always goes
                    // away.
                    mView.showLoading(false,"");
                })
                .compose(RxUtils.bindLifecycle(mView))
                .subscribe(new ErrorHandleSubscriber<QueryMyInviteByVisitorResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryMyInviteByVisitorResponse response) {
                        mView.showQueryMyInviteByVisitor(response);
                    }
                });
    }

    /**
     * 家人权限查询
     *
     * @param request
     */
    public void queryFamilyInvites(QueryMyInviteByVisitorRequest request) {
        // Takes the same request type as queryVisitorInvites, but the result goes to
        // showMyInviteStatusByVisitor.
        mModel.queryMyInviteStatusByVisitor(request).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mView.showLoading(true,"加载中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mView.showLoading(false,"");
                })
                .compose(RxUtils.bindLifecycle(mView))
                .subscribe(new ErrorHandleSubscriber<QueryMyInviteByVisitorResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryMyInviteByVisitorResponse response) {
                        mView.showMyInviteStatusByVisitor(response);
                    }
                });
    }

    /**
     * 家人刷脸取消权限
     *
     * @param cancelFamilyEmpowerRequest
     */
    public void cancelFamilyEmpower(CancelFamilyEmpowerRequest cancelFamilyEmpowerRequest) {
        // Cancel requests are also retried once after two seconds, so a failed cancel is sent
        // twice before the error handler sees it. The response goes to showCancelFamilyEmpower.
        mModel.cancelFamilyEmpower(cancelFamilyEmpowerRequest).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mView.showLoading(true,"");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mView.showLoading(false,"");
                })
                .compose(RxUtils.bindLifecycle(mView))
                .subscribe(new ErrorHandleSubscriber<CancelFamilyEmpowerResponse>(errorHandler) {
                    @Override
                    public void onNext(CancelFamilyEmpowerResponse response) {
                        mView.showCancelFamilyEmpower(response);
                    }
                });
    }



    /**
     * 访客取消家人授权
     *
     * @param request
     */
    public void cancelVisitorEmpower(CancelVisitorEmpowerRequest request) {
        // Same shape as cancelFamilyEmpower, with the visitor request and
        // showCancelVisitorEmpower.
        mModel.cancelVisitorEmpower(request).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mView.showLoading(true,"");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mView.showLoading(false,"");
                })
                .compose(RxUtils.bindLifecycle(mView))
                .subscribe(new ErrorHandleSubscriber<CancelVisitorEmpowerResponse>(errorHandler) {
                    @Override
                    public void onNext(CancelVisitorEmpowerResponse response) {
                        mView.showCancelVisitorEmpower(response);
                    }
                });
    }

    /**
     * 显示对话框
     *
     * @param title    标题
     * @param position 类型
     * @param callback 回调
     */
    public void showConfirmDialog(Context context, String title, int position, CancelConfirmDialog.ConfirmCallback callback) {
        // Builds the dialog with two button labels, "don't cancel" and "confirm cancel", coloured
        // with dialog_cancel and dialog_warn. The title and position arguments are passed through
        // unchanged.
        CancelConfirmDialog dialog = new CancelConfirmDialog(context, title, position,"不取消","确认取消", R.color.dialog_cancel, R.color.dialog_warn);
        dialog.showAt(0, 20, true);
        // The callback is attached after showAt has displayed the dialog.
        dialog.setCallback(callback);
    }

    /**
     * 显示进度对话框
     */
    public void showProgressDialog(Context context, int mostSelectIds, OptionPickerDialog.IntChoiceListener selectListener) {
        // Opens an option picker built with mostSelectIds and attaches the listener after it is
        // shown.
        OptionPickerDialog dialog = new OptionPickerDialog(context, mostSelectIds);
        dialog.showAt(0, 100);
        dialog.setChoiceListener(selectListener);
    }

    /**
     * 分享网页到微信
     */
    public void shareWebpage(Context context, IWXAPI api, String contents, String mCurrentOrgCode) {
        WXWebpageObject webpage = new WXWebpageObject();
        // The shared page's URL is the mCurrentOrgCode argument, and contents becomes the
        // description under a fixed title.
        webpage.webpageUrl = mCurrentOrgCode;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "星河社区";
        msg.description = contents;

        // The drawable is decoded, scaled to 150 x 150 with filtering, and the full-size original
        // is recycled. Only the scaled copy is encoded into thumbData.
        Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg_authorization_success_new);
        Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, 150, 150, true);
        thumb.recycle();
        msg.thumbData = BitmapUtils.bitmapToPngBytes(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // buildTransaction("webpage") tags the request with the type plus the current
        // milliseconds: at 123456 ms the tag is "webpage123456". Requests made in different
        // milliseconds therefore get different tags.
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // WXSceneSession sends the page to a chat conversation.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
        // Hides the view's loading indicator as soon as sendReq returns. This method never shows
        // the indicator itself.
        mView.showLoading(false,"");

    }

    /**
     * Returns type followed by System.currentTimeMillis(), or only the milliseconds when type is
     * null. For example, null at 123456 ms gives "123456".
     */
    public final String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
