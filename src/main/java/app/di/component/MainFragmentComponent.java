/*
 * Declares the injector contract for MainFragment; its Builder takes the shared AppComponent and a
 * PlainView before build() returns the component.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.fragment.MainFragment;

import app.mvp.contract.PlainView;

import com.jess.arms.di.component.AppComponent;

public interface MainFragmentComponent {

    void inject(MainFragment fragment);

    interface Builder{
        Builder setAppComponent(AppComponent appComponent);
        Builder setView(PlainView plainView);
        MainFragmentComponent build();
    }

}
