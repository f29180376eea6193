/*
 * Adapts ItemTouchHelper to an ItemTouchCallback listener for a RecyclerView in which items can be
 * dragged but not swiped. A long press starts a drag in any direction. Each move over another item
 * is forwarded to the listener. The listener is notified again when a drag starts and when the
 * item is released.
 */
package app.ui.drag;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import app.listener.ItemTouchCallback;

public class DragCallback extends ItemTouchHelper.Callback {
    public ItemTouchCallback listener;

    public DragCallback(ItemTouchCallback listener) {
        this.listener = listener;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // Swiping items is disabled, only dragging is supported
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Dragging is allowed in all four directions, so items can be reordered in grids as well
        // as lists. A swipe mask of 0 disables swiping.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN| ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        int swipeFlags = 0;

        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Returning true tells ItemTouchHelper that the move was accepted, so it keeps dragging
        // from the new position. The listener is expected to reorder its data and notify the
        // adapter.
        this.listener.onItemMove(source, target);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // Any non-idle state starts a drag here, since swiping is off, and it is reported through
        // onItemSwiped.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            this.listener.onItemSwiped(viewHolder);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // The listener is skipped while RecyclerView is computing layout. Adapter updates made at
        // that point would throw an IllegalStateException.
        if (!recyclerView.isComputingLayout()) {
            this.listener.onItemSelected(viewHolder);
        }
    }
}
