/*
 * Sets up the app process: attachBaseContext installs MultiDex and Tinker, then onCreate starts a
 * background service, the database, MobPush, Bugly update and hotfix settings, JPush and a network
 * receiver, and counts started activities. The counter is shared by the lifecycle callbacks and
 * isInBackground, and it is the only foreground signal kept here. Push notifications carrying
 * pushData either open RtcCallActivity for an incoming call or are posted on EventBus. Bugly
 * upgrade results are routed by the current top activity, through dispatchUpgrade and
 * startUpgradeActivity, to UpgradeActivity.
 */
package com.jalderia.rtcchat.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.support.multidex.MultiDex;
import android.text.TextUtils;
import android.util.Log;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.jalderia.common.base.BaseApplication;
import com.jalderia.common.entity.EventBusEntity;
import com.jalderia.common.entity.PushRtcEntity;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.ui.activity.MainCommonActivity;
import com.jalderia.rtcchat.mvp.ui.activity.UpgradeActivity;
import com.jalderia.rtcchat.mvp.ui.activity.mine.about.AboutAppActivity;
import com.jalderia.rtcchat.mvp.ui.activity.rtc.RtcCallActivity;
import com.jalderia.rtcchat.service.NetWorkChangeReceiver;
import com.jalderia.rtcchat.service.TraceServiceImpl;
import com.mob.MobSDK;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushCustomMessage;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.mob.pushsdk.MobPushReceiver;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.interfaces.BetaPatchListener;
import com.tencent.bugly.beta.upgrade.UpgradeListener;
import com.tencent.bugly.beta.upgrade.UpgradeStateListener;

import app.core.common.service.ServiceScheduler;
import app.util.AppInfoUtils;
import app.util.AppContextHolder;
import app.notification.ActivityUtils;
import app.database.DatabaseManager;
import app.notification.UserPrefs;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AppApplication extends BaseApplication
{
    /**
     * Created and registered at most once by registerNetworkReceiver; null until then.
     */
    public NetWorkChangeReceiver mNetworkReceiver;

    /**
     * Number of activities started but not yet stopped. onActivityStarted raises it, and
     * onActivityStopped lowers it only while it is above zero, so those callbacks never drive it
     * negative.
     */
    public int activityCount = 0;

    public static int getActivityCount(AppApplication application)
    {

        return application.activityCount;
    }

    /**
     * Uses post-increment, so it returns the count before the change: a count of 2 returns 2 and
     * leaves 3. The lifecycle callback ignores the result.
     */
    public static int incrementActivityCount(AppApplication application)
    {
        return application.activityCount++;
    }

    /**
     * Also post-decrement, returning the old count. Its only caller checks that the count is above
     * zero first.
     */
    public static int decrementActivityCount(AppApplication application)
    {
        return application.activityCount--;
    }


    /**
     * 获取上下文对象
     */
    public static Context getAppContext()
    {
        // Reads AppContextHolder, which onCreate sets only after the push, update, Bugly and JPush
        // setup steps.
        return AppContextHolder.getContext();
    }


    @Override
    public void attachBaseContext(Context base)
    {
        // super must run first so the base context is attached. MultiDex is installed before
        // Tinker so classes in secondary dex files can load while Tinker sets up.
        super.attachBaseContext(base);
        MultiDex.install(base);
        Beta.installTinker();
    }


    /**
     * Mobpush推送
     */
    public final void initMobPush()
    {

        // MobSDK is initialised in every process, but the receiver below is added only when the
        // process name equals the package name. If getCurrentProcessName returns null, the
        // comparison is false and no receiver is added.
        MobSDK.init(this);

        String currentProcessName = getCurrentProcessName(getApplicationContext());

        if (getPackageName().equals(currentProcessName))
        {


            MobPush.addPushReceiver(new MobPushReceiver()
            {
                @Override
                public void onAliasCallback(Context context, String s, int i, int i1)
                {
                    Log.v("AppApplication", "onAliasCallback:" + s + "  " + i + "  " + i1);
                }

                @Override
                public void onCustomMessageReceive(Context context, MobPushCustomMessage mobPushCustomMessage)
                {
                    Log.v("AppApplication", "onCustomMessageReceive:" + mobPushCustomMessage.toString());
                }

                @Override
                public void onNotifyMessageOpenedReceive(Context context, final MobPushNotifyMessage mobPushNotifyMessage)
                {
                    // new Handler() binds to the looper of the thread calling this method, so the
                    // log runs later on that looper.
                    new Handler().post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            Log.v("AppApplication", "Click Message:" + mobPushNotifyMessage.toString());
                        }
                    });

                }

                @Override
                public void onNotifyMessageReceive(Context context, final MobPushNotifyMessage mobPushNotifyMessage)
                {

                    new Handler().post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            Log.v("AppApplication", "Message Receive:" + mobPushNotifyMessage.toString());
                            HashMap<String, String> extrasMap = mobPushNotifyMessage.getExtrasMap();
                            String pushData = "";

                            // Scans each extra entry, logging it, and keeps the value stored under
                            // key pushData. With no extras, pushData stays empty and nothing
                            // further happens.
                            if (extrasMap != null && extrasMap.entrySet() != null)
                            {
                                Iterator iter = extrasMap.entrySet().iterator();
                                while (iter.hasNext())
                                {
                                    Map.Entry entry = (Map.Entry) iter.next();
                                    if (entry != null)
                                    {
                                        Object key = entry.getKey();
                                        Object val = entry.getValue();
                                        if ("pushData".equals(entry.getKey()))
                                        {
                                            pushData = String.valueOf(entry.getValue());
                                        }
                                        Log.v("AppApplication", (String) key + "  " + (String) val);
                                    }
                                }
                            }

                            Log.v("AppApplication", "pushData==" + pushData);
                            if (!TextUtils.isEmpty(pushData))
                            {
                                // recordId is tested before accessLayer, so a payload containing
                                // both strings is handled as a call. Example: {"recordId":"7"}
                                // goes to the call branch, {"accessLayer":1} is posted to
                                // EventBus, and anything else is only logged.
                                if (pushData.contains("recordId"))
                                {
                                    //Rtc mob push
                                    MobPush.clearLocalNotifications();
                                    // fastjson maps the pushData JSON onto PushRtcEntity, which is
                                    // then passed whole to RtcCallActivity as a Serializable
                                    // extra.
                                    PushRtcEntity pushRtcEntity = JSON.parseObject(pushData, PushRtcEntity.class);
                                    Log.v("AppApplication", "pushData==pushRtcEntity=" + pushRtcEntity + "==rid==" + pushRtcEntity.getRecordId());
                                    if (pushRtcEntity != null && !TextUtils.isEmpty(pushRtcEntity.getRecordId()))
                                    {
                                        // The call screen opens only when the stored wait-answer
                                        // status is -1; any other value leaves the push without a
                                        // screen here.
                                        if (UserPrefs.getInstance().getWaitAnswerStatus(getApplicationContext()) == -1)
                                        {
                                            Bundle bundle = new Bundle();
                                            Intent iRtc = new Intent(getApplicationContext(), RtcCallActivity.class);
                                            bundle.putString("application_mob_data", "data_app_mob");
                                            bundle.putSerializable("mob_push_data", pushRtcEntity);
                                            // FLAG_ACTIVITY_NEW_TASK is required because
                                            // startActivity is called on the application, not on
                                            // an Activity.
                                            iRtc.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            iRtc.putExtras(bundle);
                                            startActivity(iRtc);
                                        }
                                    }
                                } else if (pushData.contains("accessLayer"))
                                {
                                    // Hands the raw pushData string to EventBus subscribers under
                                    // code 3000; no parsing happens on this branch.
                                    EventBus.getDefault().post(new EventBusEntity(3000, pushData));
                                }
                            }
                        }
                    });

                }

                @Override
                public void onTagsCallback(Context context, String[] strings, int i, int i1)
                {
                    Log.v("AppApplication", "onTagsCallback:" + i + "  " + i1);
                }
            });
        }
    }


    public final void initBetaHotfix()
    {
        // enableStrictMode runs first, so its thread and VM policies are set before any Beta
        // fields are assigned.
        enableStrictMode();
        //是否开启热更新能力
        Beta.enableHotfix = true;
        //是否自动下载补丁
        Beta.canAutoDownloadPatch = true;
        //是否提示用户重启
        Beta.canNotifyUserRestart = false;
        //是否自动合成补丁
        Beta.canAutoPatch = true;
        //补丁回调接口
        Beta.betaPatchListener = new BetaPatchListener()
        {
            @Override
            public void onPatchReceived(String patchFileUrl)
            {
                Log.i("AppApplication", "==热更新补丁===onPatchReceived=patchFileUrl=" + patchFileUrl);
            }

            @Override
            public void onDownloadReceived(long savedLength, long totalLength)
            {

                // The percent uses long arithmetic before the cast to int, and a zero total gives
                // 0 instead of dividing by zero. For example, 512000 of 2048000 bytes logs 25%.
                Log.i("AppApplication", "热更新补丁=onDownloadReceived==savedLength==totalLength=" + String.format(Locale.getDefault(), "%s %d%%",
                        Beta.strNotificationDownloading, (int) (totalLength == 0 ? 0 : savedLength * 100 / totalLength)));
            }

            @Override
            public void onDownloadSuccess(String msg)
            {
                Log.i("AppApplication", "热更新补丁=onDownloadSuccess=patchFilePath=" + msg);
            }

            @Override
            public void onDownloadFailure(String msg)
            {
                Log.i("AppApplication", "热更新补丁=onDownloadFailure=patchFilePath=" + msg);
            }

            @Override
            public void onApplySuccess(String msg)
            {
                Log.i("AppApplication", "热更新补丁=onApplySuccess=patchFilePath=" + msg);
            }

            @Override
            public void onApplyFailure(String msg)
            {
                Log.i("AppApplication", "热更新补丁=onApplyFailure=patchFilePath=" + msg);
            }

            @Override
            public void onPatchRollback()
            {
                Log.i("AppApplication", "热更新补丁=onPatchRollback==");
            }
        };
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        Log.e("AppApplication", cost + "ms");

    }


    /**
     * 更新配置
     */
    public final void initBetaUpgrade()
    {
        // 设置是否自动初始化
        Beta.autoInit = true;
        // 设置是否自动检查更新
        Beta.autoCheckUpgrade = true;
        // Adds MainCommonActivity to the set of activities that Beta may show its upgrade UI on.
        Beta.canShowUpgradeActs.add(MainCommonActivity.class);
        Beta.enableNotification = true;
        // 设置自动检查更新延迟初始化的时间
        Beta.initDelay = 1000;
        //设置大图标
        Beta.largeIconId = R.mipmap.app_logo;
        //设置小图标
        Beta.smallIconId = R.mipmap.app_logo;
        //设置更新页面头图
        Beta.defaultBannerId = R.mipmap.app_logo;
        //设置保存升级包位置
        Beta.storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        //设置是否显示弹窗中断策略
        Beta.showInterruptedStrategy = true;
        //设置wifi下自动下载
        Beta.autoDownloadOnWifi = true;
        // 这里设置更新监听器
        Beta.upgradeListener = new UpgradeListener()
        {
            @Override
            public void onUpgrade(int ret, final UpgradeInfo strategy, boolean isManual, boolean isSilence)
            {
                // A null strategy means Bugly offered no new version; only the non-null branch
                // acts.
                if (strategy != null)
                { // 有更新
                    Log.e("AppApplication", "需要更新,存在更新策略=isManual=" + isManual + "=isSilence==" + isSilence
                            + "==strategy=updateType=" + strategy.updateType + "=upgradeType=="
                            + strategy.upgradeType + "==publishType==" + strategy.publishType);

                    // The routing waits 1500 ms on the looper of the thread that delivered the
                    // callback, so the top activity is checked after that delay, not at callback
                    // time.
                    new Handler().postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            try
                            {
                                // When the offered version code equals the installed one, the
                                // prompt value is set to 100. An exception from reading the
                                // version is printed, and the routing below still runs.
                                if (strategy.versionCode == AppInfoUtils.getVersionCode(getApplicationContext()))
                                {
                                    UserPrefs.getInstance().setPromptUpgrade(getApplicationContext(), 100);
                                }
                            } catch (Exception e)
                            {
                                e.printStackTrace();
                            }

                            // 当前处于关于页面时直接进入升级页
                            if (ActivityUtils.isTopActivityOf(getApplicationContext(), AppInfoUtils.getAppPackageName(getApplicationContext()), AboutAppActivity.class.getName()))
                            {
                                // On AboutAppActivity the upgrade page opens whatever the upgrade
                                // type or stored prompt value.
                                dispatchUpgrade(AppApplication.this, strategy);
                            } else if (ActivityUtils.isTopActivityOf(getApplicationContext(), AppInfoUtils.getAppPackageName(getApplicationContext()), MainCommonActivity.class.getName()))
                            {
                                // 强制更新
                                if (strategy.upgradeType == 2)
                                {
                                    // On MainCommonActivity a type 2 upgrade always opens the
                                    // page, and other types open it unless the stored prompt value
                                    // is 200. Example: upgradeType 1 with a stored 200 shows
                                    // nothing, while with 100 it opens. On any other top activity
                                    // nothing opens.
                                    dispatchUpgrade(AppApplication.this, strategy);
                                } else if (200 != UserPrefs.getInstance().getPromptUpgrade(getApplicationContext()))
                                {
                                    dispatchUpgrade(AppApplication.this, strategy);
                                }
                            }
                        }
                    }, 1500);
                } else
                {
                    Log.e("AppApplication", "不需要更新,没有更新策略");
                }

            }
        };
        //==监听全量更新
        Beta.upgradeStateListener = new UpgradeStateListener()
        {
            // Each full-update state is only logged, with the boolean as received.
            @Override
            public void onUpgradeSuccess(boolean b)
            {
                Log.i("AppApplication", "全量更新=onUpgradeSuccess=" + b);
            }

            @Override
            public void onUpgradeFailed(boolean b)
            {
                Log.i("AppApplication", "全量更新=onUpgradeFailed=" + b);
            }

            @Override
            public void onUpgrading(boolean b)
            {
                Log.i("AppApplication", "全量更新=onUpgrading=" + b);
            }

            @Override
            public void onDownloadCompleted(boolean b)
            {
                Log.i("AppApplication", "全量更新=onDownloadCompleted=" + b);
            }

            @Override
            public void onUpgradeNoVersion(boolean b)
            {
                Log.i("AppApplication", "全量更新=onUpgradeNoVersion=" + b);
            }
        };
    }


    public boolean isInBackground()
    {
        // True when no activity sits between started and stopped, e.g. after the last activity's
        // onStop brings the count from 1 to 0.
        return activityCount <= 0;
    }


    public void enableStrictMode()
    {
        // permitAll turns off thread checks such as disk or network access on the main thread. The
        // VM policy detects every check and only writes violations to the log.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectAll().penaltyLog().build());
    }


    @Override
    public void onCreate()
    {
        // Order matters here: shouldStop is cleared before the service starts, and the Beta fields
        // set by initBetaUpgrade and initBetaHotfix are in place before Bugly.init runs.
        super.onCreate();

        //守护进程
        ServiceScheduler.initialize(this, TraceServiceImpl.class, 6 * 60 * 1000);
        // The 6 * 60 * 1000 passed above is six minutes in milliseconds; shouldStop is reset to
        // false before startService runs.
        TraceServiceImpl.shouldStop = false;
        ServiceScheduler.startService(TraceServiceImpl.class);
        DatabaseManager.getInstance().initialize(this);
        //mobpush
        initMobPush();
        //==更新配置
        initBetaUpgrade();
        initBetaHotfix();


        // 第三个参数为SDK调试模式开关
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        //极光推送
        JPushInterface.init(this);
        //初始化上下文赋值
        AppContextHolder.init(this);

        ButterKnife.setDebug(false);
        MultiDex.install(this);

        registerNetworkReceiver();

        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks()
        {

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState)
            {

            }

            @Override
            public void onActivityStarted(Activity activity)
            {
                // Counts every start, including an activity returning after onStop, so each start
                // pairs with the matching stop below.
                incrementActivityCount(AppApplication.this);
            }

            @Override
            public void onActivityResumed(Activity activity)
            {

            }

            @Override
            public void onActivityPaused(Activity activity)
            {

            }

            @Override
            public void onActivityStopped(Activity activity)
            {
                // The guard holds the count at zero when a stop arrives without a counted start,
                // e.g. for an activity started before these callbacks were registered.
                if (getActivityCount(AppApplication.this) > 0)
                {
                    decrementActivityCount(AppApplication.this);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState)
            {

            }

            @Override
            public void onActivityDestroyed(Activity activity)
            {

            }

        });


    }


    /**
     * Static entry point used by the delayed upgrade Runnable; it forwards to
     * startUpgradeActivity.
     */
    public static void dispatchUpgrade(AppApplication application, UpgradeInfo strategy)
    {
        application.startUpgradeActivity(strategy);
    }


    /**
     * 监听网络状态改变
     */
    public final void registerNetworkReceiver()
    {
        // The null check turns repeat calls into no-ops, so the receiver is registered once per
        // application instance.
        if (mNetworkReceiver == null)
        {
            mNetworkReceiver = new NetWorkChangeReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            // 注册广播接收
            getApplicationContext().registerReceiver(mNetworkReceiver, filter);
        }
    }


    public final void startUpgradeActivity(UpgradeInfo strategy)
    {
        Intent iUp = new Intent(getApplicationContext(), UpgradeActivity.class);
        // NEW_TASK is needed to start an activity from the application context. Only
        // strategy.upgradeType travels in the intent, under upgrade_type.
        iUp.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        iUp.putExtra("upgrade_type", strategy.upgradeType);
        startActivity(iUp);
    }


    /**
     * 获取当前进程名
     */
    public String getCurrentProcessName(Context context)
    {
        // Finds this process's name by matching its pid in the running-process list. Returns null
        // when the list is null, no entry matches, or the matching name is null.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes == null)
        {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes)
        {
            if (process.pid == android.os.Process.myPid())
            {
                String processName = process.processName;
                if (processName != null)
                {
                    return processName;
                }
            }
        }
        return null;
    }
}
