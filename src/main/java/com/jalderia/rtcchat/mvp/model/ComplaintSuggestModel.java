/*
 * Model for ComplaintSuggestContract that adds no data operations; it hands the repository manager
 * to BaseModel and leaves teardown to the base class.
 */
package com.jalderia.rtcchat.mvp.model;

import android.app.Application;

import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import com.jalderia.common.integration.RepositoryManager;
import app.mvp.contract.ComplaintSuggestContract;

public class ComplaintSuggestModel extends BaseModel implements ComplaintSuggestContract.Model{
    public Gson mGson;
    public Application mApplication;

    public ComplaintSuggestModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
