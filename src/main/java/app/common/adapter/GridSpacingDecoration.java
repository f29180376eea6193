package app.common.adapter;

import lib.core.common.ui.recycler.SpaceItemDecoration;

/**
 * The same gap, in pixels, around each cell of a grid.
 */
public class GridSpacingDecoration extends SpaceItemDecoration {

    /**
     * space is in pixels and is passed on unchanged.
     */
    public GridSpacingDecoration(int space) {
        super(space);
    }
}
