/*
 * Fills message rows from HomeListEntity items. The title, content and date text go into three
 * text views, and an icon chosen by message type is loaded into the image view through the shared
 * image loader, center-cropped.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.entity.HomeListEntity;

import common.integration.imageloader.glide.GlideRequestBuilder;
import common.util.ImageLoader;
import app.core.common.view.adapter.CommonAdapter;
import app.core.common.view.adapter.CommonViewHolder;

import java.util.ArrayList;

public class HomeListAdapter  extends CommonAdapter<HomeListEntity> {

    public Context context;
    public HomeListAdapter(Context ctx,  ArrayList<HomeListEntity> list, int layoutResId) {
        super(ctx, list, layoutResId);
        this.context=ctx;

    }

    @Override
    public void convert(CommonViewHolder holder, HomeListEntity item, int position) {
        // A null item leaves every view in the row as it was.
        if (item == null)
            return;
        TextView msg_type_title = (TextView)holder.getView(R.id.msg_type_title);
        TextView msg_content= (TextView)holder.getView(R.id.msg_content);
        TextView msg_date= (TextView)holder.getView(R.id.msg_date);
        msg_type_title.setText(item.getMsgTypeTitle());
        msg_content.setText(item.getMsgContent());
        msg_date.setText(item.getMsgDate());
        // 默认图标
        int defaultImg=R.drawable.ic_system_broadcast;
        ImageView iv_host_avatar=(ImageView)holder.getView(R.id.iv_c_img);
        // Type 1 picks the address-book icon and type 2 the order icon; any other value keeps the
        // system-broadcast icon set just above.
        switch (item.getMsgType()){
            case 1:
                defaultImg=R.drawable.ic_address_book_ioc;
                break;
            case 2:
                defaultImg=R.drawable.ic_order_ioc;
                break;
        }
        // The icon is a local drawable id, but it is loaded through the image loader rather than
        // set on the view directly.
        GlideRequestBuilder<Drawable> request = ImageLoader.with(context).load(defaultImg);
        request.centerCrop();
        request.into(iv_host_avatar);
    }
}
