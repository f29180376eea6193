package app.core.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A popup built from a layout. Subclasses find their views in initContentView and wire them in
 * initEvents; both run in the constructor, before the popup is shown.
 */
public abstract class PopupWindow2 {

    private final View contentView;
    private final PopupWindow popupWindow;

    public PopupWindow2(Context context, int layoutId, int width, int height) {
        // With a null root the layout's own root size is ignored; width and height below decide
        // the popup's size.
        this.contentView = LayoutInflater.from(context).inflate(layoutId, null, false);
        // These run before the subclass constructor and its field initialisers, so subclass fields
        // are still unset here.
        initContentView();
        initEvents();
        // Focusable, so the popup takes key events and back closes it.
        popupWindow = new PopupWindow(contentView, width, height, true);
        // A background lets a touch outside close the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
    }

    public abstract void initContentView();

    public abstract void initEvents();

    public View getContentView() {
        return contentView;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * Shows the popup at the anchor, moved by x and y: below it when the config has TO_BELOW,
     * otherwise above it. Its left edge lines up with the anchor's.
     */
    public void show(View anchor, PopupConfig config, int x, int y) {
        if ((config.flags & PopupConfig.TO_BELOW) == 0) {
            // UNSPECIFIED gives the content its wanted height; it is measured again on each show.
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            // Up by the anchor height plus the popup height, e.g. an anchor of 48 px and a popup
            // of 200 px move y by -248.
            y -= anchor.getHeight() + contentView.getMeasuredHeight();
        }
        // ALIGN_LEFT is not read here.
        popupWindow.showAsDropDown(anchor, x, y);
    }

    /**
     * Where the popup sits against its anchor, as bit flags: 0x01 left edges aligned, 0x80 below
     * the anchor.
     */
    public static class PopupConfig {

        public static final int ALIGN_LEFT = 0x01;
        public static final int TO_BELOW = 0x80;

        public int flags;

        public PopupConfig(int flags) {
            this.flags = flags;
        }

        /**
         * Replaces the vertical placement and keeps the horizontal one.
         */
        public void setFlag(int flag) {
            // E.g. flags 0x81 with setFlag(0) give 0x01: above the anchor, still left-aligned.
            flags = (flags & ALIGN_LEFT) | flag;
        }
    }
}
