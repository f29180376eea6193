// Replacement for MVPArms' generated BaseFragment_MembersInjector (not served): sets the fragment's presenter.
package com.jess.arms.base;

import com.jalderia.common.base.BaseFragment;
import com.jalderia.common.mvp.MvpPresenter;

public final class BaseFragment_MembersInjector {

    public static <P extends MvpPresenter> void injectMPresenter(BaseFragment<P> instance, P presenter) {
        instance.presenter = presenter;
        instance.mPresenter = presenter;
    }
}
