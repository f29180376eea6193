/*
 * Binds residential search results into rows, writing each row's residential name and address into
 * two text views. A null item leaves the row untouched.
 */
package app.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.QueryResidentiallistByNameResponse;

import app.core.common.view.adapter.CommonAdapter;
import app.core.common.view.adapter.CommonViewHolder;

import java.util.List;

public class ResidentialAdapter extends CommonAdapter<QueryResidentiallistByNameResponse.Rows> {

    /**
     * The caller supplies the layout id, and that layout must contain tv_residential_name and
     * tv_house_address, since convert casts those views to TextView.
     */
    public ResidentialAdapter(Context ctx, List<QueryResidentiallistByNameResponse.Rows> list, int layoutResId ) {
        super(ctx, list, layoutResId);

    }

    @Override
    public void convert(CommonViewHolder holder, QueryResidentiallistByNameResponse.Rows item, int position) {
        if (item == null)
            return;

        TextView tv_residential_name = (TextView)holder.getView(R.id.tv_residential_name);
        TextView tv_house_address= (TextView)holder.getView(R.id.tv_house_address);
        tv_residential_name.setText(item.getResidential_name());
        tv_house_address.setText(item.getAddress());

    }
}
