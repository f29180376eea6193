/*
 * Declares the injection contract for MineAuthorizationActivity: the builder takes an AppComponent
 * and an EmpowerView, build() returns the component, and inject accepts the activity.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.authorization.MineAuthorizationActivity;
import com.jess.arms.di.component.AppComponent;

import app.mvp.contract.EmpowerView;

public interface MineAuthorizationComponent2 {

    void inject(MineAuthorizationActivity authorizationActivity);

    interface Builder {

        Builder setAppComponent(AppComponent appComponent);

        Builder setView(EmpowerView view);

        MineAuthorizationComponent2 build();
    }
}
