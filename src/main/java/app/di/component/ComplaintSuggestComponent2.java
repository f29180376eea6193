/*
 * Declares the injection contract for ComplaintSuggestActivity: a builder that takes an
 * AppComponent and a StringListView, and a component whose inject fills in that activity.
 */
package app.di.component;

import app.mvp.contract.StringListView;
import com.jalderia.rtcchat.mvp.ui.activity.complaintsuggest.ComplaintSuggestActivity;
import com.jess.arms.di.component.AppComponent;

public interface ComplaintSuggestComponent2 {
    void inject(ComplaintSuggestActivity activity);

    interface ComplaintSuggestComponentBuilder {
        ComplaintSuggestComponentBuilder appComponent(AppComponent appComponent);

        ComplaintSuggestComponentBuilder view(StringListView view);

        ComplaintSuggestComponent2 build();
    }
}
