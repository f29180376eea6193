/*
 * Declares an injector that fills an RtcCallActivity, with a Builder that takes the AppComponent
 * and an RtcCallView and chains each setter into build().
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.rtc.RtcCallActivity;
import com.jess.arms.di.component.AppComponent;

import app.mvp.contract.RtcCallView;

/**
 * Injects the presenter into the video call screen.
 */
public interface RtcCallInjector {
    void inject(RtcCallActivity activity);

    interface Builder {
        Builder setAppComponent(AppComponent appComponent);

        Builder setView(RtcCallView view);

        RtcCallInjector build();
    }
}
