package app.util;

import android.content.Context;

/**
 * Hands the application context to the helpers that read it statically (AppUtils, hence
 * ToastUtils).
 */
public class ContextInitializer {

    public static void init(Context context) {
        // Must run before ToastUtils is first used.
        AppUtils.setContext(context);
    }
}
