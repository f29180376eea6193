/*
 * Declares the injection contract for CareSettingActivity: a builder collects an AppComponent and
 * a ViewBase view, build() returns the component, and inject receives the activity.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.care.CareSettingActivity;
import com.jess.arms.di.component.AppComponent;

import app.mvp.contract.ViewBase;

public interface CareSettingComponent {

    void inject(CareSettingActivity careSettingActivity);

    interface Builder {

        Builder setAppComponent(AppComponent appComponent);

        Builder setView(ViewBase view);

        CareSettingComponent build();

    }


}
