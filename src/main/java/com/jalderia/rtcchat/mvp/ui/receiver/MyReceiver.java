/*
 * Handles JPush broadcast intents. Each action is logged with all its extras, custom messages are
 * forwarded as a local broadcast, and opening a notification starts either the main screen or the
 * login screen. The local broadcast depends on PushMessageReceiver's shared static enabled flag,
 * which also controls PushMessageReceiver's own forwarding.
 */
package com.jalderia.rtcchat.mvp.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.helper.Logger;

import com.jalderia.rtcchat.mvp.ui.activity.MainCommonActivity;
import com.jalderia.rtcchat.mvp.ui.activity.login.LoginActivity;

import lib.core.app.notification.LocalBroadcaster;
import app.notification.UserPrefs;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {

    /**
     * Builds a log string with one line per bundle entry. The notification id is read as an int
     * and the connection flag as a boolean. The extra key's JSON is expanded into one line per
     * top-level field; for example, {"a":"1","b":"x"} gives "key:cn.jpush.android.EXTRA, value: [a
     * - 1]" and a second line for b. An empty extra adds nothing, and JSON that cannot be parsed
     * is logged and adds nothing.
     */
    public static String formatExtras(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logger.i("JIGUANG-Example", "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" + myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException ex) {
                    Logger.e("JIGUANG-Example", "Get message extra JSON error!");
                }
            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            // formatExtras runs on every intent before dispatch. If the extras bundle is null it
            // throws here, the outer catch swallows the exception, and nothing else happens for
            // that intent.
            Logger.d("JIGUANG-Example", "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + formatExtras(bundle));
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Logger.d("JIGUANG-Example", "[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Logger.d("JIGUANG-Example", "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                // Only custom messages are forwarded; registration, arrival and connection intents
                // are just logged.
                sendLocalBroadcast(context, bundle);

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Logger.d("JIGUANG-Example", "[MyReceiver] 接收到推送下来的通知");
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Logger.d("JIGUANG-Example", "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Logger.d("JIGUANG-Example", "[MyReceiver] 用户点击打开了通知");

                // 打开自定义的Activity
                Intent i;
                // With a stored user phone the notification opens MainCommonActivity, otherwise
                // LoginActivity; either one receives the push extras.
                if (UserPrefs.getInstance().hasUserPhone(context)) {
                    i = new Intent(context, MainCommonActivity.class);
                } else {
                    i = new Intent(context, LoginActivity.class);
                }
                i.putExtras(bundle);
                // NEW_TASK is needed to start an activity from a receiver context; CLEAR_TOP
                // removes any activities above an existing instance of the target.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(i);

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Logger.w("JIGUANG-Example", "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Logger.d("JIGUANG-Example", "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
        }

    }

    /**
     * 发送本地广播
     *
     * @param context 上下文
     * @param bundle  bundle
     */
    public final void sendLocalBroadcast(Context context, Bundle bundle) {
        // Reads the same static flag that PushMessageReceiver uses; when it is false, the message
        // is dropped silently.
        if (PushMessageReceiver.enabled) {
            String message = bundle.getString("cn.jpush.android.MESSAGE");
            String extras = bundle.getString("cn.jpush.android.EXTRA");
            Intent msgIntent = new Intent("com.jalderia.rtcchat.mvp.ui.activity.MESSAGE_RECEIVED_ACTION");
            msgIntent.putExtra("message", message);
            // The extras are attached only when they parse as a JSON object with at least one
            // field, so "{}" or malformed text leaves the key out. The message is always put, even
            // when it is null.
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
