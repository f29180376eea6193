/*
 * Declares how DoorPasswordActivity is injected: a Builder takes an AppComponent and an
 * OwnerPasswordView, and build returns the component.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.mine.DoorPasswordActivity;

import app.mvp.contract.OwnerPasswordView;
import com.jess.arms.di.component.AppComponent;

public interface DoorPasswordComponent {

    void injectActivity(DoorPasswordActivity activity);

    /**
     * Both setters return the builder so calls can be chained before build.
     */
    interface Builder {

        Builder setAppComponent(AppComponent appComponent);

        Builder setModule(OwnerPasswordView ownerPasswordModule);

        DoorPasswordComponent build();
    }
}
