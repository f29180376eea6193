/*
 * Declares the injection contract for UploadFacePhotoActivity: its Builder takes an AppComponent
 * and an OwnerApplyView, and build() yields the injecting component.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.UploadFacePhotoActivity;
import com.jess.arms.di.component.AppComponent;

import app.mvp.contract.OwnerApplyView;

public interface UploadFacePhotoComponent2 {
    void inject(UploadFacePhotoActivity activity);

    interface Builder {
        UploadFacePhotoComponent2.Builder appComponent(AppComponent appComponent);

        UploadFacePhotoComponent2.Builder module(OwnerApplyView module);

        UploadFacePhotoComponent2 build();
    }
}
