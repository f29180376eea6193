/*
 * Declares injection of MineAuthorizationActivity plus a builder taking the AppComponent and an
 * EmpowerView before build().
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.authorization.MineAuthorizationActivity;
import com.jess.arms.di.component.AppComponent;

import app.mvp.contract.EmpowerView;

/**
 * Injects the presenter into the my-authorizations screen.
 */
public interface MineAuthorizationInjector {
    void inject(MineAuthorizationActivity activity);

    /**
     * setAppComponent and setView return the builder type, so they chain into build().
     */
    interface Builder {
        Builder setAppComponent(AppComponent appComponent);

        Builder setView(EmpowerView view);

        MineAuthorizationInjector build();
    }
}
