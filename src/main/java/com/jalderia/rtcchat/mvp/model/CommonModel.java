/*
 * Model for CommonContract with no data calls whose protected no-argument constructor passes null
 * to BaseModel; only a subclass or a class in this package can create it.
 */
package com.jalderia.rtcchat.mvp.model;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.jalderia.common.mvp.BaseModel;

import app.mvp.contract.CommonContract;

import logging.util.Logger2;

public class CommonModel extends BaseModel implements CommonContract.Model{
    protected CommonModel() {
        super(null);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Logger2.log("Release Resource", new Object[0]);
    }
}
