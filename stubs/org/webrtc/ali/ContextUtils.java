// Stand-in for the Aliyun RTC SDK (not served): holds the application context.
package org.webrtc.ali;

import android.content.Context;

public class ContextUtils {
    private static Context applicationContext;

    public static void initialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    /** The context given to initialize, else the running application. */
    public static Context getApplicationContext() {
        if (applicationContext == null) {
            try {
                applicationContext = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException ignored) {
                // No application is running.
            }
        }
        return applicationContext;
    }
}
