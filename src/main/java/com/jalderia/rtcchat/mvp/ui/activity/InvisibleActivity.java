/*
 * Shows a 1×1-pixel window pinned to the left edge with a toast when created, and toasts again on
 * each non-empty String event delivered by EventBus on the main thread.
 */
package com.jalderia.rtcchat.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import app.util.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InvisibleActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setGravity(Gravity.LEFT);
        WindowManager.LayoutParams params = window.getAttributes();
        //让Window无限小
        params.x = 0;
        params.y = 0;
        // A height and width of 1 make the window practically invisible while the activity still
        // runs; x and y of 0 keep it at the gravity edge.
        params.height = 1;
        params.width = 1;
        this.getWindow().setAttributes(params);

        Log.v("InvisibleActivity", "===InvisibleActivity==");
                    ToastUtils.show("====InvisibleActivity===");

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(String home){
        // Null or empty strings are ignored; the content of a non-empty string is never read.
        if (!TextUtils.isEmpty(home)){
            ToastUtils.show("====InvisibleActivity===");
        }
    }




}
