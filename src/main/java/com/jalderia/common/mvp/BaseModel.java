package com.jalderia.common.mvp;

import android.arch.lifecycle.LifecycleObserver;

import com.jalderia.common.integration.RepositoryManager;
import com.jess.arms.mvp.IModel;

/**
 * A screen's model: reaches the gateway through the RepositoryManager it is built with.
 */
public class BaseModel implements IModel, LifecycleObserver {

    /**
     * The RepositoryManager, under both names the models use.
     */
    public RepositoryManager repositoryManager;
    public RepositoryManager mRepositoryManager;

    public BaseModel(RepositoryManager repositoryManager) {
        this.repositoryManager = repositoryManager;
        this.mRepositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        // Both names are cleared, so neither keeps the RepositoryManager once the screen is gone.
        this.repositoryManager = null;
        this.mRepositoryManager = null;
    }
}
