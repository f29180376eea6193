/*
 * Runs the launch screen. onCreate lets content draw under the status bar and starts an 80 ms
 * timer, whose emission triggers the permission check. Once the six permissions are held, or the
 * camera grant comes back from the request, startAppAfterPermission saves a default config, loads
 * the ringtone and starts the background services. It then either starts the MQTT service and
 * forwards any push payload to the main screen, or opens login, and finishes. The timer's
 * Disposable is the one piece of state shared by the observer callbacks and onDestroy. onNewIntent
 * runs push handling again for a later push.
 */
package com.jalderia.rtcchat.mvp.ui.activity.splash;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import cn.jpush.android.api.JPushInterface;

import com.jalderia.common.base.BaseApplication;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.ui.activity.MainCommonActivity;
import com.jalderia.rtcchat.mvp.ui.activity.login.LoginActivity;
import com.jalderia.rtcchat.service.BSGMqttService;
import com.jalderia.rtcchat.service.PlayerMusicService;
import com.jalderia.rtcchat.service.TraceServiceImpl;
import com.jalderia.rtcchat.service.aidlclient.LocalService;
import com.jalderia.rtcchat.service.aidlserver.RemoteService;
import com.mob.pushsdk.MobPushUtils;

import app.ui.dialog.MessageDialog;
import app.notification.ServiceUtils;
import app.notification.UserPrefs;
import app.media.sound.SoundPoolHolder;
import app.core.common.service.ServiceScheduler;
import app.util.AppInfoUtils;
import app.util.DatabaseConfig;
import app.util.DeviceUtils;
import app.util.PreferenceUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {
    private static final String TAG = "SplashActivity";
    /**
     * The timer's subscription, captured in onSubscribe so that onDestroy or the observer's
     * terminal callbacks can cancel it. If the activity is destroyed within the 80 ms, the
     * permission check never runs.
     */
    public Disposable disposable;
    /**
     * Matched in onRequestPermissionsResult; results carrying any other code are ignored.
     */
    private static final int REQUEST_PERMISSION_CODE = 100;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v(TAG, "==onCreate==");
        //状态栏沉浸
        setImmersiveStatusBar();
        // The timer is the only route into the permission check, so nothing after it runs until
        // the delay has passed.
        startSplashTimer();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here stops a pending onNext from starting permission requests and services on
        // a finished activity.
        disposeSubscription();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent first means getIntent() here, and in any later
        // startAppAfterPermission run, reads the new push extras instead of the original launch
        // intent.
        setIntent(intent);
        handlePushIntent(getIntent());
    }

    public final void setImmersiveStatusBar() {
        // 当安卓版本为 5.0 及以上时才做自定义处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            /*
             * 设置状态栏背景色透明，为子界面预留背景
             */
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            // 当安卓版本小于五点零 时
             /*
              * 设置状态栏半透明，为子界面预留背景
              */
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            final int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            // The flag is OR-ed into the current flags, so flags already set on the window are
            // kept.
            attributes.flags |= flagTranslucentStatus;
        }
    }

    /**
     * timer emits a single 0L after 80 ms and then completes. observeOn delivers both on the main
     * thread, so onNext can touch the activity and request permissions.
     */
    public void startSplashTimer() {
        // .timer(...) 里，自定义启动页显示时间
        Observable.timer(80L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        Log.i(TAG, "onSubscribe");
                        disposable = d;
                        Log.i("==SplashActivity==", ServiceUtils.isServiceRunning(getApplicationContext(), BSGMqttService.class.getName())
                                + "=======userid==" + UserPrefs.getInstance().getUserId(getApplicationContext()));

                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        Log.i(TAG, "onSubscribe==onNext=倒计时结束" + aLong + "==");
                        checkAndRequestPermissions();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.i(TAG, "onError" + e.getMessage());
                        // disposeSubscription checks isDisposed, so calling it again after
                        // completion or an error does nothing.
                        disposeSubscription();

                    }

                    @Override
                    public void onComplete() {
                        Log.i(TAG, "onComplete倒计时结束");
                        disposeSubscription();

                    }

                });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_PERMISSION_CODE) {
            if (grantResults.length > 0) {
                // Only grantResults[0], which is CAMERA in the requested array, decides the
                // outcome. An empty array, as on a cancelled request, leaves the splash screen as
                // it is.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startAppAfterPermission();
                } else {
                    Log.v(TAG, "=onRequestPermissionsResult=not=");
                    // Both dialog buttons finish the activity. The positive one first opens this
                    // app's system settings page so the user can grant the permissions there.
                    MessageDialog dialog = new MessageDialog(this, R.style.base_dialog, "如果没开启麦克风，相机，存储权限，电话，将无法使用音视频功能和其他功能", true, false,
                            new MessageDialog.ResultListener() {
                        @Override
                        public void onResult(Dialog dialog, boolean confirm) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            if (confirm) {
                                AppInfoUtils.openAppSettings(SplashActivity.this);
                                finish();
                            } else {
                                finish();
                            }
                        }
                    });
                    dialog.setTitle("没有权限");
                    dialog.setNegativeText("退出App");
                    dialog.setPositiveText("去授权");
                    dialog.show();
                }
            }
        }
    }

    public final void checkAndRequestPermissions() {
        // Goes straight on only when none of the six is denied. If even one is missing, all six
        // are requested again and the answer arrives in onRequestPermissionsResult with
        // REQUEST_PERMISSION_CODE.
        if (!isPermissionDenied(Manifest.permission.CAMERA) && !isPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && !isPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE)
                && !isPermissionDenied(Manifest.permission.RECORD_AUDIO)
                && !isPermissionDenied(Manifest.permission.READ_PHONE_STATE)
                && !isPermissionDenied(Manifest.permission.MODIFY_AUDIO_SETTINGS)
        ) {
            startAppAfterPermission();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.MODIFY_AUDIO_SETTINGS},
                    REQUEST_PERMISSION_CODE);
        }
    }

    /**
     * 检查权限后的动作
     */
    public void startAppAfterPermission() {
        // Both callers already run on the main thread, where runOnUiThread runs the block at once
        // instead of posting it.
        runOnUiThread(new Runnable() {                  //在主线程开启相关服务
            @Override
            public void run() {
                Log.i("==onPermissionGranted==", "开启相关服务==极光Rid" + JPushInterface.getRegistrationID(SplashActivity.this));

                //创建配置信息
                initConfig();
                //初始化声音池加载本地铃声
                initSoundPool();
                //启动 TraceServiceImpl 服务
                TraceServiceImpl.shouldStopService = false;
                ServiceScheduler.startService(TraceServiceImpl.class);
                startService(new Intent(SplashActivity.this, LocalService.class));
                startService(new Intent(SplashActivity.this, RemoteService.class));
                startService(new Intent(SplashActivity.this, PlayerMusicService.class));
                //如果已登录
                if (UserPrefs.getInstance().hasUserPhone(SplashActivity.this)) {
                    if (!ServiceUtils.isServiceRunning(getApplicationContext(), BSGMqttService.class.getName())) {
                        Intent intent = new Intent(SplashActivity.this, BSGMqttService.class);
                        startService(intent);
                    }
                    handlePushIntent(getIntent());
                } else {
                    Intent intent1 = new Intent(SplashActivity.this, LoginActivity.class);
                    startActivity(intent1);
                }
                // Finishing after starting the next screen removes the splash from the back stack,
                // so Back does not return to it.
                finish();
            }
        });
    }

    public final boolean isPermissionDenied(String permission) {
        int permissionState;
        try {
            // If checkSelfPermission throws a RuntimeException, the permission counts as denied,
            // which leads to a permission request instead of a crash.
            permissionState = ContextCompat.checkSelfPermission(this, permission);
        } catch (RuntimeException e) {
            return true;
        }
        return permissionState != PackageManager.PERMISSION_GRANTED;
    }


    public final void openMainWithPushData(String pushData) {
        Log.v(TAG, "skip=pushData===" + pushData);
        Intent intent = new Intent(SplashActivity.this, MainCommonActivity.class);
        Bundle bundle = new Bundle();
        // MainCommonActivity receives the payload under the "mob_push_data" key; null means there
        // was no usable push.
        bundle.putString("mob_push_data", pushData);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void disposeSubscription() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public final void initConfig() {
        DatabaseConfig config;
        //判断是否为空
        if ((config = PreferenceUtils.getObject(BaseApplication.getInstance().getApplicationContext(), "BSG_RTCCHAT_CONFIG", DatabaseConfig.class)) == null) {
            config = new DatabaseConfig();
            PreferenceUtils.putObject(BaseApplication.getInstance().getApplicationContext(), "BSG_RTCCHAT_CONFIG", config);
        }
    }

    public final void initSoundPool() {
        // The holder fields are static, so the pool is built once per process and reused by later
        // splash launches. If just one of the two fields is set, nothing is created.
        if (SoundPoolHolder.soundPool == null && SoundPoolHolder.soundIds == null) {
            // At most 10 sounds can play at once, on the music stream.
            SoundPoolHolder.soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0); //简单介绍一下第一个参数int maxStreams:SoundPool对象的最大并发流数
            SoundPoolHolder.soundIds = new HashMap<>();
            // load returns a sound ID at once while decoding goes on in the background. Other code
            // finds the ringtone's ID under "rtc_chat".
            SoundPoolHolder.soundIds.put("rtc_chat", SoundPoolHolder.soundPool.load(SplashActivity.this, R.raw.ringtone_rtc, 1));
        }
    }

    public void handlePushIntent(Intent intent) {
        Log.v(TAG, "==getMobPushData==" + DeviceUtils.getDeviceBrand());
        if (intent != null) {
            // OPPO and realme pushes are parsed as a JSON array through the scheme plugin; other
            // brands give a single object through the main plugin.
            if ("OPPO".equals(DeviceUtils.getDeviceBrand()) || "realme".equals(DeviceUtils.getDeviceBrand())) {
                try {
                    JSONArray jsonArray = MobPushUtils.parseSchemePluginPushIntent(intent);
                    Log.v(TAG, "==getMobPushData==jsonArray");
                    if (jsonArray == null) {
                        Log.v(TAG, "==getMobPushData==jsonArray=null=");
                        openMainWithPushData(null);
                        return;
                    }
                    if (jsonArray.length() > 0) {
                        String pushJson = jsonArray.toString();
                        if (TextUtils.isEmpty(pushJson)) {
                            Log.v(TAG, "==getMobPushData==pushJson=");
                            openMainWithPushData(null);
                            return;
                        }
                        if ("[]".equals(pushJson)) {
                            Log.v(TAG, "==getMobPushData==[]=");
                            openMainWithPushData(null);
                            return;
                        }
                        Log.v(TAG, "==getMobPushData=jsonArray=" + jsonArray);
                        JSONObject jsonObject;
                        // Only index 0 is forwarded. For example, [{"a":1},{"b":2}] sends {"a":1},
                        // and the later elements are dropped.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            if (i == 0) {
                                jsonObject = jsonArray.getJSONObject(i);
                                if (jsonObject != null) {
                                    Log.v("==getMobPushData==", "==" + jsonObject.toString());
                                    String jsonObjectStr = jsonObject.toString();
                                    if (!TextUtils.isEmpty(jsonObjectStr)) {
                                        openMainWithPushData(jsonObjectStr);
                                        return;
                                    } else {
                                        openMainWithPushData(null);
                                        return;
                                    }
                                }
                            }
                        }
                    } else {
                        Log.v(TAG, "==getMobPushData==jsonArray.length=null=");
                        openMainWithPushData(null);
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A JSON error, such as element 0 not being an object, still opens the main
                    // screen, just with no payload.
                    openMainWithPushData(null);
                }
            } else {
                JSONObject jsonObject = MobPushUtils.parseMainPluginPushIntent(intent);
                Log.v(TAG, "=jsonobject==" + jsonObject);
                if (jsonObject == null) {
                    Log.v(TAG, "=jsonobject=jsonObj=null=");
                    openMainWithPushData(null);
                } else {
                    Log.v(TAG, "=jsonobject=jsonObj==!null=");
                    String pushData = jsonObject.toString();
                    Log.v(TAG, "=jsonobject=pushData=====" + pushData);
                    openMainWithPushData(pushData);
                }

            }
        } else {
            // A null intent still opens the main screen, so a logged-in launch always moves past
            // the splash.
            openMainWithPushData(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.v(TAG, "===onResume===");
    }
}
