/*
 * Declares injection of OftenKeySettingActivity plus a builder taking the AppComponent and a
 * ComKeysView before build().
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.often.OftenKeySettingActivity;
import com.jess.arms.di.component.AppComponent;

import app.mvp.contract.ComKeysView;

/**
 * Injects the presenter into the common keys setting screen.
 */
public interface OftenKeySettingComponent {
    void inject(OftenKeySettingActivity activity);

    /**
     * The setters return the builder type, so setup chains into build().
     */
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(ComKeysView view);

        OftenKeySettingComponent build();
    }
}
