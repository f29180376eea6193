package app.core.arch.init;

import com.jalderia.common.base.BaseApplication;

import app.util.AppUtils;

/**
 * Makes sure the app-wide context the utilities read (AppUtils, hence ToastUtils) is set; cheap
 * to run again, as each screen does.
 */
public class AppInitializer {

    public AppInitializer() {
        // Only fills an unset context, and only once the application instance exists; otherwise
        // appContext stays as it was.
        if (AppUtils.appContext == null && BaseApplication.getInstance() != null) {
            AppUtils.setContext(BaseApplication.getInstance());
        }
    }
}
