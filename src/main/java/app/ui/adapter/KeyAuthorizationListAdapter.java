/*
 * Binds authorization-type rows: the type name and its English name go into two text views, and
 * the numeric type picks the background of a container view.
 */
package app.ui.adapter;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.entity.KeyAuthorizationListEntity;

import app.core.common.view.adapter.CommonAdapter;
import app.core.common.view.adapter.CommonViewHolder;

import java.util.List;

public class KeyAuthorizationListAdapter extends CommonAdapter<KeyAuthorizationListEntity> {
    public KeyAuthorizationListAdapter(Context ctx, List<KeyAuthorizationListEntity> list, int layoutResId ) {
        super(ctx, list, layoutResId);

    }

    @Override
    public void convert(CommonViewHolder holder, KeyAuthorizationListEntity item, int position) {
        // A null item leaves the row's views as they were.
        if (item == null)
            return;

        TextView tv_authorize_name_ch = (TextView)holder.getView(R.id.tv_authorize_name_ch);
        TextView tv_authorize_name_eng= (TextView)holder.getView(R.id.tv_authorize_name_eng);
        RelativeLayout iv_authorize_type = (RelativeLayout)holder.getView(R.id.iv_authorize_type);

        tv_authorize_name_ch.setText(item.getAuthorizationTypeName());
        tv_authorize_name_eng.setText(item.getAuthorizationTypeEnglishName());
        // Type 0 gives a green background, 1 orange and 2 blue. Any other value sets nothing, so
        // the container keeps whatever background it already has.
        switch (item.getAuthorizationType()) {
            case 0:
                iv_authorize_type.setBackgroundResource(R.drawable.green_authorize_btn);
                break;
            case 1:
                iv_authorize_type.setBackgroundResource(R.drawable.orange_authorize_btn);
                break;
            case 2:
                iv_authorize_type.setBackgroundResource(R.drawable.blue_authorize_btn);
                break;
        }

    }
}
