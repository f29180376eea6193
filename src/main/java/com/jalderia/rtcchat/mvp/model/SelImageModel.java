/*
 * This model makes no data calls of its own and implements the SimpleModel and
 * SelImageModelContract contracts. Its only behavior is a debug log when an observed Lifecycle
 * pauses.
 */
package com.jalderia.rtcchat.mvp.model;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import app.ladder.contract.SelImageModelContract;
import app.mvp.contract.SimpleModel;
import com.jalderia.common.integration.RepositoryManager;

import com.jalderia.common.mvp.BaseModel;

import timber.log.Timber;

public class SelImageModel extends BaseModel implements SimpleModel, SelImageModelContract {
    public SelImageModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Timber.d("Release Resource", new Object[0]);
    }
}
