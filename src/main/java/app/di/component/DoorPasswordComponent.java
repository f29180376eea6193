package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.mine.DoorPasswordActivity;

import app.mvp.contract.OwnerPasswordView;
import e.c.a.h.a.a_2;

/**
 * Contract for the door password component; the implementing class must supply all three builder
 * steps.
 */
public interface DoorPasswordComponent {

    void injectActivity(DoorPasswordActivity activity);

    interface Builder {

        Builder setAppComponent(a_2 appComponent);

        Builder setModule(OwnerPasswordView ownerPasswordModule);

        DoorPasswordComponent build();
    }
}
