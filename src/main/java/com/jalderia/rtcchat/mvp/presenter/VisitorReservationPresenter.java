/*
 * Drives the visitor reservation form. It shows a date picker and an option picker for the
 * residential, building, room and person choices, and sends five model requests whose responses go
 * back to the view. All five requests use the same pipeline: the work runs on the io scheduler
 * with one retry, a loading indicator is switched on at subscription and off at termination,
 * disposal is tied to the view's lifecycle, and errors go to errorHandler. Each picker reports its
 * choice to the view along with an identifier from the caller, and the presenter keeps no
 * selection state of its own.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.entity.VisitorReservationEntity;
import com.jalderia.rtcchat.mvp.model.entity.QueryBuildingListGroupWxAppRequest;
import com.jalderia.rtcchat.mvp.model.entity.QueryBuildingListGroupWxAppResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListWxAppRequest;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListWxAppResponse;
import com.jalderia.rtcchat.mvp.model.entity.ResidentialListGroupRequest;
import com.jalderia.rtcchat.mvp.model.entity.ResidentialListGroupResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.AddVisitsApplyRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryMyRoomPeopleRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.AddVisitsApplyResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryMyRoomPeopleResponse;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import app.util.RxUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import app.mvp.contract.BuildingListModel;
import app.mvp.contract.VisitorView2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Presenter implementation for the visitor reservation flow.
 */
public class VisitorReservationPresenter extends BasePresenter<BuildingListModel, VisitorView2> {
    /**
     * Passed to every ErrorHandleSubscriber below and cleared in onDestroy.
     */
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader helper;
    public AppManager router;


    public VisitorReservationPresenter(BuildingListModel model, VisitorView2 rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * x is not used by the picker. It is handed back with the formatted date so the view knows
     * which field the date belongs to. Calendar months are zero-based, so the month argument 2 in
     * the end bound is the third month.
     */
    public void showDatePicker(final Context context, int x) {
        Calendar selectedDate = Calendar.getInstance();
        // The initial selection and the range start are both the current time, so days before
        // today cannot be picked.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(2069, 2, 28);
        TimePickerBuilder builder = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mRootView.showStatusMessage(formatDate(date), x);
            }
        });
        builder.setLineSpacingMultiplier(2f);
        builder.setDate(selectedDate);
//        Set both the start and end dates to allow selection within the range.
        builder.setRangeDate(startDate, endDate);
//        Show only the year, month, and day fields.
        builder.setType(new boolean[]{true, true, true, false, false, false});
        builder.isDialog(false);
        builder.build().show();
    }

    /**
     * Produces a four-digit year, a two-digit month and a two-digit day joined by dashes, using
     * the device's default time zone. A new formatter is built on each call, so no
     * SimpleDateFormat instance is shared. The log line records the raw epoch milliseconds before
     * formatting.
     */
    public final String formatDate(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    /**
     * The double subscribeOn works as in the other request methods: io for the model call, and
     * main thread for doOnSubscribe so toggleLoading can touch views. doFinally runs after
     * completion, error or disposal, so the indicator is switched off on every path. The response
     * goes unchanged to showAddVisitsApply.
     */
    public void submitVisitsApply(AddVisitsApplyRequest addVisitsApplyRequest) {
        (mModel.requestAddVisitsApply(addVisitsApplyRequest)).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.toggleLoading(true, "");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.toggleLoading(false, "");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AddVisitsApplyResponse>(errorHandler) {
                    @Override
                    public void onNext(AddVisitsApplyResponse info) {
                        mRootView.showAddVisitsApply(info);
                    }
                });
    }

    /**
     * Same pipeline as submitVisitsApply, delivering the residential list response to
     * showResidentialListGroup.
     */
    public void queryResidentialList(ResidentialListGroupRequest residentialListGroupRequest) {
        (mModel.requestResidentialListGroup(residentialListGroupRequest)).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.toggleLoading(true, "");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.toggleLoading(false, "");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResidentialListGroupResponse>(errorHandler) {
                    @Override
                    public void onNext(ResidentialListGroupResponse info) {
                        mRootView.showResidentialListGroup(info);
                    }
                });
    }

    /**
     * type is the id of the tapped selector view and decides which entity name becomes each option
     * label. A null or empty name becomes an empty label, so every included entity keeps a row.
     * For the first three selectors, option i is entity i. A type that matches no case adds no
     * options, so the picker opens with an empty list.
     */
    public void showOptionPicker(Context context, final ArrayList<VisitorReservationEntity> entities, final int type) {
        final ArrayList<String> options = new ArrayList<>();
        final ArrayList<Integer> positions = new ArrayList<>();
        for (int i = 0; i < entities.size(); i++) {
            VisitorReservationEntity entity = entities.get(i);
            switch (type) {
                case R.id.iv_next_select:
                    options.add(TextUtils.isEmpty(entity.getResidentialName()) ? "" : entity.getResidentialName());
                    break;
                case R.id.iv_next_select_building:
                    options.add(TextUtils.isEmpty(entity.getBuildingName()) ? "" : entity.getBuildingName());
                    break;
                case R.id.iv_next_select_room:
                    options.add(TextUtils.isEmpty(entity.getRoomName()) ? "" : entity.getRoomName());
                    break;
                case R.id.iv_next_select_person:
                    // Entries with user type 4 are left out of the options, so option positions no
                    // longer match entity positions. positions maps each option back to its entity.
                    if (entity.getUserType() != 4) {
                        options.add(TextUtils.isEmpty(entity.getUserName()) ? "" : entity.getUserName());
                        positions.add(i);
                    }
                    break;
            }
        }

        OptionsPickerBuilder builder = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                int index = options1;
                // Only the person selector remaps the chosen option through positions. Continuing
                // the example, picking option 1 gives entity index 2.
                if (type == R.id.iv_next_select_person) {
                    if (options1 < 0 || options1 >= positions.size()) {
                        return;
                    }
                    index = positions.get(options1);
                }
                // Both checks drop a selection that falls outside the lists, for instance when no
                // options were built, rather than letting get throw.
                if (index < 0 || index >= entities.size()) {
                    return;
                }
                // The view receives the entity, its index in entities and the selector id, so one
                // view callback serves all four selectors.
                mRootView.showVisitorReservation(entities.get(index), index, type);
            }
        });
        builder.setLineSpacingMultiplier(2f);
        builder.setContentTextSize(16);
        builder.setTitleText("");
        // Preselects the first option when the picker opens.
        builder.setSelectOptions(0);
        builder.isDialog(false);
        OptionsPickerView pvOptions = builder.build();

        // A single-level picker, so only options1 carries a choice, and the callback ignores the
        // other two positions.
        pvOptions.setPicker(options);
        pvOptions.show();
    }

    /**
     * Same pipeline as submitVisitsApply, delivering the building list response to
     * showBuildingListGroup.
     */
    public void queryBuildingList(QueryBuildingListGroupWxAppRequest queryBuildingListGroupWxAppRequest) {
        (mModel.requestBuildingListGroup(queryBuildingListGroupWxAppRequest)).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.toggleLoading(true, "");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.toggleLoading(false, "");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryBuildingListGroupWxAppResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryBuildingListGroupWxAppResponse info) {
                        mRootView.showBuildingListGroup(info);
                    }
                });
    }

    /**
     * Same pipeline as submitVisitsApply, delivering the room list response to showRoomListWxApp.
     */
    public void queryRoomList(QueryRoomListWxAppRequest queryRoomListWxAppRequest) {
        (mModel.requestRoomListWxApp(queryRoomListWxAppRequest)).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.toggleLoading(true, "");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.toggleLoading(false, "");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryRoomListWxAppResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryRoomListWxAppResponse info) {
                        mRootView.showRoomListWxApp(info);
                    }
                });

    }

    /**
     * Same pipeline as submitVisitsApply, delivering the room's people to showMyRoomPeople, which
     * backs the person selector's entity list.
     */
    public void queryMyRoomPeople(QueryMyRoomPeopleRequest queryMyRoomPeopleRequest) {
        (mModel.requestMyRoomPeople(queryMyRoomPeopleRequest)).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.toggleLoading(true, "");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.toggleLoading(false, "");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryMyRoomPeopleResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryMyRoomPeopleResponse info) {
                        mRootView.showMyRoomPeople(info);
                    }
                });
    }
}
