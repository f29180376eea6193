/*
 * Connects the views of an inflated reply layout to the fields of a ComplaintOpinionReplyActivity
 * and sends clicks on three of them to its onClick(View). The constructor looks up each required
 * view by id under source, casts it to the field's type and assigns it. The back button, the
 * confirm-reply text and the finish text also get a debouncing click listener, and their raw views
 * are kept in this object's own fields. unbind() reverses all of this: it clears target first,
 * nulls every bound field and then detaches the three listeners, so calling it a second time
 * throws IllegalStateException.
 */
package com.jalderia.rtcchat.mvp.ui.activity.complaintsuggest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.common.view.ClearableEditText;
import com.jalderia.rtcchat.R;

public class ComplaintOpinionReplyActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null and uses that null as the "already
   * cleared" marker.
   */
  public ComplaintOpinionReplyActivity target;

  /**
   * Raw views that carry click listeners, kept here so unbind can detach the listeners even after
   * the activity's own fields are nulled.
   */
  public View ibBackView;
  public View tvConfirmReplyView;
  public View tvSolveView;

  @UiThread
  public ComplaintOpinionReplyActivity_ViewBinding(ComplaintOpinionReplyActivity target,
      View source) {
    this.target = target;

    // Reused for each lookup that also needs a listener, because the uncast View must be stored as
    // well as cast into the activity's field.
    View view;
    // The description string goes into the error Butterknife raises when the id is absent from
    // source, naming both the field and the method that need it.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // The debouncing listener drops rapid repeat clicks. onClick receives the clicked view, so the
    // activity can tell the three clickable views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivComplaintOpinion = Utils.findRequiredViewAsType(source, R.id.iv_complaint_opinion, "field 'ivComplaintOpinion'", ImageView.class);
    target.tvTxtContent = Utils.findRequiredViewAsType(source, R.id.tv_txt_content, "field 'tvTxtContent'", TextView.class);
    target.rvItemImgList = Utils.findRequiredViewAsType(source, R.id.rv_item_img_list, "field 'rvItemImgList'", RecyclerView.class);
    target.rlItemList = Utils.findRequiredViewAsType(source, R.id.rl_item_list, "field 'rlItemList'", RelativeLayout.class);
    // Field and id names differ here: tvDate is bound to R.id.tv_time, so renaming either one
    // means editing this line.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvDate'", TextView.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.rlComplaintTitle = Utils.findRequiredViewAsType(source, R.id.rl_complaint_title, "field 'rlComplaintTitle'", RelativeLayout.class);
    // rlvReplyList is bound to R.id.rv_reply_list, whose prefix differs from the field name.
    target.rlvReplyList = Utils.findRequiredViewAsType(source, R.id.rv_reply_list, "field 'rlvReplyList'", RecyclerView.class);
    target.tvAddReplyContent = Utils.findRequiredViewAsType(source, R.id.tv_add_reply_content, "field 'tvAddReplyContent'", TextView.class);
    target.etDescriptionDetail = Utils.findRequiredViewAsType(source, R.id.et_description_detail, "field 'etDescriptionDetail'", ClearableEditText.class);
    target.rlReplyContent = Utils.findRequiredViewAsType(source, R.id.rl_reply_content, "field 'rlReplyContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm_reply, "field 'tvConfirmReply' and method 'onClick'");
    target.tvConfirmReply = Utils.castView(view, R.id.tv_confirm_reply, "field 'tvConfirmReply'", TextView.class);
    tvConfirmReplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvSolve is bound to R.id.tv_finish; clicks on it reach the same onClick(View) as the back
    // and confirm views.
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvSolve' and method 'onClick'");
    target.tvSolve = Utils.castView(view, R.id.tv_finish, "field 'tvSolve'", TextView.class);
    tvSolveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlListItem = Utils.findRequiredViewAsType(source, R.id.rl_list_item, "field 'rlListItem'", RelativeLayout.class);
    target.rlEndComplaintOpinion = Utils.findRequiredViewAsType(source, R.id.rl_end_complaint_opinion, "field 'rlEndComplaintOpinion'", RelativeLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing the field, so the activity's fields can still be
    // nulled below while a repeated call already sees null and throws.
    ComplaintOpinionReplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view so it no longer holds the old view
    // hierarchy.
    target.ibBack = null;
    target.tvTitleName = null;
    target.rlTitle = null;
    target.ivComplaintOpinion = null;
    target.tvTxtContent = null;
    target.rvItemImgList = null;
    target.rlItemList = null;
    target.tvDate = null;
    target.ivLocation = null;
    target.tvLocation = null;
    target.rlComplaintTitle = null;
    target.rlvReplyList = null;
    target.tvAddReplyContent = null;
    target.etDescriptionDetail = null;
    target.rlReplyContent = null;
    target.tvConfirmReply = null;
    target.tvSolve = null;
    target.rlListItem = null;
    target.rlEndComplaintOpinion = null;
    target.rlBottom = null;

    // Each listener's anonymous class refers to target, so detaching it stops the views from
    // keeping the activity reachable.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    tvConfirmReplyView.setOnClickListener(null);
    tvConfirmReplyView = null;
    tvSolveView.setOnClickListener(null);
    tvSolveView = null;
  }
}
