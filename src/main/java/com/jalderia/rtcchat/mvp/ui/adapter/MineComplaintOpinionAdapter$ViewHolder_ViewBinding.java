/*
 * Wires a complaint-list row's views into its ViewHolder fields by id, and later releases them.
 * The constructor looks up every view in the row layout before the adapter's bind code reads any
 * field. unbind nulls the same fields so the holder no longer points at the views, and it is meant
 * to be called once per binding instance.
 */
package com.jalderia.rtcchat.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalderia.rtcchat.R;

public class MineComplaintOpinionAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this binding fills. unbind sets this to null, which is how a second
     * unbind call is detected.
     */
    public MineComplaintOpinionAdapter.ViewHolder target;

    @UiThread
    public MineComplaintOpinionAdapter$ViewHolder_ViewBinding(MineComplaintOpinionAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: if the id is missing from the row layout or the view has
        // another type, construction fails. That way no field is left null for onBindViewHolder to
        // trip over later.
        target.cl_list_item = Utils.findRequiredViewAsType(source, R.id.cl_list_item, "field 'cl_list_item'", ConstraintLayout.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.ivHandlerStatus = Utils.findRequiredViewAsType(source, R.id.iv_handler_status, "field 'ivHandlerStatus'", ImageView.class);
        target.tvHandlerStatus = Utils.findRequiredViewAsType(source, R.id.tv_handler_status, "field 'tvHandlerStatus'", TextView.class);
        // The dashed line is stored only as a plain View, so no type check applies to it.
        target.lingDashed = Utils.findRequiredView(source, R.id.ling_dashed, "field 'lingDashed'");
        target.ivComplaintOpinion = Utils.findRequiredViewAsType(source, R.id.iv_complaint_opinion, "field 'ivComplaintOpinion'", ImageView.class);
        target.tvTxtContent = Utils.findRequiredViewAsType(source, R.id.tv_txt_content, "field 'tvTxtContent'", TextView.class);
        target.rvItemList = Utils.findRequiredViewAsType(source, R.id.rv_item_list, "field 'rvItemList'", RecyclerView.class);
        target.rlItemList = Utils.findRequiredViewAsType(source, R.id.rl_item_list, "field 'rlItemList'", RelativeLayout.class);
        target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineComplaintOpinionAdapter.ViewHolder target = this.target;
        // A second unbind throws instead of silently doing nothing, because the first call already
        // cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field set in the constructor, in the same order, so none keeps a reference
        // to a detached view.
        target.cl_list_item = null;
        target.tvDate = null;
        target.ivHandlerStatus = null;
        target.tvHandlerStatus = null;
        target.lingDashed = null;
        target.ivComplaintOpinion = null;
        target.tvTxtContent = null;
        target.rvItemList = null;
        target.rlItemList = null;
        target.ivLocation = null;
        target.tvLocation = null;
    }
}
