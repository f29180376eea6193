/*
 * Lets subclasses fill rows through a ListViewHolder instead of the raw CommonViewHolder that
 * CommonAdapter passes.
 */
package app.common.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import app.core.common.view.adapter.CommonAdapter;
import app.core.common.view.adapter.CommonViewHolder;

import java.util.List;

/**
 * A CommonAdapter whose rows are filled through a ListViewHolder.
 */
public abstract class BaseListAdapter<T> extends CommonAdapter<T> {

    public BaseListAdapter(Context context, List<T> list, int layoutId) {
        super(context, list, layoutId);
    }

    public abstract void convert(ListViewHolder holder, T data, int position);

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public CommonViewHolder<T> createViewHolder(@NonNull View itemView, int viewType) {
        // Every holder this adapter makes is a ListViewHolder, so the cast in the convert below
        // holds for them.
        return new ListViewHolder(itemView);
    }

    @Override
    public void convert(CommonViewHolder holder, T data, int position) {
        // Forwards to the typed convert; a holder not made by createViewHolder above would fail
        // this cast.
        convert((ListViewHolder) holder, data, position);
    }
}
