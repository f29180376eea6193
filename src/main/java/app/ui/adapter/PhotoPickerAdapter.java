/*
 * Lists photo thumbnails plus a trailing "add" cell and reports taps to a PhotoTakeListener. A
 * photo tap calls onPhotoCaptured with its index, and an add tap calls onTakePhotoClick with the
 * clicked view. getItemCount, getItemViewType, onCreateViewHolder and the holder constructor all
 * agree on the same rule: type 0 is a photo and type 1 is the last position. It reuses the same
 * two grid layouts and view ids as PhotoGridAdapter.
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

import app.listener.PhotoTakeListener;

import com.jalderia.rtcchat.R;
import com.jalderia.common.entity.RecordOssUrl;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import common.integration.imageloader.glide.GlideRequestBuilder;
import common.util.ImageLoader;

import java.util.ArrayList;

public class PhotoPickerAdapter extends BaseRecyclerAdapter<PhotoPickerAdapter.PhotoPickerViewHolder> {

    /**
     * The caller's list is stored without copying. It must not be null, since getItemCount reads
     * its size.
     */
    public ArrayList<RecordOssUrl> photos;
    public Context context;
    /**
     * May stay null; each click handler checks it before calling.
     */
    public PhotoTakeListener listener;

    public PhotoPickerAdapter(Context context, ArrayList<RecordOssUrl> photos) {
        this.photos = photos;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Photo count plus one for the add cell; 0 photos yields a single add cell.
        return photos.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // 最后一项为添加按钮
        if (position == getItemCount() - 1) {
            // For 3 photos the count is 4, so only position 3 returns type 1.
            return 1;
        }
        return 0;
    }


    public void setListener(PhotoTakeListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public PhotoPickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == 0) {
            // Type 0 gets the photo layout; every other type falls to the add-cell layout below.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_photo, parent, false);
            return new PhotoPickerViewHolder(itemView, viewType);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_add_photo, parent, false);
            return new PhotoPickerViewHolder(itemView, viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final PhotoPickerViewHolder holder, final int position) {

        // Errors while binding are printed instead of thrown, so the list keeps drawing the other
        // rows.
        try {
            if (getItemViewType(position) == 0) {
                RecordOssUrl url = photos.get(position);
                GlideRequestBuilder<Drawable> thumbnailBuilder = ImageLoader.with(context).load(url.getPicUrl());

                // The thumbnail is cropped to fill, with memory and disk caching both off, so each
                // bind reloads the URL.
                thumbnailBuilder.centerCrop();
                thumbnailBuilder.skipMemoryCache(true);
                thumbnailBuilder.diskCacheStrategy(DiskCacheStrategy.NONE);

                thumbnailBuilder.into(holder.photoImage);

                holder.clickView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the final parameter captured when this row was bound. The
                        // listener receives that value as the index into photos.
                        if (listener != null && position >= 0) {
                            listener.onPhotoCaptured(position);
                        }
                    }
                });
            } else if (getItemViewType(position) == 1) {
                // Three or more photos hide the add cell; fewer show it. Both branches set
                // visibility so a recycled add cell is always reset.
                if (photos != null && photos.size() >= 3) {
                    holder.addLayout.setVisibility(View.GONE);
                } else {
                    holder.addLayout.setVisibility(View.VISIBLE);
                }
                holder.addButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (listener!=null){
                            listener.onTakePhotoClick(v);
                        }

                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the views of whichever type it was built for; the other type's fields remain null.
     */
    public static class PhotoPickerViewHolder extends RecyclerView.ViewHolder {

        public ImageView photoImage;
        public ImageView clickView;
        public RelativeLayout addButton;
        public RelativeLayout addLayout;


        public PhotoPickerViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);

            if (viewType == 0) {
                clickView = itemView.findViewById(R.id.item_photo_click);
                photoImage = itemView.findViewById(R.id.item_photo_img);
            } else if (viewType == 1) {
                // The add layout's root view must be a RelativeLayout for this cast to succeed.
                addLayout = (RelativeLayout) itemView;
                addButton = addLayout.findViewById(R.id.item_add_photo_layout);
            }
        }
    }
}
