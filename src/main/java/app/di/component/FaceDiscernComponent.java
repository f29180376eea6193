/*
 * Declares injection of FaceDiscernFragment plus a builder taking the AppComponent and an
 * OwnerFaceView before build().
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.fragment.applykey.FaceDiscernFragment;
import com.jess.arms.di.component.AppComponent;

import app.mvp.contract.OwnerFaceView;

/**
 * Injects the presenter into the face check fragment.
 */
public interface FaceDiscernComponent {
    void inject(FaceDiscernFragment fragment);

    /**
     * The setters return the builder type, so they chain ahead of build().
     */
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(OwnerFaceView view);

        FaceDiscernComponent build();
    }
}
