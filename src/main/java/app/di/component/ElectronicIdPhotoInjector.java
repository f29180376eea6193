/*
 * Declares injection of ElectronicIdPhotoActivity plus a builder taking the AppComponent and a
 * CommonBaseView before build().
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.mine.ElectronicIdPhotoActivity;
import com.jess.arms.di.component.AppComponent;

import app.mvp.contract.CommonBaseView;

/**
 * Injects the presenter into the electronic ID photo screen.
 */
public interface ElectronicIdPhotoInjector {
    void inject(ElectronicIdPhotoActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * module receives the CommonBaseView instance itself.
         */
        Builder module(CommonBaseView view);

        ElectronicIdPhotoInjector build();
    }
}
