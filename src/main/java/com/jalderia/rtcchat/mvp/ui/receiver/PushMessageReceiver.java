/*
 * Receives JPush callbacks through the receiver API. Custom messages are parsed into a
 * PushDataEntity, announced with a sound and a notification, and then forwarded as the same local
 * broadcast that MyReceiver sends. Opened notifications start MainCommonActivity or LoginActivity.
 * Tag, alias and mobile-number results go to PushOperatorHandler before the base class sees them,
 * and most other callbacks only log.
 */
package com.jalderia.rtcchat.mvp.ui.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.alibaba.fastjson.JSON;
import com.jalderia.rtcchat.entity.PushDataEntity;
import com.jalderia.rtcchat.mvp.ui.activity.MainCommonActivity;
import com.jalderia.rtcchat.mvp.ui.activity.login.LoginActivity;

import lib.core.app.notification.LocalBroadcaster;
import app.notification.NotificationHelper;
import lib.core.app.notification.PushOperatorHandler;
import app.notification.UserPrefs;
import app.util.SoundPlayer2;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessageReceiver extends JPushMessageReceiver {

    /**
     * Static and writable, and shared with MyReceiver.sendLocalBroadcast; while it is false,
     * neither receiver raises a notification or a local broadcast for custom messages.
     */
    public static boolean enabled = true;

    @Override
    public void onRegister(Context context, String s) {
        Log.e("PushMessageReceiver", "[onRegister] " + s);
    }

    @Override
    public void onConnected(Context context, boolean b) {
        Log.e("PushMessageReceiver", "[onConnected] " + b);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e("PushMessageReceiver", "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e("PushMessageReceiver", "[onMessage] " + customMessage);
        handleCustomMessage(context, customMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        Log.e("PushMessageReceiver", "[onNotifyMessageOpened] " + notificationMessage);
        // Only the title and content are passed on, stored under the JPush keys for title and
        // alert; nothing else from the message is forwarded. Any Throwable is swallowed, so a
        // failed launch leaves no trace.
        try {
            Intent msgIntent;
            // Same choice as in MyReceiver: a stored user phone leads to MainCommonActivity,
            // otherwise to LoginActivity.
            if (UserPrefs.getInstance().hasUserPhone(context)) {
                msgIntent = new Intent(context, MainCommonActivity.class);
            } else {
                msgIntent = new Intent(context, LoginActivity.class);
            }
            Bundle bundle = new Bundle();
            bundle.putString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", notificationMessage.notificationTitle);
            bundle.putString("cn.jpush.android.ALERT", notificationMessage.notificationContent);
            msgIntent.putExtras(bundle);
            msgIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(msgIntent);
        } catch (Throwable throwable) {
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Log.e("PushMessageReceiver", "[onNotifyMessageArrived] " + notificationMessage);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        Log.e("PushMessageReceiver", "[onNotifyMessageDismiss] " + notificationMessage);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e("PushMessageReceiver", "[onMultiActionClicked] 用户点击了通知栏按钮");
        Bundle bundle = intent.getExtras();
        // A missing action extra ends here after a debug log. Known values only select which log
        // line is written; nothing else happens.
        String nActionExtra = bundle.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        if (nActionExtra == null) {
            Log.d("PushMessageReceiver", "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        if (nActionExtra.equals("my_extra1")) {
            Log.e("PushMessageReceiver", "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            Log.e("PushMessageReceiver", "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            Log.e("PushMessageReceiver", "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Log.e("PushMessageReceiver", "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // For each operator result, the handler here and in the three methods below runs before
        // the base implementation.
        PushOperatorHandler.getInstance().handleTagResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);

    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        PushOperatorHandler.getInstance().handleCheckTagResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        PushOperatorHandler.getInstance().handleAliasResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        PushOperatorHandler.getInstance().handleMobileNumberResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    /**
     * Does nothing while enabled is false. Otherwise the message is parsed with fastjson. A money
     * value at or below zero gives the parking-started title and text; a positive value gives the
     * settlement title and text, with the amount placed after the ￥ sign. Both texts start with
     * the licence value.
     */
    public final void handleCustomMessage(Context context, CustomMessage customMessage) {
        if (PushMessageReceiver.enabled) {
            String message = customMessage.message;
            try {
                // An empty or null message skips parsing, the sound and the notification, but the
                // local broadcast below is still sent.
                if (!TextUtils.isEmpty(message)) {
                    // If parsing throws, the sound and the notification are skipped but the
                    // broadcast is not. A null result still plays the sound and shows a
                    // notification with an empty title and text.
                    PushDataEntity pushDataEntity = JSON.parseObject(message, PushDataEntity.class);
                    String title = "";
                    String contentText = "";
                    if (pushDataEntity != null) {
                        // 判断是否是结算通知
                        if (pushDataEntity.getMoney() <= 0 && pushDataEntity.getMoney() <= 0) {
                            // 停车通知
                            title = "停车通知";
                            contentText = pushDataEntity.getLicenseLateSn() + "车主您好，您已停车，当前已开始计费，详情>";
                        } else {
                            // 结算通知
                            title = "结算通知";
                            contentText = pushDataEntity.getLicenseLateSn() + "车主您好，您已离开车位，已扣除停车费￥ " + pushDataEntity.getMoney() + "，详情>";
                        }
                    }
                    SoundPlayer2 soundPlayer2 = new SoundPlayer2();
                    soundPlayer2.playSound("rtc_chat");

                    NotificationHelper.showMessageNotification(message, context, title, contentText);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Mirrors MyReceiver.sendLocalBroadcast: the message is always put, and the extras
            // only when they parse as a non-empty JSON object.
            String extras = customMessage.extra;
            Intent msgIntent = new Intent("com.jalderia.rtcchat.mvp.ui.activity.MESSAGE_RECEIVED_ACTION");
            msgIntent.putExtra("message", message);
            if (!TextUtils.isEmpty(extras)) {
                try {
                    JSONObject extraJson = new JSONObject(extras);
                    if (extraJson.length() > 0) {
                        msgIntent.putExtra("extras", extras);
                    }
                } catch (JSONException e) {

                }

            }
            LocalBroadcaster.getInstance(context).send(msgIntent);
        }

    }


}
