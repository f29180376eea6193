/*
 * Shows the pictures attached to one complaint as grid cells, loading each URL into an image view
 * through ImageLoader. The list it shows belongs to the parent row's holder and is refilled there,
 * so this adapter only reads it. A tap on a cell reports the cell position and the whole list to
 * clickListener, which the parent adapter sets on every bind.
 */
package com.jalderia.rtcchat.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.entity.UserViewInfo;

import common.integration.imageloader.glide.GlideRequestBuilder;
import common.util.ImageLoader;

import app.listener.UserListResultListener;

import java.util.ArrayList;

public class MineComplaintOpinionItemAdapter extends RecyclerView.Adapter<MineComplaintOpinionItemAdapter.ViewHolder> {

    /**
     * Same list object as the parent holder's imageList. Changes made there appear here after
     * notifyDataSetChanged.
     */
    public ArrayList<UserViewInfo> imageList;
    public UserListResultListener clickListener;
    public Context context;

    public MineComplaintOpinionItemAdapter(Context context, ArrayList<UserViewInfo> imageList, int position){
        this.context = context;
        this.imageList = imageList;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero cells.
        return imageList == null ? 0 : imageList.size();
    }

    public void setClickListener(UserListResultListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_reply_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        UserViewInfo image = imageList.get(position);
        // Starts a load of this entry's URL on each bind, so a recycled cell is given its new
        // picture.
        GlideRequestBuilder<Drawable> request = ImageLoader.with(context).load(image.getUrl());
        // Options are applied to the request before into() points it at the image view.
        request.applyOptions();
        request.into(viewHolder.ivUploadImg);
    }

    /**
     * An inner class, so the click handler reads the adapter's current clickListener and
     * imageList.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_upload_img)
        public ImageView ivUploadImg;
        @BindView(R.id.rl_item_list_item)
        public RelativeLayout rlItemListItem;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rlItemListItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(clickListener != null){
                        // Passes the whole list along with the position so the receiver can pick
                        // the tapped picture. The position may be -1 for an unbound cell, which
                        // the parent adapter's listener rejects.
                        clickListener.onUsersLoaded(getAdapterPosition(), imageList);
                    }
                }
            });
        }
    }
}
