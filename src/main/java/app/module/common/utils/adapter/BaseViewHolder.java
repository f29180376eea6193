package app.module.common.utils.adapter;

import android.view.View;

import app.core.common.view.adapter.CommonViewHolder;

/**
 * The row holder BaseAdapter hands to convert.
 */
@SuppressWarnings("rawtypes")
public class BaseViewHolder extends CommonViewHolder {

    /**
     * Adds no state; it only gives rows the type that BaseAdapter.convert expects.
     */
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
