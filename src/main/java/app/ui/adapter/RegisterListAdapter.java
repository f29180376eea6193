/*
 * Fills one row of the renovation register list from a RegisterList entry. It sets the name, with
 * a suffix for a leader, plus gender, phone, creation time, a portrait and a coloured status
 * badge. CommonAdapter calls convert for each row, passing a view holder that may have been used
 * for another item before. Text fields are set through holder.setText, while the portrait and
 * badge are changed directly on the views they return.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jalderia.rtcchat.R;
import com.jalderia.common.entity.RecordOssUrl;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryRenovationRegisterListResponse;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import common.integration.imageloader.glide.GlideRequestBuilder;
import common.util.ImageLoader;
import app.core.common.view.adapter.CommonAdapter;
import app.core.common.view.adapter.CommonViewHolder;

import java.util.List;

public class RegisterListAdapter extends CommonAdapter<QueryRenovationRegisterListResponse.RegisterList> {

    /**
     * Kept so convert can start Glide and ImageLoader requests.
     */
    public Context mContext;

    public RegisterListAdapter(Context context, List<QueryRenovationRegisterListResponse.RegisterList> data, int layoutId) {
        super(context, data, layoutId);

        this.mContext = context;
    }

    @Override
    public void convert(CommonViewHolder holder, QueryRenovationRegisterListResponse.RegisterList item, int position) {

        // A null item is skipped, and the row is not bound at all.
        if (item == null) {
            return;
        }

        int isLeader = item.getIsLeader();
        // isLeader 1 adds the " ( 负责人 )" suffix, so a name "A" becomes "A ( 负责人 )". A leader with
        // an empty name gets an empty string, not the bare suffix.
        if (isLeader == 1) {
            StringBuilder builder = new StringBuilder();
            if (!TextUtils.isEmpty(item.getOwnerName())) {
                builder.append(item.getOwnerName())
                        .append(" ( 负责人 )");
            }
            holder.setText(R.id.item_name, builder.toString());
        } else {
            // Null or empty names are turned into "" before setText.
            holder.setText(R.id.item_name, TextUtils.isEmpty(item.getOwnerName())?"":item.getOwnerName());
        }

        TextView statusView = holder.getView(R.id.item_status);
        // Gender, phone and creation time follow the same rule: null or empty becomes "".
        holder.setText(R.id.item_sex, TextUtils.isEmpty(item.getGender())?"":item.getGender());
        holder.setText(R.id.item_tel, TextUtils.isEmpty(item.getTelephone())?"":item.getTelephone());
        holder.setText(R.id.item_time, !TextUtils.isEmpty(item.getCreateTime())?item.getCreateTime():"");

        ImageView ivPortrait = holder.getView(R.id.item_id_user_head);
        // The picture field is a JSON array and only its first entry is loaded; with no picture
        // the row shows the default portrait.
        Glide.with(mContext).clear(ivPortrait);
        // The clear just above cancels any load still pending for this view. Without it, an
        // earlier row's image could arrive later and replace this one.
        ivPortrait.setImageResource(R.drawable.ic_user_default);
        if (!TextUtils.isEmpty(item.getPicture())) {
            List<RecordOssUrl> keyImages = JSON.parseArray(item.getPicture(), RecordOssUrl.class);
            if (keyImages != null && !keyImages.isEmpty()) {
                RecordOssUrl keyImageDTO = keyImages.get(0);
                // Placeholder and error both use the default portrait, so the view shows it while
                // loading or on failure. Both caches are off, so the URL is fetched on every bind.
                GlideRequestBuilder<Drawable> portraitRequest = ImageLoader.with(mContext).load(keyImageDTO.getPicUrl());
                portraitRequest.placeholder(R.drawable.ic_user_default);
                portraitRequest.error(R.drawable.ic_user_default);
                portraitRequest.centerCrop();
                portraitRequest.skipMemoryCache(true);
                portraitRequest.diskCacheStrategy(DiskCacheStrategy.NONE);

                portraitRequest.into(ivPortrait);
            }
        }

        // Statuses 1, 2, 3, 4 and 7 each show a badge with their own text, text colour and
        // background. Statuses 5 and 6 hide the badge. Any other value leaves the badge unchanged.
        switch (item.getStatus()){
            case 1:
                // Each visible case sets VISIBLE again, because a recycled view may have been
                // hidden by case 5 or 6.
                statusView.setVisibility(View.VISIBLE);
                statusView.setText("审核中");
                statusView.setTextColor(Color.parseColor("#65A7FB"));
                statusView.setBackgroundResource(R.drawable.round_status_toexamine);
                break;

            case 2:
                statusView.setVisibility(View.VISIBLE);
                statusView.setText("未生效");
                statusView.setTextColor(Color.parseColor("#A3A3A3"));
                statusView.setBackgroundResource(R.drawable.round_status_nonenable);
                break;

            case 3:
                statusView.setVisibility(View.VISIBLE);
                statusView.setText("已拒绝");
                statusView.setTextColor(Color.parseColor("#EC6E6E"));
                statusView.setBackgroundResource(R.drawable.round_status_reject);
                break;

            case 4:
                statusView.setVisibility(View.VISIBLE);
                statusView.setText("生效中");
                statusView.setTextColor(Color.parseColor("#47D4CB"));
                statusView.setBackgroundResource(R.drawable.round_status_enable);
                break;

            case 5:
            case 6:
                // GONE removes the badge from the layout entirely, rather than leaving an empty
                // space.
                statusView.setVisibility(View.GONE);
                break;

            case 7:
                statusView.setVisibility(View.VISIBLE);
                statusView.setText("已失效");
                statusView.setTextColor(Color.parseColor("#C3C3C3"));
                statusView.setBackgroundResource(R.drawable.round_status_disabled);
                break;

        }
    }
}
