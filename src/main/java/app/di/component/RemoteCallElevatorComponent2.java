/*
 * Declares the injector for RemoteCallElevatorActivity: its Builder takes the AppComponent and an
 * ElevatorView, and build() returns the component that inject() is called on.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.laddercontrol.RemoteCallElevatorActivity;
import com.jess.arms.di.component.AppComponent;

import app.mvp.contract.ElevatorView;

public interface RemoteCallElevatorComponent2 {

    void inject(RemoteCallElevatorActivity activity);

    interface Builder {

        Builder appComponent(AppComponent appComponent);
        Builder remoteCallElevatorModule(ElevatorView view);
        RemoteCallElevatorComponent2 build();
    }
}
