package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.message.AccordingTypeShowMessageActivity;

import app.mvp.contract.BroadcastListView;
import com.jess.arms.di.component.AppComponent;

/**
 * Defines injection for AccordingTypeShowMessageActivity; its builder takes a BroadcastListView
 * and the app component.
 */
public interface AccordingTypeShowMessageComponent  {
    void inject(AccordingTypeShowMessageActivity activity);


    interface Builder {

        Builder view(BroadcastListView view);

        Builder appComponent(AppComponent appComponent);

        AccordingTypeShowMessageComponent build();
    }
}
