package app.main.chat.mvp.ui.adapter;

import android.content.Context;

import app.ui.adapter.DividerItemDecoration2;

/**
 * A line of the given height and colour under each row.
 */
public class ColorDividerItemDecoration extends DividerItemDecoration2 {

    /**
     * height and color are passed unchanged to DividerItemDecoration2.
     */
    public ColorDividerItemDecoration(Context context, int height, int color) {
        super(context, height, color);
    }
}
