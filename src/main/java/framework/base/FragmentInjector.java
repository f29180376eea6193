package framework.base;

import com.jalderia.common.base.BaseFragment;
import com.jalderia.common.mvp.MvpPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

/**
 * Sets a fragment's presenter for the Dagger components.
 */
public final class FragmentInjector {
    public static <P extends MvpPresenter> void injectPresenter(BaseFragment<P> fragment, P presenter) {
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenter);
    }
}
