/*
 * Shows captured photos followed by one add-photo cell in a RecyclerView, so there is one more
 * item than there are URLs. The last position has view type 1 (add cell) and every other position
 * type 0 (photo). onCreateViewHolder inflates a different layout for each type, and
 * PhotoViewHolder looks up only that layout's views. Photos load from their URL with caching off.
 * Taps go to the PhotoCaptureCallback given to setListener: a photo tap passes its position and an
 * add tap passes the clicked view.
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

import common.util.ImageLoader;
import common.integration.imageloader.glide.GlideRequestBuilder;
import app.listener.PhotoCaptureCallback;

import java.util.ArrayList;

public class PhotoAdapter extends BaseRecyclerAdapter<PhotoAdapter.PhotoViewHolder> {

      /**
       * Holds the views of one type only; the other type's fields stay null, so code must check
       * the view type before using them.
       */
      public static class PhotoViewHolder extends RecyclerView.ViewHolder {

            public ImageView thumbView;
            public ImageView photoView;

            public RelativeLayout addButton;
            public RelativeLayout addContainer;

            public PhotoViewHolder(@NonNull View itemView, int itemType) {
                  super(itemView);
                  if (itemType == 0) {
                        photoView = itemView.findViewById(R.id.img_out);
                        thumbView = itemView.findViewById(R.id.img_in);
                  } else if (itemType == 1) {
                        // For the add type the inflated root itself is the container that gets
                        // hidden, so the root of item_add_photo must be a RelativeLayout.
                        addContainer = (RelativeLayout) itemView;
                        addButton = addContainer.findViewById(R.id.rl_add);
                  }
            }
      }

      /**
       * May be null; both click handlers check it before calling.
       */
      public PhotoCaptureCallback listener;
      /**
       * 图片列表
       */
      public ArrayList<RecordOssUrl> urls;
      public Context context;

      @Override
      public int getItemCount() {

            // The extra item is the add cell, and urls must be non-null here; 2 photos give 3
            // items with the add cell at position 2.
            return urls.size() + 1;
      }

      /**
       * Only the last position is type 1, so an empty list gives a single add cell at position 0.
       */
      @Override
      public int getItemViewType(int position) {

            // 最后一项是添加按钮
            return position == getItemCount() - 1 ? 1 : 0;
      }

      public PhotoAdapter(ArrayList<RecordOssUrl> urls, Context context) {
            this.urls = urls;
            this.context = context;
      }

      public void setListener(PhotoCaptureCallback listener) {

            this.listener = listener;


      }

      @NonNull
      @Override
      public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View view;
            if (viewType == 0) {
                  view = LayoutInflater.from(parent.getContext())
                          .inflate(R.layout.item_photo_capture, parent, false);
            } else {
                  view = LayoutInflater.from(parent.getContext())
                          .inflate(R.layout.item_add_photo, parent, false);
            }

            return new PhotoViewHolder(view, viewType);
      }

      @Override
      public void onBindViewHolder(@NonNull PhotoViewHolder holder, int position) {
            try {
                  if (getItemViewType(position) == 0) {

                        RecordOssUrl ossUrl = urls.get(position);

                        // Memory and disk caching are both turned off, so each bind loads the
                        // image afresh and shows the file as it currently is at that URL.
                        GlideRequestBuilder<Drawable> request = ImageLoader.with(context).load(ossUrl.getPicUrl());
                        request.centerCrop();
                        request.skipMemoryCache(true);
                        request.diskCacheStrategy(DiskCacheStrategy.NONE);
                        request.into(holder.thumbView);

                        // The click listener is set on the outer image while the picture loads
                        // into the inner one. The listener reports the position captured when the
                        // cell was bound.
                        holder.photoView.setOnClickListener(new View.OnClickListener() {
                              @Override
                              public void onClick(View view) {
                                    if (listener != null && position >= 0)
                                          listener.onPhotoCaptured(position);
                              }
                        });
                  } else if (getItemViewType(position) == 1) {

                        // With 3 or more photos the add cell is hidden but still counted; 3 URLs
                        // give 4 items with position 3 set to GONE.
                        if (urls != null && urls.size() >= 3) {
                              holder.addContainer.setVisibility(View.GONE);
                        } else {
                              holder.addContainer.setVisibility(View.VISIBLE);
                        }

                        holder.addButton.setOnClickListener(new View.OnClickListener() {
                              @Override
                              public void onClick(View view) {
                                    if (listener != null)
                                          listener.onTakePhotoClick(view);
                              }
                        });
                  }
            } catch (Exception e) {
                  // Exceptions during binding are printed rather than thrown, so a failing cell
                  // stays partly bound instead of stopping the list.
                  e.printStackTrace();
            }

      }

}
