/*
 * Serves the in-call video screen. It announces joining with an MQTT message (method code 109) and
 * joins the AliRtcEngine channel using the server's auth data and the call id as conference id. It
 * opens the door through DoorApi with a progress indicator shown around the request. It builds
 * FrameLayout parameters for a square inset video view or a full-size one, and publishes hang-up
 * messages (code 104). Status codes 103–106 from the other party become centered toasts followed
 * by showLoading.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout.LayoutParams;

import com.alibaba.fastjson.JSON;
import com.alivc.rtc.AliRtcAuthInfo;
import com.alivc.rtc.AliRtcEngine;
import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.entity.DroppedCallEntity;
import com.jalderia.rtcchat.entity.JoinChannelEntity;
import com.jalderia.common.entity.RTCAuthInfo;
import com.jalderia.rtcchat.mvp.model.entity.OpenDoorRequest;
import com.jalderia.rtcchat.mvp.model.entity.OpenDoorResponse;
import com.jalderia.rtcchat.service.BSGMqttService;

import app.util.RxUtils;
import app.util.DeviceUtils;
import app.util.ToastUtils;
import app.util.AppInfoUtils;
import app.config.DeviceInfo;
import app.mvp.contract.ActionView;
import app.mvp.contract.DoorApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.webrtc.ali.ContextUtils;

/**
 * 机主端可视对讲 Presenter
 *
 */
public class RtcChatVideoPresenter extends BasePresenter<DoorApi, ActionView> {

    /**
     * Public and not assigned here; openDoor passes its value to the subscriber, and onDestroy
     * nulls it.
     */
    public RxErrorHandler errorHandler;

    public RtcChatVideoPresenter(DoorApi model, ActionView rootView) {
        super(model, rootView);
    }


    /**
     * 加入通道信息
     */
    public void sendJoinChannel(int recordId) {
        JoinChannelEntity entity = new JoinChannelEntity();
        // Method code 109 with record status 1 reports that the owner joined normally. The user id
        // is the device serial number.
        entity.setMethodCode(109);
        entity.setUserId(DeviceInfo.serialNumber);
        entity.setRecordMsg("业主端加入频道正常");
        entity.setRecordId(recordId);
        entity.setUserType("owner");
        entity.setRecordStatus(1);
        String mqttMsg = JSON.toJSONString(entity);
        Log.i("=requestCall=", mqttMsg);
        // Unlike the answer and hang-up messages, this publish takes no extra flag.
        BSGMqttService.publishJoinChannel(mqttMsg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }


    /**
     * 请求远程开闸
     */
    public void openDoor(OpenDoorRequest request) {
        // Same pattern as the call requests: the door request runs on io with one retry after 2 s,
        // progress is shown and hidden on the main thread, and the subscription is bound to the
        // view's lifecycle.
        mModel.openDoor(request).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.showProgress(true, "开门中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showProgress(false, "开门中...");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OpenDoorResponse>(errorHandler) {
                    @Override
                    public void onNext(OpenDoorResponse t) {
                        String errorMsg = "开门失败！";
                        if (t != null) {
                            // Code 0 goes to showMessage with the server's text. Any other code
                            // shows a long centered toast; both fall back to "开门失败！" when the
                            // message is empty.
                            if (t.getCode() == 0) {
                                mRootView.showMessage(!TextUtils.isEmpty(t.getMessage()) ?
                                        t.getMessage() : errorMsg);
                            } else {
                                ToastUtils.showLongWithGravity(!TextUtils.isEmpty(t.getMessage()) ?
                                        t.getMessage() : errorMsg, Gravity.CENTER);
                            }
                        } else {
                            ToastUtils.showShortWithGravity("开门失败！", Gravity.CENTER);
                        }
                    }
                });
    }


    /**
     * Builds a square width×width view anchored right with top and right margins. getDimension
     * yields pixels as float, and the int cast truncates them. Returns null if any lookup throws.
     */
    public LayoutParams createLayoutParams(Context context) {
        LayoutParams layoutParams = null;
        try {
            int width = (int) context.getResources().getDimension(R.dimen.chat_video_width);
            int topMargin = (int) context.getResources().getDimension(R.dimen.top_margin);
            int rightMargin = (int) context.getResources().getDimension(R.dimen.right_margin);
            // On non-phone devices the tablet width is used, and drop_margin serves as both the
            // top and right margin.
            if (!DeviceUtils.isPhone(context)) {
                width = (int) context.getResources().getDimension(R.dimen.chat_video_width_tablet);
                topMargin = (int) context.getResources().getDimension(R.dimen.drop_margin);
                rightMargin = (int) context.getResources().getDimension(R.dimen.drop_margin);
            }
            layoutParams = new LayoutParams(width, width);
            layoutParams.width = width;
            layoutParams.height = width;
            layoutParams.topMargin = topMargin;
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = rightMargin;
            // With gravity RIGHT in a FrameLayout the view sits at the top-right, offset by the
            // margins above.
            layoutParams.gravity = Gravity.RIGHT;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return layoutParams;
    }

    /**
     * 根据宽高创建布局参数
     */
    public LayoutParams createSizedLayoutParams(int width, int height) {
        // Unlike createLayoutParams, this sets no gravity or right margin, so the view sits at the
        // top-left with the given size.
        LayoutParams layoutParams = null;
        try {
            layoutParams = new LayoutParams(width, height);
            layoutParams.width = width;
            layoutParams.height = height;
            layoutParams.topMargin = 0;
            layoutParams.leftMargin = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return layoutParams;
    }


    /**
     * 登录频道
     */
    public void joinRtcChannel(AliRtcEngine aliRtcEngine, String callId, RTCAuthInfo authInfo) {
        // A null engine returns silently. A null authInfo or authInfo.data throws inside the try,
        // is printed, and the join is skipped.
        if (null == aliRtcEngine) return;
        try {
            AliRtcAuthInfo defaultAthInfo = new AliRtcAuthInfo();
            defaultAthInfo.setAppid(authInfo.data.appid);
            defaultAthInfo.setNonce(authInfo.data.nonce);
            defaultAthInfo.setTimestamp(authInfo.data.timestamp);
            defaultAthInfo.setUserId(authInfo.data.userid);
            defaultAthInfo.setGslb(authInfo.data.gslb);
            defaultAthInfo.setToken(authInfo.data.token);
            // The conference id is the call id passed in, not a value from the auth data.
            defaultAthInfo.setConferenceId(callId);
            // The display name shown in the channel is taken from the application context.
            aliRtcEngine.joinChannel(defaultAthInfo, AppInfoUtils.getDisplayName(ContextUtils.getApplicationContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 挂断电话
     */
    public void hangUp(int recordId) {
        // Unlike RtcCallPresenter.sendDroppedCall, this does not call BSGMqttService.stopCall, and
        // it shows the toast before publishing.
        ToastUtils.showShortWithGravity("您已挂断通话！", Gravity.CENTER);
        DroppedCallEntity entity = new DroppedCallEntity();
        entity.setMethodCode(104);
        entity.setRecordId(recordId);
        entity.setUid(DeviceInfo.serialNumber);
        entity.setUserType("owner");
        String mqttMsg = JSON.toJSONString(entity);
        Log.i("=requestCall=", mqttMsg);
        BSGMqttService.publishHangUp(mqttMsg, true);
        mRootView.hideLoading();
    }


    public void handleCallStatus(int targetCode, String targetMessage) {
        switch (targetCode) {
            case 103:
                ToastUtils.showShortWithGravity(TextUtils.isEmpty(targetMessage) ? "拒绝通话" : targetMessage, Gravity.CENTER);
                mRootView.showLoading();
                break;
            case 104:
            // Code 104 falls through to 105 and shares its default text; any other code is
            // ignored.
            case 105:
                ToastUtils.showShortWithGravity(TextUtils.isEmpty(targetMessage) ? "对方暂时无法接听" : targetMessage, Gravity.CENTER);
                mRootView.showLoading();
                break;
            case 106:
                ToastUtils.showShortWithGravity(TextUtils.isEmpty(targetMessage) ? "对方未关注微信" : targetMessage, Gravity.CENTER);
                mRootView.showLoading();
                break;
            default:
                break;

        }

    }
}
