/*
 * Renders a SmallAreaBean row the same way as the area list: the name text, its color and the
 * check mark's visibility all follow the bean's status flag.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.entity.AddressSelBean.AreaBean.SmallAreaBean;

import app.common.adapter.BaseListAdapter;
import app.common.adapter.ListViewHolder;

import java.util.List;

public class SmallAreaAdapter extends BaseListAdapter<SmallAreaBean> {

    public SmallAreaAdapter(Context context, List<SmallAreaBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    /**
     * The entry is dereferenced without a null check, so the list must not hold null entries.
     */
    @Override
    public void convert(ListViewHolder holder, SmallAreaBean data, int position) {

        //小区
        holder.setText(R.id.txt_city_name, data.getCityname());


        // A true status gives the highlight color and a visible check mark. A false status gives
        // the default color and removes the mark with GONE.
        holder.setTextColor(R.id.txt_city_name,Color.parseColor(
                data.isStatus() ? "#5AA0FA" : "#444444"));

        ImageView mCheckedImg = holder.getView(R.id.img_checked);


        if (data.isStatus()) {
            mCheckedImg.setVisibility(View.VISIBLE);
        } else {
            mCheckedImg.setVisibility(View.GONE);
        }


    }

}
