package lib.core.framework.base;

import android.view.View;

import butterknife.ButterKnife;

import app.core.common.view.adapter.CommonViewHolder;

/**
 * A row holder that binds its @BindView fields from the row and fills the row itself in setData.
 */
public abstract class BaseHolder<T> extends CommonViewHolder<T> {

    public BaseHolder(View itemView) {
        super(itemView);
        // Binding runs after super, so the fields are ready before the first setData.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public abstract void setData(T data, int position);
}
