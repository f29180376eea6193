/*
 * Manages common door keys and elevator keys: two queries and two updates go through
 * ElevatorKeysModel on the shared RxJava chain, and sortAndDispatchKeys splits a key list into
 * chosen and unchosen keys for the view. The queries and the common-key update pass responses to
 * ComKeysView unchanged, while the elevator-key update reads the response code itself, shows a
 * toast, and on success closes OftenKeySettingActivity and posts an EventBus string. Failures in
 * any request go to the injected RxErrorHandler, which onDestroy clears.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.jalderia.common.module.mvp.model.entity.request.QueryAllElevatorDeviceRequest;
import com.jalderia.common.module.mvp.model.entity.request.UpdateElevatorComKeysRequest;
import com.jalderia.common.module.mvp.model.entity.response.QueryAllElevatorDeviceResponse;
import com.jalderia.common.module.mvp.model.entity.response.UpdateElevatorComKeysResponse;
import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryCommonKeysResquest;
import com.jalderia.rtcchat.mvp.model.entity.request.UpdateComKeysRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.UpdateComKeysResponse;
import com.jalderia.rtcchat.mvp.ui.activity.often.OftenKeySettingActivity;

import com.jess.arms.integration.AppManager;
import app.util.RxUtils;
import app.util.ToastUtils;
import app.mvp.contract.ElevatorKeysModel;
import app.mvp.contract.ComKeysView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.greenrobot.eventbus.EventBus;

public class OftenKeySettingPresenter extends BasePresenter<ElevatorKeysModel, ComKeysView> {

    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;//当前 App 引用

    @Inject
    public OftenKeySettingPresenter(ElevatorKeysModel model, ComKeysView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * 获取常用开门密码
     *
     * @param request
     */
    public void queryCommonKeys(QueryCommonKeysResquest request) {
        // Runs on the io scheduler, retries once after a two-second delay and delivers on the main
        // thread; doOnSubscribe runs on the main thread because of the second subscribeOn.
        mModel.queryCommonKeys(request)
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
                .subscribe(new ErrorHandleSubscriber<QueryComKeysListResponse>(errorHandler) {

                    @Override
                    public void onNext(QueryComKeysListResponse response) {
                        mRootView.showComKeysList(response);
                    }
                });
    }

    /**
     * 设置常用开门密码
     *
     * @param request
     */
    public void updateComKeys(UpdateComKeysRequest request) {
        // Result handling is left to showUpdateComKeys, whereas updateElevatorKeys acts on its
        // response here.
        mModel.updateComKeys(request)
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
                .subscribe(new ErrorHandleSubscriber<UpdateComKeysResponse>(errorHandler) {

                    @Override
                    public void onNext(UpdateComKeysResponse response) {
                        mRootView.showUpdateComKeys(response);
                    }
                });
    }

    public void queryAllElevators(QueryAllElevatorDeviceRequest request) {
        // All elevator devices go to showAllElevatorDevices unchanged.
        mModel.queryAllElevators(request)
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
                .subscribe(new ErrorHandleSubscriber<QueryAllElevatorDeviceResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryAllElevatorDeviceResponse response) {
                        mRootView.showAllElevatorDevices(response);
                    }
                });
    }

    public void updateElevatorKeys(UpdateElevatorComKeysRequest request) {
        mModel.updateElevatorKeys(request)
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
                .subscribe(new ErrorHandleSubscriber<UpdateElevatorComKeysResponse>(errorHandler) {

                    @Override
                    public void onNext(UpdateElevatorComKeysResponse response) {
                        // A null response shows the server-error toast and stops; nothing is
                        // closed and no event is posted.
                        if (response == null) {
                            ToastUtils.showShort("服务器异常！");
                            return;
                        }
                        // Code 0 is success: toast the server message, or the default success text
                        // when it is null or empty, then close OftenKeySettingActivity and post
                        // the string slide_listener_key on the default EventBus.
                        if (response.getCode() == 0) {
                            String msg = TextUtils.isEmpty(response.getMessage()) ? "修改成功！" : response.getMessage();
                            ToastUtils.showShort(msg);
                            AppManager.getInstance().killActivity(OftenKeySettingActivity.class);
                            EventBus.getDefault().post("slide_listener_key");
                        } else {
                            // Any other code toasts the server message, or an empty string if
                            // there is none, and leaves the screen open.
                            String msg = TextUtils.isEmpty(response.getMessage()) ? "" : response.getMessage();
                            ToastUtils.showShort(msg);
                        }
                    }
                });
    }


    /**
     * Splits comKeysList by whether each deviceId, as a string, appears in ids: matches are marked
     * checked and ordered by ids, the rest keep list order, and neither side holds a deviceId
     * twice. Example: ids ["7","3"] with devices 3, 5, 7, 3 gives data 3, 7, then records 7, 3 and
     * unRecord 5. Items in the caller's list are changed in place, and unmatched ones are not
     * reset to unchecked.
     */
    public void sortAndDispatchKeys(List<String> ids, ArrayList<QueryComKeysListResponse.DataList> comKeysList) {
        ArrayList<QueryComKeysListResponse.DataList> data = new ArrayList<>();
        ArrayList<QueryComKeysListResponse.DataList> records = new ArrayList<>();
        ArrayList<QueryComKeysListResponse.DataList> unRecord = new ArrayList<>();
        // Membership is a string comparison, so an id of "07" would not match device 7.
        for (int i = 0; i < comKeysList.size(); i++) {
            QueryComKeysListResponse.DataList keys = comKeysList.get(i);
            if (ids.contains(String.valueOf(keys.getDeviceId()))) {
                keys.setChecked(true);
                // Only the first item per deviceId is kept; a later duplicate is still marked
                // checked but not added.
                if (!containsDataId(data,keys.getDeviceId())) {
                    data.add(keys);
                }
            } else {
                if (!containsDataId(unRecord,keys.getDeviceId())) {
                    unRecord.add(keys);
                }
            }
        }

        // Second pass orders the matches by ids: for each id in turn the matching data entry is
        // appended, so the work grows with ids times data.
        for (int i = 0; i < ids.size(); i++) {
            // A null or empty id becomes an empty string, which never equals String.valueOf of an
            // int, so it adds nothing.
            String val = TextUtils.isEmpty(ids.get(i)) ? "" : ids.get(i);
            Log.v(LOG_TAG, "===接口返回的需要排序的数据==" + val);
            for (int m = 0; m < data.size(); m++) {
                final QueryComKeysListResponse.DataList dataList = data.get(m);
                Log.v(LOG_TAG, "===记录的需要排序的数据==" + String.valueOf(dataList.getDeviceId()));
                if (val.equals(String.valueOf(dataList.getDeviceId()))) {
                    // A repeated id in ids would match the same device again, so this check keeps
                    // one entry per device.
                    if (!containsDataId(records,dataList.getDeviceId())) {
                        records.add(dataList);
                    }
                }
            }
        }

        // Logging only; records is not changed.
        for (int j = 0;j < records.size(); j++) {
            Log.v(LOG_TAG, "排序好的数据==" + records.get(j).getDeviceId());
        }
        // Chosen keys in ids order and remaining keys in list order reach the view in one call.
        mRootView.showComKeysDiff(records,unRecord);
    }

    /**
     * Linear scan comparing int deviceIds, used to drop duplicates from each list; an empty list
     * returns false.
     */
    public final boolean containsDataId(ArrayList<QueryComKeysListResponse.DataList> list, int id) {
        for (QueryComKeysListResponse.DataList item : list) {
            if (id == item.getDeviceId()) {
                return true;
            }
        }
        return false;
    }
}
