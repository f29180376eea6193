/*
 * Drives the main screen: it runs a continuous AMap location client that reports the current
 * address to the view, asks the user to confirm before exiting the app, asks the user to confirm
 * before sending a door-open request, and loads community data. Location needs a fixed order of
 * calls. initLocationClient builds the client and its option, and startLocation restarts it.
 * onDestroy or releaseLocationClient destroys it and clears both fields. Each network method runs
 * the model's Observable on the IO scheduler and shows the view's loading indicator on the main
 * thread when it subscribes. doFinally hides the indicator again. A success goes to one view
 * method and an error goes to the injected RxErrorHandler.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.jalderia.common.base.BaseApplication;
import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.mvp.model.entity.CommunityRequest;
import com.jalderia.rtcchat.mvp.model.entity.CommunityResponse;
import com.jalderia.rtcchat.mvp.model.entity.OpenDoorRequest;
import com.jalderia.rtcchat.mvp.model.entity.OpenDoorResponse;
import com.jalderia.rtcchat.service.BSGMqttService;
import com.jalderia.rtcchat.R;

import app.lib.common.service.ForegroundServiceHelper;
import app.util.RxUtils;
import app.mvp.contract.CommunityModel;
import app.mvp.contract.CommunityView;
import app.ui.dialog.MessageDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.webrtc.ali.ContextUtils;

import app.notification.UserPrefs;

public class MainPresenter extends BasePresenter<CommunityModel, CommunityView> {


    /**
     * Filled by field injection after the constructor returns, so it is null inside the
     * constructor. onDestroy sets it to null again. Each request pipeline hands it to its
     * ErrorHandleSubscriber.
     */
    @Inject
    public RxErrorHandler errorHandler;

    /**
     * 定位客户端
     */
    public AMapLocationClient locationClient = null;
    /**
     * 定位配置
     */
    public AMapLocationClientOption locationOption = null;

    /**
     * 构造器
     */
    public MainPresenter(CommunityModel m, CommunityView v) {
        super(m, v);
    }

    /**
     * 初始化定位客户端
     */
    public void initLocationClient() {
        // The client is built from the application context, so it holds no reference to an
        // activity. locationListener is already set here because field initializers run during
        // construction.
        locationClient = new AMapLocationClient(BaseApplication.getAppContext());
        // The option is kept in a field so that startLocation can apply it again before each
        // start.
        locationOption = createLocationOption();
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
    }

    /**
     * 启动定位
     */
    public void startLocation() {
        // Stopping first means a repeated call restarts the client rather than starting one that
        // is already running. If initLocationClient was never called, or the client was released,
        // nothing starts and no loading indicator appears.
        stopLocation();
        if (locationClient != null) {
            // The indicator stays up until the first callback reaches locationListener, which
            // hides it whether the result is a success or a failure.
            mView.showLoading(true,"");
            locationClient.setLocationOption(locationOption);
            // 启动定位
            locationClient.startLocation();
        }
    }

    /**
     * 停用定位
     */
    public void stopLocation() {
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    /**
     * 释放内存
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        // After the client is released here, startLocation does nothing until initLocationClient
        // runs again.
        releaseLocationClient();
    }

    /**
     * 显示确认退出对话框
     *
     * @param activity
     */
    public void showLogoutDialog(Activity activity) {
        // A null activity returns at once and no dialog is shown.
        if (null == activity) {
            return;
        }
        MessageDialog dialog = new MessageDialog(activity, R.style.MessageDialogStyle, "请您确认是否退出星河APP？", new MessageDialog.ResultListener() {
            @Override
            public void onResult(Dialog d, boolean isAgree) {
                // The dialog is dismissed for either answer, so declining does nothing more than
                // close it.
                if (d != null)
                    d.dismiss();
                if (isAgree) {
                    // On confirmation three steps run in order: the voice-play status is stored as
                    // -1, any ringing tone is stopped, and only then is the app exited through the
                    // foreground-service helper.
                    UserPrefs.getInstance().setPlayVoiceStatus(ContextUtils.getApplicationContext(), -1);
                    BSGMqttService.stopRingtone();
                    ForegroundServiceHelper.exitApp(activity);//完全退出应用
                }
            }
        });
        dialog.setTitle("");
        dialog.show();
    }


    /**
     * 获取社区列表
     */
    public void fetchCommunity(CommunityRequest request) {
        // Calls the model's queryCommunityList and passes the result to showCommunityList.
        // RetryWithDelay(1, 2) subscribes to the request once more, two seconds after a failure.
        // Because retryWhen sits above doOnSubscribe, a retry does not show the loading indicator
        // a second time. The first subscribeOn puts the request on the IO scheduler. The later
        // subscribeOn(mainThread) makes doOnSubscribe run on the main thread, where the view can
        // be touched.
        mModel.queryCommunityList(request).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mView.showLoading(true,"");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    // doFinally runs after completion, after an error and on disposal, so the
                    // indicator is hidden in every outcome.
                    mView.showLoading(false,"");
                })
                .compose(RxUtils.bindLifecycle(mView))
                .subscribe(new ErrorHandleSubscriber<CommunityResponse>(errorHandler) {
                    @Override
                    public void onNext(CommunityResponse response) {
                        mView.showCommunityList(response);
                    }
                });
    }

    /**
     * 释放定位客户端
     */
    public void releaseLocationClient() {
        // Destroys the client and clears both fields. A second call is skipped by the null check.
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    /**
     * 默认配置
     */
    public final AMapLocationClientOption createLocationOption() {
        // Builds a fresh option on each call. The local variable shadows the locationOption field,
        // so only initLocationClient assigns the field.
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        /**
         * 设置定位模式为AMapLocationMode.Hight_Accuracy就经高精度模式
         * 设置定位模式为AMapLocationMode.Battery_Saving，为低功耗模式。
         * 设置定位模式为AMapLocationMode.Device_Sensors
         */
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        locationOption.setGpsFirst(false);
        /**
         *  设置是否返回地址信息
         */
        locationOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息。默认是true
        // 持续定位
        locationOption.setOnceLocation(false);
        //可选，是否等待wifi刷新，默认为false.如果设置为true,会自动变为单次定位，持续定位时不要使用
        locationOption.setOnceLocationLatest(false);
        /**
         *  设置定位请求超时时间:ms
         */
        locationOption.setHttpTimeOut(30000);
        /**
         *  设置定位时间间隔:ms
         */
        locationOption.setInterval(1000 * 2);//可选，设置定位间隔。默认为2秒
        /**
         *  设置是否使用缓存定位
         */
        locationOption.setLocationCacheEnable(true);//可选，设置是否使用缓存定位,默认为true

        //可选，设置是否使用传感器。默认是false
        locationOption.setSensorEnable(false);
        /**
         * 设置是否主动扫描Wi-Fi
         */
        locationOption.setWifiScan(true);
        // setLocationProtocol is static, so HTTP applies to every location client in the process,
        // not only to the option returned here.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议。可选HTTP或者HTTPS。默认为HTTP

        // The returned option makes the client locate continuously. With an interval of 1000 * 2 =
        // 2000 ms, locationListener is called about every two seconds until stopLocation, and each
        // network request may take up to 30000 ms.
        return locationOption;
    }

    /**
     * 定位回调监听
     */
    public AMapLocationListener locationListener = new AMapLocationListener() {
        /**
         * 成功或失败回调
         */
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Runs on every callback, including failures and a null location. In continuous mode
            // that means once per interval, not only the first time.
            mView.showLoading(false,"");
            if (null != aMapLocation) {
                //errCode等于0代表定位成功，其他的为定位失败
                StringBuffer locationBuffer = new StringBuffer();
                // Error code 0 means success. Province, city, district and street are joined with
                // no separator and then a newline, so the parts "A", "B", "C", "D" become
                // "ABCD\n". Any other code produces a retry message instead.
                if (aMapLocation.getErrorCode() == 0) {


                    //地址
                    locationBuffer.append(aMapLocation.getProvince());
                    locationBuffer.append(aMapLocation.getCity());
                    locationBuffer.append(aMapLocation.getDistrict());
                    locationBuffer.append(aMapLocation.getStreet());
                    locationBuffer.append("\n");
                } else {
                    //定位失败
                    locationBuffer.append("定位失败,请重新定位" + "\n");
                }
                mView.showMessage(locationBuffer.toString());
            } else {
                // A null location gets its own failure message, separate from the error-code case.
                mView.showMessage("定位失败:请重新定位");
            }
        }
    };

    /**
     * 确认开门
     */
    public void confirmOpenDoor(Context context, OpenDoorRequest request) {
        // The request is captured by the listener and sent through openDoor only if the user
        // agrees. Declining just closes the dialog.
        MessageDialog dialog = new MessageDialog(context, R.style.MessageDialogStyle, "请您确认是否开门？", new MessageDialog.ResultListener() {
            @Override
            public void onResult(Dialog d, boolean isAgree) {
                if (d != null)
                    d.dismiss();
                if (isAgree) {
                    openDoor(request);
                }
            }
        });
        dialog.setTitle("");
        dialog.show();
    }

    /**
     * 获取小区列表
     */
    public void fetchCommunityList(CommunityRequest request) {
        // Same pipeline as fetchCommunity, but it calls the model's queryCommunity and delivers
        // the result to showCommunity.
        mModel.queryCommunity(request).subscribeOn(Schedulers.io())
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
                .subscribe(new ErrorHandleSubscriber<CommunityResponse>(errorHandler) {
                    @Override
                    public void onNext(CommunityResponse response) {
                        mView.showCommunity(response);
                    }
                });
    }

    /**
     * 开门
     */
    public void openDoor(OpenDoorRequest request) {
        // Same pipeline again for the door request. Because of retryWhen, a failed request is sent
        // a second time two seconds later before the error reaches the handler. A success is
        // passed to showOpenDoor.
        mModel.openDoor(request).subscribeOn(Schedulers.io())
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
                .subscribe(new ErrorHandleSubscriber<OpenDoorResponse>(errorHandler) {
                    @Override
                    public void onNext(OpenDoorResponse response) {
                        mView.showOpenDoor(response);
                    }
                });
    }
}
