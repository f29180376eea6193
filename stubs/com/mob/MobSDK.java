// Stand-in for the MobSDK core (not served): keeps the application context for MobPush.
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Context context;

    public static void init(Context context) {
        MobSDK.context = context.getApplicationContext();
    }

    /** The context given to init, or null before init. */
    public static Context getContext() {
        return context;
    }
}
