/*
 * Declares injection of ComplaintSuggestActivity plus a builder that takes the AppComponent and a
 * StringListView before build().
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.complaintsuggest.ComplaintSuggestActivity;
import com.jess.arms.di.component.AppComponent;

import app.mvp.contract.StringListView;

/**
 * Injects the presenter into the complaints and suggestions screen.
 */
public interface ComplaintSuggestInjector {
    void inject(ComplaintSuggestActivity activity);

    /**
     * The view setter is typed StringListView, so the screen hands over an instance of that type.
     */
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(StringListView view);

        ComplaintSuggestInjector build();
    }
}
