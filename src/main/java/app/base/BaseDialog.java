package app.base;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import com.jalderia.rtcchat.R;

/**
 * A dialog that places its window itself; call setWindowPosition after setContentView.
 */
public class BaseDialog extends Dialog {

    /**
     * Nothing is placed until setWindowPosition is called after setContentView.
     */
    public BaseDialog(Context context) {
        super(context);
    }

    /**
     * Moves the window by x and y from its gravity position and gives it the plain dialog
     * background.
     */
    public void setWindowPosition(int x, int y) {
        // A dialog without a window has nothing to place, so the call then does nothing at all.
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawableResource(R.drawable.defalut_bg);
        // x and y are offsets from the window's gravity position, in pixels, not absolute screen
        // coordinates.
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = x;
        params.y = y;
        window.setAttributes(params);
    }
}
