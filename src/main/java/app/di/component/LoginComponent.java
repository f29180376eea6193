/*
 * Declares what a component must offer: inject takes a LoginActivity, and the nested Builder
 * collects a LoginView and an AppComponent before build().
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.login.LoginActivity;

import app.mvp.contract.LoginView;
import com.jess.arms.di.component.AppComponent;

public interface LoginComponent  {
    void inject(LoginActivity activity);


    interface Builder {

        Builder view(LoginView view);

        Builder appComponent(AppComponent appComponent);

        LoginComponent build();
    }
}
