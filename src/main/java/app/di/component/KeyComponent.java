package app.di.component;

import com.jalderia.rtcchat.mvp.ui.fragment.KeyFragment;

import app.mvp.contract.KeyListView;
import e.c.a.h.a.a_2;

/**
 * Defines how a KeyFragment is injected, given a KeyListView and the app component.
 */
public interface KeyComponent  {
    void inject(KeyFragment activity);


    interface Builder {

        Builder view(KeyListView view);

        Builder appComponent(a_2 appComponent);

        KeyComponent build();
    }
}
