/*
 * Fills a grid of device keys, each showing a name and a lock icon; an entry flagged as the add
 * key shows a "more" tile instead. For real devices the icon is chosen from device_status and,
 * when that is 1, from connect_status.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResponse;

import app.module.common.utils.adapter.BaseAdapter;
import app.module.common.utils.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DeviceKeyAdapter extends BaseAdapter<QueryComKeysListResponse.DataList> {

    public DeviceKeyAdapter(Context context, List<QueryComKeysListResponse.DataList> list, int id) {
        super(context, list, id);
        new ArrayList<>();
    }


    @Override
    public void convert(BaseViewHolder holder, final QueryComKeysListResponse.DataList item, int position) {
        // Null entries are skipped and keep whatever the views showed.
        if (item == null) {
            return;
        }
        TextView txtDeviceName = holder.getView(R.id.txtDeviceName);
        ImageView ivLock = holder.getView(R.id.ivLock);


        //设备名称
        if (item.isAddKey()) {
            // Add-key entries are placeholders with the text "更多" (more) and the img_more icon,
            // not a real device.
            ivLock.setBackgroundResource(R.drawable.img_more);
            txtDeviceName.setText("更多");
        } else {
            // Default icon for a real device; the status checks below may replace it.
            ivLock.setBackgroundResource(R.drawable.icon_unlock);
            txtDeviceName.setText(item.getProductionName());

            if (item.getDevice_status() == 1) {
                // A missing connect_status counts as "1", which keeps the unlock icon, and a
                // non-numeric value throws NumberFormatException. Status 0 swaps in
                // icon_emptybackground, and other numbers keep icon_unlock.
                int status = Integer.valueOf(TextUtils.isEmpty(item.getConnect_status()) ? "1" : item.getConnect_status());
                switch (status) {

                    case 0:
                        ivLock.setBackgroundResource(R.drawable.icon_emptybackground);
                        break;

                    case 1:
                        ivLock.setBackgroundResource(R.drawable.icon_unlock);
                        break;
                }

            } else if (item.getDevice_status() == 0) {

                // device_status 0 shows emptyiconwechat; values other than 0 or 1 keep
                // icon_unlock.
                ivLock.setBackgroundResource(R.drawable.emptyiconwechat);
            }


        }


    }
}
