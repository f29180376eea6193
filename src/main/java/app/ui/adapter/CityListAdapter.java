/*
 * Binds a city-list DataList entry to a row by showing its city name, skipping null entries.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryCityListResponse.DataList;

import app.common.adapter.BaseListAdapter;
import app.common.adapter.ListViewHolder;

import java.util.List;

public class CityListAdapter extends BaseListAdapter<DataList> {

      public CityListAdapter(Context context, List<DataList> list, int layoutId) {
            super(context, list, layoutId);
      }

      @Override
      public void convert(ListViewHolder holder, DataList data, int position) {
            if (data == null) {
                  return;
            }
            //城市名称
            TextView mCityName = holder.getView(R.id.txt_city_name);
            // A null or empty city name is replaced with an empty string, which also clears any
            // text the view held before.
            mCityName.setText(TextUtils.isEmpty(data.getCityname()) ? "" : data.getCityname());


      }


}
