/*
 * Binds RemoteKeyListEntity items into CommonAdapter rows, writing only the selected room name
 * into tv_room_name. A null item is skipped, and a null or empty name is shown as an empty string.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.RemoteKeyListEntity;

import app.core.common.view.adapter.CommonAdapter;
import app.core.common.view.adapter.CommonViewHolder;

import java.util.List;

public class RemoteKeyAdapter extends CommonAdapter<RemoteKeyListEntity> {
    public RemoteKeyAdapter(Context context, List<RemoteKeyListEntity> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, RemoteKeyListEntity item, int position) {
        if (item == null) {
            return;
        }
        TextView roomNameView=holder.getView(R.id.tv_room_name);
        roomNameView.setText(TextUtils.isEmpty(item.getSelRoomName())?"":item.getSelRoomName());
    }
}
