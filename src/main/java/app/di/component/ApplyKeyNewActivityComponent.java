/*
 * Declares the injector contract for ApplyKeyNewActivityActivity: its Builder takes the shared
 * AppComponent and a RoomApplyView, then build() returns the component that performs inject.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.applykey.ApplyKeyNewActivityActivity;

import app.mvp.contract.RoomApplyView;

import com.jess.arms.di.component.AppComponent;

public interface ApplyKeyNewActivityComponent {

    void inject(ApplyKeyNewActivityActivity activity);

    interface Builder{
        Builder setAppComponent(AppComponent appComponent);
        Builder setView(RoomApplyView residentView);
        ApplyKeyNewActivityComponent build();
    }

}
