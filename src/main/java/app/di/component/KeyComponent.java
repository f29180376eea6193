/*
 * Declares what a component must offer: inject takes a KeyFragment, and the nested Builder
 * collects a KeyListView and an AppComponent.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.fragment.KeyFragment;

import app.mvp.contract.KeyListView;
import com.jess.arms.di.component.AppComponent;

public interface KeyComponent  {
    void inject(KeyFragment activity);


    interface Builder {

        Builder view(KeyListView view);

        Builder appComponent(AppComponent appComponent);

        KeyComponent build();
    }
}
