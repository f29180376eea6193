/*
 * Declares the component for HomeFragment: its Builder takes a HomeView and an AppComponent, build
 * returns the component, and inject fills the fragment.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.fragment.HomeFragment;

import app.mvp.contract.HomeView;
import com.jess.arms.di.component.AppComponent;

public interface HomeFragmentComponent {
    void inject(HomeFragment fragment);

    interface Builder {
        Builder view(HomeView view);

        Builder appComponent(AppComponent appComponent);

        HomeFragmentComponent build();
    }
}
