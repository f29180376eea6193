/*
 * Declares an injector for MineFragment, built by giving an AppComponent and a RoomView to its
 * chained builder before build.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.fragment.MineFragment;

import app.mvp.contract.RoomView;
import com.jess.arms.di.component.AppComponent;

public interface MineComponent2 {
    void inject(MineFragment fragment);

    interface Builder{

        Builder appComponent(AppComponent appComponent);

        Builder view(RoomView roomView);

        MineComponent2 build();
    }
}
