/*
 * Declares injection of MessageNoticeActivity, with a builder that receives the AppComponent and a
 * MessageView2 before build() yields the component.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.message.MessageNoticeActivity;

import app.mvp.contract.MessageView2;

import com.jess.arms.di.component.AppComponent;

/**
 * 消息模块
 **/
public interface MessageNoticeComponent {
    void inject(MessageNoticeActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(MessageView2 view);

        MessageNoticeComponent build();
    }
}
