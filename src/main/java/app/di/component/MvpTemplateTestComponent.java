/*
 * Declares injection for MvpTemplateTestActivityActivity: its Builder accepts an AppComponent and
 * an ElevatorBaseView, and build() yields the component that injects the activity.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.MvpTemplateTestActivityActivity;
import com.jess.arms.di.component.AppComponent;

import app.mvp.contract.ElevatorBaseView;

public interface MvpTemplateTestComponent {
    void inject(MvpTemplateTestActivityActivity activity);

    interface Builder {
        MvpTemplateTestComponent.Builder appComponent(AppComponent appComponent);

        MvpTemplateTestComponent.Builder module(ElevatorBaseView module);

        MvpTemplateTestComponent build();
    }
}
