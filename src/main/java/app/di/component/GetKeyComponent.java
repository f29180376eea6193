/*
 * Declares the injector for GetKeyActivity, whose builder takes an AppComponent and an
 * ActivationView before build() returns the component.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.applykey.GetKeyActivity;

import com.jess.arms.di.component.AppComponent;
import app.mvp.contract.ActivationView;

public interface GetKeyComponent {

    void inject(GetKeyActivity activity);

    interface Builder{
        Builder appComponent(AppComponent appComponent);
        Builder view(ActivationView view);
        GetKeyComponent build();
    }
}
