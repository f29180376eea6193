/*
 * Binds room member rows with an avatar, a name, a member type badge, an emptied phone field and
 * an end time. convert turns the text user type into a number to pick the badge background and
 * label. It then resets the avatar and, when the picture field holds a URL, loads it as a round
 * image.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jalderia.rtcchat.R;
import com.jalderia.common.entity.RecordOssUrl;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryMyRoomPeopleResponse;

import common.integration.imageloader.glide.GlideRequestBuilder;
import common.util.ImageLoader;
import app.core.common.view.adapter.CommonAdapter;
import app.core.common.view.adapter.CommonViewHolder;

import java.util.List;

public class RoomPeopleAdapter extends CommonAdapter<QueryMyRoomPeopleResponse.DataList> {


    public Context context;
    public RoomPeopleAdapter(Context context, List<QueryMyRoomPeopleResponse.DataList> data, int layoutId) {
        super(context, data, layoutId);
        this.context=context;
    }

    @Override
    public void convert(CommonViewHolder holder, QueryMyRoomPeopleResponse.DataList item, int position) {

        if (item==null){
            return;
        }
        ImageView iconView = holder.getView(R.id.iv_icon);
        TextView nameView = holder.getView(R.id.tv_name);
        TextView typeView = holder.getView(R.id.tv_type);
        TextView phoneView = holder.getView(R.id.tv_phone);
        TextView deadlineView = holder.getView(R.id.tv_deadline);

        // A null or empty user type becomes 0, which matches no case, so the label stays empty and
        // no badge background is set. Non-numeric text such as "x" makes Integer.valueOf throw
        // NumberFormatException.
        int type=Integer.valueOf(TextUtils.isEmpty(item.getUser_type())?"0":item.getUser_type());
        String typeName="";
        // Types 1 to 4 each set a badge background and its label; for example, "3" gives
        // type_bg_zuke with the tenant label.
        switch (type){
            case 1:
                typeView.setBackgroundResource(R.drawable.type_bg_yezhu);
                typeName="业主";
                break;
            case 2:
                typeView.setBackgroundResource(R.drawable.type_bg_jiaren);
                typeName="家人";
                break;
            case 3:
                typeView.setBackgroundResource(R.drawable.type_bg_zuke);
                typeName="租客";
                break;
            case 4:
                typeView.setBackgroundResource(R.drawable.type_bg_fangke);
                typeName="访客";
                break;
        }

        // The picture field is parsed as a JSON array and only its first entry is used; when there
        // is no usable URL, no load runs and the row shows the placeholder, not the recycled
        // row's avatar.
        ImageLoader.with(context).requestManager.clear(iconView);
        iconView.setImageResource(R.drawable.no_image_holder_42);
        if (!TextUtils.isEmpty(item.getPicture())){
            // fastjson's parseArray throws on malformed text, and nothing here catches that.
            List<RecordOssUrl> recordOssUrls=JSON.parseArray(item.getPicture(),RecordOssUrl.class);
            if (recordOssUrls!=null && recordOssUrls.size()>0){
                RecordOssUrl ossUrl=recordOssUrls.get(0);
                if (ossUrl!=null && !TextUtils.isEmpty(ossUrl.getPicUrl())){
                    GlideRequestBuilder<Drawable> request = ImageLoader.with(context).load(ossUrl.getPicUrl());
                    // The placeholder and the error image are the same drawable already set above,
                    // so loading and failure look like the empty case; circleCrop makes the avatar
                    // round.
                    request.placeholder(R.drawable.no_image_holder_42);
                    request.skipMemoryCache(false);
                    request.error(R.drawable.no_image_holder_42);
                    request.circleCrop();
                    request.into(iconView);
                }
            }
        }
        nameView.setText(item.getUser_name());
        typeView.setText(typeName);
        // The phone is always set to an empty string, so a recycled row never shows another
        // member's number.
        phoneView.setText("");
        deadlineView.setText(item.getEnd_time());
    }
}
