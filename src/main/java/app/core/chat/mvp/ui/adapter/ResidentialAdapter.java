/*
 * Binds each residential area choice as a row: its name, coloured blue and ticked when isStatus is
 * true.
 */
package app.core.chat.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.entity.AddressSelBean;

import app.core.common.view.adapter.CommonAdapter;
import app.core.common.view.adapter.CommonViewHolder;

import java.util.List;

/**
 * Residential row of the address picker; the selected one is highlighted and ticked.
 */
public class ResidentialAdapter extends CommonAdapter<AddressSelBean.AreaBean> {

    public ResidentialAdapter(Context context, List<AddressSelBean.AreaBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, AddressSelBean.AreaBean item, int position) {
        holder.setText(R.id.tv_name, item.getCityname());
        // Both the text color and the tick's visibility are written on every bind; a selected item
        // shows #5AA0FA with the tick, an unselected one #444444 with the tick GONE.
        holder.setTextColor(R.id.tv_name, Color.parseColor(item.isStatus() ? "#5AA0FA" : "#444444"));
        holder.getView(R.id.iv_right_tu).setVisibility(item.isStatus() ? View.VISIBLE : View.GONE);
    }
}
