/*
 * Binds elevator device entries into list rows: each row shows the elevator name, the building
 * name in parentheses, and a control button whose colour and icon show whether the device can be
 * controlled. Taps on that button are passed by row position to an ElevatorActionListener
 * registered through setListener. The mode field is set from outside and must be nonzero before
 * any row gets the controllable styling.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryElevatorDeviceByTelephoneResponse;

import common.integration.imageloader.glide.GlideRequestBuilder;
import common.util.ImageLoader;
import app.ui.adapter.BaseRecyclerAdapter;
import app.core.common.tools.adapter.RecyclerHolder;

import java.util.List;

/**
 * 电梯适配器
 */
public class ElevatorAdapter extends app.core.common.tools.adapter.BaseRecyclerAdapter<QueryElevatorDeviceByTelephoneResponse.DeviceList> {
    
    public Context context;
    /**
     * Zero by default, which gives every row the disabled styling in bindData whatever the device
     * state.
     */
    public int mode = 0;

    public ElevatorAdapter(Context mcontext, List<QueryElevatorDeviceByTelephoneResponse.DeviceList> mlist, int mlayout) {
        super(mcontext, mlist, mlayout);
        context = mcontext;
    }

    @Override
    public void bindData(RecyclerHolder holder, QueryElevatorDeviceByTelephoneResponse.DeviceList data, int position) {
        if (data == null) {
            return;
        }

        StringBuilder build = new StringBuilder();
        // The building name is wrapped in parentheses only when it is non-empty, so "B2" gives
        // "(B2)" and an empty or null name gives an empty address.
        build.append(TextUtils.isEmpty(data.getBuildingName()) ? "" : "(").append(TextUtils.isEmpty(data.getBuildingName()) ? "" : data.getBuildingName()).append(TextUtils.isEmpty(data.getBuildingName()) ? "" : ")");
        holder.setText(R.id.tv_elevator_name, !TextUtils.isEmpty(data.getElevatorName()) ? data.getElevatorName() : "");
        holder.setText(R.id.tv_address, build.toString());

        ImageView iv_icon = (ImageView) holder.getView(R.id.iv_icon);
        TextView tv_control = (TextView) holder.getView(R.id.tv_control);
        int id;
        // All four checks must pass for the enabled look; a connect status of 0, a status or
        // device status of 2, or mode 0 each fall through to the disabled style and icon.
        if (data.getConnectStatus() != 0 && data.getStatus() != 2 && data.getDeviceStatus() != 2 && mode != 0) {
            tv_control.setBackgroundResource(R.drawable.item_elevator_control);
            tv_control.setTextColor(Color.parseColor("#5AA0FA"));
            id = R.drawable.elevator_yes;
        } else {
            tv_control.setBackgroundResource(R.drawable.item_elevator_control_disable);
            tv_control.setTextColor(Color.parseColor("#D8D8DB"));
            id = R.drawable.elevator_no;
        }
        GlideRequestBuilder<Drawable> request = ImageLoader.with(context).load(id);
        request.applyIconOptions();
        request.into(iv_icon);
        // The listener is attached whatever the styling, so a disabled-looking row still reports
        // taps, using the position captured at bind time.
        tv_control.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onControl(position);
                }
            }
        });
    }

    public void setListener(ElevatorActionListener listener) {
        this.listener = listener;
    }

    public ElevatorActionListener listener;

    public interface ElevatorActionListener {
        void onControl(int position);
    }
}
