package app.core.common.view.adapter;

import android.view.View;

import app.core.common.tools.adapter.RecyclerHolder;

/**
 * The holder CommonAdapter binds. A holder that fills its own row overrides setData.
 */
public class CommonViewHolder<T> extends RecyclerHolder {

    public CommonViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Does nothing by default, so rows stay unfilled unless a subclass or convert fills them.
     */
    public void setData(T data, int position) {
    }
}
