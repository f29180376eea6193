/*
 * Shows a user's complaints and suggestions as a list. Each row carries a date, a description, a
 * department, a type icon, a handling status and an optional grid of attached pictures.
 * onBindViewHolder copies one response entry into the row, splits its comma-separated picture
 * string into a per-row list, and feeds that list to a nested MineComplaintOpinionItemAdapter laid
 * out three across. Row clicks reach itemClickListener with the row position, and picture clicks
 * travel from the nested adapter through a listener set here to imageClickListener. Both listeners
 * are read at click time, so they may be set before or after the list is shown.
 */
package com.jalderia.rtcchat.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.entity.UserViewInfo;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryComplaintByUserIdResponse;

import app.listener.UserListLoadedListener;
import app.listener.UserListResultListener;
import app.ui.adapter.GridSpacingItemDecoration;

import lib.core.common.view.callback.EventBusAware;

import java.util.ArrayList;

public class MineComplaintOpinionAdapter extends RecyclerView.Adapter<MineComplaintOpinionAdapter.ViewHolder> {

    /**
     * Backing list, held by reference. A null list shows as empty, and a null entry leaves its row
     * as it was.
     */
    public ArrayList<QueryComplaintByUserIdResponse.DataList> complaints;
    public Context context;
    public EventBusAware itemClickListener;
    public UserListLoadedListener imageClickListener;

    public MineComplaintOpinionAdapter(ArrayList<QueryComplaintByUserIdResponse.DataList> complaints, Context context) {
        this.complaints = complaints;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return complaints == null ? 0 : complaints.size();
    }

    public void setItemClickListener(EventBusAware itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    public void setImageClickListener(UserListLoadedListener imageClickListener){
        this.imageClickListener = imageClickListener;
    }


    @NonNull
    @Override
    public MineComplaintOpinionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_advice_opinion, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        QueryComplaintByUserIdResponse.DataList complaint = complaints.get(position);
        // A null entry returns early, so a recycled row keeps whatever it showed before.
        if(complaint == null){
            return;
        }
        // An empty or null date or department falls back to an empty string, while an empty
        // description shows a placeholder text instead.
        viewHolder.tvDate.setText(TextUtils.isEmpty(complaint.getComplaint_time()) ? "" : complaint.getComplaint_time());
        viewHolder.tvTxtContent.setText(TextUtils.isEmpty(complaint.getComplaint_description()) ? "暂无内容" : complaint.getComplaint_description());
        viewHolder.tvLocation.setText(TextUtils.isEmpty(complaint.getComplaint_dept_name()) ? "" : complaint.getComplaint_dept_name());
        // Types 1 and 2 each pick one icon; any other value leaves the icon as it was.
        if(complaint.getComplaint_type() == 1){
            viewHolder.ivComplaintOpinion.setBackgroundResource(R.drawable.ic_complaint_one);
        }else if(complaint.getComplaint_type() == 2){
            viewHolder.ivComplaintOpinion.setBackgroundResource(R.drawable.ic_suggest);
        }
        /**
         * 样式 1：未处理 2：处理中 3：已经解决
         *
         */
        if(complaint.getComplaint_status() == 1){
            // Label and icon are set together so they stay in step; a status outside 1 to 3
            // changes neither.
            viewHolder.tvHandlerStatus.setText("未处理");
            viewHolder.ivHandlerStatus.setBackgroundResource(R.drawable.ic_wait_handler);
        }else if(complaint.getComplaint_status() == 2){
            viewHolder.tvHandlerStatus.setText("正在处理");
            viewHolder.ivHandlerStatus.setBackgroundResource(R.drawable.ic_unsolved);
        }else if(complaint.getComplaint_status() == 3){
            viewHolder.tvHandlerStatus.setText("已经解决");
            viewHolder.ivHandlerStatus.setBackgroundResource(R.drawable.ic_then_solve);
        }
        // The picture area is removed from layout when there is no picture string, so an empty
        // grid takes no space.
        if(!TextUtils.isEmpty(complaint.getComplaint_picture())){
            viewHolder.rlItemList.setVisibility(View.VISIBLE);
        }else{
            viewHolder.rlItemList.setVisibility(View.GONE);
        }
        // The holder's list is cleared and refilled in place, not replaced, because the nested
        // adapter keeps a reference to this same list object. notifyDataSetChanged below then
        // shows the new pictures.
        viewHolder.imageList.clear();
        ArrayList<UserViewInfo> tempImageList = new ArrayList<>();
        if(!TextUtils.isEmpty(complaint.getComplaint_picture())){
            // Each comma-separated piece becomes one entry. For example, "a.jpg,b.jpg" gives two
            // pictures in one grid row; trailing empty pieces are dropped by split.
            String[] list = complaint.getComplaint_picture().split(",");
            for(int i=0; i<list.length; i++){
                UserViewInfo image = new UserViewInfo(list[i]);
                tempImageList.add(image);
            }
        }
        viewHolder.imageList.addAll(tempImageList);
        // The nested adapter, layout manager and spacing decoration are set up only on the first
        // bind of a holder. Calling addItemDecoration on every rebind would add the spacing again
        // each time.
        if(viewHolder.imageAdapter  == null){
            viewHolder.imageAdapter = new MineComplaintOpinionItemAdapter(context, viewHolder.imageList,
                    position);
            // Three columns, matching the column count of 3 passed to the spacing decoration.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
            viewHolder.rvItemList.setLayoutManager(layoutManager);
            viewHolder.rvItemList.addItemDecoration(new GridSpacingItemDecoration(3, 12, false));
            viewHolder.rvItemList.setAdapter(viewHolder.imageAdapter);
        }else{
            viewHolder.imageAdapter.notifyDataSetChanged();
        }
        if(viewHolder.imageAdapter != null){
            // Each bind replaces the nested adapter's previous click listener with a new one.
            viewHolder.imageAdapter.setClickListener(new UserListResultListener() {
                @Override
                public void onUsersLoaded(int position, ArrayList<UserViewInfo> data) {
                    // Rejects positions outside the list. For example, -1, which
                    // getAdapterPosition returns for a cell that is no longer bound, stops here,
                    // as does any index at or past data.size().
                    if(position < 0 || position >= data.size()) {
                        return;
                    }

                    UserViewInfo currentUrl = data.get(position);

                    // Forwards only when a listener has been set.
                    if(imageClickListener != null) {
                        imageClickListener.onUsersLoaded(position, data);
                    }
                }
            });
        }

    }

    /**
     * An inner (non-static) class, so its click handler reads the adapter's current
     * itemClickListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Created once per holder and shared with imageAdapter; onBindViewHolder only changes its
         * contents.
         */
        public ArrayList<UserViewInfo> imageList = new ArrayList<>();
        public MineComplaintOpinionItemAdapter imageAdapter;
        @BindView(R.id.cl_list_item)
        public ConstraintLayout cl_list_item;
        @BindView(R.id.tv_date)
        public TextView tvDate;
        @BindView(R.id.iv_handler_status)
        public ImageView ivHandlerStatus;
        @BindView(R.id.tv_handler_status)
        public TextView tvHandlerStatus;
        @BindView(R.id.ling_dashed)
        public View lingDashed;
        @BindView(R.id.iv_complaint_opinion)
        public ImageView ivComplaintOpinion;
        @BindView(R.id.tv_txt_content)
        public TextView tvTxtContent;
        @BindView(R.id.rv_item_list)
        public RecyclerView rvItemList;
        @BindView(R.id.rl_item_list)
        public RelativeLayout rlItemList;
        @BindView(R.id.iv_location)
        public ImageView ivLocation;
        @BindView(R.id.tv_location)
        public TextView tvLocation;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding must happen before cl_list_item is used just below, or that field would
            // still be null.
            ButterKnife.bind(this, itemView);
            cl_list_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(itemClickListener != null){
                        // The position is read at click time, so it reflects moves since binding.
                        // It may be NO_POSITION (-1) if the row is being removed.
                        itemClickListener.onItemClick(getAdapterPosition());
                    }
                }
            });
        }
    }
}
