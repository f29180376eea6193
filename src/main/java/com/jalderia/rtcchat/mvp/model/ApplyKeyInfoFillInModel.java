/*
 * Model for ApplyKeyInfoFillInContract with no data calls; its only behaviour is a log line when
 * an observed lifecycle reaches ON_PAUSE, which runs only if this object is registered as an
 * observer.
 */
package com.jalderia.rtcchat.mvp.model;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.jalderia.common.mvp.BaseModel;

import com.jalderia.common.integration.RepositoryManager;
import app.mvp.contract.ApplyKeyInfoFillInContract;

import logging.util.Logger2;

public class ApplyKeyInfoFillInModel extends BaseModel implements ApplyKeyInfoFillInContract.Model{

    public ApplyKeyInfoFillInModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Logger2.log("Release Resource", new Object[0]);
    }

}
