/*
 * Binds each AddressSelBean row to a city-name text and a flag icon through BaseAdapter's convert
 * callback, with the item's status flag driving both the text colour and whether the flag shows.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.entity.AddressSelBean;

import app.module.common.utils.adapter.BaseAdapter;
import app.module.common.utils.adapter.BaseViewHolder;

import java.util.List;

public class CityAdapter extends BaseAdapter<AddressSelBean> {

    public CityAdapter(Context context, List<AddressSelBean> list, int id) {
        super(context, list, id);

    }

    @Override
    public void convert(BaseViewHolder holder, AddressSelBean item, int position) {
        holder.setText(R.id.txtCityName, item.getCityname());

        // Selected items (status true) get #5AA0FA text and others #444444; both cases set a
        // colour, so the row's look depends only on the current item.
        holder.setTextColor(R.id.txtCityName,item.isStatus() ? Color.parseColor("#5AA0FA") : Color.parseColor("#444444"));
        ImageView ivFlag = holder.getView(R.id.ivFlag);


        // GONE rather than INVISIBLE also frees the flag's space on unselected rows.
        if(item.isStatus()){
            ivFlag.setVisibility(View.VISIBLE);
        }else{
            ivFlag.setVisibility(View.GONE);
        }


    }
}
