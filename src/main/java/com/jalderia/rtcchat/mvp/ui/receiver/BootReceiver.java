/*
 * Receives a broadcast and only writes a verbose log entry; it starts nothing and passes the
 * intent on to no other code.
 */
package com.jalderia.rtcchat.mvp.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Log.v("BootReceiver", "===onReceive===");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
