/*
 * Turns a broadcast carrying a serialized RtcResponseEntity under "rtc_video_chat" into an
 * incoming-call screen. Only method code 101 starts RtcCallActivity. Its bundle combines the
 * caller name, record id and channel from the response with the phone, login response and user id
 * stored in UserPrefs.
 */
package com.jalderia.rtcchat.mvp.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.jalderia.common.entity.RtcResponseEntity;
import com.jalderia.rtcchat.mvp.ui.activity.rtc.RtcCallActivity;

import app.notification.UserPrefs;

import org.webrtc.ali.ContextUtils;

public class RtcVideoBroadcastReceiver extends BroadcastReceiver {

    public static String TAG = RtcVideoBroadcastReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "onReceive: 收到视频消息" + intent.getAction());
        if (intent != null && intent.getExtras() != null) {
            try {
                // A missing entry gives null and nothing happens; a value of another type throws
                // ClassCastException, which the catch below prints.
                RtcResponseEntity rtcResponse = (RtcResponseEntity) intent.getExtras().getSerializable("rtc_video_chat");
                if (rtcResponse != null) {
                    // A null or empty channel is passed on as "".
                    String channel = TextUtils.isEmpty(rtcResponse.getChannel()) ? "" : rtcResponse.getChannel();

                    // An empty method code counts as 0 and launches nothing; a non-numeric one
                    // throws NumberFormatException, which is caught below.
                    int code = TextUtils.isEmpty(rtcResponse.getMethodCode()) ? 0 : Integer.valueOf(rtcResponse.getMethodCode());
                    int recordId = rtcResponse.getRecordId();
                    if (code == 101) {
                        // 跳转界面
                        Log.v(TAG, "====Mainactivity-skip===");
                        Intent intentRtcIncomingCall = new Intent(context, RtcCallActivity.class);

                        Bundle bundle = new Bundle();
                        bundle.putString("user_name", rtcResponse.getCallName());
                        bundle.putInt("record_id", recordId);
                        // The call id is always passed as an empty string here.
                        bundle.putString("call_id", "");
                        bundle.putString("channel", channel);
                        // The stored values are read through ContextUtils' application context,
                        // not through the receiver's context.
                        bundle.putString("residential_phone", UserPrefs.getInstance().getUserPhone(ContextUtils.getApplicationContext()));
                        bundle.putSerializable("login_response", UserPrefs.getInstance().getLoginResponse(ContextUtils.getApplicationContext()));
                        bundle.putString("user_id", UserPrefs.getInstance().getUserId(ContextUtils.getApplicationContext()));

                        intentRtcIncomingCall.putExtras(bundle);
                        // Needed to start an activity from a receiver context.
                        intentRtcIncomingCall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intentRtcIncomingCall);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }
}
