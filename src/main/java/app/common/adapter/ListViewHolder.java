package app.common.adapter;

import android.view.View;

import app.core.common.view.adapter.CommonViewHolder;

/**
 * The row holder BaseListAdapter hands to convert.
 */
@SuppressWarnings("rawtypes")
public class ListViewHolder extends CommonViewHolder {

    /**
     * The raw type lets one holder class serve rows of any item type.
     */
    public ListViewHolder(View itemView) {
        super(itemView);
    }
}
