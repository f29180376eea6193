/*
 * Declares injection of DoorBearFragment through injectDoorBearFragment, plus a builder taking the
 * AppComponent and a DoorKeyView.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.fragment.DoorBearFragment;
import com.jess.arms.di.component.AppComponent;

import app.mvp.contract.DoorKeyView;

/**
 * Injects the presenter into the door opening fragment.
 */
public interface DoorBearComponent2 {
    void injectDoorBearFragment(DoorBearFragment fragment);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * module takes a DoorKeyView instance, not a module object.
         */
        Builder module(DoorKeyView view);

        DoorBearComponent2 build();
    }
}
