// Replacement for MVPArms' generated BaseActivity_MembersInjector (not served): sets the screen's presenter.
package com.jess.arms.base;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.mvp.MvpPresenter;

public final class BaseActivity_MembersInjector {

    public static <P extends MvpPresenter> void injectMPresenter(BaseActivity<P> instance, P presenter) {
        instance.presenter = presenter;
        instance.mPresenter = presenter;
    }
}
