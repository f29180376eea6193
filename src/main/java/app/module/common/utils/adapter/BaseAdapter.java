/*
 * Lets subclasses fill rows through BaseViewHolder: createViewHolder always builds a
 * BaseViewHolder, so the CommonAdapter convert can cast its holder and forward to the abstract
 * convert.
 */
package app.module.common.utils.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import app.core.common.view.adapter.CommonAdapter;
import app.core.common.view.adapter.CommonViewHolder;

import java.util.List;

/**
 * A CommonAdapter whose rows are filled through a BaseViewHolder.
 */
public abstract class BaseAdapter<T> extends CommonAdapter<T> {

    public BaseAdapter(Context context, List<T> list, int layoutId) {
        super(context, list, layoutId);
    }

    public abstract void convert(BaseViewHolder holder, T item, int position);

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public CommonViewHolder<T> createViewHolder(@NonNull View itemView, int viewType) {
        return new BaseViewHolder(itemView);
    }

    /**
     * The cast holds only while createViewHolder returns BaseViewHolder; a subclass overriding it
     * with another holder type would get ClassCastException here.
     */
    @Override
    public void convert(CommonViewHolder holder, T item, int position) {
        convert((BaseViewHolder) holder, item, position);
    }
}
