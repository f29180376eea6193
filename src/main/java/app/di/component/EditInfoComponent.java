/*
 * Declares how EditInfoActivity is injected: a Builder takes an AppComponent and a MessageView,
 * and build() returns the component whose inject fills the activity.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.mine.EditInfoActivity;
import com.jess.arms.di.component.AppComponent;

import app.mvp.contract.MessageView;

/**
 * description:修改个人信息
 */

public interface EditInfoComponent {

    void inject(EditInfoActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(MessageView module);

        EditInfoComponent build();
    }
}
