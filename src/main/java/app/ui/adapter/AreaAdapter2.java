/*
 * Renders an AreaBean row as a city name whose text color and check-mark image both follow the
 * bean's status flag.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.entity.AddressSelBean.AreaBean;

import app.common.adapter.BaseListAdapter;
import app.common.adapter.ListViewHolder;

import java.util.List;

public class AreaAdapter2 extends BaseListAdapter<AreaBean> {

    public AreaAdapter2(Context context, List<AreaBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    /**
     * The entry is dereferenced without a null check, so the list must not hold null entries.
     */
    @Override
    public void convert(ListViewHolder holder, AreaBean data, int position) {

        //地区
        holder.setText(R.id.txt_city_name, data.getCityname());


        // A true status gives the highlight color and a visible check mark. A false status gives
        // the default color and removes the mark with GONE, so it takes no space in the row.
        holder.setTextColor(R.id.txt_city_name, Color.parseColor(
                data.isStatus() ? "#5AA0FA" : "#444444"));

        ImageView mCheckedImg = holder.getView(R.id.img_checked);//选择的数据显示


        if (data.isStatus()) {
            mCheckedImg.setVisibility(View.VISIBLE);
        } else {
            mCheckedImg.setVisibility(View.GONE);
        }


    }

}
