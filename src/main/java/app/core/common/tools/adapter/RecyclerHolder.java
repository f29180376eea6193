package app.core.common.tools.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * A row holder that finds the row's child views by id and keeps them for the next bind.
 */
public class RecyclerHolder extends RecyclerView.ViewHolder {

    /**
     * Filled on first lookup; this holds because a holder keeps the same row view.
     */
    private final SparseArray<View> views = new SparseArray<>();

    public RecyclerHolder(View itemView) {
        super(itemView);
    }

    /**
     * The child view with this id, typed as the caller assigns it.
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        // An id missing from the row is cached as null and searched again on the next call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked: a wrong target type fails with ClassCastException at the caller's assignment.
        return (V) view;
    }

    public void setText(int viewId, CharSequence text) {
        // An id not in the row throws NullPointerException.
        TextView view = getView(viewId);
        view.setText(text);
    }

    public void setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
    }
}
