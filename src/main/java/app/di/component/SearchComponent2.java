/*
 * Declares an injector for SearchActivity, with a Builder that takes the AppComponent and a
 * ResidentialSearchView. Each setter returns the Builder, so the calls chain into build().
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.search.SearchActivity;
import com.jess.arms.di.component.AppComponent;

import app.mvp.contract.ResidentialSearchView;

/**
 * Injects the presenter into the estate search screen.
 */
public interface SearchComponent2 {
    void injectSearchActivity(SearchActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(ResidentialSearchView view);

        SearchComponent2 build();
    }
}
