/*
 * Binds floor cells whose unfoldRetrieve value picks one of three looks. A value of 0 shows the
 * floor number over a background that marks the selected floor, 1 shows only layout_down, and 2
 * shows only layout_retrieve. Each of these cases sets the visibility of all four views, so a
 * reused cell does not keep parts of an earlier look.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalderia.common.module.mvp.model.entity.UnfoldRetrieveEntity;
import com.jalderia.rtcchat.R;

import app.core.common.view.adapter.CommonAdapter;
import app.core.common.view.adapter.CommonViewHolder;

import java.util.List;

public class UnfoldFloorAdapter extends CommonAdapter<UnfoldRetrieveEntity> {

    public Context context;
    public UnfoldFloorAdapter(Context ctx, List<UnfoldRetrieveEntity> list, int layoutResId ) {
        super(ctx, list, layoutResId);
        this.context=ctx;

    }

    @Override
    public void convert(CommonViewHolder holder, UnfoldRetrieveEntity item, int position) {
        if (item == null)
            return;

        LinearLayout layout_down = (LinearLayout)holder.getView(R.id.layout_down);
        LinearLayout layout_retrieve = (LinearLayout)holder.getView(R.id.layout_retrieve);
        TextView tv_floor_number = (TextView)holder.getView(R.id.tv_floor_number);
        ImageView iv_floor_bg=(ImageView)holder.getView(R.id.iv_floor_bg);
        // The number text is written for every item, even when a case hides it.
        tv_floor_number.setText(String.valueOf(item.getFloor()));
        // A value outside 0 to 2 changes no visibility, so the cell keeps whatever views were
        // visible before.
        switch (item.getUnfoldRetrieve()){
            case 0:
                tv_floor_number.setVisibility(View.VISIBLE);
                iv_floor_bg.setVisibility(View.VISIBLE);
                layout_down.setVisibility(View.GONE);
                layout_retrieve.setVisibility(View.GONE);
                // A selected floor gets floor_click_bg_img with white text; otherwise it gets
                // floor_bg_img with the gray color_7E7E7E.
                if(item.isSelectedFloor()){
                    iv_floor_bg.setBackgroundResource(R.drawable.floor_click_bg_img);
                    tv_floor_number.setTextColor(Color.WHITE);
                }else{
                    iv_floor_bg.setBackgroundResource(R.drawable.floor_bg_img);
                    tv_floor_number.setTextColor(context.getResources().getColor(R.color.color_7E7E7E));
                }
                break;
            case 1:
                // Like case 0, this case hides layout_retrieve, so a recycled cell shows only the
                // expand control.
                layout_down.setVisibility(View.VISIBLE);
                layout_retrieve.setVisibility(View.GONE);
                tv_floor_number.setVisibility(View.GONE);
                iv_floor_bg.setVisibility(View.GONE);
                break;
            // The reverse of case 1: only the retrieve control is shown.
            case 2:
                layout_retrieve.setVisibility(View.VISIBLE);
                layout_down.setVisibility(View.GONE);
                tv_floor_number.setVisibility(View.GONE);
                iv_floor_bg.setVisibility(View.GONE);
                break;
        }


    }
}
