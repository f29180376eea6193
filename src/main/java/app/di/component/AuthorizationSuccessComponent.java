package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.authorization.AuthorizationSuccessActivity;

import app.mvp.contract.TenantBaseView;

import com.jess.arms.di.component.AppComponent;

/**
 * Component injecting AuthorizationSuccessActivity. It pairs app-wide bindings with a
 * TenantBaseView.
 */
public interface AuthorizationSuccessComponent {

    void inject(AuthorizationSuccessActivity activity);

    /**
     * Builder takes the AppComponent and the TenantBaseView, then build() creates the component.
     */
    interface AuthorizationSuccessComponentBuilder {

        AuthorizationSuccessComponentBuilder appComponent(AppComponent appComponent);

        AuthorizationSuccessComponentBuilder module(TenantBaseView module);

        AuthorizationSuccessComponent build();
    }
}
