/*
 * Shows photo thumbnails followed by one trailing "add" cell, and passes taps to a
 * SquarePhotoAdapter.PhotoActionListener. getItemCount counts the extra cell, and getItemViewType
 * marks the final position as type 1. onCreateViewHolder and the PhotoViewHolder constructor use
 * that type to choose the layout and which views to look up. onBindViewHolder then either loads a
 * thumbnail (type 0) or shows or hides the add cell (type 1). The photos list is kept by
 * reference, so changes to that list reach getItemCount once the adapter is notified.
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

import com.jalderia.rtcchat.R;
import com.jalderia.common.entity.RecordOssUrl;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import common.integration.imageloader.glide.GlideRequestBuilder;
import common.util.ImageLoader;

import java.util.ArrayList;

/**
 * 图片展示或添加的adapter
 */
public class PhotoGridAdapter extends BaseRecyclerAdapter<PhotoGridAdapter.PhotoViewHolder> {

    /**
     * The caller's list is stored as is. It must not be null, because getItemCount calls size() on
     * it.
     */
    public ArrayList<RecordOssUrl> photos;
    public Context context;

    /**
     * This uses SquarePhotoAdapter's nested interface, so one listener implementation serves both
     * adapters.
     */
    public SquarePhotoAdapter.PhotoActionListener listener;


    public void setListener(SquarePhotoAdapter.PhotoActionListener listener) {
        this.listener = listener;
    }

    public PhotoGridAdapter(Context context, ArrayList<RecordOssUrl> photos) {
        this.context = context;
        this.photos = photos;
    }

    @Override
    public int getItemCount() {
        // One more than the photo count, to make room for the add cell. An empty list still gives
        // 1, which is the add cell alone.
        return photos.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // 最后一项为添加按钮
        if (position == getItemCount() - 1) {
            // With 2 photos the count is 3, so position 2 is the add cell (type 1) and positions 0
            // and 1 are photos (type 0).
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        // Any exception thrown while binding is caught and printed, so one bad entry does not stop
        // the list from drawing.
        try {
            if (getItemViewType(position) == 0) {
                RecordOssUrl url = photos.get(position);
                GlideRequestBuilder<Drawable> thumbnailBuilder = ImageLoader.with(context).load(url.getPicUrl());

                // The image is cropped to fill the view and skips both the memory and disk caches,
                // so every bind fetches getPicUrl again.
                thumbnailBuilder.centerCrop();
                thumbnailBuilder.skipMemoryCache(true);
                thumbnailBuilder.diskCacheStrategy(DiskCacheStrategy.NONE);

                thumbnailBuilder.into(holder.photoImage);

                holder.clickView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // getAdapterPosition is read when the tap happens, not when the row
                            // was bound, so the index follows the item if rows have shifted since.
                            listener.onItemClick(holder.getAdapterPosition());
                        }
                    }
                });
            } else if (getItemViewType(position) == 1) {
                // At three or more photos the add cell is hidden, so nothing more can be added.
                // With 2 photos it is shown again, which matters because the view may be a
                // recycled one.
                if (photos != null && photos.size() >= 3) {
                    holder.addLayout.setVisibility(View.GONE);
                } else {
                    holder.addLayout.setVisibility(View.VISIBLE);
                }
                holder.addButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onTakePhotoClick(v);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Any type other than 0 inflates the add-cell layout.
        if (viewType == 0) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_photo, parent, false);
            return new PhotoViewHolder(itemView, viewType);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_add_photo, parent, false);
            return new PhotoViewHolder(itemView, viewType);
        }
    }

    /**
     * Only the fields for the holder's own type are looked up; the other pair stays null. Touch
     * them only in the bind branch that matches the type.
     */
    public static class PhotoViewHolder extends RecyclerView.ViewHolder {

        public ImageView photoImage;
        public ImageView clickView;
        public RelativeLayout addButton;
        public RelativeLayout addLayout;

        public PhotoViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);

            if (viewType == 0) {
                clickView = itemView.findViewById(R.id.item_photo_click);
                photoImage = itemView.findViewById(R.id.item_photo_img);
            } else if (viewType == 1) {
                // The root of the add-cell layout must be a RelativeLayout, or this cast throws.
                addLayout = (RelativeLayout) itemView;
                addButton = addLayout.findViewById(R.id.item_add_photo_layout);
            }
        }
    }
}
