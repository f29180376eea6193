/*
 * Declares an injector for TenantAuthorizationActivity, with a Builder that takes an AppComponent
 * and a FaceView. Each setter returns the Builder, so the calls chain into build().
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.TenantAuthorizationActivity;
import com.jess.arms.di.component.AppComponent;

import app.mvp.contract.FaceView;

/**
 * Injects the presenter into the tenant authorization screen.
 */
public interface TenantAuthorizationInjector {
    void inject(TenantAuthorizationActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(FaceView view);

        TenantAuthorizationInjector build();
    }
}
