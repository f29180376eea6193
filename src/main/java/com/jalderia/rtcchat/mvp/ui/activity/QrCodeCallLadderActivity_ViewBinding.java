/*
 * Connects QrCodeCallLadderActivity's view fields to views in its layout and sends clicks on the
 * back button and the confirm text to the activity's onClick. The constructor looks up each
 * required id, casts it to the field's type, and keeps both clickable views so unbind can remove
 * their listeners. unbind clears the activity's view fields and those listeners; a second call
 * throws IllegalStateException.
 */
package com.jalderia.rtcchat.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.common.view.ClearableEditText;
import com.jalderia.rtcchat.R;

public class QrCodeCallLadderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  public QrCodeCallLadderActivity target;

  public View viewSource;

  public View viewSource2;

  @UiThread
  public QrCodeCallLadderActivity_ViewBinding(final QrCodeCallLadderActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the message names the field and method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewSource = view;
    // The debouncing listener forwards each accepted click to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rcvCommonGoalFloor = Utils.findRequiredViewAsType(source, R.id.rcv_common_goal_floor, "field 'rcvCommonGoalFloor'", RecyclerView.class);
    target.tvNotCommonFloor = Utils.findRequiredViewAsType(source, R.id.tv_not_common_floor, "field 'tvNotCommonFloor'", TextView.class);
    target.rcvAllGoalFloor = Utils.findRequiredViewAsType(source, R.id.rcv_all_goal_floor, "field 'rcvAllGoalFloor'", RecyclerView.class);
    target.tvNotAllFloor = Utils.findRequiredViewAsType(source, R.id.tv_not_all_floor, "field 'tvNotAllFloor'", TextView.class);
    target.etInputFloor = Utils.findRequiredViewAsType(source, R.id.et_input_floor, "field 'etInputFloor'", ClearableEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QrCodeCallLadderActivity target = this.target;
    // Unbinding twice is an error, not a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitleName = null;
    target.rlTitle = null;
    target.rcvCommonGoalFloor = null;
    target.tvNotCommonFloor = null;
    target.rcvAllGoalFloor = null;
    target.tvNotAllFloor = null;
    target.etInputFloor = null;
    target.tvConfirm = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
  }
}
