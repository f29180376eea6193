/*
 * Keeps the application Context in a static field for the helpers here and for other classes.
 * getContext throws until setContext has run. formatTime reuses one shared SimpleDateFormat, and
 * getAppName reads the app's label resource.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * app工具
 */
public final class AppUtils {

  @SuppressLint("StaticFieldLeak") public static Context appContext;

  public static Context getContext() {
    if (appContext == null) {
      throw new NullPointerException("should be initialized in application");
    }
    return appContext;
  }

  /**
   * Context to hold.
   */
  public static void setContext(@NonNull Context context) {
    // Only the application context is stored, so a passed Activity is not kept alive by this
    // static field.
    appContext = context.getApplicationContext();
  }


  public static SimpleDateFormat dateFormat;

  /**
   * 获取格式化后的时间格式
   */
  public static String formatTime(long timeMillis, String formatString) {
    if (TextUtils.isEmpty(formatString)) {
      formatString = "yyyy-MM-dd HH:mm:ss";
    }
    // The formatter is created once with Locale.CHINA. Each later call resets its pattern. If the
    // first pattern is rejected, the field stays null and the method returns "NULL".
    if (null == dateFormat) {
      try {
        dateFormat = new SimpleDateFormat(formatString, Locale.CHINA);
      } catch (Throwable ignore) {
      }
    } else {
      dateFormat.applyPattern(formatString);
    }
    return dateFormat == null ? "NULL" : dateFormat.format(timeMillis);
  }

  /**
   * 获得app的名字
   */
  public static String getAppName(Context context) {
    int labelRes = 0;
    String appName = "";
    try {
      // A label given as plain text has labelRes 0, so getString fails and the method returns "".
      labelRes = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.labelRes;
      appName = context.getResources().getString(labelRes);
    } catch (Throwable e) {
      e.printStackTrace();
    }
    return appName;
  }


}
