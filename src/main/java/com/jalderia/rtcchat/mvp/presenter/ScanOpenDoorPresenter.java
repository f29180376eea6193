/*
 * Supports the scan-to-open-door screen. It shows a fixed tips text and offers ten headcount
 * options, from none to nine, in a wheel picker. The picker reports the chosen text and index to
 * the view. It also queries the owner's active scan code, showing progress around the request and
 * passing the response to the view.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryOwnerActiveScanCodeRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryOwnerActiveScanCodeResponse;

import app.util.RxUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import app.mvp.contract.ScanCodeModel;
import app.mvp.contract.ScanCodeView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ScanOpenDoorPresenter extends BasePresenter<ScanCodeModel, ScanCodeView> {

    /**
     * Passed to the query subscriber; onDestroy sets it to null.
     */
    public RxErrorHandler errorHandler;
    public Application application;

    public ScanOpenDoorPresenter(ScanCodeModel model, ScanCodeView rootView) {
        super(model, rootView);
    }

    /**
     * 温馨提示
     */
    public void showTips() {
        // The four numbered tips are joined with newlines and shown through the view's
        // showScanError.
        StringBuilder builder = new StringBuilder();
        builder.append("1、0人即为不带人，只是自己进入 ").append("\n");
        builder.append("2、如需带人进入，请下拉选择需带入的人数 ").append("\n");
        builder.append("3、当用户通过此通道的身份为访客时，则提交 需带人数不成功。").append("\n");
        builder.append("4、为保障园区内安全，请勿轻易授权");
        mRootView.showScanError(builder.toString());
    }

    /**
     * 人数选项列表
     */
    public ArrayList<String> buildPeopleCountOptions() {
        // Index matches headcount: 0 is "不带人", 3 is "3人", 9 is "9人". A picker index can therefore
        // be used directly as the number of people.
        ArrayList<String> nums = new ArrayList<>();
        nums.add("不带人");
        nums.add("1人");
        nums.add("2人");
        nums.add("3人");
        nums.add("4人");
        nums.add("5人");
        nums.add("6人");
        nums.add("7人");
        nums.add("8人");
        nums.add("9人");
        return nums;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * 人数选择弹框
     */
    public void showPickerDialog(Context mContext, int defaultValue, int type, ArrayList<String> datas) {
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String selectedText = "";
                // Only the first wheel is used. A null or empty list, or an index out of range,
                // reports nothing to the view.
                if (null != datas && datas.size() > 0
                        && options1 >= 0 && options1 < datas.size()) {
                    selectedText = datas.get(options1);
                    // The view gets both the text and the index; with buildPeopleCountOptions,
                    // picking "2人" sends index 2.
                    mRootView.showScanStatus(selectedText, options1);
                }

            }
        });
        pickerBuilder.lineSpacingMultiplier(2.0F);
        pickerBuilder.contentTextSize(16);
        // defaultValue is the index the wheel starts on, for example 0 for "不带人".
        pickerBuilder.setSelectOptions(defaultValue);
        pickerBuilder.isCenterLabel(false);
        OptionsPickerView pickerView = pickerBuilder.build();
        // The options are attached after build and before show; the listener reads the same list.
        pickerView.setPicker(datas);
        pickerView.show();
    }


    public void queryOwnerScanCode(QueryOwnerActiveScanCodeRequest request) {
        // Same request pattern as the door opening: io with one retry after 2 s, and progress
        // shown and hidden on the main thread.
        mModel.queryScanCode(request).subscribeOn(Schedulers.io())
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
                .subscribe(new ErrorHandleSubscriber<QueryOwnerActiveScanCodeResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryOwnerActiveScanCodeResponse t) {
                        mRootView.showScanCode(t);
                    }

                });
    }

}
