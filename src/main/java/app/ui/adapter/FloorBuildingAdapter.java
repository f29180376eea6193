/*
 * Binds the floor and building choices of the address selection data into CommonAdapter rows, one
 * row per FloorBuildingBean. convert writes the name from getCityname and marks the row as chosen
 * when isStatus is true.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.entity.AddressSelBean;

import app.core.common.view.adapter.CommonAdapter;
import app.core.common.view.adapter.CommonViewHolder;

import java.util.List;

public class FloorBuildingAdapter  extends CommonAdapter<AddressSelBean.AreaBean.SmallAreaBean.FloorBuildingBean> {
    public FloorBuildingAdapter(Context context, List<AddressSelBean.AreaBean.SmallAreaBean.FloorBuildingBean> data, int layoutId) {
        super(context, data, layoutId);
    }
    @Override
    public void convert(CommonViewHolder holder, AddressSelBean.AreaBean.SmallAreaBean.FloorBuildingBean item, int position) {
        holder.setText(R.id.tv_name,item.getCityname());
        // Chosen rows use #5AA0FA text and show the right-hand image; other rows use #444444 and
        // hide it with GONE, so it takes no space. Both branches set every value, so a recycled
        // row never keeps its old look.
        holder.setTextColor(R.id.tv_name, Color.parseColor(item.isStatus()?"#5AA0FA":"#444444"));
        ImageView rightImgIv=holder.getView(R.id.iv_right_tu);
        if(item.isStatus()){
            rightImgIv.setVisibility(View.VISIBLE);
        }else{
            rightImgIv.setVisibility(View.GONE);
        }
    }
}
