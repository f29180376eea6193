package com.jalderia.common.mvp;

/**
 * What a screen asks of its presenter: BaseActivity calls onDestroy when it is destroyed.
 */
public interface MvpPresenter {

    /**
     * BasePresenter drops its model and view here and destroys an IModel model.
     */
    void onDestroy();
}
