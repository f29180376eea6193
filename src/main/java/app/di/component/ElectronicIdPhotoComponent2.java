/*
 * Declares the injection contract for ElectronicIdPhotoActivity: its Builder accepts an
 * AppComponent and a CommonBaseView, and build() yields the component that injects the activity.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.mine.ElectronicIdPhotoActivity;
import com.jess.arms.di.component.AppComponent;

import app.mvp.contract.CommonBaseView;

/**
 * description:电子证件
 */
public interface ElectronicIdPhotoComponent2 {
    void inject(ElectronicIdPhotoActivity activity);

    interface Builder {
        ElectronicIdPhotoComponent2.Builder appComponent(AppComponent appComponent);

        ElectronicIdPhotoComponent2.Builder module(CommonBaseView module);

        ElectronicIdPhotoComponent2 build();
    }
}
