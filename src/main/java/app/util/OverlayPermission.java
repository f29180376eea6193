/*
 * Reports whether the app may draw overlay windows, using a different check for each API level.
 * Below 19 it answers true. From 19 to 22 it reaches AppOpsManager through reflection and compares
 * the result of checkOp with MODE_ALLOWED. From 23 to 25 it defers to Settings.canDrawOverlays,
 * and from 26 up it calls checkOpNoThrow on the system alert window op. Any exception in the
 * reflective branch yields false.
 */
package app.util;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 权限相关
 */
public class OverlayPermission {

    static {
        String[] needPermissions = {
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.GET_ACCOUNTS,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    public static boolean canDrawOverlay(Context context) {
        if (Build.VERSION.SDK_INT < 19) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            try {
                Class<?> contextClass = Class.forName("android.content.Context");
                Field field = contextClass.getDeclaredField("APP_OPS_SERVICE");
                field.setAccessible(true);
                // Field.get ignores its argument for a static field, so passing the Class object
                // still reads the service-name constant.
                Object object = field.get(contextClass);
                if (object instanceof String) {
                    String str = (String) object;
                    Object service = contextClass.getMethod("getSystemService", String.class).invoke(context, str);
                    Class<?> appOpsManagerClass = Class.forName("android.app.AppOpsManager");
                    Field allowField = appOpsManagerClass.getDeclaredField("MODE_ALLOWED");
                    allowField.setAccessible(true);
                    Method checkOp = appOpsManagerClass.getMethod("checkOp", int.class, int.class, String.class);
                    // checkOp may throw instead of returning a mode. Through reflection that
                    // failure arrives as an exception that the catch below turns into false.
                    int result = (int) checkOp.invoke(service, 24, Binder.getCallingUid(), context.getPackageName());
                    return result == allowField.getInt(appOpsManagerClass);
                } else {
                    return false;
                }
            } catch (Exception e) {
                return false;
            }
        } else if (Build.VERSION.SDK_INT >= 26) {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            // A missing AppOpsManager is treated as permission not granted.
            if (null == manager) {
                return false;
            }
            int result = manager.checkOpNoThrow(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW,
                    android.os.Process.myUid(), context.getPackageName());
            // MODE_IGNORED counts as permitted alongside MODE_ALLOWED, so only the other modes
            // give false.
            return result == AppOpsManager.MODE_ALLOWED || result == AppOpsManager.MODE_IGNORED;
        } else {
            return Settings.canDrawOverlays(context);
        }
    }
}
