/*
 * Declares injection of ApplyKeyActivity plus a builder that takes the AppComponent and an
 * ApplyKeyView before build().
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.applykey.ApplyKeyActivity;
import com.jess.arms.di.component.AppComponent;

import app.mvp.contract.ApplyKeyView;

/**
 * Injects the presenter into the apply-for-a-key screen.
 */
public interface ApplyKeyComponent {
    void inject(ApplyKeyActivity activity);

    /**
     * Both setters return the builder type, so they chain in one expression ending with build().
     */
    interface ApplyKeyComponentBuilder {
        ApplyKeyComponentBuilder setAppComponent(AppComponent appComponent);

        ApplyKeyComponentBuilder setDependency(ApplyKeyView view);

        ApplyKeyComponent build();
    }
}
