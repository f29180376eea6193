package framework.base;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.mvp.MvpPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

/**
 * Sets an activity's presenter for the Dagger components; the four methods are the names the
 * components call, and all do the same.
 */
public final class ActivityInjector {
    public static <P extends MvpPresenter> void injectPresenter(BaseActivity<P> activity, P presenter) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    public static <P extends MvpPresenter> void inject(BaseActivity<P> activity, P presenter) {
        injectPresenter(activity, presenter);
    }

    public static <P extends MvpPresenter> void injectActivity(BaseActivity<P> activity, P presenter) {
        injectPresenter(activity, presenter);
    }

    public static <P extends MvpPresenter> void injectMembers(BaseActivity<P> activity, P presenter) {
        injectPresenter(activity, presenter);
    }
}
