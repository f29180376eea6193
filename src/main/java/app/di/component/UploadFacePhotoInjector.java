/*
 * Declares an injector for UploadFacePhotoActivity, with a Builder that takes an AppComponent and
 * an OwnerApplyView. Each setter returns the Builder, so the calls chain into build().
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.UploadFacePhotoActivity;
import com.jess.arms.di.component.AppComponent;

import app.mvp.contract.OwnerApplyView;

/**
 * Injects the presenter into the face photo upload screen.
 */
public interface UploadFacePhotoInjector {
    void inject(UploadFacePhotoActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(OwnerApplyView view);

        UploadFacePhotoInjector build();
    }
}
