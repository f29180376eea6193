package lib.core.common.widget;

import android.content.Context;

import app.core.common.widget.PopupWindow2;

/**
 * A popup built from a layout; see PopupWindow2.
 */
public abstract class CommonPopupWindow extends PopupWindow2 {

    public CommonPopupWindow(Context context, int layoutId, int width, int height) {
        // Layout id and size go to PopupWindow2 unchanged.
        super(context, layoutId, width, height);
    }
}
