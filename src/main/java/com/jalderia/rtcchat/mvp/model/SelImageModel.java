package com.jalderia.rtcchat.mvp.model;

import a.a.b.c_2;
import a.a.b.l_2;

import app.mvp.contract.SimpleModel;
import app.core.common.integration.RepositoryManager;

import com.jalderia.common.mvp.BaseModel;

import m.a.a_2;

/**
 * Model for image selection. It makes no network calls, and its ON_PAUSE hook only logs.
 */
public class SelImageModel extends BaseModel implements SimpleModel {
    public SelImageModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @l_2(c_2.a_2.ON_PAUSE)
    public void onPause() {
        a_2.a("Release Resource", new Object[0]);
    }
}
