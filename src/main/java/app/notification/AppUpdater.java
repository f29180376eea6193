/*
 * Drives an automatic app upgrade in three steps. It checks a server-supplied version against the
 * installed one, downloads the APK into UpdateConfig.updateDir, and starts the system installer on
 * the file. checkAndUpdate leads to downloadApk, whose download observer calls installApk when the
 * file is complete. A single shared instance holds the installing flag. Each outcome is reported
 * through the optional UpdateCallback and through toasts posted to the main thread, so the methods
 * can run off the UI thread.
 */
package app.notification;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;

import com.alibaba.fastjson.JSON;
import com.jalderia.common.base.BaseApplication;
import com.jalderia.rtcchat.entity.AppUpdateEntity;

import app.config.UpdateConfig;
import app.modules.common.http.ApiClientProvider;
import app.modules.common.http.UpdateCallback;
import app.modules.common.http.observer.DownloadObserver;
import app.util.FileUtil;
import app.util.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

import okhttp3.ResponseBody;

public class AppUpdater {

    public AppUpdater() {
    }

    public static volatile AppUpdater instance;

    /**
     * Double-checked lazy creation. The volatile field makes the constructed instance visible to
     * other threads before they use it.
     */
    public static AppUpdater getInstance() {
        if (instance == null) {
            synchronized (AppUpdater.class) {
                if (instance == null) {
                    instance = new AppUpdater();
                }
            }
        }
        return instance;
    }

    /**
     * Set while installApk is preparing the install intent, and cleared in its finally block. It
     * only blocks a second call made while the first call is still running.
     */
    public boolean installing = false;

    /**
     * 检测升级包并自动更新
     *
     * @param entity
     * @param callback
     */
    public void checkAndUpdate(AppUpdateEntity entity, UpdateCallback callback) {
        /**softwareUrl 为 JSON，包含 picUrl 和 picName */
        String softwareUrl = entity.getSoftwareUrl();
        // softwareUrl is parsed as a JSON object twice, once for the download URL and once for the
        // file name. Invalid JSON throws here, before the try block, and reaches the caller.
        String updateUrl = JSON.parseObject(softwareUrl).getString("picUrl");
        final String versionCode = entity.getVersion();
        String apkName = JSON.parseObject(softwareUrl).getString("picName");

        // Without a URL or a target version nothing happens, and the callback is not notified.
        if (TextUtils.isEmpty(updateUrl) || TextUtils.isEmpty(versionCode)) {
            return;
        }
        try {
            // A failure to create the download directory is only printed. The version check and
            // download still go ahead.
            FileUtil.prepareDir(new File(UpdateConfig.updateDir));
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            /**（版本号）*/
            if (versionCode.contains(".")) {
                // 当前版本
                String curVersionName = ServiceUtils.getVersionName(BaseApplication.getInstance());
                // A version string with dots is compared with the installed version name. For
                // example, "1.10.0" against "1.9" compares 10 with 9, so it is newer and the
                // download starts. Equal, older, or an unknown current name is rejected with the
                // callback code "3" and a toast.
                if (curVersionName == null || compareVersions(versionCode, curVersionName) <= 0) {
                    if (null != callback) {
                        callback.onFailed("3"); //自动升级失败
                    }
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showShort("升级失败，升级版本过低");
                        }
                    });
                    return;
                } else {
                    downloadApk(updateUrl, versionCode, apkName, callback);
                }
            } else {
                // A plain version is treated as an integer build number and must be strictly
                // greater than the installed version code. A non-numeric value throws
                // NumberFormatException, and the outer catch then returns silently, with no
                // callback.
                Integer curVersionCode = ServiceUtils.getVersionCode(BaseApplication.getInstance());
                if (curVersionCode != null && Integer.parseInt(versionCode) > curVersionCode) {
                    downloadApk(updateUrl, versionCode, apkName, callback);
                } else {
                    if (null != callback) {
                        callback.onFailed("3"); //自动升级失败
                    }
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showShort("升级失败，升级版本过低");
                        }
                    });
                    return;
                }
            }
        } catch (Exception e) {
            return;
        }
    }

    /**
     * 下载apk
     *
     * @param apkUrl
     */
    public final void downloadApk(String apkUrl, String version, String apkName, UpdateCallback callback) {
        if (TextUtils.isEmpty(apkUrl)) {
            return;
        }
        final String path = UpdateConfig.updateDir;
        if (apkName != null) {
            // Only the last path component of the supplied name is kept, so the file always lands
            // directly in the update directory.
            apkName = new File(apkName).getName();
        }
        if (TextUtils.isEmpty(apkName) || ".".equals(apkName) || "..".equals(apkName)) {
            // A missing name, or one that is just "." or "..", becomes "<epoch
            // millis>_<version>.apk".
            apkName = new Date().getTime() + "_" + version + ".apk";//apk名字
        }

        Handler mainHandler = new Handler(Looper.getMainLooper());
        // A one-element array gives the anonymous observer a mutable holder for the last reported
        // percentage.
        int[] lastProgress = new int[]{0};

        ApiClientProvider.getService().download(apkUrl, new DownloadObserver<ResponseBody>(path, apkName) {
            @Override
            public void onSuccess(ResponseBody responseBody, String path, String name) {
                Log.e("AppUpdateUtil", "apk文件下载完成");
                // Directory and name are joined without adding a separator, so the directory value
                // must already end with one.
                String filePath = path + name;
                installApk(filePath, callback);
            }

            @Override
            public void onProgress(long currentBytes, long totalBytes) {
                // The ratio is rounded to two decimals half-up (mode 4 is
                // BigDecimal.ROUND_HALF_UP) and then scaled to a percentage. For example, 523 of
                // 1000 bytes gives 0.523, which rounds to 0.52 and shows as 52%. A toast is posted
                // only when the whole percentage changes. Reaching 100 shows the completion
                // message instead of a percentage.
                BigDecimal bd = new BigDecimal((float) currentBytes / (float) totalBytes);
                bd = bd.setScale(2, 4);
                final int progress = (int) (bd.doubleValue() * 100);
                if (lastProgress[0] != progress) {
                    if (progress == 100) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showShort("下载完成，开始升级");
                            }
                        });
                    } else {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showShort("正在下载升级包，下载进度：" + progress + "%");
                            }
                        });
                    }
                    lastProgress[0] = progress;
                }
            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("AppUpdateUtil", "升级包下载失败");
                if (null != callback) {
                    callback.onFailed("2"); //自动升级失败
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort("升级包下载失败" + throwable.getMessage());
                    }
                });

            }
        });
    }


    /**
     * 安装apk文件
     *
     * @param filePath
     */
    public final void installApk(String filePath, UpdateCallback callback) {
        if (installing) {
            return;
        }
        Log.i("AppUpdateUtil", "准备开始升级apk");
        try {
            installing = true;
            Intent intent = new Intent(Intent.ACTION_VIEW);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                File apkFile = new File(filePath);
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Uri contentUri = FileProvider.getUriForFile(BaseApplication.getInstance(), BaseApplication.getInstance().getApplicationContext().getPackageName() + ".provider", apkFile);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            } else {
                File apkFile = new File(filePath);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            }
            // onCompleted fires before the installer activity is started. If startActivity then
            // throws, the same callback also receives onFailed("2").
            if (null != callback) {
                callback.onCompleted(); //自动升级完成，等待安装
            }
            // FLAG_ACTIVITY_NEW_TASK is set on both branches because the intent is started from
            // the application context, not from an activity.
            BaseApplication.getInstance().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("AppUpdateUtil", "升级失败:" + e.getMessage());
            if (null != callback) {
                callback.onFailed("2"); //自动升级失败
            }
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showShortWithGravity("升级失败:" + e.getMessage(), Gravity.CENTER);
                }
            });
        } finally {
            installing = false;
        }
    }

    /**
     * Compares dotted versions part by part, and a missing part counts as "0". Two all-digit parts
     * are compared as BigIntegers, so long numbers cannot overflow. Any other pair is compared as
     * strings. For example, "2.0" equals "2", while "1.0a" and "1.0b" differ by string order in
     * their second part.
     */
    private static int compareVersions(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            String x = i < pa.length ? pa[i] : "0";
            String y = i < pb.length ? pb[i] : "0";
            int c;
            if (x.matches("\\d+") && y.matches("\\d+")) {
                c = new BigInteger(x).compareTo(new BigInteger(y));
            } else {
                c = x.compareTo(y);
            }
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }
}
