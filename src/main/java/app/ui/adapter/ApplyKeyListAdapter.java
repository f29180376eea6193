/*
 * Binds an ApplyKeyListEntity to one list row. Its two names go into the two text views, and the
 * apply-key type chooses the background of the status layout.
 */
package app.ui.adapter;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.entity.ApplyKeyListEntity;

import app.common.adapter.BaseListAdapter;
import app.common.adapter.ListViewHolder;

import java.util.List;

public class ApplyKeyListAdapter extends BaseListAdapter<ApplyKeyListEntity> {

      public ApplyKeyListAdapter(Context context, List<ApplyKeyListEntity> list, int layoutId) {
            super(context, list, layoutId);
      }

      @Override
      public void convert(ListViewHolder holder, ApplyKeyListEntity data, int position) {
            // A null entry returns before any view is touched, so the row keeps whatever it showed
            // before.
            if (data == null) {
                  return;
            }

            TextView mFristTxt = holder.getView(R.id.txt_first);
            TextView mSecondTxt = holder.getView(R.id.txt_second);

            RelativeLayout mStatusLayout = holder.getView(R.id.layout_status);

            mFristTxt.setText(data.getItemName());
            mSecondTxt.setText(data.getItemNameTwo());

            int applyKeyType = data.getApplyKeyType();

            // Type 0 selects the in-progress background and type 1 the failed one. Any other value
            // sets nothing, so the layout keeps the background it already had.
            switch (applyKeyType) {

                  case 0:
                        mStatusLayout.setBackgroundResource(R.drawable.ic_progress_bg);
                        break;
                  case 1:
                        mStatusLayout.setBackgroundResource(R.drawable.ic_failed_bg);
                        break;
            }


      }


}
