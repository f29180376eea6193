/*
 * Plays the door unit as a Paho MQTT client on a broker started once per class, and sends calls to
 * the app by MobPush, MQTT, a lock-screen broadcast or a main-screen extra. Each call is created
 * first through the admin endpoint, and the test follows it through ringing, answering or
 * refusing, opening the door and hanging up. Checks cover the screens, the ringtone pool, and the
 * JSON the app publishes on rtc/door, matched by methodCode and recordId. setUp's order matters:
 * the EventBus subscriber, a fresh sound pool and the MQTT service must all exist before the door
 * client is confirmed to reach the owner side. The last two tests cover the standalone chat
 * screen's permission check and the boot and JPush receivers.
 */
package com.jalderia.rtcchat;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.SoundPool;
import android.preference.PreferenceManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alivc.rtc.AliRtcEngine;
import com.jalderia.common.entity.RTCAuthInfo;
import com.jalderia.rtcchat.mvp.ui.activity.MainCommonActivity;
import com.jalderia.rtcchat.mvp.ui.activity.rtc.AliRtcChatActivity;
import com.jalderia.rtcchat.mvp.ui.activity.rtc.RtcCallActivity;
import com.jalderia.rtcchat.mvp.ui.activity.rtc.RtcChatVideoActivity;
import com.jalderia.rtcchat.mvp.ui.activity.splash.SplashActivity;
import com.jalderia.rtcchat.service.BSGMqttService;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushNotifyMessage;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.media.sound.SoundPoolHolder;
import app.notification.UserPrefs;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

import static com.jalderia.rtcchat.ElevatorTest.admin;
import static com.jalderia.rtcchat.ElevatorTest.waitForToast;
import static com.jalderia.rtcchat.TestServers.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A call from the door unit, by push or MQTT, rung, answered or refused, the door opened, hung up; the receivers. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = IntercomTest.PausingSoundPool.class)
public class IntercomTest {
    /**
     * The Robolectric application, used for preferences, system services and broadcasts.
     */
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled on the Paho callback thread and read on the test thread, hence the copy-on-write
     * list.
     */
    final List<String> atDoor = new CopyOnWriteArrayList<>();
    /**
     * Strings the app posts on EventBus, collected by onOwnerMessage; setUp uses it to know the
     * service's subscription is live.
     */
    final List<String> atOwner = new CopyOnWriteArrayList<>();
    /**
     * Controllers of every screen opened in a test, destroyed in tearDown so no screen outlives
     * its test.
     */
    final List<ActivityController<?>> screens = new ArrayList<>();
    MqttClient door;

    @BeforeClass
    public static void servers() throws Exception {
        // The broker is started once for the class; the door client reads its URL from the
        // rtcchat.mqtt property.
        TestServers.broker();
    }

    /** Logged in, no call waiting, the MQTT service up and the door unit on the same broker; the call screen on top. */
    @Before
    public void setUp() throws Exception {
        TestServers.loginAs("13800000001");
        // -1 clears any waiting-call state left by an earlier test.
        UserPrefs.getInstance().setWaitAnswerStatus(app, -1);
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, RtcCallActivity.class);
        // Makes ActivityManager report RtcCallActivity as the top activity of the only running
        // task.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        // Registered before the service starts, so no owner message posted during setup is missed.
        EventBus.getDefault().register(this);
        // the ringtone as the splash loads it, in a pool of this test
        SoundPoolHolder.soundPool = null;
        SoundPoolHolder.soundIds = null;
        // The splash is only instantiated, not set up, so just the pool loading runs, without the
        // rest of its lifecycle.
        Robolectric.buildActivity(SplashActivity.class).get().initSoundPool();
        Robolectric.buildService(BSGMqttService.class).create();
        // A unique client id per run, since an MQTT broker drops an existing connection that uses
        // the same id.
        door = new MqttClient(System.getProperty("rtcchat.mqtt"), "door" + System.nanoTime(), new MemoryPersistence());
        door.connect();
        door.subscribe("rtc/door", (topic, m) -> atDoor.add(new String(m.getPayload(), StandardCharsets.UTF_8)));
        // Publishes an empty object repeatedly until the owner side reports something. Messages
        // are not retained, so anything sent before the service's subscription exists would be
        // lost.
        waitFor(() -> {
            say("{}");
            return !atOwner.isEmpty();
        });
    }

    @After
    public void tearDown() throws Exception {
        // Destroying the screens before unregistering releases whatever they hold while the test's
        // EventBus subscriber is still in place.
        screens.forEach(ActivityController::destroy);
        EventBus.getDefault().unregister(this);
        // door is still null when setUp failed before connecting, and disconnecting it would hide
        // the real error.
        if (door != null) {
            door.disconnect();
        }
    }

    /** Robolectric's SoundPool, which also tells whether autoPause silenced it. */
    @Implements(SoundPool.class)
    public static class PausingSoundPool extends ShadowSoundPool {
        /**
         * Set by autoPause and never cleared by the shadow itself; a test resets it by hand to
         * observe a later pause.
         */
        boolean paused;

        @Implementation
        protected void autoPause() {
            paused = true;
        }
    }

    static PausingSoundPool bell() {
        // The shadow of whichever pool the holder currently has, which is the one built in setUp.
        return Shadow.extract(SoundPoolHolder.soundPool);
    }

    @Subscribe
    public void onOwnerMessage(String json) {
        atOwner.add(json);
    }

    void say(String json) throws Exception {
        // QoS 1 and not retained: delivered at least once to a live subscriber, never replayed to
        // a later one.
        door.publish("rtc/owner/13800000001", json.getBytes(StandardCharsets.UTF_8), 1, false);
    }

    boolean heard(int code, int recordId) {
        // fastjson's getIntValue also converts numeric strings and gives 0 for a missing key. For
        // example, a payload {"methodCode":104,"recordId":7} satisfies heard(104, 7).
        return atDoor.stream().map(JSON::parseObject)
                .anyMatch(m -> m.getIntValue("methodCode") == code && m.getIntValue("recordId") == recordId);
    }

    /** The door unit SN-YG-0001 calls room 102: recordId, callId, channel. */
    static JSONObject ring() throws Exception {
        // Creates the call on the server side so the app's later lookups by recordId succeed; only
        // the data object is returned.
        return JSON.parseObject(admin("/admin/call", "{\"deviceId\":1,\"roomId\":102,\"callerName\":\"一号门\"}")).getJSONObject("data");
    }

    static String offer(JSONObject call) {
        // methodCode goes out as the string "101" while recordId is a bare number, as the app
        // expects for an incoming offer.
        return "{\"methodCode\":\"101\",\"callName\":\"一号门\",\"recordId\":" + call.getIntValue("recordId")
                + ",\"channel\":\"" + call.getString("channel") + "\"}";
    }

    <T extends Activity> T open(Class<T> screen) throws Exception {
        // Builds the screen from the Intent that TestServers.started gives for it, then records
        // the controller so tearDown destroys it.
        ActivityController<T> controller = Robolectric.buildActivity(screen, TestServers.started(screen)).setup();
        screens.add(controller);
        return controller.get();
    }

    @Test
    public void pushCallRingsIsAnsweredOpensTheDoorAndTheOwnerHangsUp() throws Exception {
        JSONObject call = ring();
        int recordId = call.getIntValue("recordId");
        // Chooses the ringtone resource, so the media player's source can be checked against it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("voice_type", R.raw.ringtone_rtc).commit();
        // Robolectric's media player throws on a data source with no registered media info; this
        // provider supplies one for any source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        MobPushNotifyMessage push = new MobPushNotifyMessage();
        // The push extras carry recordId as a string under pushData, the shape a push delivery
        // uses.
        push.setExtrasMap(new HashMap<>(Collections.singletonMap("pushData",
                "{\"recordId\":\"" + recordId + "\",\"callName\":\"一号门\"}")));
        MobPush.deliverNotifyMessage(push);

        RtcCallActivity incoming = open(RtcCallActivity.class);
        assertEquals("访客-一号门", incoming.tvLocation.getText().toString());
        assertEquals(R.raw.ringtone_rtc, shadowOf(incoming.mMediaPlayer).getSourceResId());
        incoming.ivAnswer.performClick();
        // Answering stops the ringtone and releases the player, leaving the field null.
        assertNull(incoming.mMediaPlayer);

        RtcChatVideoActivity video = open(RtcChatVideoActivity.class);
        // Both the 102 and 109 messages must have reached the door for this record, and the call
        // timer must have started counting.
        waitFor(() -> heard(102, recordId) && heard(109, recordId) && video.tvCallTime.getText().toString().startsWith("00:0"));
        assertEquals("与访客进行通话中...", video.tvClientName.getText().toString());
        AliRtcEngine engine = AliRtcEngine.getInstance(app);
        assertEquals(call.getString("channel"), engine.getChannel());
        // Simulates the door joining the channel with mic and camera, which should add exactly one
        // remote view.
        engine.remoteUserOnline("door", AliRtcEngine.AliRtcAudioTrack.AliRtcAudioTrackMic,
                AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
        waitFor(() -> video.flRemoteView.getChildCount() == 1);

        video.tvOpenDoor.performClick();
        // Opening the door is checked on the server side: its event log must mention this call's
        // callId.
        waitFor(() -> admin("/admin/events", "{}").contains(call.getString("callId")));
        // Reset first, so the wait below sees a pause caused by hanging up, not one left from
        // answering.
        bell().paused = false;
        video.ivAnswerDropped.performClick();
        waitFor(() -> heard(104, recordId) && video.isFinishing() && bell().paused);
        // Hanging up leaves the RTC channel, so the engine reports none.
        assertNull(engine.getChannel());
    }

    @Test
    public void mqttCallThatTheDoorHangsUpBeforeItIsAnsweredCloses() throws Exception {
        JSONObject call = ring();
        say(offer(call));
        RtcCallActivity incoming = open(RtcCallActivity.class);
        assertEquals("访客-一号门", incoming.tvLocation.getText().toString());
        // A 104 arriving before any answer closes the ringing screen with the hang-up toast.
        say("{\"methodCode\":\"104\"}");
        waitFor(incoming::isFinishing);
        assertEquals("对方已挂断通话！", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // The call was never answered, so no 102 for this record may have gone to the door.
        assertFalse(heard(102, call.getIntValue("recordId")));
    }

    @Test
    public void aCallShownOverTheLockScreenIsRefused() throws Exception {
        int recordId = ring().getIntValue("recordId");
        // The lock-screen receiver takes the method code as a string and the record id as an int
        // extra.
        app.sendBroadcast(new Intent("com.jalderia.LockScreenMsgReceiver").putExtra("method_code", "101").putExtra("record_id", recordId));
        RtcCallActivity incoming = open(RtcCallActivity.class);
        incoming.ivAnswerDropped.performClick();
        // Refusing sends 104 for the record, closes the screen and silences the bell.
        waitFor(() -> heard(104, recordId) && incoming.isFinishing() && bell().paused);
    }

    @Test
    public void answeringACallThatNoLongerExistsSaysSoAndAnswersNothing() throws Exception {
        // 99999 was never created through ring, so the server cannot find the call when it is
        // answered.
        say("{\"methodCode\":\"101\",\"recordId\":99999}");
        RtcCallActivity incoming = open(RtcCallActivity.class);
        incoming.ivAnswer.performClick();
        waitForToast("通话已失效！");
        waitFor(incoming::isFinishing);
        // Even after the answer tap, nothing is sent to the door for a call that does not exist.
        assertFalse(heard(102, 99999));
    }

    @Test
    public void theDoorEndsAVideoCallWithItsOwnWords() throws Exception {
        say(offer(ring()));
        RtcCallActivity incoming = open(RtcCallActivity.class);
        // While ringing, the pool has played the ringtone and has not been auto-paused.
        assertTrue(bell().wasResourcePlayed(R.raw.ringtone_rtc) && !bell().paused);
        incoming.ivAnswer.performClick();
        RtcChatVideoActivity video = open(RtcChatVideoActivity.class);
        waitFor(() -> bell().paused);
        // 106 ends the video call, and its recordMsg text is what the toast shows.
        say("{\"methodCode\":\"106\",\"recordMsg\":\"访客未关注\"}");
        waitFor(video::isFinishing);
        assertEquals("访客未关注", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aCallPushedToTheMainScreenIsCheckedThenRings() throws Exception {
        int recordId = ring().getIntValue("recordId");
        screens.add(Robolectric.buildActivity(MainCommonActivity.class, new Intent(app, MainCommonActivity.class)
                .putExtra("mob_push_data", "{\"recordId\":\"" + recordId + "\"}")).setup());
        // The main screen checks the pushed record and starts the call screen, which must carry
        // the same recordId.
        assertEquals(recordId, open(RtcCallActivity.class).recordId);
    }

    @Test
    public void theStandaloneChatScreenNeedsTheCameraThenJoins() throws Exception {
        // The admin helper also serves the RTC login path; its reply is parsed straight into the
        // auth info the chat screen expects.
        RTCAuthInfo auth = JSON.parseObject(admin("/rtc/avRecord/applogin?passwd=p&user=u&room=demo", "{}"), RTCAuthInfo.class);
        ActivityController<AliRtcChatActivity> chat = Robolectric.buildActivity(AliRtcChatActivity.class,
                new Intent(app, AliRtcChatActivity.class).putExtra("channel", "demo").putExtra("rtcAuthInfo", auth)).setup();
        waitForToast("需要开启权限才可进行观看");
        // Without camera and microphone permissions the screen shows a toast and does not join any
        // channel.
        assertNull(AliRtcEngine.getInstance(app).getChannel());

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // Pausing and resuming makes the screen check permissions again, and now it joins the demo
        // channel.
        chat.pause().resume();
        assertEquals("demo", AliRtcEngine.getInstance(app).getChannel());
        // Back leaves the channel, so the engine reports none.
        chat.get().onBackPressed();
        assertNull(AliRtcEngine.getInstance(app).getChannel());
    }

    @Test
    public void bootStartsTheServiceAndJPushParkingNewsIsNotifiedAndOpensTheApp() throws Exception {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // The boot broadcast starts the MQTT service and then the splash; each getNext call
        // consumes one recorded start.
        waitFor(() -> BSGMqttService.class.getName().equals(shadowOf(app).getNextStartedService().getComponent().getClassName()));
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        CustomMessage parking = new CustomMessage();
        // A custom message with a plate number and zero money should produce a notification with
        // the parking title.
        parking.message = "{\"licenseLateSn\":\"粤B12345\",\"money\":0}";
        JPushInterface.deliverMessage(app, parking);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor(() -> shadowOf(manager).getAllNotifications().stream()
                .anyMatch(n -> "停车通知".equals(n.extras.getString(Notification.EXTRA_TITLE))));

        NotificationMessage news = new NotificationMessage();
        news.notificationId = 7;
        JPushInterface.deliverNotification(app, news);
        // Firing the notification's content intent records a start of the main screen, which open
        // then builds to show it launches.
        shadowOf(manager).getNotification(7).contentIntent.send();
        open(MainCommonActivity.class);
    }
}
