/*
 * Declares the injection contract for UserActivity. Its Builder is supplied a PermissionView and
 * the AppComponent before build() creates it.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.UserActivity;

import app.mvp.contract.PermissionView;

import com.jess.arms.di.component.AppComponent;

public interface UserComponent {
    void injectInto(UserActivity activity);
    interface Builder {
        Builder userModule(PermissionView permissionView);

        Builder appComponent(AppComponent appComponent);

        UserComponent build();
    }
}
