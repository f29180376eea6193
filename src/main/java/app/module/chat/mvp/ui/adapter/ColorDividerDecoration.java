package app.module.chat.mvp.ui.adapter;

import android.content.Context;

import app.ui.adapter.DividerItemDecoration2;

/**
 * A line of the given height and colour under each row.
 */
public class ColorDividerDecoration extends DividerItemDecoration2 {

    /**
     * height and color are passed unchanged to DividerItemDecoration2.
     */
    public ColorDividerDecoration(Context context, int height, int color) {
        super(context, height, color);
    }
}
