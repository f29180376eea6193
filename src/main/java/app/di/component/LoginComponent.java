package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.login.LoginActivity;

import app.mvp.contract.LoginView;
import e.c.a.h.a.a_2;

/**
 * Defines how LoginActivity is injected from a LoginView and the app component.
 */
public interface LoginComponent  {
    void inject(LoginActivity activity);


    interface Builder {

        Builder view(LoginView view);

        Builder appComponent(a_2 appComponent);

        LoginComponent build();
    }
}
