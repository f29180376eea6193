package app.di.component;

import app.mvp.contract.DevicesListView;
import com.jalderia.rtcchat.mvp.ui.activity.authorization.AuthorizationAreaActivity;

/**
 * Injection contract for AuthorizationAreaActivity; its builder needs both the app component and a
 * DevicesListView.
 */
public interface AuthorizationAreaComponent {

    void inject(AuthorizationAreaActivity activity);

    interface Builder {
        Builder appComponent(e.c.a.h.a.a_2 appComponent);
        Builder view(DevicesListView view);
        AuthorizationAreaComponent build();
    }
}
