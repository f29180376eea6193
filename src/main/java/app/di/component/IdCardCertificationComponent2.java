/*
 * Declares the component for IdCardCertificationActivity: its Builder accepts an IdCardView
 * through module plus an AppComponent, and build returns a component whose inject fills that
 * activity.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.IdCardCertificationActivity;

import app.mvp.contract.IdCardView;
import com.jess.arms.di.component.AppComponent;

/**
 * <p>
 * 实名认证
 */
public interface IdCardCertificationComponent2 {
    void inject(IdCardCertificationActivity activity);

    interface Builder {
        Builder module(IdCardView view);
        Builder appComponent(AppComponent appComponent);

        IdCardCertificationComponent2 build();
    }
}
