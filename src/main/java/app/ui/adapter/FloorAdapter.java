/*
 * Draws each floor number as a tile whose background and text colour show whether that
 * UnfoldRetrieveEntity is the selected floor.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalderia.common.module.mvp.model.entity.UnfoldRetrieveEntity;
import com.jalderia.rtcchat.R;

import app.module.common.utils.adapter.BaseAdapter;
import app.module.common.utils.adapter.BaseViewHolder;

import java.util.List;

public class FloorAdapter extends BaseAdapter<UnfoldRetrieveEntity> {

    /**
     * Used to resolve the unselected text colour.
     */
    public Context context;

    public FloorAdapter(Context context, List<UnfoldRetrieveEntity> list, int id) {
        super(context, list, id);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, final UnfoldRetrieveEntity item, int position) {
        if (item == null) {
            return;
        }
        TextView txtFloor = holder.getView(R.id.txtFloor);
        ImageView ivFloor = holder.getView(R.id.ivFloor);

        // String.valueOf turns the floor value into display text.
        txtFloor.setText(String.valueOf(item.getFloor()));

        // Selected floors get the floor_selected background and white text, others floor_default
        // and color_bd. Both branches set both values, so the tile reflects only the current item.
        if (item.isSelectedFloor()) {
            ivFloor.setBackgroundResource(R.drawable.floor_selected);
            txtFloor.setTextColor(Color.WHITE);
        } else {
            ivFloor.setBackgroundResource(R.drawable.floor_default);
            txtFloor.setTextColor(context.getResources().getColor(R.color.color_bd));

        }

    }
}
