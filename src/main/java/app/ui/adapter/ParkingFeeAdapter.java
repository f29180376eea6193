/*
 * Binds one parking-fee record into a list row: plate number, phone, start time and stop time as
 * plain text, and the fee after a yuan sign. Null or empty text fields become empty strings. Any
 * exception while binding is printed and swallowed, so a bad record leaves its row partly filled
 * instead of crashing the list.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.response.ParkingFeeResponse;

import app.common.adapter.BaseListAdapter;
import app.common.adapter.ListViewHolder;

import java.util.List;

public class ParkingFeeAdapter extends BaseListAdapter<ParkingFeeResponse.Data> {
    public ParkingFeeAdapter(Context context, List<ParkingFeeResponse.Data> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(ListViewHolder holder, ParkingFeeResponse.Data data, int position) {
        try {
            // A null record returns before any view is touched, so the row keeps whatever it
            // showed before.
            if (data == null) {
                return;
            }
            TextView tv_car_no = (TextView) holder.getView(R.id.tv_car_no);
            TextView tv_phone = (TextView) holder.getView(R.id.tv_phone);
            TextView tv_start_time = (TextView) holder.getView(R.id.tv_start_time);
            TextView tv_stop_time = (TextView) holder.getView(R.id.tv_stop_time);
            TextView tv_price = (TextView) holder.getView(R.id.tv_price);
            tv_car_no.setText(TextUtils.isEmpty(data.getLicenseLateSn())?"":data.getLicenseLateSn());
            tv_phone.setText(TextUtils.isEmpty(data.getPhone())?"":data.getPhone());
            tv_start_time.setText(TextUtils.isEmpty(data.getStartTime())?"":data.getStartTime());
            tv_stop_time.setText(TextUtils.isEmpty(data.getStopTime())?"":data.getStopTime());
            StringBuilder priceStr = new StringBuilder();
            // Only a positive fee is shown, as "￥ " followed by the fee as String.valueOf renders
            // it; a zero or negative fee leaves the price cell blank.
            if (data.getParkingFee() > 0  || data.getParkingFee() > 0) {
                priceStr.append("￥ ");
                priceStr.append(String.valueOf(data.getParkingFee()));
            }
            else {
                priceStr.append("");
            }
            tv_price.setText(priceStr.toString());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
