/*
 * Declares the injector for RemoteKeyOpenDoorActivity: its Builder takes an AppComponent and a
 * DoorControlView, and build() yields the component used for inject().
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.RemoteKeyOpenDoorActivity;
import com.jess.arms.di.component.AppComponent;

import app.mvp.contract.DoorControlView;

public interface RemoteKeyOpenDoorComponent2 {

    void inject(RemoteKeyOpenDoorActivity activity);

    interface Builder {

        Builder appComponent(AppComponent appComponent);
        Builder remoteKeyOpenDoorView(DoorControlView view);
        RemoteKeyOpenDoorComponent2 build();
    }
}
