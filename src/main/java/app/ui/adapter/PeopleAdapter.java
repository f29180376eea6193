/*
 * Binds a room resident entry to a row, showing the user name and a selection mark that follows
 * the entry's selected flag.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryMyRoomPeopleResponse.DataList;

import app.common.adapter.BaseListAdapter;
import app.common.adapter.ListViewHolder;

import java.util.List;

public class PeopleAdapter extends BaseListAdapter<DataList> {

      public PeopleAdapter(Context context, List<DataList> list, int layoutId) {
            super(context, list, layoutId);
      }

      @Override
      public void convert(ListViewHolder holder, DataList data, int position) {
            if (data == null) {
                  return;
            }
            // A null or empty name is shown as "".
            holder.setText(R.id.txt_name, TextUtils.isEmpty(data.getUser_name()) ? "" : data.getUser_name());


            ImageView mSelectImg = holder.getView(R.id.img_select);


            // An unselected row hides the mark with INVISIBLE rather than GONE, so it keeps its
            // space and the row does not shift when selection changes.
            if (data.isSelItem()) {

                  mSelectImg.setVisibility(View.VISIBLE);

            } else {

                  mSelectImg.setVisibility(View.INVISIBLE);

            }


      }


}
