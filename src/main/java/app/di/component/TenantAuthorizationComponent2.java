/*
 * Declares injection for TenantAuthorizationActivity: the Builder accepts an AppComponent and a
 * FaceView, and build() returns the component whose inject fills the activity.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.TenantAuthorizationActivity;
import com.jess.arms.di.component.AppComponent;

import app.mvp.contract.FaceView;

public interface TenantAuthorizationComponent2 {
    void inject(TenantAuthorizationActivity activity);

    interface Builder {
        TenantAuthorizationComponent2.Builder appComponent(AppComponent appComponent);

        TenantAuthorizationComponent2.Builder module(FaceView module);

        TenantAuthorizationComponent2 build();
    }
}
