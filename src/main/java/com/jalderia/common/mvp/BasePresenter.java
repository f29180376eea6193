package com.jalderia.common.mvp;

import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;

import com.jess.arms.mvp.IModel;

/**
 * Holds a screen's model and view. M and V are left open: contracts extend BaseModel2/BaseView or
 * IModel/IView, and some presenters have none.
 */
public class BasePresenter<M, V> implements MvpPresenter, LifecycleObserver {

    /**
     * The log tag, under both names the presenters use.
     */
    public final String TAG = getClass().getSimpleName();
    public final String LOG_TAG = TAG;
    public M mModel;
    /**
     * The view, under both names the presenters use.
     */
    public V mRootView;
    public V mView;

    /**
     * For presenters with neither model nor view; mModel, mRootView and mView stay null.
     */
    public BasePresenter() {
    }

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
        this.mView = rootView;
        // The presenter and the model follow the view's lifecycle, so their @OnLifecycleEvent methods run.
        if (rootView instanceof LifecycleOwner) {
            ((LifecycleOwner) rootView).getLifecycle().addObserver(this);
            // The model is observed only when it is a LifecycleObserver, as BaseModel is.
            if (model instanceof LifecycleObserver) {
                ((LifecycleOwner) rootView).getLifecycle().addObserver((LifecycleObserver) model);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Only an IModel model gets onDestroy; a model of any other type is just dropped.
        if (mModel instanceof IModel) {
            ((IModel) mModel).onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
        this.mView = null;
    }
}
