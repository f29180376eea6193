package app.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Hook for BaseActivity.onCreateView: the view to build for a layout tag, or null to let the
 * activity inflate it as usual.
 */
public class ViewFactory {

    /**
     * No tag is replaced: always null.
     */
    public static View createView(String name, Context context, AttributeSet attrs) {
        // Null keeps the normal inflation for every tag.
        return null;
    }
}
