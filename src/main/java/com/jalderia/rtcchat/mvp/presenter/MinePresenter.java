/*
 * Drives the profile screen: it builds the fixed menu locally, runs the logout confirmation and
 * teardown, and issues three server queries whose results go straight to the RoomView. Each query
 * uses the same RxJava chain: the request runs on the io scheduler, fails over to one delayed
 * retry, delivers results on the main thread, and sends errors to the injected RxErrorHandler
 * through ErrorHandleSubscriber. The handler is injected after construction and cleared in
 * onDestroy, so queries belong between those two points.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.entity.MineListEntity;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListByPhoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.CheckHeYuanPowerByTelRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryResidentialConfigByIdRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.CheckHeYuanPowerByTelResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryResidentialConfigByIdResponse;
import com.jalderia.rtcchat.mvp.ui.activity.MainCommonActivity;
import com.jalderia.rtcchat.mvp.ui.activity.login.LoginActivity;
import com.jalderia.rtcchat.mvp.ui.receiver.PushMessageReceiver;
import com.jalderia.rtcchat.service.BSGMqttService;
import com.mob.pushsdk.MobPush;

import com.jess.arms.integration.AppManager;
import app.util.RxUtils;
import app.mvp.contract.RoomModel;
import app.mvp.contract.RoomView;
import app.ui.dialog.MessageDialog;
import app.notification.NotificationHelper;
import app.notification.UserPrefs;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MinePresenter extends BasePresenter<RoomModel, RoomView>  {

    /**
     * Field-injected after the constructor runs; every query subscriber is built with it, and
     * onDestroy sets it to null.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public MinePresenter(RoomModel model, RoomView rootView) {
        super(model, rootView);
    }

    /**
     * @desc: 获取我的菜单项
     * @return: void
     */
    public void loadMineMenuItems() {
        // List position follows the loop index, so the view receives seven entries in case order 0
        // to 6; adding an item means raising the loop bound and adding a case, since an index with
        // no case still adds an entity with no name or image through default.
        ArrayList<MineListEntity> mineListEntities = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            MineListEntity dataEntity = new MineListEntity();
            switch (i) {
                case 0:
                    dataEntity.setName("人脸录入");
                    dataEntity.setImage(R.drawable.icon_recognition);
                    break;
                case 1:
                    dataEntity.setName("我的预约");
                    dataEntity.setImage(R.drawable.icon_yue);
                    break;
                case 2:
                    dataEntity.setName("预约审核");
                    dataEntity.setImage(R.drawable.img_audit_my);
                    break;
                case 3:
                    dataEntity.setName("消息通知");
                    dataEntity.setImage(R.drawable.icon_notification_details);
                    break;
                case 4:
                    dataEntity.setName("物业投诉与建议");
                    dataEntity.setImage(R.drawable.icon_feedback);
                    break;
                case 5:
                    dataEntity.setName("联系物业");
                    dataEntity.setImage(R.drawable.icon_service);
                    break;
                case 6:
                    dataEntity.setName("关于APP");
                    dataEntity.setImage(R.drawable.icon_about_);
                    break;
                default:
                    break;
            }
            mineListEntities.add(dataEntity);
        }
        // Delivered synchronously on the caller's thread; no network call is involved.
        mRootView.showMineList(mineListEntities);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown; a subscriber created after this point would be built with
        // a null handler, so no query should start after onDestroy.
        this.errorHandler = null;
    }

    /**
     * @desc: 退出登录
     * @return: void
     */
    public void showLogoutDialog(Context context) {
        // A null context returns quietly: no dialog appears and no logout step runs.
        if (context == null)
            return;

        MessageDialog messageDialog = new MessageDialog(context, R.style.MessageDialog,
                "请您确认是否退出到登录界面？", new MessageDialog.ResultListener() {
            @Override
            public void onResult(final Dialog dialog, boolean confirm) {
                // The dialog is dismissed for either answer; a cancel does nothing else.
                if (null != dialog) dialog.dismiss();
                if (confirm) {
                    // Teardown order on confirm: stop the BSGMqttService, wipe stored user data,
                    // clear call and message notifications, switch off the receiver's static flag,
                    // stop MobPush, then open the login screen and close the main one.
                    Intent intent = new Intent(context, BSGMqttService.class);
                    context.stopService(intent);
                    // 清除用户数据
                    UserPrefs.getInstance().clearUserData(context);
                    // 清除所有通知
                    NotificationHelper.cancelCallNotifications();
                    NotificationHelper.cancelMessageNotifications();
                    // Static flag on PushMessageReceiver; this presenter only ever sets it to
                    // false.
                    PushMessageReceiver.enabled = false;
                    //退出推送
                    MobPush.stopPush();
                    // LoginActivity is launched before MainCommonActivity is closed, both through
                    // the same AppManager instance.
                    AppManager.getInstance().startActivity(LoginActivity.class);
                    AppManager.getInstance().killActivity(MainCommonActivity.class);
                }
            }
        });
        messageDialog.setTitle("");
        messageDialog.show();
    }

    /**
     * 查询小区配置
     *
     * @param request
     */
    public void queryResidentialConfig(QueryResidentialConfigByIdRequest request) {
        // The first subscribeOn runs the request on the io scheduler; RetryWithDelay(1, 2)
        // resubscribes once after two seconds, so only a second failure reaches the error handler.
        // The later subscribeOn(mainThread) governs only the doOnSubscribe callback above it,
        // which therefore runs on the main thread, and observeOn moves onNext and doFinally there
        // too.
        mModel.queryResidentialConfig(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    // Fires once per call, not once per retry, because it sits below retryWhen in
                    // the chain.
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Fires once after success, the final error or disposal.
                    Log.v("=doFinally=", "=doFinally=");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryResidentialConfigByIdResponse>(errorHandler) {

                    // Only a successful response arrives here; failures are handled by
                    // errorHandler and the view receives nothing.
                    @Override
                    public void onNext(QueryResidentialConfigByIdResponse response) {
                        mRootView.showResidentialConfig(response);
                    }
                });
    }

    public void queryRoomListByPhone(QueryComKeysListResquest resquest) {
        // Same chain as queryResidentialConfig, calling the model's queryRoomList and handing the
        // response to showRoomList.
        mModel.queryRoomList(resquest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryRoomListByPhoneResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryRoomListByPhoneResponse response) {
                        mRootView.showRoomList(response);
                    }
                });
    }

    /**
     * @desc: 按手机号检查权限
     * @return: void
     */
    public void checkHeYuanPowerByTel(CheckHeYuanPowerByTelRequest request) {
        // Same chain again; the power check result goes unfiltered to showPowerCheck, so any
        // reading of its content happens in the view.
        mModel.checkPower(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CheckHeYuanPowerByTelResponse>(errorHandler) {

                    @Override
                    public void onNext(CheckHeYuanPowerByTelResponse response) {
                        mRootView.showPowerCheck(response);
                    }
                });
    }
}
