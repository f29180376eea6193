/*
 * Binds one remote-key device row: its door name, a status label with text and background colours,
 * and a type icon. The label and icon are chosen from deviceStatus, connectStatus and the public
 * displayMode field. displayMode is read on every convert, so a new value shows once rows are
 * rebound.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.RemoteKeyListEntity;

import app.core.common.view.adapter.CommonAdapter;
import app.core.common.view.adapter.CommonViewHolder;

import java.util.List;

public class RemoteKeyListAdapter extends CommonAdapter<RemoteKeyListEntity> {

    /**
     * 0 selects the first set of icons and texts; any other value selects the second set.
     */
    public int displayMode = 0;

    public RemoteKeyListAdapter(Context context, List<RemoteKeyListEntity> datas, int layoutId) {
        super(context, datas, layoutId);

    }

    @Override
    public void convert(CommonViewHolder holder, RemoteKeyListEntity item, int position) {

        if (item == null) {
            return;
        }

        ConstraintLayout rootView = (ConstraintLayout) holder.getView(R.id.remote_key_list_root);

        // Entries that are not key devices become INVISIBLE rather than GONE, so their row still
        // takes up its space.
        if (item.isKeyDevice()) {
            rootView.setVisibility(View.VISIBLE);
        } else {
            rootView.setVisibility(View.INVISIBLE);
        }

        ImageView type = (ImageView) holder.getView(R.id.remoteKey_list_item_type);
        TextView tvName = (TextView) holder.getView(R.id.remote_key_list_item_name);
        TextView tvStatus = (TextView) holder.getView(R.id.remote_key_list_item_status);

        tvName.setText(item.getCommunityDoorName());

        // 设备状态: 1 启用, 0 停用; 连接状态: 0 离线, 1 在线
        if (item.getDeviceStatus() == 1) {

            // Only connect statuses 0 and 1 change anything; any other value leaves the label and
            // icon as they were.
            int status = item.getConnectStatus();
            if (status == 0) {
                tvStatus.setText("离线");
                tvStatus.setBackgroundColor(Color.parseColor("#ffeaeaea"));
                tvStatus.setTextColor(Color.parseColor("#ffa3a3a3"));
                if (displayMode == 0) {
                    type.setBackgroundResource(R.drawable.icon_device_disable);
                } else {
                    type.setBackgroundResource(R.drawable.bg_icon_device_offline);
                }
            } else if (status == 1) {
                // Online colours are the same in both modes. Only the text and icon change with
                // displayMode: mode 0 shows "关闭中-在线", and other modes show "点击呼梯".
                tvStatus.setBackgroundColor(Color.parseColor("#335aa0fa"));
                tvStatus.setTextColor(Color.parseColor("#ff5aa0fa"));

                if (displayMode == 0) {
                    tvStatus.setText("关闭中-在线");
                    type.setBackgroundResource(R.drawable.icon_is_onclick_elevator);
                } else {
                    tvStatus.setText("点击呼梯");
                    type.setBackgroundResource(R.drawable.bg_icon_device_online);
                }
            }
        } else if (item.getDeviceStatus() == 0){

            // A device status of 0 shows "停用" whatever the connect status is. Device statuses
            // other than 0 or 1 leave the label and icon unchanged.
            tvStatus.setText("停用");
            tvStatus.setBackgroundColor(Color.parseColor("#FFFB985E"));
            tvStatus.setTextColor(Color.parseColor("#FA9B60FF"));

            if (displayMode == 0) {
                type.setBackgroundResource(R.drawable.bg_icon_key_card);
            } else {
                type.setBackgroundResource(R.drawable.bg_icon_device_offline);
            }
        }
    }
}
