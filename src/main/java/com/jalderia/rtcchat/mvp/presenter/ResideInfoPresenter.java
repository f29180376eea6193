/*
 * Backs the residence registration screen. It supplies the step labels, queries provinces, areas,
 * residential groups, buildings and rooms, requests an SMS code, submits the room application and
 * runs a resend countdown. Every network method follows one RxJava pattern: the model call
 * subscribes on an io thread with one delayed retry, a loading state is shown on subscription and
 * cleared in doFinally, results reach a matching view method on the main thread, and errors go to
 * mErrorHandler. Option picking goes through a bottom picker whose choice is reported back to the
 * view with a caller-supplied type. The countdown's ticks write colored text to the view, and its
 * finish hides loading.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.mvp.model.entity.AuthCodeRequest;
import com.jalderia.rtcchat.mvp.model.entity.AuthCodeResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryAreaRequest;
import com.jalderia.rtcchat.mvp.model.entity.QueryAreaResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryBuildingListGroupWxAppRequest;
import com.jalderia.rtcchat.mvp.model.entity.QueryBuildingListGroupWxAppResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryProvinceRequest;
import com.jalderia.rtcchat.mvp.model.entity.QueryProvinceResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListWxAppRequest;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListWxAppResponse;
import com.jalderia.rtcchat.mvp.model.entity.ResidentialListGroupRequest;
import com.jalderia.rtcchat.mvp.model.entity.ResidentialListGroupResponse;
import com.jalderia.rtcchat.mvp.model.entity.RoomApplyRequest;
import com.jalderia.rtcchat.mvp.model.entity.RoomApplyResponse;

import app.util.RxUtils;
import app.util.ToastUtils;
import app.util.RegexUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import app.mvp.contract.AreaModel2;
import app.mvp.contract.AreaView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 居住地信息--P层
 */
public class ResideInfoPresenter extends BasePresenter<AreaModel2, AreaView> {
    /**
     * Holds the timer created by the latest startTimer call. It is null before the first call, and
     * stopTimer does nothing while it is null.
     */
    public ResendTimer countDownTimer;
    /**
     * Given to each ErrorHandleSubscriber when a request subscribes. onDestroy sets it to null.
     */
    public RxErrorHandler mErrorHandler;

    public ResideInfoPresenter(AreaModel2 model, AreaView areaListView) {
        super(model, areaListView);
    }

    /**
     * 加载步骤数据
     */
    public void loadStepList() {
        // The three step labels go to the view in this order, so index 0 is 上传身份证, index 1 is
        // 填写居住信息 and index 2 is 人脸采集.
        ArrayList<String> idKindList = new ArrayList<>();
        idKindList.add("上传身份证");
        idKindList.add("填写居住信息");
        idKindList.add("人脸采集");

        mRootView.showStringList(idKindList);
    }

    public void startTimer() {
        // Sets a one-minute countdown that ticks every 1000 ms. Each call replaces countDownTimer
        // without cancelling the previous one, so stopTimer reaches only the newest timer.
        countDownTimer = new ResendTimer(60000, 1000);
        countDownTimer.start();
    }

    public void stopTimer(){
        Log.i(TAG, "==stopTimer==");
        if (countDownTimer!=null){
            // cancel() stops further ticks, but CountDownTimer does not call onFinish when
            // cancelled. onFinish is therefore called directly so a manual stop ends with the same
            // hideLoading as a natural finish.
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    /**
     * 获取楼栋列表
     */
    public void requestBuildingList(QueryBuildingListGroupWxAppRequest request) {
        // The first subscribeOn(io) is closest to the source, so the query runs on an io thread.
        // The later subscribeOn(mainThread) sits below doOnSubscribe, so showLoading(true) runs on
        // the main thread. Because retryWhen is above doOnSubscribe, the single retry resubscribes
        // only the query, and the loader is shown once.
        mModel.queryBuildings(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试, 第一个参数为重试几次, 第二个参数为重试的间隔
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        Log.v("=getAuthInfo=", "=doOnSubscribe=");
                        mRootView.showLoading(true, "");
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.v("=doFinally=", "=doFinally=");
                        // doFinally runs after completion, error or disposal, so every exit path
                        // clears loading.
                        mRootView.showLoading(false, "");
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryBuildingListGroupWxAppResponse>(mErrorHandler) {
                    @Override
                    public void onNext(QueryBuildingListGroupWxAppResponse response) {
                        mRootView.showBuildings(response);
                    }
                });
    }

    /**
     * 区域信息查询
     */
    public void requestArea(QueryAreaRequest request) {
        // Makes the same model call as requestAreaList. Here the request object is also handed to
        // showAreasFor, so the view can tell which query produced the response.
        mModel.queryArea(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试, 第一个参数为重试几次, 第二个参数为重试的间隔
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        Log.v("=getAuthInfo=", "=doOnSubscribe=");
                        mRootView.showLoading(true, "");
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.v("=doFinally=", "=doFinally=");
                        mRootView.showLoading(false, "");
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryAreaResponse>(mErrorHandler) {
                    @Override
                    public void onNext(QueryAreaResponse response) {
                        // request is captured from the method parameter, so this is the exact
                        // object that was sent.
                        mRootView.showAreasFor(response, request);
                    }
                });
    }

    /**
     * 获取某一楼栋下的房间列表
     */
    public void requestRoomList(QueryRoomListWxAppRequest request) {
        // Loads the rooms for the building named in request and follows the same thread, retry and
        // loading pattern as requestBuildingList.
        mModel.queryRooms(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试, 第一个参数为重试几次, 第二个参数为重试的间隔
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        Log.v("=getAuthInfo=", "=doOnSubscribe=");
                        mRootView.showLoading(true, "");
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.v("=doFinally=", "=doFinally=");
                        mRootView.showLoading(false, "");
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryRoomListWxAppResponse>(mErrorHandler) {
                    @Override
                    public void onNext(QueryRoomListWxAppResponse response) {
                        mRootView.showRooms(response);
                    }
                });
    }
    /**
     * 获取小区（房间）信息列表
     */
    public void requestResidentialList(ResidentialListGroupRequest request) {
        // Loads the residential groups and delivers them to showResidentials. The chain is
        // otherwise identical to the other queries.
        mModel.queryResidentials(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试, 第一个参数为重试几次, 第二个参数为重试的间隔
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        Log.v("=getAuthInfo=", "=doOnSubscribe=");
                        mRootView.showLoading(true, "");
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.v("=doFinally=", "=doFinally=");
                        mRootView.showLoading(false, "");
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResidentialListGroupResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ResidentialListGroupResponse response) {
                        mRootView.showResidentials(response);
                    }
                });
    }

    /**
     * 住户信息登记
     */
    public void requestRoomApply(RoomApplyRequest request) {
        // Submits the registration. If it fails, it is sent once more through the single retry
        // before the error reaches mErrorHandler.
        mModel.applyRoom(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试, 第一个参数为重试几次, 第二个参数为重试的间隔
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        Log.v("=getAuthInfo=", "=doOnSubscribe=");
                        mRootView.showLoading(true, "");
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.v("=doFinally=", "=doFinally=");
                        mRootView.showLoading(false, "");
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<RoomApplyResponse>(mErrorHandler) {
                    @Override
                    public void onNext(RoomApplyResponse response) {
                        mRootView.showRoomApply(response);
                    }
                });
    }

    /**
     * 显示Picker底部dialog
     */
    public void showPicker(Context context, final int type, final ArrayList<String> list) {
        // type is not used by the picker itself. It is echoed back to the view with the chosen
        // index and text, so one view method can serve several pickers.
        OptionsPickerBuilder builder = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Ignores a null or empty list and any index outside 0 to size−1. For example,
                // with three items, options1 = 3 or −1 returns without notifying the view.
                if (null == list || list.size() <= 0 || options1 < 0 || options1 >= list.size()) {
                    return;
                }
                // Reports the caller's type, the selected index and the list entry at that index.
                mRootView.showError(type, options1, list.get(options1));
            }
        });
        // Doubles the line spacing and sets the item text size to 16. setSelectOptions(0)
        // preselects the first entry, and isDialog(false) keeps the picker out of the library's
        // dialog mode.
        builder.setLineSpacingMultiplier(2.0F);
        builder.setContentTextSize(16);
        builder.setSelectOptions(0);
        builder.isDialog(false);
        OptionsPickerView pickerView = builder.build();

        // The list is attached only after build(). An empty list therefore shows a picker with no
        // entries, whose selection the listener above discards.
        pickerView.setPicker(list);
        pickerView.show();
    }

    /**
     * 获取验证码
     */
    public void requestAuthCode(AuthCodeRequest request) {
        // A null request returns silently, with no toast and no network call.
        if (null == request) return;

        // The empty check runs before the format check, so an empty number gets the "please enter"
        // toast rather than the "invalid number" one. For example, "" stops here, while "123"
        // passes this check and is rejected by RegexUtils.isMobile below.
        if (TextUtils.isEmpty(request.getTelephone())) {
            ToastUtils.show("请您先输入手机号码！");
            return;
        }
        if(!RegexUtils.isMobile(request.getTelephone())) {
            ToastUtils.show("请输入正确的手机号码！");
            return;
        }

        // Reached only with a non-empty number that passes the mobile format check. This method
        // does not start ResendTimer; startTimer is a separate call.
        mModel.requestAuthCode(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试, 第一个参数为重试几次, 第二个参数为重试的间隔
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        Log.v("=getAuthInfo=", "=doOnSubscribe=");
                        mRootView.showLoading(true, "");
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.v("=doFinally=", "=doFinally=");
                        mRootView.showLoading(false, "");
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AuthCodeResponse>(mErrorHandler) {
                    @Override
                    public void onNext(AuthCodeResponse response) {
                        mRootView.showAuthCode(response);
                    }
                });
    }

    /**
     * 省份列表
     */
    public void requestProvince(QueryProvinceRequest request) {
        // Loads the province list for showProvinces, using the same io subscription, single retry
        // and loading handling as the other queries.
        mModel.queryProvinces(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试, 第一个参数为重试几次, 第二个参数为重试的间隔
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        Log.v("=getAuthInfo=", "=doOnSubscribe=");
                        mRootView.showLoading(true, "");
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.v("=doFinally=", "=doFinally=");
                        mRootView.showLoading(false, "");
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryProvinceResponse>(mErrorHandler) {
                    @Override
                    public void onNext(QueryProvinceResponse response) {
                        mRootView.showProvinces(response);
                    }
                });
    }

    /**
     * 获取区域列表
     */
    public void requestAreaList(QueryAreaRequest request) {
        // Makes the same model call as requestArea but passes only the response to showAreas,
        // without the request.
        mModel.queryArea(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试, 第一个参数为重试几次, 第二个参数为重试的间隔
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        Log.v("=getAuthInfo=", "=doOnSubscribe=");
                        mRootView.showLoading(true, "");
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.v("=doFinally=", "=doFinally=");
                        mRootView.showLoading(false, "");
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryAreaResponse>(mErrorHandler) {
                    @Override
                    public void onNext(QueryAreaResponse response) {
                        mRootView.showAreas(response);
                    }
                });
    }

    /**
     * 重新获取验证码计时器
     */
    public class ResendTimer extends CountDownTimer {
        /**
         * The class is an inner class rather than a static one, so its callbacks can reach the
         * presenter's mRootView.
         */
        public ResendTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds are obtained by integer division. For example, 59400 ms gives 59, and
            // the text becomes "59s", a tab, then 后重新获取.
            long l= millisUntilFinished / 1000;
            StringBuffer stringBuffer = new StringBuffer().append(l).append("s").append("\t").append("后重新获取");
            SpannableString sp = new SpannableString(stringBuffer.toString());
            // Colors characters 0 to 2. With two digits this is exactly "59s"; with one digit,
            // such as 9, it covers "9s" plus the tab.
            sp.setSpan(new ForegroundColorSpan(Color.parseColor("#4353BE")), 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mRootView.showAgreement(sp);
        }

        @Override
        public void onFinish() {
            // Runs when the countdown ends on its own, and also when stopTimer calls it after
            // cancelling.
            mRootView.hideLoading();
        }
    }
}
