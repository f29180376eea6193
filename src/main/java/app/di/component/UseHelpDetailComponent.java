/*
 * Declares a component that injects UseHelpDetailActivity. Its Builder takes a UseHelpImageView
 * and the AppComponent, and build() returns the component.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.mine.help.UseHelpDetailActivity;

import app.mvp.contract.UseHelpImageView;

import com.jess.arms.di.component.AppComponent;

public interface UseHelpDetailComponent {

    void injectInto(UseHelpDetailActivity activity);

    interface Builder {
        Builder useHelpDetailModule(UseHelpImageView useHelpImageView);

        Builder appComponent(AppComponent appComponent);

        UseHelpDetailComponent build();
    }
}
