/*
 * Supports the remote elevator-call screen. It queries the elevator devices linked to a telephone
 * number, sends a remote call request, and shows a device picker and a time picker. Both network
 * calls run on an IO thread with one delayed retry and show and hide the view's loading indicator
 * on the main thread. Each reply goes to the view unchanged, while errors go to the injected
 * RxErrorHandler. The type given to the query and to the device picker is handed back with the
 * result.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryElevatorDeviceByTelephoneRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.RemoteCallLadderByTelephoneRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryElevatorDeviceByTelephoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.RemoteCallLadderByTelephoneResponse;

import app.util.RxUtils;
import app.util.DateUtils;
import app.util.ToastUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import app.mvp.contract.ElevatorModel;
import app.mvp.contract.ElevatorView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class RemoteCallElevatorPresenter extends BasePresenter<ElevatorModel, ElevatorView> {

    @Inject
    public RxErrorHandler exceptionHandler;
    @Inject
    public Application application;

    @Inject
    public RemoteCallElevatorPresenter(ElevatorModel model, ElevatorView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.exceptionHandler = null;
    }

    /**
     * options1Items fills the picker's single column. The selected index is checked against it,
     * and for types other than 2 and 3 also against deviceList, before anything reaches the view.
     * myTitle becomes the submit text, label the cancel text, and winTitle the label text.
     */
    public void showDevicePicker(Context context, int type, ArrayList<String> options1Items, String myTitle, String label, String winTitle, List<QueryElevatorDeviceByTelephoneResponse.DeviceList> deviceList) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
            if (options1Items == null || options1Items.size() <= 0) {
                return;
            }
            if (options1 < 0 || options1 >= options1Items.size()) {
                return;
            }
            // Types 2 and 3 never read deviceList. The view gets a new, empty DeviceList plus the
            // chosen index, so three labels with options1 = 2 and type 2 yield an empty item and
            // index 2.
            if (type == 2 || type == 3) {
                QueryElevatorDeviceByTelephoneResponse.DeviceList deviceItem = new QueryElevatorDeviceByTelephoneResponse.DeviceList();
                mView.showDeviceItem(type, deviceItem, options1);
                return;
            }
            // For other types, an index valid for options1Items can still be out of range here.
            // For example, with three labels, two devices and options1 = 2, the selection is
            // dropped without notice.
            if (options1 < 0 || options1 >= deviceList.size()) {
                return;
            }
            QueryElevatorDeviceByTelephoneResponse.DeviceList deviceItem = deviceList.get(options1);
            mView.showDeviceItem(type, deviceItem, options1);
        }).setLineSpacing(2.0f)
                .setBackgroundId(R.color.color_transport)
                .setTitleText("")
                .setSubmitText(myTitle)
                .setCancelText(label)
                .setLabelText(winTitle)
                .setSelectOptions(0)
                .setCyclic(false)
                .setLayoutRes(R.layout.layout_pickerview_custom_device, null)
                .build();
        pvOptions.setPicker(options1Items);//一级选择器
        pvOptions.show();
    }

    /**
     * The indicator is shown only when message is non-empty, yet doFinally hides it in every case,
     * so a query without a message still issues a hide call.
     */
    public void queryElevatorDevice(QueryElevatorDeviceByTelephoneRequest queryElevatorDeviceByTelephoneRequest, int type, String message) {
        mModel.queryElevatorDevices(queryElevatorDeviceByTelephoneRequest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    if (!TextUtils.isEmpty(message)) {
                        mView.setLoading(true, message);
                    }
                })//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mView.setLoading(false, "");
                })
                .compose(RxUtils.bindToView(mView))
                .subscribe(new ErrorHandleSubscriber<QueryElevatorDeviceByTelephoneResponse>(exceptionHandler) {
                    @Override
                    public void onNext(QueryElevatorDeviceByTelephoneResponse doorHostTokenResponse) {
                        mView.showElevatorDevices(doorHostTokenResponse, type);
                    }
                });
    }

    /**
     * Same pipeline as the device query, but the indicator text is fixed and always shown. The
     * reply goes to showLadderCall without a code check.
     */
    public void remoteCallLadder(RemoteCallLadderByTelephoneRequest remoteCallLadderByTelephoneRequest) {
        mModel.remoteCallLadder(remoteCallLadderByTelephoneRequest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mView.setLoading(true, "呼梯中");
                })//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mView.setLoading(false, "");
                })
                .compose(RxUtils.bindToView(mView))
                .subscribe(new ErrorHandleSubscriber<RemoteCallLadderByTelephoneResponse>(exceptionHandler) {
                    @Override
                    public void onNext(RemoteCallLadderByTelephoneResponse doorHostTokenResponse) {
                        mView.showLadderCall(doorHostTokenResponse);
                    }
                });
    }

    /**
     * Only hour and minute columns are shown, since setType takes year, month, day, hour, minute,
     * second flags. The initial selection and the range bounds are all taken from the current
     * moment.
     */
    public void showTimePicker(Context context) {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        new TimePickerBuilder(context, (date, v) -> {//选中事件回调
            String currentTime = DateUtils.getNowTime();
            String reservationTime = formatTime(date);
            // Together with the equality check below, this rejects any time earlier than or equal
            // to now. The comparison is on strings; for zero-padded "HH:mm" text this follows
            // clock order, so "09:05" sorts before "10:00". A rejected choice shows a toast and
            // opens a fresh picker by calling this method again.
            if (currentTime.compareTo(reservationTime) > 0) {
                ToastUtils.showShort("预约时间不能早于等于当前时间！");
                showTimePicker(context);
                return;
            }
            if (currentTime.equals(reservationTime)) {
                ToastUtils.showShort("预约时间不能早于等于当前时间！");
                showTimePicker(context);
                return;
            }
            // An accepted time reaches the view as "HH:mm" text.
            mView.showElevatorError(formatTime(date));
        }).setLineSpacing(2.0f)
                .setDate(selectedDate)
                .setBackgroundId(R.color.color_transport)
                .setRange(startDate, endDate)
                .setType(new boolean[]{false, false, false, true, true, false})
                .setCyclic(false)
                .build()
                .show();
    }

    /**
     * A new SimpleDateFormat is made per call, so no formatter state is shared. The pattern is
     * 24-hour in the default time zone, so 2:07 PM gives "14:07".
     */
    public final String formatTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }
}
