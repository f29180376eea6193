/*
 * Binds a device-list DataList entry to a row, showing its production name and copying its checked
 * flag into the row's CheckBox.
 */
package app.ui.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.DevicesListByOwnerIdResponse.DataList;

import app.common.adapter.BaseListAdapter;
import app.common.adapter.ListViewHolder;

import java.util.List;

public class AreaAdapter extends BaseListAdapter<DataList> {

      public AreaAdapter(Context context, List<DataList> list, int layoutId) {
            super(context, list, layoutId);
      }

      @Override
      public void convert(ListViewHolder holder, DataList data, int position) {
            // Null entries are skipped without touching the views.
            if (data == null) {
                  return;
            }
            TextView mTxtStatus = holder.getView(R.id.txt_area);
            CheckBox mCheckBox = holder.getView(R.id.layout_check_box);
           mTxtStatus.setText(data.getProduction_name());
           // The CheckBox is set from the entity's flag on every bind. This method only reads that
           // flag and never writes it back.
           mCheckBox.setChecked(data.isChecked());


      }


}
