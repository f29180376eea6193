/*
 * Binds message rows: an optional urgent banner, the message text and date, the first attached
 * picture on the right and a type icon on the left. Type 3 messages take their text from a fixed
 * template filled with the creator and residential names, and their date from sendTime. All other
 * types show their own content and createTime. The banner and the picture view are each shown or
 * hidden in both branches of their checks.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.entity.MessageListEntity;

import common.integration.imageloader.glide.GlideRequestBuilder;
import common.util.ImageLoader;
import app.core.common.view.adapter.CommonAdapter;
import app.core.common.view.adapter.CommonViewHolder;

import java.util.List;

public class MessageListAdapter extends CommonAdapter<MessageListEntity> {

    public Context context;

    public interface ItemListener extends lib.core.common.view.callback.EventBusAware {
    }

    public MessageListAdapter(Context ctx, List<MessageListEntity> list, int layoutResId) {
        super(ctx, list, layoutResId);
        this.context = ctx;
    }
    @Override
    public void convert(CommonViewHolder holder, MessageListEntity item, int position) {

        if (item == null) {
            return;
        }
        TextView tv_msg_top = (TextView) holder.getView(R.id.tv_msg_top);
        TextView msg_content = (TextView) holder.getView(R.id.tv_message_content);
        TextView msg_date = (TextView) holder.getView(R.id.tv_date);
        ImageView image_msg_left = (ImageView) holder.getView(R.id.iv_c_img);
        ImageView image_msg_right = (ImageView) holder.getView(R.id.image_msg_right);

        if (item.getIsEmergency() == 1) {
            tv_msg_top.setVisibility(View.VISIBLE);
            tv_msg_top.setText("紧急通知");
        } else {
            tv_msg_top.setVisibility(View.GONE);
            tv_msg_top.setText("");
        }
        // Example: with an empty creator name and an empty residential name, the template still
        // reads in full with nothing between its fixed parts. A tab separates the creator name
        // from the text that follows it.
        if (item.getType() == 3) {
            String sendName=    TextUtils.isEmpty(item.getCreateUserName())? "":item.getCreateUserName();
            String residentialName=    TextUtils.isEmpty(item.getResidentialName())? "":item.getResidentialName();
            StringBuffer sb=new StringBuffer();
            sb.append("【示例平台】");
            sb.append("关爱预警，您的关爱对象");
            sb.append(sendName);
            sb.append("\t");
            sb.append("未在指定时间内进入");
            sb.append(residentialName);
            sb.append("，请进入小程序或app查看详情");
            msg_content.setText(sb.toString());
            String create_time = TextUtils.isEmpty(item.getSendTime()) ? "" : item.getSendTime();
            msg_date.setText(create_time);
        } else {
            String content = item.getContent();
            // Newline characters are stripped from the content, while null or empty content is
            // passed through unchanged.
            msg_content.setText(!TextUtils.isEmpty(content)?
                    content.replace("\n",""):content);
            String create_time = TextUtils.isEmpty(item.getCreateTime()) ? "" : item.getCreateTime();
            msg_date.setText(create_time);
        }

        String img_urls = item.getPicture();
        // The picture field holds comma-separated URLs, and only the first is loaded; for example,
        // "a.jpg,b.jpg" loads "a.jpg".
        if (!TextUtils.isEmpty(img_urls)) {
            image_msg_right.setVisibility(View.VISIBLE);
            String[] imageArr = img_urls.split(",");
            // split never returns null, but a value made only of commas, such as ",", gives an
            // empty array. The view is then visible with nothing loaded into it.
            if (imageArr != null && imageArr.length > 0) {
                GlideRequestBuilder<Drawable> request = ImageLoader.with(context).load(imageArr[0]);
                request.centerCrop();
                request.into(image_msg_right);
            }
        } else {
            image_msg_right.setVisibility(View.GONE);
        }
        // 默认图标
        int defaultImg = R.drawable.ic_system_broadcast;
        // Types 1, 2 and 3 pick their own icons; any other type keeps the broadcast icon.
        switch (item.getType()) {
            case 1:
                defaultImg = R.drawable.ic_address_book_ioc;
                break;
            case 2:
                defaultImg = R.drawable.ic_order_ioc;
                break;
            case 3:
                defaultImg = R.drawable.ic_community_ioc;
                break;
        }
        GlideRequestBuilder<Drawable> request = ImageLoader.with(context).load(defaultImg);
        request.centerCrop();
        request.into(image_msg_left);

    }


}
