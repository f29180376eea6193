/*
 * Binds a residential name and telephone to each row and hides the divider under the final row.
 * The final row is found by comparing position with the size of the list passed to the
 * constructor, which is the same list handed to CommonAdapter.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.response.ResidentialListByPhoneResonse;

import app.core.common.view.adapter.CommonAdapter;
import app.core.common.view.adapter.CommonViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ResidentialListAdapter extends CommonAdapter<ResidentialListByPhoneResonse.DataList> {

    /**
     * The constructor replaces the initial empty ArrayList with the caller's list before any
     * convert runs.
     */
    public List<ResidentialListByPhoneResonse.DataList> dataList = new ArrayList<>();

    public ResidentialListAdapter(Context context, List<ResidentialListByPhoneResonse.DataList> data, int layoutId) {
        super(context, data, layoutId);

        this.dataList = data;
    }

    @Override
    public void convert(CommonViewHolder holder, ResidentialListByPhoneResonse.DataList dataList, int position) {

        if (dataList == null) {
            return;
        }

        View divLine = holder.getView(R.id.view_divider_line);

        TextView tvResidential = holder.getView(R.id.tv_item_title);
        TextView tvPhone = holder.getView(R.id.tv_item_phone);

        // The parameter dataList shadows the field, so the size check below must use this.dataList
        // to reach the list.
        tvResidential.setText(dataList.getResidentialName());
        tvPhone.setText(dataList.getTelephone());

        // 最后一项不显示分割线
        if (position == this.dataList.size() - 1) {
            // With 4 items only position 3 hides its divider. Other rows set VISIBLE again in case
            // the view was the last row earlier.
            divLine.setVisibility(View.GONE);
        } else {
            divLine.setVisibility(View.VISIBLE);
        }
    }
}
