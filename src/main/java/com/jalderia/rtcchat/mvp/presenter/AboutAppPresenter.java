/*
 * Builds the About screen's list and handles logout for an AboutView. loadAboutItems assembles
 * three fixed rows and checks the Beta upgrade info only for the last one. It hands all three rows
 * to the view in a single call. showLogoutDialog asks for confirmation and, on yes, ends the
 * signed-in session in sequence: the messaging service, stored user data, notifications and push,
 * then it swaps the main screen for login. No network request is made here.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.entity.AboutEntity;
import com.jalderia.rtcchat.mvp.ui.activity.MainCommonActivity;
import com.jalderia.rtcchat.mvp.ui.activity.login.LoginActivity;
import com.jalderia.rtcchat.mvp.ui.receiver.PushMessageReceiver;
import com.jalderia.rtcchat.service.BSGMqttService;
import com.mob.pushsdk.MobPush;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;

import app.notification.NotificationHelper;
import app.notification.UserPrefs;
import app.mvp.contract.AboutView;
import app.mvp.contract.PresenterMarker;
import app.ui.dialog.MessageDialog;
import com.jess.arms.integration.AppManager;
import app.util.AppInfoUtils;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AboutAppPresenter extends BasePresenter<PresenterMarker, AboutView> {
    public RxErrorHandler errorHandler;
    public Application application;

    public AboutAppPresenter(PresenterMarker model, AboutView rootView) {
        super(model, rootView);
    }

    /**
     * A null context returns without showing anything. The dialog is dismissed on either answer,
     * but teardown runs only on confirm, and the login screen is started before the main activity
     * is killed.
     */
    public void showLogoutDialog(Context context) {
        if (context == null) {
            return;
        }
        MessageDialog md = new MessageDialog(context, R.style.ActionSheetDialogTheme, "请您确认是否退出到登录界面？",
                (dialog, confirm) -> {
                    if (dialog != null) dialog.dismiss();
                    if (confirm) {
                        // The service is stopped by its class, so a running instance ends
                        // whichever component started it.
                        Intent service = new Intent(context, BSGMqttService.class);
                        context.stopService(service);

                        //清除UserPrefs信息
                        UserPrefs.getInstance().clearUserData(context);
                        //删除所有本地通知栏消息
                        NotificationHelper.cancelCallNotifications();
                        NotificationHelper.cancelMessageNotifications();
                        PushMessageReceiver.enabled = false;
                        MobPush.stopPush();
                        AppManager.getAppManager().startActivity(LoginActivity.class);
                        AppManager.getAppManager().killActivity(MainCommonActivity.class);
                    }
                });
        md.setTitle("");
        md.show();
    }

    /**
     * Always yields exactly three rows in a fixed order. Only the third row, check-for-update, can
     * carry a true upgrade flag.
     */
    public void loadAboutItems(Context context) {
        ArrayList<AboutEntity> aboutItems = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            AboutEntity entity = new AboutEntity();
            if (i == 0) {
                entity.setItemName("更换手机号码");
                entity.setUpgrad(false);
            }
            else if (i == 1) {
                entity.setItemName("版本号");
                entity.setUpgrad(false);
            }
            else if (i == 2) {
                entity.setItemName("检查与更新");
                UpgradeInfo upgradeInfo = Beta.getUpgradeInfo();
                // With no upgrade info the flag stays false. Otherwise it is true only for a
                // strictly newer remote versionCode: remote 12 over installed 11 gives true, and
                // 11 over 11 gives false.
                if (upgradeInfo == null) {
                    entity.setUpgrad(false);
                } else {
                    if (upgradeInfo.versionCode > AppInfoUtils.getVersionCode(context)){
                        entity.setUpgrad(true);
                    }else {
                        entity.setUpgrad(false);
                    }
                }
            }
            aboutItems.add(entity);
        }
        mRootView.showAboutList(aboutItems);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
