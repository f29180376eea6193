/*
 * Binds one renovation record row from a RenovationList entry. It sets the owner name and phone, a
 * location label joined from residential, building and room names, the joined device names and a
 * start-to-end time range. It also sets a portrait and a status dot whose text colours depend on
 * status. CommonAdapter calls convert for each row, and this code writes every text, colour and
 * image on each call, so a reused view gets all of them reset.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jalderia.rtcchat.R;
import com.jalderia.common.entity.RecordOssUrl;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryRenovationByTelephoneResponse;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import common.integration.imageloader.glide.GlideRequestBuilder;
import common.util.ImageLoader;
import app.core.common.view.adapter.CommonAdapter;
import app.core.common.view.adapter.CommonViewHolder;

import java.util.List;

public class RenovationListAdapter extends CommonAdapter<QueryRenovationByTelephoneResponse.RenovationList> {


    /**
     * Used to start the Glide and ImageLoader requests for the portrait.
     */
    public Context mContext;

    public RenovationListAdapter(Context context, List<QueryRenovationByTelephoneResponse.RenovationList> data, int layoutId) {
        super(context, data, layoutId);

        mContext = context;
    }

    @Override
    public void convert(CommonViewHolder holder, QueryRenovationByTelephoneResponse.RenovationList item, int position) {

        if (item == null) {
            return;
        }

        TextView tvOwnerName = holder.getView(R.id.tv_item_ownerName);
        TextView tvTelephone = holder.getView(R.id.tv_item_ownerPhone);
        TextView tvResidential = holder.getView(R.id.tv_item_residential_label);

        ImageView ivPortrait = holder.getView(R.id.iv_item_head);
        ImageView ivStatus = holder.getView(R.id.iv_status);

        // Null or empty owner names and phones are shown as "".
        tvOwnerName.setText(TextUtils.isEmpty(item.getOwnerName())?"":item.getOwnerName());
        tvTelephone.setText(TextUtils.isEmpty(item.getTelephone())?"":item.getTelephone());

        // The three parts are joined with no separator, and empty parts drop out. For example,
        // "X", "" and "Y" give "XY".
        StringBuilder residentialString = new StringBuilder();

        residentialString
                .append(TextUtils.isEmpty(item.getResidentialName())?"":item.getResidentialName())
                .append(TextUtils.isEmpty(item.getBuildingName())?"":item.getBuildingName())
                .append(TextUtils.isEmpty(item.getRoomName())?"":item.getRoomName());
        // This text goes to tv_item_Residential, while the colour calls below target
        // tv_item_residential_label, which is a different id.
        holder.setText(R.id.tv_item_Residential,residentialString.toString());

        // Status 2 greys all three texts and shows the inactive dot. Every other status gets the
        // dark and orange colours with the active dot, so both branches reset all four views.
        if (item.getStatus() == 2) {

            tvOwnerName.setTextColor(Color.parseColor("#A3A3A3"));
            tvTelephone.setTextColor(Color.parseColor("#A3A3A3"));
            tvResidential.setTextColor(Color.parseColor("#A3A3A3"));

            ivStatus.setBackgroundResource(R.drawable.round_none_active);
        } else {
            tvOwnerName.setTextColor(Color.parseColor("#353535"));
            tvTelephone.setTextColor(Color.parseColor("#353535"));
            tvResidential.setTextColor(Color.parseColor("#FFAA66"));

            ivStatus.setBackgroundResource(R.drawable.round_active);
        }

        // With a null device list the devices text is cleared, so a reused row never keeps the
        // previous item's names.
        holder.setText(R.id.tv_item_devices,"");
        if (item.getDeviceList() != null) {

            StringBuilder deviceNameStr = new StringBuilder();

            // Each non-empty production name is followed by "、", and empty names add nothing.
            // Names "A", "" and "B" give "A、B、" before trimming.
            for (int i=0; i<item.getDeviceList().size(); i++){

                QueryRenovationByTelephoneResponse.DeviceList device = item.getDeviceList().get(i);
                deviceNameStr.append(TextUtils.isEmpty(device.getProductionName())?"":device.getProductionName());
                deviceNameStr.append(TextUtils.isEmpty(device.getProductionName())?"":"、");
            }

            // 去掉末尾的分隔符
            if (!TextUtils.isEmpty(deviceNameStr.toString()) && deviceNameStr.length() > 0) {
                // Dropping the last character removes the trailing "、", so "A、B、" becomes "A、B".
                // When every name is empty the builder stays empty and nothing is removed.
                deviceNameStr.replace(deviceNameStr.length()-1, deviceNameStr.length(), "");
            }
            holder.setText(R.id.tv_item_devices,deviceNameStr.toString());
        }

        StringBuilder strTime = new StringBuilder();

        // The dash is always added, so missing times give "-", and a start of "S" with no end
        // gives "S-".
        strTime
                .append(TextUtils.isEmpty(item.getStartTime())?"":item.getStartTime())
                .append("-")
                .append(TextUtils.isEmpty(item.getEndTime())?"":item.getEndTime());
        holder.setText(R.id.tv_item_devices_time,strTime.toString());


        // The portrait is reset first, so a reused row with no picture never keeps the last image.
        Glide.with(mContext).clear(ivPortrait);
        ivPortrait.setImageResource(R.drawable.ic_user_default);
        if (!TextUtils.isEmpty(item.getPicture())) {
            List<RecordOssUrl> keyImages = JSON.parseArray(item.getPicture(), RecordOssUrl.class);
            if (keyImages != null && !keyImages.isEmpty()) {
                RecordOssUrl keyImageDTO = keyImages.get(0);
                // Only the first picture in the parsed array is loaded. Its placeholder and error
                // image are the default portrait, and both caches are skipped, so each bind
                // requests the URL again.
                GlideRequestBuilder<Drawable> portraitRequest = ImageLoader.with(mContext).load(keyImageDTO.getPicUrl());
                portraitRequest.placeholder(R.drawable.ic_user_default);
                portraitRequest.error(R.drawable.ic_user_default);
                portraitRequest.centerCrop();
                portraitRequest.skipMemoryCache(true);
                portraitRequest.diskCacheStrategy(DiskCacheStrategy.NONE);

                portraitRequest.into(ivPortrait);
            }
        }
    }

}
