/*
 * Shows a list of uploaded photos followed by one extra tile for adding a photo, and reports
 * delete and add taps to a PhotoCaptureCallback. Positions below urls.size() are photo tiles (view
 * type 0) and the final position is the add tile (view type 1). onCreateViewHolder inflates a
 * different layout for each type, and PhotoViewHolder looks up only that type's views. The public
 * mode and editable fields are read on every bind, so after changing them the caller must notify
 * the adapter before the change shows.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.listener.PhotoCaptureCallback;

import com.jalderia.common.widget.SquareFrameLayout;
import com.jalderia.rtcchat.R;
import com.jalderia.common.entity.RecordOssUrl;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import common.integration.imageloader.glide.GlideRequestBuilder;
import common.util.ImageLoader;

import java.util.List;

/**
 * 照片列表Adapter，最后一项为添加按钮
 */
public class PhotoAdapter3 extends BaseRecyclerAdapter<PhotoAdapter3.PhotoViewHolder> {

    /**
     * Held by reference and read directly. After entries are added or removed, the caller must
     * notify the adapter so the count and the captured positions stay in step.
     */
    public List<RecordOssUrl> urls;
    public PhotoCaptureCallback listener;
    public Context context;
    /**
     * Only the value "1" enables the delete and add controls; any other value hides them.
     */
    public String mode = "2";// 当前工作模式
    public boolean editable = true;

    /**
     * @param urls     图片url列表
     */
    public PhotoAdapter3(List<RecordOssUrl> urls, Context context) {
        this.urls = urls;
        this.context = context;
    }

    public void setListener(PhotoCaptureCallback listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // One extra slot is added for the add tile. For example, 2 photos give a count of 3, with
        // the add tile at position 2; an empty list shows only the add tile.
        return urls.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the add tile, whatever the list holds.
        if (position == getItemCount() - 1) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final PhotoAdapter3.PhotoViewHolder viewHolder, final int position) {
        try {
            if (getItemViewType(position) == 0) {
                RecordOssUrl ossUrl = urls.get(position);
                // Memory and disk caching are both turned off, so every bind fetches the picture
                // again from its url.
                GlideRequestBuilder<Drawable> request = ImageLoader.with(context).load(ossUrl.getPicUrl());
                request.placeholder(R.drawable.default_pic);
                request.error(R.drawable.default_pic);
                request.centerCrop();
                request.skipMemoryCache(true);
                request.diskCacheStrategy(DiskCacheStrategy.NONE);
                request.into(viewHolder.photo);
                if ("1".equals(mode))//模式为1时才可以删除和新增
                {
                    if (!editable) {
                        viewHolder.deleteButton.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.deleteButton.setVisibility(View.GONE);
                    }
                    // The handler captures this bind's position and reports it as the index to
                    // delete. If items shift without a rebind, the reported index is out of date.
                    viewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null && position >= 0) {
                                listener.onPhotoCaptured(position);
                            }
                        }
                    });
                }
                else {
                    viewHolder.deleteButton.setVisibility(View.GONE);
                }
            } else if (getItemViewType(position) == 1) {
                if ("1".equals(mode))//模式为1时才可以删除和新增
                {
                    if (!editable) {
                        viewHolder.addFrame.setVisibility(View.VISIBLE);
                        // The add tile is hidden once three or more photos are present. For
                        // example, sizes 0 to 2 show it and size 3 hides it.
                        if (urls != null && urls.size() >= 3) {
                            viewHolder.addFrame.setVisibility(View.GONE);
                        }
                        else {
                            viewHolder.addFrame.setVisibility(View.VISIBLE);
                        }
                        viewHolder.addButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (listener != null) {
                                    listener.onTakePhotoClick(v);
                                }
                            }
                        });
                    }
                    else {
                        viewHolder.addFrame.setVisibility(View.GONE);
                    }
                }
                else {
                    viewHolder.addFrame.setVisibility(View.GONE);
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public PhotoAdapter3.PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PhotoAdapter3.PhotoViewHolder holder;
        // Type 0 gets the photo layout and any other type gets the add-tile layout, matching
        // getItemViewType.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_added_photo_view, parent, false);
            holder = new PhotoAdapter3.PhotoViewHolder(view, viewType);
        } else {
            // 创建加号模块
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adding_photo_frames, parent, false);
            holder = new PhotoAdapter3.PhotoViewHolder(view, viewType);
        }
        return holder;
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        public ImageView deleteButton;
        public ImageView photo;
        public SquareFrameLayout addFrame;
        public RelativeLayout addButton;

        /**
         * Only the views for the given type are looked up and the other fields stay null, so
         * binding code must touch only the fields of the holder's own type.
         */
        public PhotoViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            if (viewType == 0) {
                deleteButton = itemView.findViewById(R.id.delete_button);
                photo = itemView.findViewById(R.id.photo);
            } else if (viewType == 1) {
                // The add-tile layout's root view must itself be a SquareFrameLayout, or this cast
                // throws.
                addFrame = (SquareFrameLayout) itemView;
                addButton = addFrame.findViewById(R.id.lay_add);
            }
        }
    }

}
