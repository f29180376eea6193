/*
 * Declares the injection contract for MineRoomActivity: the Builder takes an AppComponent and a
 * RoomKeyTypeView, and build() returns the injecting component.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.mine.MineRoomActivity;
import com.jess.arms.di.component.AppComponent;

import app.mvp.contract.RoomKeyTypeView;

public interface MineRoomComponent {
    void inject(MineRoomActivity activity);

    interface Builder {
        MineRoomComponent.Builder appComponent(AppComponent appComponent);

        MineRoomComponent.Builder module(RoomKeyTypeView module);

        MineRoomComponent build();
    }
}
