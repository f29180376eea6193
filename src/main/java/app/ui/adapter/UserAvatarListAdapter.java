/*
 * Loads each user's avatar from getUrl into the row's image view, cropped to fill it; no text is
 * bound.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.entity.UserViewInfo;

import common.integration.imageloader.glide.GlideRequestBuilder;
import common.util.ImageLoader;
import app.core.common.view.adapter.CommonAdapter;
import app.core.common.view.adapter.CommonViewHolder;

import java.util.List;

public class UserAvatarListAdapter extends CommonAdapter<UserViewInfo> {

    /**
     * Passed to ImageLoader.with for each avatar request.
     */
    public Context mContext;

    public UserAvatarListAdapter(Context context, List<UserViewInfo> data, int layoutId) {
        super(context, data, layoutId);
        mContext = context;
    }

    @Override
    public void convert(CommonViewHolder holder, UserViewInfo item, int position) {

        // A null item is skipped, leaving the row unbound.
        if (item == null) {
            return;
        }
        ImageView ivAvatar = holder.getView(R.id.item_avatar);
        // 加载用户头像
        GlideRequestBuilder<Drawable> thumbnailRequest = ImageLoader.with(mContext).load(item.getUrl());
        // No placeholder or cache options are set here, unlike the photo adapters, so the request
        // uses the builder's defaults.
        thumbnailRequest.centerCrop();
        thumbnailRequest.into(ivAvatar);
    }
}
