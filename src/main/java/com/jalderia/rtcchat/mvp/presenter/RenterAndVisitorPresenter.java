/*
 * Drives a visitor-registration screen: it loads rooms, visitor types and devices through the
 * model, submits a new visitor, and hands each response to the view. It also opens wheel pickers
 * whose choices go back to the view as a label plus an index. Each network method builds the same
 * RxJava chain: the model call runs on an IO thread with one retry, subscribe-time side effects
 * and results run on the main thread, and errors go to rxErrorHandler. The validity and count
 * pickers index fixed label lists, and getValidityDays maps the same validity index to a day
 * count. The label and value helpers at the end take their own position codes, which start at 1
 * and include special codes such as 99 and 999.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.DevicesListByOwnerIdResponse;
import com.jalderia.rtcchat.mvp.model.entity.DevicesListByOwnerIdResquest;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListByPhoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.InsertVisitorRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryVisitorTypeListToAppRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.InsertVisitorResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryVisitorTypeListToAppResponse;

import app.mvp.contract.VisitorModel;
import app.mvp.contract.VisitorView;
import app.util.RxUtils;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class RenterAndVisitorPresenter extends BasePresenter<VisitorModel,VisitorView> {

    /**
     * Passed to every ErrorHandleSubscriber, so a failed request reaches this handler instead of
     * onNext. This class never assigns it and only clears it in onDestroy, so it must be set from
     * outside before any query runs.
     */
    public RxErrorHandler rxErrorHandler;

    public RenterAndVisitorPresenter(VisitorModel model, VisitorView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the handler reference once the presenter is destroyed; requests started after this
        // would build subscribers with a null handler.
        this.rxErrorHandler = null;
    }


    /**
     * Picker labels for validity, in the same order as the indexes 0 to 6 of getValidityDays; the
     * last entry is the custom choice.
     */
    public final List<String> getValidityOptions() {
        return Arrays.asList("一天", "三天", "五天", "十天", "半个月", "一个月", "自定义");
    }

    public void queryComKeys(QueryComKeysListResquest params) {
        // The first subscribeOn (IO) decides where the model call runs. The later
        // subscribeOn(main) makes the doOnSubscribe callback run on the UI thread. observeOn(main)
        // then delivers onNext to the view on the UI thread.
        mModel.queryRoomListByKeys(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> Log.v("=getAuthInfo=", "=doOnSubscribe="))
                .subscribeOn(AndroidSchedulers.mainThread())//指定 subscribe() 发生在 UI 线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.v("=doFinally=", "=doFinally="))
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryRoomListByPhoneResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(QueryRoomListByPhoneResponse data) {
                        // Only a successful response reaches here; a failure after the single
                        // retry goes to rxErrorHandler, so the view is not told about it.
                        mRootView.showRoomList(data);
                    }
                });
    }

    /**
     * Shows the visitor types in a single-column picker. The chosen index points both into the
     * label list and into visitorTypes, so the two lists must stay the same length and order.
     */
    public void showVisitorTypePicker(Context context, ArrayList<QueryVisitorTypeListToAppResponse.DataList> visitorTypes) {
        List<String> typeList = new ArrayList<String>();
        for (int i = 0; i < visitorTypes.size(); i++) {
            QueryVisitorTypeListToAppResponse.DataList dataList = visitorTypes.get(i);
            // A type with no name still adds an empty label, so label index i always matches
            // visitorTypes.get(i).
            String count = TextUtils.isEmpty(dataList.getVisitsTypeName()) ? "" : dataList.getVisitsTypeName();
            typeList.add(count);
        }
        OptionsPickerBuilder pvNoLinkOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The view gets the type name, its index and the whole entry; any exception, such
                // as an index out of range, is printed and the selection is dropped.
                try {
                    mRootView.showVisitorTypeItem(visitorTypes.get(options1).getVisitsTypeName(), options1, visitorTypes.get(options1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        pvNoLinkOptions.setLineSpacingMultiplier(2.0f);
        pvNoLinkOptions.setContentTextSize(16);
        pvNoLinkOptions.setTitleText("访客类型");
        // Preselects the first row; with an empty visitorTypes list the picker shows no rows.
        pvNoLinkOptions.setSelectOptions(0);
        pvNoLinkOptions.isDialog(false);
        OptionsPickerView pvNoLinkOptions1 = pvNoLinkOptions.build();
        pvNoLinkOptions1.setPicker(typeList);
        pvNoLinkOptions1.show();
    }

    /**
     * Picker labels for the number of entries; index 5 is unlimited and index 6 is the custom
     * choice, which is the order getCountValue expects for its codes up to 7.
     */
    public final List<String> getCountOptions() {
        return Arrays.asList("两次", "四次", "六次", "八次", "十次", "无限次", "自定义");
    }

    /**
     * Same chain as queryComKeys, but the view receives the list of visitor types, which
     * presumably feeds showVisitorTypePicker.
     */
    public void queryVisitorTypes(QueryVisitorTypeListToAppRequest params) {
        mModel.queryVisitorTypeList(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> Log.v("=getAuthInfo=", "=doOnSubscribe="))
                .subscribeOn(AndroidSchedulers.mainThread())//指定 subscribe() 发生在 UI 线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.v("=doFinally=", "=doFinally="))
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryVisitorTypeListToAppResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(QueryVisitorTypeListToAppResponse data) {
                        mRootView.showVisitorTypes(data);
                    }
                });
    }

    /**
     * Opens the validity picker over getValidityOptions; the selection is handled in the listener,
     * so nothing is returned here.
     */
    public void showValidityPicker(Context context) {
        OptionsPickerBuilder pvNoLinkOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                List<String> types = getValidityOptions();
                // options1 indexes both the label list and getValidityDays. For example, index 1
                // gives "三天" with "3" days.
                mRootView.showVisitorInfo(types.get(options1), getValidityDays(options1), options1);
            }
        });
        pvNoLinkOptions.setLineSpacingMultiplier(2.0f);
        pvNoLinkOptions.setContentTextSize(16);
        pvNoLinkOptions.setTitleText("有效期");
        pvNoLinkOptions.setSelectOptions(0);
        pvNoLinkOptions.isDialog(false);
        OptionsPickerView pvNoLinkOptions1 = pvNoLinkOptions.build();
        // The listener rebuilds the same list with getValidityOptions, so the index it gets always
        // matches these rows.
        pvNoLinkOptions1.setPicker(getValidityOptions());
        pvNoLinkOptions1.show();
    }

    /**
     * Shows the given house names. A choice reaches the view only when the list is non-empty and
     * the index is inside its bounds; the view gets only the index, not the house name.
     */
    public void showHousePicker(Context context, ArrayList<String> houses) {
        OptionsPickerBuilder pvNoLinkOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (houses != null && houses.size() > 0) {
                    if (options1 >= 0 && options1 < houses.size()) {
                        mRootView.setVisitorCount(options1);
                    }
                }
            }
        });
        pvNoLinkOptions.setLineSpacingMultiplier(2.0f);
        pvNoLinkOptions.setContentTextSize(16);
        pvNoLinkOptions.setTitleText("房屋");
        pvNoLinkOptions.setSelectOptions(0);
        pvNoLinkOptions.isDialog(false);
        OptionsPickerView pvNoLinkOptions1 = pvNoLinkOptions.build();
        pvNoLinkOptions1.setPicker(houses);
        pvNoLinkOptions1.show();
    }

    /**
     * Date-only picker: the earliest selectable day is today, because startDate keeps the current
     * time, and the result goes to the view as yyyy-MM-dd together with the caller's index.
     */
    public void showDatePicker(Context context, int index) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Fixed upper bound of the range; Calendar months start at 0, so the 2 here is the third
        // month.
        endDate.set(2069, 2, 28);
        TimePickerBuilder pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mRootView.showStatusMessage(formatDate(date), index);
            }
        });
        pvTime.setLineSpacingMultiplier(2.0f);
        pvTime.setDate(selectedDate);
        pvTime.setRangeDate(startDate, endDate);
        // The six flags stand for year, month, day, hour, minute and second, so only the date
        // wheels are shown.
        pvTime.setType(new boolean[]{true, true, true, false, false, false});
        pvTime.isDialog(false);
        pvTime.build().show();
    }

    /**
     * Opens the entry-count picker; the view gets the chosen label and its 0-based index, for
     * example index 5 gives "无限次".
     */
    public void showCountPicker(Context context) {
        OptionsPickerBuilder pvNoLinkOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                List<String> types = getCountOptions();
                mRootView.setVisitorStatus(types.get(options1), options1);
            }
        });
        pvNoLinkOptions.setLineSpacingMultiplier(2.0f);
        pvNoLinkOptions.setContentTextSize(16);
        pvNoLinkOptions.setTitleText("进出次数");
        pvNoLinkOptions.setSelectOptions(0);
        pvNoLinkOptions.isDialog(false);
        OptionsPickerView pvNoLinkOptions1 = pvNoLinkOptions.build();
        pvNoLinkOptions1.setPicker(getCountOptions());
        pvNoLinkOptions1.show();
    }

    /**
     * Time-of-day picker: it starts at the current time and returns HH:mm, for example 14:05, with
     * the caller's index so the view can tell which field to fill.
     */
    public void showStartDatePicker(Context context, int index) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Sets the lower bound of the range; unlike showDatePicker, this allows values before
        // today, although only the hour and minute wheels are visible.
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2069, 2, 28);
        TimePickerBuilder pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mRootView.showStatusMessage(formatTime(date), index);
            }
        });
        pvTime.setLineSpacingMultiplier(2.0f);
        pvTime.setDate(selectedDate);
        pvTime.setRangeDate(startDate, endDate);
        // Only the hour and minute wheels are shown, which matches the HH:mm output of formatTime.
        pvTime.setType(new boolean[]{false, false, false, true, true, false});
        pvTime.isDialog(false);
        pvTime.build().show();
    }

    public final String formatDate(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // A new formatter is built on each call, so the method does not share SimpleDateFormat
        // state across calls; the device's default time zone applies.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    public final String formatTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }

    /**
     * Loads the devices for an owner; the response goes to the view unchanged, and failures go to
     * rxErrorHandler.
     */
    public void queryDevices(DevicesListByOwnerIdResquest params) {
        mModel.queryDevicesByOwnerId(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> Log.v("=getAuthInfo=", "=doOnSubscribe="))
                .subscribeOn(AndroidSchedulers.mainThread())//指定 subscribe() 发生在 UI 线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.v("=doFinally=", "=doFinally="))
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DevicesListByOwnerIdResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(DevicesListByOwnerIdResponse data) {
                        mRootView.showDevicesByOwner(data);
                    }
                });
    }

    /**
     * Submits the visitor record and shows a blocking "提交中..." loading state for as long as the
     * request is running.
     */
    public void insertVisitor(InsertVisitorRequest params) {
        mModel.insertVisitor(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    // Runs on the UI thread because of the subscribeOn(main) below it, so it is
                    // allowed to touch the view.
                    mRootView.showLoading(true, "提交中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())//指定 subscribe() 发生在 UI 线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    // doFinally runs after success, after error and after disposal, so the loading
                    // state is always cleared, including when lifecycle binding cancels the
                    // request.
                    mRootView.showLoading(false, "");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<InsertVisitorResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(InsertVisitorResponse data) {
                        mRootView.showInsertVisitor(data);
                    }
                });
    }

    /**
     * Shows the room dropdown layout under the anchor and returns the window so the caller can
     * fill or dismiss it.
     */
    public PopupWindow showPopup(View anchor) {
        LayoutInflater inflater = LayoutInflater.from(anchor.getContext());
        final View popupView = inflater.inflate(R.layout.ll_room_dropdown, null);
        // Measuring with UNSPECIFIED gives the layout its natural size, which then becomes the
        // fixed width and height of the window.
        popupView.measure(View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED);
        final int windowWidth = popupView.getMeasuredWidth();
        final int windowHeight = popupView.getMeasuredHeight();
        final boolean focused = false;
        final PopupWindow window = new PopupWindow(popupView, windowWidth,
                windowHeight, focused);
        // The listener removes itself on the first layout pass and does nothing else.
        popupView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        popupView.getViewTreeObserver()
                                .removeGlobalOnLayoutListener(this);
                    }
                });
        // A non-null background together with setOutsideTouchable(true) lets a tap outside the
        // popup dismiss it.
        window.setBackgroundDrawable(new ColorDrawable());
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        // Keeping the window unfocusable leaves input focus, and any open keyboard, with the
        // screen underneath.
        window.setFocusable(false);
        // Returning false passes every touch on to the popup's normal handling.
        window.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });
        window.showAsDropDown(anchor);
        return window;
    }

    /**
     * Maps a stored count code to its label: 1 to 5 give two to ten entries, 999 gives unlimited
     * and 99 gives custom. Any other code, including 0, falls back to "两次", so code 1 and unknown
     * codes look the same.
     */
    public String getCountLabel(int position) {
        String label = "两次";
        switch (position) {
            case 1:
                label = "两次";
                break;
            case 2:
                label = "四次";
                break;
            case 3:
                label = "六次";
                break;
            case 4:
                label = "八次";
                break;
            case 5:
                label = "十次";
                break;
            case 999:
                label = "无限次";
                break;
            case 99:
                label = "自定义";
                break;
        }
        return label;
    }

    /**
     * Maps a validity code to its label: 1 to 6 run from one day to one month and 99 is custom.
     * Any other code, including 0, falls back to "一天".
     */
    public String getValidityLabel(int position) {
        String label = "一天";
        switch (position) {
            case 1:
                label = "一天";
                break;
            case 2:
                label = "三天";
                break;
            case 3:
                label = "五天";
                break;
            case 4:
                label = "十天";
                break;
            case 5:
                label = "半个月";
                break;
            case 6:
                label = "一个月";
                break;
            case 99:
                label = "自定义";
                break;
        }
        return label;
    }

    /**
     * Turns a count code into a number of entries: 1 to 5 give 2, 4, 6, 8 and 10, while 6 and 7
     * give 0. Any other code, including 0, gives 1, so for example 3 returns 6 and 9 returns 1.
     */
    public int getCountValue(int position) {
        int value = 1;
        switch (position) {
            case 1:
                value = 2;
                break;
            case 2:
                value = 4;
                break;
            case 3:
                value = 6;
                break;
            case 4:
                value = 8;
                break;
            case 5:
                value = 10;
                break;
            case 6:
            case 7:
                value = 0;
                break;
        }
        return value;
    }

    /**
     * Day count for each validity picker index from 0 to 6. For example, 2 gives "5" and 6 gives
     * "999". Any other index gives "0".
     */
    public String getValidityDays(int position) {
        String label = "0";
        switch (position) {
            case 0:
                label = "1";
                break;
            case 1:
                label = "3";
                break;
            case 2:
                label = "5";
                break;
            case 3:
                label = "10";
                break;
            case 4:
                label = "15";
                break;
            case 5:
                label = "30";
                break;
            case 6:
                label = "999";
                break;
        }
        return label;
    }
}
