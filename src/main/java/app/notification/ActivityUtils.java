/*
 * Answers whether this app, or a given activity, is currently in front. Three of the checks read
 * the top entry of ActivityManager's running-task list. The fourth scans the running process list
 * for a foreground process. None of them keep any state.
 */
package app.notification;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import com.jalderia.rtcchat.app.AppApplication;

import java.util.List;

public class ActivityUtils {

    /**
     * 判断对应Activity是否在最前端显示的界面
     */
    public static boolean isTopActivity(Class clazz, Context context) {
        // Asks for at most one running task and takes the first, which is the task in front. The
        // result compares only class names, so an activity with the same class name in another
        // package would also match.
        ActivityManager.RunningTaskInfo info = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(1).get(0);
        return info.topActivity.getClassName().equals(clazz.getName());
    }

    public static boolean isTopActivityOf(Context mContext, String packageName, String className) {
        ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
        // Guarding against an empty list returns false instead of failing on get(0).
        ActivityManager.RunningTaskInfo runningTaskInfo = runningTaskInfos.isEmpty() ? null : runningTaskInfos.get(0);
        if (runningTaskInfo == null) {
            return false;
        }
        // Both package and class must match, and TextUtils.equals treats two nulls as equal.
        return TextUtils.equals(runningTaskInfo.topActivity.getPackageName(), packageName) && TextUtils.equals(runningTaskInfo.topActivity.getClassName(), className);
    }

    /**
     * 判断APP是否在最前端显示
     */
    public static boolean isAppOnTop(Context context) {
        if (context != null) {
            List<ActivityManager.RunningTaskInfo> tasks = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(1);
            if (tasks.isEmpty()) {
                return false;
            }
            ActivityManager.RunningTaskInfo info = tasks.get(0);
            String topPackageName = info.topActivity.getPackageName();
            // Only the package of the top activity is compared with this app's package, so any
            // activity of this app being on top counts.
            if (!TextUtils.isEmpty(topPackageName) && topPackageName.equals(context.getPackageName())) {
                return true;
            }
        }

        return false;
    }

    /**
     * 检测该包名所对应的应用是否在前台运行
     */
    public static boolean isAppInForeground() {
        ActivityManager activityManager = (ActivityManager) AppApplication.getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();

        if (runningAppProcesses != null) {
            for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcesses) {
                // A process counts only if its importance is exactly FOREGROUND and its process
                // name equals the package name. A secondary process named with a ":suffix"
                // therefore never matches.
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    if (AppApplication.getAppContext().getPackageName().equals(processInfo.processName)) {
                        return true;
                    }
                }
            }

        }
        return false;
    }
}
