/*
 * Declares the injector contract for MainActivity; its Builder takes the shared AppComponent and a
 * CommunityView before build() returns the component.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.MainActivity;

import app.mvp.contract.CommunityView;

import com.jess.arms.di.component.AppComponent;

public interface MainComponent {

    void inject(MainActivity activity);

    interface Builder{
        Builder setAppComponent(AppComponent appComponent);
        Builder setView(CommunityView communityView);
        MainComponent build();
    }

}
