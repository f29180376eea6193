/*
 * Implements FaceBaseModel without adding any request method. It only passes the repository
 * manager up to BaseModel and, if registered as a lifecycle observer, logs on ON_PAUSE.
 */
package com.jalderia.rtcchat.mvp.model;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.jalderia.common.mvp.BaseModel;

import com.jalderia.common.integration.RepositoryManager;
import app.mvp.contract.FaceBaseModel;

import timber.log.Timber;

/**
 * Model类充当获取存储数据的工具
 * 它不仅仅是网络请求的操作类,数据库,SharedPreferences也是属于Model的.
 * Model类只是提供获取数据的方法
 */
public class MainFragmentModel extends BaseModel implements FaceBaseModel {
    public MainFragmentModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Timber.d("Release Resource");
    }
}
