/*
 * Declares injection of MvpTemplateTestActivityActivity plus a builder taking the AppComponent and
 * an ElevatorBaseView before build().
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.MvpTemplateTestActivityActivity;
import com.jess.arms.di.component.AppComponent;

import app.mvp.contract.ElevatorBaseView;

/**
 * Injects the presenter into the template test screen.
 */
public interface MvpTemplateTestActivityInjector {
    void inject(MvpTemplateTestActivityActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * module takes the ElevatorBaseView instance, not a module object.
         */
        Builder module(ElevatorBaseView view);

        MvpTemplateTestActivityInjector build();
    }
}
