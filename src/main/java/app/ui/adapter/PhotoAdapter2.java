/*
 * Shows a grid of captured photos followed by one add cell, and reports taps to a
 * PhotoCaptureCallback. getItemCount adds one cell to the photo count, getItemViewType gives the
 * last position type 1, and onCreateViewHolder and PhotoViewHolder choose the layout and child
 * views by that type. Photo cells load their URL with no memory or disk caching, and the add cell
 * hides its content once three or more photos exist. The photo list is held by reference, so the
 * caller edits it and then notifies the adapter.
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

import app.listener.PhotoCaptureCallback;
import common.integration.imageloader.glide.GlideRequestBuilder;
import common.util.ImageLoader;

import java.util.ArrayList;

public class PhotoAdapter2 extends BaseRecyclerAdapter<PhotoAdapter2.PhotoViewHolder> {

    /**
     * Must not be null, because getItemCount calls size() on it directly.
     */
    public ArrayList<RecordOssUrl> photos;
    public Context context;
    public PhotoCaptureCallback listener;

    public PhotoAdapter2(ArrayList<RecordOssUrl> photos, Context context) {
        super();
        this.photos = photos;
        this.context = context;
    }

    /**
     * Example: two photos give three cells, where positions 0 and 1 are photos and position 2 is
     * the add cell; an empty list gives only the add cell.
     */
    @Override
    public int getItemCount() { return photos.size() + 1; }

    // 最后一项为添加按钮
    @Override
    public int getItemViewType(int position) { if (position == getItemCount () - 1 )  { return 1; }  return 0;  }

    public void setListener(PhotoCaptureCallback listener) { this.listener = listener; }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId;
        // Type 0 is a photo cell and any other type gets the add layout. The same type goes to
        // PhotoViewHolder so it looks up the matching child views.
        if (viewType == 0) {
            layoutId = R.layout.item_reclycler_image;
            View rootView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            PhotoViewHolder holder = new PhotoViewHolder(rootView, viewType);
            return holder;
        }
        else {
            layoutId = R.layout.item_reclycler_add;
            View rootView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            PhotoViewHolder holder = new PhotoViewHolder(rootView, viewType);
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoViewHolder holder, int position) {

        // Any exception during binding is printed and swallowed, and the cell keeps whatever it
        // already showed.
        try {
            int viewType = getItemViewType(position);
            if (viewType == 0) {
                // Reached only for type 0 positions, which are all below photos.size(), so this
                // get never uses the add cell's index.
                RecordOssUrl recordOssUrl = photos.get(position);
                GlideRequestBuilder<Drawable> request = ImageLoader.with(context).load(recordOssUrl.getPicUrl());
                request.centerCrop();
                // With both caches skipped, every bind fetches the image from its source again.
                request.skipMemoryCache(true);
                request.diskCacheStrategy(DiskCacheStrategy.NONE);
                request.into(holder.photoView);
                holder.deleteView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            // getAdapterPosition is read at click time rather than captured at
                            // bind time, so the reported index still matches after earlier photos
                            // were removed.
                            listener.onPhotoCaptured(holder.getAdapterPosition());
                        }
                    }
                });
            } else if (viewType == 1) {
                // Example: at photos.size() 3 the add content is hidden but the cell itself stays;
                // at 2 it is shown.
                if (photos != null && photos.size() >= 3) {
                    holder.addLayout.setVisibility(View.GONE);
                } else {
                    holder.addLayout.setVisibility(View.VISIBLE);
                }
                holder.addButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onTakePhotoClick(view);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        public ImageView photoView, deleteView;
        public RelativeLayout addLayout;
        public RelativeLayout addButton;
        public PhotoViewHolder(@NonNull View v, int viewType) {
            super(v);
            if (viewType == 0) {
                photoView = v.findViewById(R.id.iv_photo);
                deleteView = v.findViewById(R.id.iv_del);
            } else if (viewType == 1) {
                // The add layout's root view itself must be a RelativeLayout, because it is cast
                // directly.
                addLayout = (RelativeLayout) v;
                addButton = addLayout.findViewById(R.id.rl_add_photo);
            }
        }
    }
}
