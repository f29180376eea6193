/*
 * Declares the injector contract for ResideInfoFragment; its Builder takes the shared AppComponent
 * and an AreaView before build() returns the component.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.fragment.applykey.ResideInfoFragment;

import app.mvp.contract.AreaView;

import com.jess.arms.di.component.AppComponent;

public interface ResideInfoComponent {

    void inject(ResideInfoFragment fragment);

    interface Builder{
        Builder setAppComponent(AppComponent appComponent);
        Builder setView(AreaView areaView);
        ResideInfoComponent build();
    }

}
