/*
 * Renders one card per room: residential name, address, building plus room, call number, an
 * identity badge from user_type and a default-key marker from key_type. Two drawables are loaded
 * through ImageLoader's GlideRequestBuilder: the key icon, circle-cropped, and a head icon chosen
 * by user type. Tapping a non-default card reports its position to the OnRoomClickListener given
 * to setListener, so the host can make that room the default.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListByPhoneResponse;

import common.integration.imageloader.glide.GlideRequestBuilder;
import common.util.ImageLoader;
import app.module.common.utils.adapter.BaseAdapter;
import app.module.common.utils.adapter.BaseViewHolder;

import java.util.List;

public class RoomListAdapter extends BaseAdapter<QueryRoomListByPhoneResponse.DataList> {

    /**
     * Needed for colour resources and for ImageLoader.with.
     */
    public Context context;

    public RoomListAdapter(Context context, List<QueryRoomListByPhoneResponse.DataList> list, int id) {
        super(context, list, id);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, final QueryRoomListByPhoneResponse.DataList item, int position) {
        if (item == null) {
            return;
        }
        RelativeLayout rlContainer = holder.getView(R.id.rlContainer);
        ImageView ic = holder.getView(R.id.ivDefaultKey);


        TextView txtDefaultAddress = holder.getView(R.id.txtDefaultAddress);
        TextView txtIdentity = holder.getView(R.id.txtIdentity);
        TextView txtCallCode = holder.getView(R.id.txtCallCode);
        TextView txtCommunity = holder.getView(R.id.txtCommunity);
        TextView txtLocation = holder.getView(R.id.txtLocation);
        TextView txtAddress = holder.getView(R.id.txtRoomAddress);

        ImageView itemArr = holder.getView(R.id.itemArr);

        //小区
        txtCommunity.setText(item.getResidential_name());

        //位置
        txtAddress.setText(item.getAddress());

        //栋楼室
        txtLocation.setText(item.getBuilding_name() + item.getRoom_name());

        //呼叫号码
        txtCallCode.setText("呼叫号：" + (TextUtils.isEmpty(item.getHouse_call_number()) ? "" : item.getHouse_call_number()));

        //用户类型
        int userType = Integer.valueOf(TextUtils.isEmpty(item.getUser_type()) ? "0" : item.getUser_type());
        // user_type 1 is owner, 2 family and 3 tenant, and an empty value counts as 0. The head
        // icon starts as icon_owner and only types 2 and 3 replace it; type 0 or any other value
        // leaves the badge text, colour and background unchanged.
        int resourceHead = R.drawable.icon_owner;

        switch (userType) {
            case 1:
                txtIdentity.setBackgroundResource(R.drawable.bags);
                txtIdentity.setText("业主");
                txtIdentity.setTextColor(context.getResources().getColor(R.color.color_9d9d9d));
                break;
            case 2:
                txtIdentity.setTextColor(context.getResources().getColor(R.color.color_00bd94));
                txtIdentity.setBackgroundResource(R.drawable.bags_green);

                txtIdentity.setText("家人");
                resourceHead = R.drawable.intsic;
                break;

            case 3:
                txtIdentity.setTextColor(context.getResources().getColor(R.color.color_e0882d));
                txtIdentity.setText("租客");
                txtIdentity.setBackgroundResource(R.drawable.bags_orange);

                resourceHead = R.drawable.icon_address; //租客
                break;

        }



        //界面显示
        int resource = R.drawable.defaultopen_ic;
        // key_type 1 shows "已设为默认" in red with the opendefault icon, and 2 shows "设为默认" in grey
        // with defaultopen_ic. Other values keep defaultopen_ic and leave the text as it was.
        int defaultKeyStatus = item.getKey_type(); // 设置为默认呼叫房屋 1 默认 2不是默认
        switch (defaultKeyStatus) {
            case 1:
                //默认钥匙
                txtDefaultAddress.setText("已设为默认");
                txtDefaultAddress.setTextColor(Color.parseColor("#FF5E5E"));
                resource = R.drawable.opendefault;

                break;

            case 2:
                //非默认钥匙
                txtDefaultAddress.setText("设为默认");
                txtDefaultAddress.setTextColor(Color.parseColor("#B9B9B9"));
                resource = R.drawable.defaultopen_ic;

                break;
        }

        // circleCrop is set on the builder before into(ic) starts the load.
        GlideRequestBuilder<Drawable> request = ImageLoader.with(context).load(resource);
        request.circleCrop();
        request.into(ic);


        //加载动态标签头像
        GlideRequestBuilder<Drawable> headRequest = ImageLoader.with(context).load(resourceHead);
        // The head icon is centre-cropped into itemArr.
        headRequest.centerCrop();
        headRequest.into(itemArr);
        // A new listener is attached on each bind, capturing this item's key_type and bound
        // position. Only cards whose key_type is not 1 pass the tap on.
        rlContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(defaultKeyStatus == 1){
                    //默认钥匙 -不能点击
                }else{
                    //非默认钥匙可以设为默认
                    if(getListener(RoomListAdapter.this) != null){
                        getListener(RoomListAdapter.this).onSetCommonRoom(position);
                    }
                }

            }
        });

    }

    /**
     * Set through setListener; while it is null, taps are ignored.
     */
    public OnRoomClickListener listener;

    public interface  OnRoomClickListener{
        void onSetCommonRoom(int position);
    }

    /**
     * Static accessor that returns the adapter's listener field; the click handler checks it for
     * null before calling it.
     */
    public static OnRoomClickListener getListener(RoomListAdapter roomListAdapter) {
        return roomListAdapter.listener;
    }

    /**
     * Replaces any earlier listener; pass null to stop getting taps.
     */
    public void setListener(OnRoomClickListener listener){
        this.listener = listener;
    }
}
