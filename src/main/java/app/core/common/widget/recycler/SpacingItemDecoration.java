package app.core.common.widget.recycler;

import lib.core.common.ui.recycler.SpaceItemDecoration;

/**
 * The same gap, in pixels, around each item.
 */
public class SpacingItemDecoration extends SpaceItemDecoration {

    public SpacingItemDecoration(int space) {
        // space is in pixels; convert dp with DensityUtils.dp2px first.
        super(space);
    }
}
