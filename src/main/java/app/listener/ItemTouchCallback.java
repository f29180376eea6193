/*
 * Callback for RecyclerView item moves, swipes and selection; onItemMove takes the target holder
 * first.
 */
package app.listener;

import android.support.v7.widget.RecyclerView;

public interface ItemTouchCallback {
    void onItemMove(RecyclerView.ViewHolder toHolder, RecyclerView.ViewHolder fromHolder);

    void onItemSwiped(RecyclerView.ViewHolder holder);

    void onItemSelected(RecyclerView.ViewHolder holder);

}
