/*
 * Declares the injection entry point for AuthorizationSuccessActivity, and a builder that takes
 * the AppComponent and a TenantBaseView before build() returns the component.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.authorization.AuthorizationSuccessActivity;

import app.mvp.contract.TenantBaseView;

import com.jess.arms.di.component.AppComponent;

public interface AuthorizationSuccessComponent {

    void inject(AuthorizationSuccessActivity activity);

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder view(TenantBaseView view);

        AuthorizationSuccessComponent build();
    }
}
