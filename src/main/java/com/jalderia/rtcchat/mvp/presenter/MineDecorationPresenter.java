/*
 * Drives the renovation screen with four model queries (room people, add, update and room list)
 * and three pickers that report choices back to the view. Each query shows the view's loading
 * state when it subscribes and hides it in doFinally. doFinally runs after success, error or
 * disposal, so the indicator is cleared on every outcome. The pickers build their data from their
 * arguments, show at once and call mRootView or a given listener on selection; they keep no state
 * in the presenter. errorHandler must be set before any query runs and is set to null in
 * onDestroy.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListByPhoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.AddRenovationByOwnerRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryMyRoomPeopleRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.UpdateRenovationByOwnerRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.AddRenovationByOwnerResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryMyRoomPeopleResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.UpdateRenovationByOwnerResponse;

import app.mvp.contract.RenovationModel;
import app.mvp.contract.RenovationView;
import app.ui.dialog.RoomMemberDialog;
import app.util.DateUtils;
import app.util.RxUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 我的装修
 */
public class MineDecorationPresenter extends BasePresenter<RenovationModel, RenovationView> {

    /**
     * Every ErrorHandleSubscriber receives this handler when its query subscribes, so failures
     * from all four queries go through the same handler.
     */
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader optionsBuilder;
    public AppManager dialogView;

    /**
     * 构造函数
     */
    public MineDecorationPresenter(RenovationModel model, RenovationView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /*
     * 查询当前房间的人员信息
     * */
    public void queryMyRoomPeople(QueryMyRoomPeopleRequest queryMyRoomPeopleRequest) {
        // The order of operators matters. subscribeOn(io), nearest the source, runs the model call
        // off the main thread. The second subscribeOn(mainThread) makes doOnSubscribe, and so
        // showLoading(true), run on the main thread. retryWhen sits above doOnSubscribe, so its
        // single delayed retry resubscribes only the model call, and the loading hook does not
        // fire a second time.
        mModel.queryRoomPeople(queryMyRoomPeopleRequest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(true, ""))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.showLoading(false, ""))
                .compose(RxUtils.bindToLifecycle(mRootView))//使用 Rx 生命周期进行管理   绑定生命周期中将v添加收尾处理  使用 Rx 生命周期进行管理
                .subscribe(new ErrorHandleSubscriber<QueryMyRoomPeopleResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryMyRoomPeopleResponse response) {
                        mRootView.showMyRoomPeople(response);
                    }
                });
    }


    /*
     * 添加装修信息
     * */
    public void addRenovationByOwner(AddRenovationByOwnerRequest addRenovationByOwnerRequest) {
        // Uses the same chain as queryMyRoomPeople. After a failure, the retry resubscribes to the
        // model's add call. The view receives only the final successful response, through
        // showAddRenovation.
        mModel.addRenovation(addRenovationByOwnerRequest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(true, ""))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.showLoading(false, ""))
                .compose(RxUtils.bindToLifecycle(mRootView))//使用 Rx 生命周期进行管理   绑定生命周期中将v添加收尾处理  使用 Rx 生命周期进行管理
                .subscribe(new ErrorHandleSubscriber<AddRenovationByOwnerResponse>(errorHandler) {
                    @Override
                    public void onNext(AddRenovationByOwnerResponse response) {
                        mRootView.showAddRenovation(response);
                    }
                });
    }

    /*更新装修信息*/
    public void updateRenovationByOwner(UpdateRenovationByOwnerRequest updateRenovationByOwnerRequest) {
        // Loading stays visible for the whole request, including the two-second wait before the
        // retry, because doFinally runs only when the stream ends.
        mModel.updateRenovation(updateRenovationByOwnerRequest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(true, ""))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.showLoading(false, ""))
                .compose(RxUtils.bindToLifecycle(mRootView))//使用 Rx 生命周期进行管理   绑定生命周期中将v添加收尾处理  使用 Rx 生命周期进行管理
                .subscribe(new ErrorHandleSubscriber<UpdateRenovationByOwnerResponse>(errorHandler) {
                    @Override
                    public void onNext(UpdateRenovationByOwnerResponse response) {
                        mRootView.showUpdateRenovation(response);
                    }
                });
    }

    /*
     * 获取用户相关房间列表
     * */
    public void queryComKeysList(QueryComKeysListResquest queryComKeysListResquest) {
        // Only onNext is overridden. A failure that remains after the one retry goes to
        // errorHandler, and showRoomList is not called.
        mModel.queryRoomList(queryComKeysListResquest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//rxjava操作符 出现错误后自动重新订阅   失败后重试
                .doOnSubscribe(disposable -> mRootView.showLoading(true, ""))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.showLoading(false, ""))
                .compose(RxUtils.bindToLifecycle(mRootView))//使用 Rx 生命周期进行管理   绑定生命周期中将v添加收尾处理  使用 Rx 生命周期进行管理
                .subscribe(new ErrorHandleSubscriber<QueryRoomListByPhoneResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryRoomListByPhoneResponse response) {
                        mRootView.showRoomList(response);
                    }
                });
    }

    /*
     * 设置时间选择器
     * */
    public void showBirthDatePicker(Context context) {
        // selectedDate and startDate are both now, so the picker opens on today and earlier dates
        // cannot be chosen. Calendar months are zero-based, so month 2 in endDate.set means March.
        // set keeps the current time of day.
        Calendar selectedDate = Calendar.getInstance();
        //时间选择器 ，自动聚焦当前时间
        Calendar startDate = Calendar.getInstance();//起始时间
        //当前日期
        Calendar endDate = Calendar.getInstance();//终止时间
        //控制起始终止时间
        endDate.set(2069, 2, 28);//2069年3月28日
        //时间选择器
        TimePickerBuilder pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The chosen date is formatted by DateUtils.formatDate and sent to the view as a
                // tip.
                mRootView.showTip(DateUtils.formatDate(date));
            }
        });
        pvTime.setLineSpacingMultiplier(2.0f);
        pvTime.setDate(selectedDate);
        pvTime.setRangeDate(startDate, endDate);
        // The flags follow the picker's year, month, day, hour, minute, second order, so only the
        // three date columns are shown.
        pvTime.setType(new boolean[]{true, true, true, false, false, false});
        pvTime.isDialog(false);
        pvTime.build().show();
    }

    /*
     * 设置时间范围选择（可用于编辑数据情况下，特定时间的选择）
     * */
    public void showDateRangePicker(Context context, String s) {
        // Without s, the range runs from now to the fixed 2069 end date. When s is given, it moves
        // the lower bound, and a value derived from it moves the upper bound.
        Calendar selectedDate = Calendar.getInstance();
        //时间选择器 ，自动聚焦当前时间
        Calendar startDate = Calendar.getInstance();//起始时间

        if (!TextUtils.isEmpty(s)) {
            try {
                // s is split on "-" into year, month and day, and any missing part becomes "1".
                // The 1-based month text becomes Calendar's 0-based value, but only for values 0
                // to 12. For "2023-05-10", m = 5, --m gives 4 (May), and startDate becomes 10 May
                // 2023. Text that is not a number throws NumberFormatException, which is caught
                // below, so startDate stays at now.
                String[] dateStrings = s.split("-");
                if (dateStrings != null) {
                    // 0=年，1=月，2=日
                    String year = dateStrings.length > 0 ? dateStrings[0] : "",
                            month = dateStrings.length > 1 ? dateStrings[1] : "",
                            day = dateStrings.length > 2 ? dateStrings[2] : "";
                    int m = Integer.valueOf(TextUtils.isEmpty(month) ? "1" : month),
                            _m = (m >= 0 && m < 13) ? (--m) : m;
                    startDate.set(Integer.valueOf(TextUtils.isEmpty(year) ? "1" : year),
                            Integer.valueOf(_m), Integer.valueOf(TextUtils.isEmpty(day) ? "1" : day));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Calendar endDate = Calendar.getInstance();//终止时间
        //控制起始终止时间
        endDate.set(2069, 2, 28);//2069年3月28日

        // The string returned by DateUtils.addMonthsToDate(DateUtils.parseDate(s), 2) is split and
        // applied to endDate by the same rules. If that string is empty, or either call throws,
        // endDate keeps the fixed 2069 bound.
        try {
            // 将给定时间重新格式化后解析为终止时间
            String _s = DateUtils.addMonthsToDate(DateUtils.parseDate(s), 2);
            if (!TextUtils.isEmpty(_s)) {
                String[] dateStrings = _s.split("-");
                if (dateStrings != null) {
                    // 0=年，1=月，2=日
                    String year = dateStrings.length > 0 ? dateStrings[0] : "",
                            month = dateStrings.length > 1 ? dateStrings[1] : "",
                            day = dateStrings.length > 2 ? dateStrings[2] : "";
                    int m = Integer.valueOf(TextUtils.isEmpty(month) ? "1" : month),
                            _m = (m >= 0 && m < 13) ? (--m) : m;
                    endDate.set(Integer.valueOf(TextUtils.isEmpty(year) ? "1" : year),
                            Integer.valueOf(_m), Integer.valueOf(TextUtils.isEmpty(day) ? "1" : day));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //时间选择器
        TimePickerBuilder pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Unlike showBirthDatePicker, this picker sends the chosen date through
                // showErrorMessage.
                mRootView.showErrorMessage(DateUtils.formatDate(date));
            }
        });
        pvTime.setLineSpacingMultiplier(2.0f);
        // The picker still opens on the current date, not on s, even when s has moved startDate.
        pvTime.setDate(selectedDate);
        pvTime.setRangeDate(startDate, endDate);
        pvTime.setType(new boolean[]{true, true, true, false, false, false});
        pvTime.isDialog(false);
        pvTime.build().show();
    }

    /**
     * 选择房间地址
     */
    public void showRoomPicker(Context con, ArrayList<QueryRoomListByPhoneResponse.DataList> data) {
        // Adds one label per element of data, in the same order, so a picker index is also an
        // index into data. Each label joins the residential, building and room names with no
        // separator, and an empty name adds nothing: "A", "3" and "101" give "A3101". Null or
        // empty data leaves the list empty.
        final ArrayList<String> roomOptions = new ArrayList<String>();
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                QueryRoomListByPhoneResponse.DataList dataList = data.get(i);
                StringBuilder stringBuilder = new StringBuilder();
                roomOptions.add(stringBuilder.append(TextUtils.isEmpty(dataList.getResidential_name()) ? "" : dataList.getResidential_name())
                        .append(TextUtils.isEmpty(dataList.getBuilding_name()) ? "" : dataList.getBuilding_name())
                        .append(TextUtils.isEmpty(dataList.getRoom_name()) ? "" : dataList.getRoom_name())
                        .toString());
            }
        }
        //条件选择器
        OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(con, new OnOptionsSelectListener() {
            // Only one level is bound, so options2 and options3 are ignored. options1 is checked
            // against roomOptions, whose size matches data, before data.get runs, so an empty list
            // never reaches the view.
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (roomOptions != null && roomOptions.size() > 0 && options1 >= 0 && options1 < roomOptions.size())
                    // 向view层发出数据变更
                    mRootView.showRoomListItem(data.get(options1), roomOptions.get(options1));
            }
        });
        optionsPickerBuilder.setCenterTextColor(Color.parseColor("#666666"));
        optionsPickerBuilder.setLineSpacingMultiplier(2.0f);
        optionsPickerBuilder.setContentTextSize(16);
        // Preselects the first room label.
        optionsPickerBuilder.setSelectOptions(0);
        optionsPickerBuilder.isDialog(false);
        //创建条件选择器
        OptionsPickerView pvOptions = optionsPickerBuilder.build();
        //绑定数据
        pvOptions.setPicker(roomOptions);

        //显示
        pvOptions.show();
    }

    /*
     * 人员选择弹窗
     * */
    public void showPeopleDialog(Context context, int mode, QueryMyRoomPeopleResponse.DataList excludeUser, List<QueryMyRoomPeopleResponse.DataList> allUsers, RoomMemberDialog.SelectionListener selectionListener) {
        // mode and excludeUser are passed straight to RoomMemberDialog. The user's choices come
        // back only through selectionListener, not through mRootView.
        RoomMemberDialog mDialog = new RoomMemberDialog(context, excludeUser, allUsers, mode);
        mDialog.setSelectionListener(selectionListener);
        mDialog.showAt(0, 100);
    }
}
