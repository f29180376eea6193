package app.modules.chat.mvp.ui.adapter;

import android.content.Context;

import com.jalderia.rtcchat.entity.ApplyKeyListEntity;

import app.ui.adapter.ApplyKeyListAdapter;
import lib.core.common.view.callback.EventBusAware;

import java.util.List;

/**
 * The ways to apply for a key; tapping one reports its apply-key type, not its position.
 */
public class ApplyKeyAdapter extends ApplyKeyListAdapter {

    public ApplyKeyAdapter(Context context, List<ApplyKeyListEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    public void setListener(EventBusAware listener) {
        // Passes the tapped row's apply-key type, not its position, so listeners don't depend on
        // the row order.
        setOnItemClickListener(position -> listener.onItemClick(mData.get(position).getApplyKeyType()));
    }
}
