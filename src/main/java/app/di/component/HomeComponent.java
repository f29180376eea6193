/*
 * Declares injection of HomeFragment plus a builder taking the AppComponent and a HomeView.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.fragment.HomeFragment;
import com.jess.arms.di.component.AppComponent;

import app.mvp.contract.HomeView;

/**
 * Injects the presenter into the home fragment.
 */
public interface HomeComponent {
    void inject(HomeFragment fragment);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * module takes the HomeView instance, not a module object.
         */
        Builder module(HomeView view);

        HomeComponent build();
    }
}
