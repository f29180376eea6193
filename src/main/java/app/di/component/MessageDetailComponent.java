/*
 * Declares a component that injects a MessageDetailActivity, built from an AppComponent and a
 * BroadcastView supplied to its Builder.
 */
package app.di.component;

import app.mvp.contract.BroadcastView;
import com.jalderia.rtcchat.mvp.ui.activity.message.MessageDetailActivity;
import com.jess.arms.di.component.AppComponent;

public interface MessageDetailComponent {

    void inject(MessageDetailActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder view(BroadcastView view);
        MessageDetailComponent build();
    }
}
