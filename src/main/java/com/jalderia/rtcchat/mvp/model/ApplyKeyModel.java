/*
 * Model for ApplyKeyContract with no data calls; onPause fires on ON_PAUSE only when registered as
 * a lifecycle observer, and it just logs without clearing anything.
 */
package com.jalderia.rtcchat.mvp.model;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.jalderia.common.mvp.BaseModel;

import com.jalderia.common.integration.RepositoryManager;
import app.mvp.contract.ApplyKeyContract;

import logging.util.Logger2;

public class ApplyKeyModel extends BaseModel implements ApplyKeyContract.Model{

    public ApplyKeyModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Logger2.log("Release Resource", new Object[0]);
    }

}
