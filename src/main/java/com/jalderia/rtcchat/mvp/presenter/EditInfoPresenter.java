/*
 * Backs a profile-editing screen with three actions that make no network call. A confirmed logout
 * tears down messaging and push state and returns to login. Another action launches the image
 * selector for a result. The third is a year-month-day picker whose choice reaches the view as
 * formatted text.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.jalderia.common.model.Image;
import com.jalderia.common.module.mvp.ui.activity.selimage.SelImageActivity;
import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.mvp.ui.activity.MainCommonActivity;
import com.jalderia.rtcchat.mvp.ui.activity.login.LoginActivity;
import com.jalderia.rtcchat.mvp.ui.receiver.PushMessageReceiver;
import com.jalderia.rtcchat.service.BSGMqttService;
import com.jalderia.rtcchat.R;
import com.mob.pushsdk.MobPush;

import com.jess.arms.integration.AppManager;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import app.mvp.contract.MessageView;
import app.mvp.contract.RoomKeyBaseModel;
import app.ui.dialog.MessageDialog;
import app.notification.NotificationHelper;
import app.notification.UserPrefs;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class EditInfoPresenter extends BasePresenter<RoomKeyBaseModel, MessageView> {

    public RxErrorHandler errorHandler;

    public Application application;

    public EditInfoPresenter(RoomKeyBaseModel model, MessageView view) {
        super(model, view);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    public void showLogoutDialog(Context context) {
        // A null context returns without showing anything, since both the dialog and the service
        // stop need it.
        if (context == null) {
            return;
        }
        MessageDialog dialog = new MessageDialog(context, R.style.MessageDialogStyle, "请您确认是否退出到登录界面？",
                new MessageDialog.ResultListener() {
                    @Override
                    public void onResult(Dialog dialog, boolean confirmed) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (confirmed) {
                            // On confirm, BSGMqttService is stopped, user data cleared,
                            // notifications cancelled, and MobPush cleared and stopped. The push
                            // receiver flag is turned off, and only then is login opened and the
                            // main screen closed.
                            Intent mIntent = new Intent(context, BSGMqttService.class);
                            context.stopService(mIntent);
                            UserPrefs.getInstance().clearUserData(context);
                            NotificationHelper.cancelCallNotifications();
                            NotificationHelper.cancelMessageNotifications();
                            MobPush.clearLocalNotifications();
                            MobPush.stopPush();
                            MobPush.clearLocalNotifications();
                            PushMessageReceiver.enabled = false;
                            AppManager.getInstance().openActivity(LoginActivity.class);
                            AppManager.getInstance().killActivity(MainCommonActivity.class);
                        }
                    }
                });
        dialog.setTitle("");
        dialog.show();
    }


    /**
     * 选择图片
     */
    public void selectImages(Activity activity, ArrayList<Image> imagePaths) {
        if (activity == null) {
            return;
        }
        // The current selection travels as a parcelable list under "selected_images". The result
        // arrives in the activity's onActivityResult under request code 17, so the activity must
        // check for that code.
        Intent intent = new Intent(activity, SelImageActivity.class);
        intent.putParcelableArrayListExtra("selected_images", imagePaths);
        activity.startActivityForResult(intent, 17);
    }

    /**
     * 显示日期选择控件
     */

    public void showBirthdayPicker(Context mContext, int opentype) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so the month arguments 1 and 2 here mean the second and
        // third months. The picker opens on the current date, shows only year, month and day
        // columns, and does not wrap around.
        startDate.set(1949, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2069, 2, 28);
        TimePickerBuilder pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The view receives the choice as formatted text through showMessage, not as a
                // Date.
                mRootView.showMessage(formatDate(date));
            }
        });
        pvTime.setLineSpacingMultiplier(2.0f);
        pvTime.setDate(selectedDate);
        pvTime.setRangeDate(startDate, endDate);
        pvTime.setType(new boolean[]{true, true, true, false, false, false});
        pvTime.setCyclic(false);
        pvTime.build().show();

    }

    /**
     * Uses the default time zone and no zero padding, so the fifth day of the third month prints
     * as 3月5日 after the year.
     */
    public final String formatDate(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy年M月d日");
        return format.format(date);
    }
}
