/*
 * Shows square photo thumbnails followed by a trailing "add" cell, and defines
 * PhotoActionListener, which PhotoGridAdapter also uses. The last position is type 1 (the add
 * cell) and all others are type 0 (photos). Type 1 is hidden once there are three photos.
 * Thumbnails load with a square default image as placeholder and error, and photo taps report the
 * position captured when the row was bound.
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

import com.jalderia.common.widget.SquareFrameLayout;
import com.jalderia.rtcchat.R;
import com.jalderia.common.entity.RecordOssUrl;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import common.integration.imageloader.glide.GlideRequestBuilder;
import common.util.ImageLoader;

import java.util.ArrayList;

public class SquarePhotoAdapter extends BaseRecyclerAdapter<SquarePhotoAdapter.SquarePhotoViewHolder> {

    /**
     * Stored by reference and must not be null, because getItemCount reads its size.
     */
    public ArrayList<RecordOssUrl> photos;
    public Context context;
    /**
     * May be null; both click handlers check it before calling.
     */
    public PhotoActionListener listener;

    public SquarePhotoAdapter(Context context, ArrayList<RecordOssUrl> photos) {
        this.context = context;
        this.photos = photos;
    }

    public void setListener(PhotoActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Photos plus one add cell, so an empty list shows only the add cell.
        return photos.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // 最后一项为添加按钮
        if (position == getItemCount() - 1) {
            // With 1 photo the count is 2, so position 1 is the add cell.
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(SquarePhotoViewHolder holder, final int position) {
        // Binding errors are printed and swallowed, so the rest of the grid still draws.
        try {
            if (getItemViewType(position) == 0) {
                RecordOssUrl url = photos.get(position);
                GlideRequestBuilder<Drawable> thumbnailBuilder = ImageLoader.with(context).load(url.getPicUrl());
                // The square default image shows while loading and on failure. Both caches are
                // off, so each bind refetches.
                thumbnailBuilder.placeholder(R.drawable.default_square_thumbnail);
                thumbnailBuilder.error(R.drawable.default_square_thumbnail);
                thumbnailBuilder.centerCrop();
                thumbnailBuilder.skipMemoryCache(true);
                thumbnailBuilder.diskCacheStrategy(DiskCacheStrategy.NONE);

                thumbnailBuilder.into(holder.photoImage);
                holder.clickView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The index sent is the bound position held by this handler, which is an
                        // index into photos.
                        if (listener != null && position >= 0) {
                            listener.onItemClick(position);
                        }
                    }
                });
            } else if (getItemViewType(position) == 1) {
                // Three or more photos hide the add cell; fewer show it again on a reused view.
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
    public SquarePhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Type 0 inflates the square photo layout; every other type inflates the square add-cell
        // layout.
        if (viewType == 0) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_square_photo, parent, false);
            return new SquarePhotoViewHolder(itemView, viewType);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_add_square_photo, parent, false);
            return new SquarePhotoViewHolder(itemView, viewType);
        }
    }

    /**
     * Only the views for the type it was created with are set; the other two fields stay null.
     */
    public static class SquarePhotoViewHolder extends RecyclerView.ViewHolder {

        public ImageView photoImage;
        public ImageView clickView;
        public SquareFrameLayout addLayout;
        public RelativeLayout addButton;

        public SquarePhotoViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);

            if (viewType == 0) {
                clickView = itemView.findViewById(R.id.item_square_photo_click);
                photoImage = itemView.findViewById(R.id.item_square_photo_img);
            } else if (viewType == 1) {
                // The add-cell layout's root must be a SquareFrameLayout, or this cast throws.
                addLayout = (SquareFrameLayout) itemView;
                addButton = addLayout.findViewById(R.id.item_add_square_photo_layout);
            }
        }
    }

    /**
     * Implemented by callers of this adapter and of PhotoGridAdapter. onItemClick receives a photo
     * index, and onTakePhotoClick receives the tapped add-cell view.
     */
    public interface PhotoActionListener {
        void onItemClick(int index);

        void onTakePhotoClick(View view);
    }

}
