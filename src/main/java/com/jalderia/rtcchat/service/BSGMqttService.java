/*
 * Keeps one MQTT client per process in static fields, shared by the service's lifecycle methods
 * and by static helpers that other classes call without a service reference. onCreate registers
 * the call receiver and then connects with the stored phone. connect either keeps a live client
 * for the same topic or shuts the old one and builds a new one. Incoming payloads go from the
 * client callback to onMessage. Every publish helper funnels into publish, and some stop the
 * ringtone first.
 */
package com.jalderia.rtcchat.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.jalderia.common.entity.RtcResponseEntity;
import com.jalderia.rtcchat.mvp.ui.receiver.RtcVideoBroadcastReceiver;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.greenrobot.eventbus.EventBus;

import java.nio.charset.StandardCharsets;

import app.media.sound.SoundPoolHolder;
import app.notification.UserPrefs;
import app.util.SoundPlayer2;

/**
 * The owner's MQTT connection for intercom calls. It subscribes to "rtc/owner/PHONE": a call request
 * (method code 101) goes to the registered RtcVideoBroadcastReceiver as "rtc_video_chat", and every
 * message is posted on EventBus as its JSON text for the call screens. Answers, hang-ups and channel
 * joins are published on "rtc/door". The connection outlives the service, so a call that stopped the
 * service keeps talking; a new owner reconnects it. The broker is the system property rtcchat.mqtt,
 * tcp://127.0.0.1:1883 when unset. A call request rings the ringtone the splash loads ("rtc_chat").
 */
public class BSGMqttService extends Service {
    public static final String TAG = "BSGMqttService";
    /**
     * The same action string is used in the receiver's filter and in the intent onMessage sends,
     * so the two must match.
     */
    public static final String ACTION_RTC_VIDEO = "com.jalderia.rtcchat.RTC_VIDEO";
    public static final String DOOR_TOPIC = "rtc/door";

    /**
     * onDestroy clears mqttReceiver, appContext and instance; client and ownerTopic are never
     * cleared there.
     */
    public static BroadcastReceiver mqttReceiver;
    public static MqttAsyncClient client;
    /**
     * Read by connectComplete on every connect and automatic reconnect, so it must hold the
     * current topic before client.connect runs.
     */
    public static String ownerTopic;
    /**
     * While this is null, onMessage neither rings nor broadcasts, but it still posts to EventBus.
     */
    public static Context appContext;
    public static BSGMqttService instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        mqttReceiver = new RtcVideoBroadcastReceiver();
        // The receiver is registered before the asynchronous connect starts, so a call request
        // arriving right after the connection finds it in place.
        registerReceiver(mqttReceiver, new IntentFilter(ACTION_RTC_VIDEO));
        // With no stored phone, connect returns at once and the service runs without a connection.
        connect(UserPrefs.getInstance().getUserPhone(this));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, and onCreate
        // then connects again.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, so the catch keeps onDestroy going.
            unregisterReceiver(mqttReceiver);
        } catch (IllegalArgumentException e) {
            Log.w(TAG, "receiver already unregistered");
        }
        mqttReceiver = null;
        appContext = null;
        instance = null;
    }

    /**
     * synchronized keeps two callers from tearing down and rebuilding the shared client at the
     * same time.
     */
    public static synchronized void connect(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        String topic = "rtc/owner/" + phone;
        // Same phone and a connected client is a no-op; a different phone, or a client that is not
        // connected (even one still auto-reconnecting), is rebuilt.
        if (client != null && client.isConnected() && topic.equals(ownerTopic)) {
            return;
        }
        try {
            if (client != null) {
                // The old client is disconnected, waiting up to 1000 ms with no quiesce time, and
                // then closed, so its automatic reconnect does not run beside the new client.
                client.disconnectForcibly(0, 1000);
                client.close();
            }
            ownerTopic = topic;
            String broker = System.getProperty("rtcchat.mqtt", "tcp://127.0.0.1:1883");
            // The millisecond suffix makes each client ID differ, e.g. "owner_<phone>_<millis>",
            // and the broker sees each rebuild as a new client.
            client = new MqttAsyncClient(broker, "owner_" + phone + "_" + System.currentTimeMillis(), new MemoryPersistence());
            client.setCallback(new MqttCallbackExtended() {
                @Override
                public void connectComplete(boolean reconnect, String serverURI) {
                    try {
                        // Clean sessions drop subscriptions on the broker, so the subscription at
                        // QoS 1 is repeated after each reconnect.
                        client.subscribe(ownerTopic, 1);
                    } catch (Exception e) {
                        Log.e(TAG, "subscribe failed", e);
                    }
                }

                @Override
                public void connectionLost(Throwable cause) {
                    // Only logs; automatic reconnect does the retrying and ends in
                    // connectComplete.
                    Log.w(TAG, "connection lost: " + cause);
                }

                @Override
                public void messageArrived(String topic, MqttMessage message) {
                    onMessage(new String(message.getPayload(), StandardCharsets.UTF_8));
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {
                }
            });
            MqttConnectOptions options = new MqttConnectOptions();
            options.setAutomaticReconnect(true);
            options.setCleanSession(true);
            options.setConnectionTimeout(10);
            options.setKeepAliveInterval(30);
            // connect is asynchronous and returns before the link is up, so success is reported
            // through connectComplete and not here.
            client.connect(options);
        } catch (Exception e) {
            Log.e(TAG, "connect failed", e);
        }
    }

    /**
     * Called on the MQTT client's callback thread. If parsing yields no entity, nothing rings, but
     * the raw text is still posted.
     */
    public static void onMessage(String json) {
        Log.i(TAG, "message: " + json);
        RtcResponseEntity entity = JSON.parseObject(json, RtcResponseEntity.class);
        if (entity != null && "101".equals(entity.getMethodCode()) && appContext != null) {
            new SoundPlayer2().playSound("rtc_chat");
            Intent intent = new Intent(ACTION_RTC_VIDEO);
            // Setting the package limits delivery to receivers in this app.
            intent.setPackage(appContext.getPackageName());
            intent.putExtra("rtc_video_chat", entity);
            appContext.sendBroadcast(intent);
        }
        EventBus.getDefault().post(json);
    }

    /**
     * Returns false with no client, with a client that is not connected, or when publish throws.
     * True means the client accepted the QoS 1, non-retained message, not that it was delivered.
     * The wrapper helpers below discard this result.
     */
    public static boolean publish(String msg) {
        try {
            if (client != null && client.isConnected()) {
                client.publish(DOOR_TOPIC, msg.getBytes(StandardCharsets.UTF_8), 1, false);
                return true;
            }
        } catch (Exception e) {
            Log.e(TAG, "publish failed", e);
        }
        return false;
    }

    public static void publishJoinChannel(String msg) {
        publish(msg);
    }

    /**
     * The ringtone is stopped before publishing, so the ringing ends even when publish finds no
     * connection.
     */
    public static void publishAnswer(String msg, boolean stopRing) {
        if (stopRing) {
            stopRingtone();
        }
        publish(msg);
    }

    public static void publishHangUp(String msg, boolean stopRing) {
        if (stopRing) {
            stopRingtone();
        }
        publish(msg);
    }

    /** The call is taken or refused: the ringing stops. */
    public static void stopCall() {
        stopRingtone();
    }

    public static void stopRingtone() {
        if (SoundPoolHolder.soundPool != null) {
            // autoPause pauses every active stream in the shared pool, not only the ringtone.
            SoundPoolHolder.soundPool.autoPause();
        }
    }

    /** Stops the service, and with it the call alerts; the connection stays for the call in progress. */
    public static void stop() {
        if (instance != null) {
            // stopSelf leads to onDestroy, which clears instance.
            instance.stopSelf();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
