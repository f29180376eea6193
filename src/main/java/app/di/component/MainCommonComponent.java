/*
 * Declares injection of MainCommonActivity plus a builder taking the AppComponent and a
 * DoorOpenView before build().
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.MainCommonActivity;
import com.jess.arms.di.component.AppComponent;

import app.mvp.contract.DoorOpenView;

/**
 * Injects the presenter into the common door opening screen.
 */
public interface MainCommonComponent {
    void inject(MainCommonActivity activity);

    interface Builder {
        Builder setAppComponent(AppComponent appComponent);

        /**
         * setDependency receives the DoorOpenView instance for the screen.
         */
        Builder setDependency(DoorOpenView view);

        MainCommonComponent build();
    }
}
