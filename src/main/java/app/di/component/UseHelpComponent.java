/*
 * Declares an injector for UseHelpActivity, with a Builder that takes the AppComponent and a
 * UseHelpView and chains each setter into build().
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.mine.help.UseHelpActivity;
import com.jess.arms.di.component.AppComponent;

import app.mvp.contract.UseHelpView;

/**
 * Injects the presenter into the help screen.
 */
public interface UseHelpComponent {
    void inject(UseHelpActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(UseHelpView view);

        UseHelpComponent build();
    }
}
