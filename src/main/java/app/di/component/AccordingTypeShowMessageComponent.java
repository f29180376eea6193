package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.message.AccordingTypeShowMessageActivity;

import app.mvp.contract.BroadcastListView;
import e.c.a.h.a.a_2;

/**
 * Defines injection for AccordingTypeShowMessageActivity; its builder takes a BroadcastListView
 * and the app component.
 */
public interface AccordingTypeShowMessageComponent  {
    void inject(AccordingTypeShowMessageActivity activity);


    interface Builder {

        Builder view(BroadcastListView view);

        Builder appComponent(a_2 appComponent);

        AccordingTypeShowMessageComponent build();
    }
}
