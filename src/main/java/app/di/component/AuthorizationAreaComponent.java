/*
 * Declares a component that injects an AuthorizationAreaActivity, with a Builder that must receive
 * the AppComponent and a DevicesListView before build() returns it.
 */
package app.di.component;

import app.mvp.contract.DevicesListView;
import com.jalderia.rtcchat.mvp.ui.activity.authorization.AuthorizationAreaActivity;
import com.jess.arms.di.component.AppComponent;

public interface AuthorizationAreaComponent {

    void inject(AuthorizationAreaActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder view(DevicesListView view);
        AuthorizationAreaComponent build();
    }
}
