/*
 * Routes incoming push messages and scanned QR payloads to door-opening requests, the RTC call
 * screen and other activities. Door opening and call validation go through the model with one Rx
 * setup: io scheduler, one delayed retry, main-thread delivery, errors through the injected
 * handler and disposal bound to the view's lifecycle. handlePushMessage picks a branch by
 * substrings of the raw push text. For calls, it checks the network before startRtcCall asks
 * whether the call is still valid. handleScanResult splits the scanned text after "action=" on
 * "&", dispatches on the first part and reads later parts by position.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.jalderia.common.entity.PushRtcEntity;
import com.jalderia.common.entity.ScanCodeResultEntity;
import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.mvp.model.entity.OpenDoorResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryResidentiallistByNameResponse;
import com.jalderia.rtcchat.mvp.model.entity.RtcCallDataResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.WXOpenDoorRequest;
import com.jalderia.rtcchat.mvp.ui.activity.SelectPlotActivity;
import com.jalderia.rtcchat.mvp.ui.activity.reservation.VisitorReservationActivity;
import com.jalderia.rtcchat.mvp.ui.activity.rtc.RtcCallActivity;
import com.jalderia.rtcchat.mvp.ui.activity.scan.ScanOpenDoorActivity;

import app.mvp.contract.DoorOpenModel;
import app.mvp.contract.DoorOpenView;
import app.notification.UserPrefs;
import com.jess.arms.integration.AppManager;
import app.core.common.util.NetworkUtils;
import app.util.RxUtils;
import app.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.webrtc.ali.ContextUtils;

/**
 * 公共使用的Presenter
 */
public class MainCommonPresenter extends BasePresenter<DoorOpenModel, DoorOpenView> {

    /**
     * Shared by the openDoor and startRtcCall subscribers, and cleared in onDestroy after the base
     * teardown.
     */
    @Inject
    public RxErrorHandler rxErrorHandler;//让 Dagger2 自动注入 RxErrorHandler


    public MainCommonPresenter(DoorOpenModel model, DoorOpenView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
    }


    /**
     * 开门接口
     */
    public void openDoor(WXOpenDoorRequest request) {
        // The view shows a loading message during the request and clears it in doFinally whatever
        // the outcome. The response goes to showOpenDoor without being checked here.
        mModel.openDoor(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.setLoading(true, "开门中...");
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.setLoading(false, "开门中...");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OpenDoorResponse>(rxErrorHandler) {

                    @Override
                    public void onNext(OpenDoorResponse baseResponseBean) {
                        mRootView.showOpenDoor(baseResponseBean);
                    }
                });
    }

    /**
     * 处理推送消息
     */
    public void handlePushMessage(Context context, String content) {
        // Null or empty content is ignored. The "recordId" test comes first, so text containing
        // both markers is treated as a call push.
        if (!TextUtils.isEmpty(content)) {
            if (content.contains("recordId")) {/** 呼叫推送 */

                // A null parse result or an empty recordId leaves the id at 0. For example,
                // {"recordId":""} gives 0. In the null case rtcEntity is also passed on as null.
                PushRtcEntity rtcEntity = JSON.parseObject(content, PushRtcEntity.class);

                int recordId = 0;
                if (rtcEntity != null) {
                    recordId = Integer.valueOf(TextUtils.isEmpty(rtcEntity.getRecordId()) ? "0" : rtcEntity.getRecordId());
                }

                NetworkUtils.getInstance();
                // Without a connection, only a centered toast appears and the call is not queried.
                if (NetworkUtils.isNetworkConnected(context)) {
                    startRtcCall(context, recordId, rtcEntity);
                } else {
                    //提示网络异常
                    ToastUtils.showShortCentered("网络异常，请您检查网络！");
                }

            } else if (content.contains("accessLayer")) {/** 开门失败推送 */
                // The raw push text goes to the view unparsed.
                mRootView.showDoorError(content);
            }
        }
    }

    /**
     * 处理二维码结果
     */
    public void handleScanResult(Context context, String phone, ScanCodeResultEntity entity) {
        // entity must be non-null, because it is read before any check.
        String scanCodeResult = entity.getScanCodeResult();
        if (!TextUtils.isEmpty(scanCodeResult)) {
            // Only text containing "action=" is processed. result[1] is the text between the first
            // "action=" and any later one. Splitting it on "&" gives positional parts, and the
            // first part is the action name.
            if (scanCodeResult.indexOf("action=") != -1) {
                String[] result = scanCodeResult.split("action=");
                if (result != null && result.length > 1) {
                    // split drops trailing empty parts, so a string ending in "action=" yields a
                    // single element and is skipped here.
                    Log.i(TAG, "==截取=" + result[1]);
                    String[] dataResult = result[1].split("&");
                    if (dataResult != null && dataResult.length > 0) {

                        for (int i = 0; i < dataResult.length; i++) {
                            Log.i(TAG, "====" + dataResult[i]);
                        }
                        // The action name is compared exactly, and unknown names fall through with
                        // no effect.
                        String actionName = dataResult[0];
                        if ("open".equals(actionName)) {
                            // These defaults apply when the payload has no usable device data.
                            // openDoor is still called, with an empty device id and type 1.
                            String deviceId = "";
                            int type = 1;
                            // Index 1 is read only when present; "action=open" alone leaves it
                            // empty.
                            String accessLayerId = dataResult.length > 1 ? dataResult[1] : "";
                            if (!TextUtils.isEmpty(accessLayerId)) {
                                // Example: result[1] "open&k=D1&2" splits on "=" into "open&k" and
                                // "D1&2". phoneId becomes "D1&2", then deviceId "D1" and type 2.
                                // Only the text between the first and second "=" is used.
                                String[] content = result[1].split("=");
                                String phoneId = "";
                                if (content != null && content.length > 1) {
                                    phoneId = content[1];
                                }
                                if (!TextUtils.isEmpty(phoneId) && phoneId.contains("&")) {
                                    try {
                                        String[] device = phoneId.split("&");
                                        if (device != null && device.length > 0) {
                                            deviceId = device[0];
                                            // If nothing follows the "&" ("D1&" splits to just
                                            // "D1") or the text is not a number, the exception is
                                            // caught after deviceId is already set. The request
                                            // then goes out with that id and type 1.
                                            type = Integer.valueOf(device[1]);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Log.v(TAG, "===" + e.toString());
                                    }
                                }
                            }
                            openDoor(new WXOpenDoorRequest(deviceId, type, phone));

                        } else if ("reserve".equals(actionName)) {//"action=reserve"  进入访客预约
                            // Parameters after the action name are ignored for this action.
                            AppManager.getInstance().startActivity(VisitorReservationActivity.class);

                        } else if ("application".equals(actionName)) {//进入选择小区

                            try {
                                // Needs at least nine "&" parts in this fixed order. Fewer parts
                                // throw an index exception that the catch below swallows, so no
                                // activity opens.
                                String communityId = dataResult[1];
                                String communityName = dataResult[2];
                                String province = dataResult[3];
                                String provinceId = dataResult[4];
                                String city = dataResult[5];
                                String cityId = dataResult[6];
                                String district = dataResult[7];
                                String districtId = dataResult[8];
                                if (!TextUtils.isEmpty(communityId)) {
                                    // replace removes the key name wherever it occurs and leaves
                                    // the value: "communityId=12" becomes "12". A part without
                                    // that key is kept whole.
                                    communityId = communityId.replace("communityId=", "");
                                }

                                if (!TextUtils.isEmpty(communityName)) {
                                    communityName = communityName.replace("communityName=", "");
                                }

                                if (!TextUtils.isEmpty(province)) {
                                    province = province.replace("province=", "");
                                }

                                if (!TextUtils.isEmpty(provinceId)) {
                                    provinceId = provinceId.replace("provinceId=", "");
                                }

                                if (!TextUtils.isEmpty(city)) {
                                    city = city.replace("city=", "");
                                }

                                if (!TextUtils.isEmpty(cityId)) {
                                    cityId = cityId.replace("cityId=", "");
                                }

                                if (!TextUtils.isEmpty(district)) {
                                    district = district.replace("district=", "");
                                }

                                if (!TextUtils.isEmpty(districtId)) {
                                    districtId = districtId.replace("districtId=", "");
                                }

                                Log.v(TAG, "==communityId===" + communityId + "=communityName==" + communityName + "=provinceResult=" + province);

                                QueryResidentiallistByNameResponse.Rows rows = new QueryResidentiallistByNameResponse.Rows();
                                // Empty ids become 0. A non-numeric id throws
                                // NumberFormatException, which is caught below, so the screen does
                                // not open.
                                rows.setProvince_id(Integer.valueOf(TextUtils.isEmpty(provinceId) ? "0" : provinceId));
                                rows.setCity_id(Integer.valueOf(TextUtils.isEmpty(cityId) ? "0" : cityId));
                                rows.setDistrict_id(Integer.valueOf(TextUtils.isEmpty(districtId) ? "0" : districtId));
                                rows.setResidential_id(Integer.valueOf(TextUtils.isEmpty(communityId) ? "0" : communityId));
                                rows.setCity(TextUtils.isEmpty(city) ? "" : city);
                                rows.setProvince(TextUtils.isEmpty(province) ? "" : province);
                                rows.setResidential_name(TextUtils.isEmpty(communityName) ? "" : communityName);
                                rows.setDistrict(TextUtils.isEmpty(district) ? "" : district);
                                Bundle bundle = new Bundle();

                                // The built rows travel as a Parcelable together with the fixed
                                // skip_type value.
                                bundle.putParcelable("apply_key_scan_data", rows);
                                bundle.putInt("skip_type", 101);
                                Intent intent = new Intent(context, SelectPlotActivity.class);
                                intent.putExtras(bundle);
                                AppManager.getInstance().startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else if ("multipass".equals(actionName)) {//进入扫码开门页面

                            try {
                                // Parts 1 to 3 must hold the id, channelPosition and direction
                                // entries in that order. Their key names are stripped and the
                                // values are sent as string extras. Fewer than four parts are
                                // caught below and nothing opens.
                                String mCid = dataResult[1];
                                String mCpo = dataResult[2];
                                String mDelegate = dataResult[3];

                                String mId = mCid.replace("id=", "");

                                String mChannelPosition = mCpo.replace("channelPosition=", "");

                                String mDirection = mDelegate.replace("direction=", "");
                                Log.i(TAG, "==mId===" + mId + "=mChannelPosition==" + mChannelPosition + "=mDirection=" + mDirection);
                                Intent intent = new Intent(context, ScanOpenDoorActivity.class);
                                intent.putExtra("channel_id", mId);
                                intent.putExtra("channel_position", mChannelPosition);
                                intent.putExtra("direction", mDirection);
                                AppManager.getInstance().startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } else {
                // Text without "action=" is only logged.
                Log.i(TAG, "-=======");
            }
        }
    }


    /**
     * 查询RTC 通话是否有效
     */
    public void startRtcCall(Context context, int recordId, PushRtcEntity rtcEntity) {
        // Unlike openDoor, no loading state is shown, and only a successful onNext has any visible
        // effect.
        mModel.queryRtcCallData(recordId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<RtcCallDataResponse>(rxErrorHandler) {

                    @Override
                    public void onNext(RtcCallDataResponse baseResponseBean) {
                        // Status 1 is the only value that can open the call screen. Any other
                        // value shows a long toast.
                        if (baseResponseBean.getStatus() == 1) {//有效
                            Log.v(TAG, "==通话有效==");
                            // The call screen opens only when the stored wait-answer status equals
                            // -1. Otherwise a valid call does nothing here.
                            if (UserPrefs.getInstance().getWaitAnswerStatus(ContextUtils.getApplicationContext()) == -1) {
                                Intent intent = new Intent(context, RtcCallActivity.class);
                                Bundle bundle = new Bundle();
                                // record_id and user_name are read again from the push entity,
                                // with empty values becoming 0 and "". When the entity is null
                                // they are left out, and only the phone and user id from
                                // preferences are sent.
                                if (rtcEntity != null) {
                                    bundle.putInt("record_id", Integer.valueOf(TextUtils.isEmpty(rtcEntity.getRecordId()) ? "0" : rtcEntity.getRecordId()));
                                    bundle.putString("user_name", TextUtils.isEmpty(rtcEntity.getCallName()) ? "" : rtcEntity.getCallName());
                                }
                                bundle.putString("residential_phone", UserPrefs.getInstance().getUserPhone(ContextUtils.getApplicationContext()));
                                bundle.putString("user_id", UserPrefs.getInstance().getUserId(ContextUtils.getApplicationContext()));
                                intent.putExtras(bundle);
                                context.startActivity(intent);
                            }
                        } else {//已失效
                            Log.v(TAG, "==通话已失效==");
                            ToastUtils.showLong("通话已失效！");
                        }
                    }
                });

    }
}
