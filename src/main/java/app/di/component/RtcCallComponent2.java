/*
 * Declares the injection contract for RtcCallActivity: the builder takes an AppComponent and an
 * RtcCallView, build() returns the component, and inject accepts the activity.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.rtc.RtcCallActivity;
import com.jess.arms.di.component.AppComponent;

import app.mvp.contract.RtcCallView;

public interface RtcCallComponent2 {

    void inject(RtcCallActivity rtcCallActivity);

    interface Builder {

        Builder setAppComponent(AppComponent appComponent);

        Builder setView(RtcCallView view);

        RtcCallComponent2 build();
    }
}
