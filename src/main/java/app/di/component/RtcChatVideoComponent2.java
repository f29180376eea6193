/*
 * Declares an injector for RtcChatVideoActivity. Its builder chains an AppComponent and an
 * ActionView, then build returns the component that injects the activity.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.rtc.RtcChatVideoActivity;

import app.mvp.contract.ActionView;
import com.jess.arms.di.component.AppComponent;

public interface RtcChatVideoComponent2 {
    void inject(RtcChatVideoActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(ActionView view);

        RtcChatVideoComponent2 build();
    }
}
