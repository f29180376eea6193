/*
 * Declares injection of MinePassCredentialsActivity through injectMinePassCredentialsActivity,
 * plus a builder taking the AppComponent and a RegisterView.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.mine.decoration.MinePassCredentialsActivity;
import com.jess.arms.di.component.AppComponent;

import app.mvp.contract.RegisterView;

/**
 * Injects the presenter into the pass credentials screen.
 */
public interface MinePassCredentialsComponent2 {
    void injectMinePassCredentialsActivity(MinePassCredentialsActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * module receives a RegisterView instance as the screen's view.
         */
        Builder module(RegisterView view);

        MinePassCredentialsComponent2 build();
    }
}
