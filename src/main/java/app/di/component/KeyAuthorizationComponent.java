/*
 * Injection contract for KeyAuthorizationActivity. The Builder takes a KeyAuthorizationView and an
 * AppComponent, and build yields the component whose injectActivity fills the activity.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.authorization.KeyAuthorizationActivity;

import app.mvp.contract.KeyAuthorizationView;

import com.jess.arms.di.component.AppComponent;

/**
 *<p>文件描述：<p>
 *        秘钥授权的
 */
public interface KeyAuthorizationComponent {
    void injectActivity(KeyAuthorizationActivity activity);
    public interface  Builder {
         Builder view(KeyAuthorizationView view);
         Builder appComponent(AppComponent appComponent);
         KeyAuthorizationComponent build();
    }
}
