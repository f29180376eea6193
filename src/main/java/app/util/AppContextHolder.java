/*
 * Stores the application context in a static field during init so that code without a Context,
 * such as the image spans in TextSpans, can reach it; getContext throws until init has run.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;

public class AppContextHolder {

    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    /**
     * 初始化全局可用的context实例
     */
    public static void init(Context context) {
        // The application context is stored, not the one passed in, so an Activity given here is
        // not held by the static field.
        AppContextHolder.appContext = context.getApplicationContext();
        ContextInitializer.init(context);
    }

    public static Context getContext() {
        if (appContext == null) {
            throw new NullPointerException("请先调用init()方法");
        }else{
            return appContext;
        }
    }



}
