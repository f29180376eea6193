package lib.core.app.mvp.ui.adapter;

import android.content.Context;

import app.ui.adapter.DividerItemDecoration2;

/**
 * A line of the given height and colour under each row.
 */
public class LineDividerDecoration extends DividerItemDecoration2 {

    /**
     * Height and colour go to DividerItemDecoration2 unchanged.
     */
    public LineDividerDecoration(Context context, int height, int color) {
        super(context, height, color);
    }
}
