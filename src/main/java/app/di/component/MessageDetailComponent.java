package app.di.component;

import app.mvp.contract.BroadcastView;
import com.jalderia.rtcchat.mvp.ui.activity.message.MessageDetailActivity;

/**
 * Injection contract for MessageDetailActivity, built from an app component and a BroadcastView.
 */
public interface MessageDetailComponent {

    void inject(MessageDetailActivity activity);

    interface Builder {
        Builder appComponent(e.c.a.h.a.a_2 appComponent);
        Builder view(BroadcastView view);
        MessageDetailComponent build();
    }
}
