/*
 * Lists the user's rooms with building and room name, community name, and a room password that
 * switches between plain and masked when the row is tapped. convert binds each row from a DataList
 * item. The row tap flips the item's showHide flag, swaps the eye icon and calls
 * notifyItemChanged, so the row is bound again in the new mode. The action text passes the row
 * position to a RoomClickListener set by the owner.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalderia.common.view.SpacingTextView;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListByPhoneResponse;

import common.integration.imageloader.glide.GlideRequestBuilder;
import common.util.ImageLoader;
import app.core.common.view.adapter.CommonAdapter;
import app.core.common.view.adapter.CommonViewHolder;

import java.util.List;

public class RoomListAdapter2 extends CommonAdapter<QueryRoomListByPhoneResponse.DataList> {

    public Context context;
    public RoomClickListener listener;

    public void setListener(RoomClickListener listener) {
        this.listener = listener;
    }

    public RoomListAdapter2(Context context, List<QueryRoomListByPhoneResponse.DataList> data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;
    }

    @Override
    public void convert(CommonViewHolder holder, QueryRoomListByPhoneResponse.DataList item, int position) {

        if (item == null) {
            return;
        }
        RelativeLayout itemView = holder.getView(R.id.item_room_list_rr_item);
        ImageView hidePwdView = holder.getView(R.id.iv_hide);
        TextView roomNameView = holder.getView(R.id.tv_room_name);
        TextView communityView = holder.getView(R.id.tv_community_name);
        TextView tvActionView = holder.getView(R.id.tv_action);
        SpacingTextView spacingTextView = holder.getView(R.id.v_room_pwd);

        // Building and room names are joined with no separator. For example, building A and room
        // 101 give A101, and a null or empty part adds nothing.
        StringBuilder roomName=new StringBuilder();
        roomName.append(TextUtils.isEmpty(item.getBuilding_name())?"":item.getBuilding_name()).
                append(TextUtils.isEmpty(item.getRoom_name())?"":item.getRoom_name());
        roomNameView.setText(roomName.toString());
        communityView.setText(TextUtils.isEmpty(item.getResidential_name())?"":item.getResidential_name());

        // When showHide is true, the password itself is shown; when it is false, six asterisks are
        // shown whatever the real length. Letter spacing 20 is set in both branches, so both forms
        // use the same spacing.
        if (item.isShowHide()){
            spacingTextView.setLetterSpacing(20);
            spacingTextView.setText(TextUtils.isEmpty(item.getPASSWORD())?"":item.getPASSWORD());
        }else {
            spacingTextView.setLetterSpacing(20);
            spacingTextView.setText(new StringBuilder().append("*").append("*").append("*").append("*").
                    append("*").append("*").toString());
        }


        // The mode is kept on the item rather than on the view, so a recycled row shows the right
        // mode once it is bound again.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!item.isShowHide()){
                    GlideRequestBuilder<Drawable> request = ImageLoader.with(context).load(R.drawable.ic_visibility_grey_24dp);
                    request.fitCenter();
                    request.into(hidePwdView);
                    // The flag must change before notifyItemChanged, because the rebind reads
                    // isShowHide to choose between password and asterisks.
                    item.setShowHide(true);
                    notifyItemChanged(position, hidePwdView);
                }else {
                    GlideRequestBuilder<Drawable> request = ImageLoader.with(context).load(R.drawable.ic_visibility_off_grey_24dp);
                    request.fitCenter();
                    request.into(hidePwdView);
                    item.setShowHide(false);
                    notifyItemChanged(position, hidePwdView);
                }
            }
        });

        tvActionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    // position is the one captured when this row was last bound, so it matches the
                    // data only while the list has not shifted since then.
                    listener.onActionClick(position);
                }
            }
        });

    }

    /**
     * Implemented by the owner to handle the action text on a row; it receives that row's
     * position.
     */
    public interface RoomClickListener{
        public void onActionClick(int pos);
    }
}
