/*
 * Binds the activity's views by resource id and routes clicks on back and confirm to its onClick.
 * The constructor looks up each required view, casts it into the matching activity field, and
 * wraps each click in a debouncing listener. unbind undoes all of this, and it may run only once
 * for each binding.
 */
package com.jalderia.common.module.mvp.ui.activity.ladder;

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

import com.jalderia.common.module.R;
import com.jalderia.common.view.ClearableEditText;

/**
 * 二维码呼梯的ViewBinding文件
 */
public class QrCodeCallLadderActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null to show that the bindings are cleared.
   */
  public QrCodeCallLadderActivity target;

  /**
   * Kept so that unbind can detach the click listeners after the activity fields are nulled.
   */
  public View ibBackView;
  public View tvConfirmView;

  @UiThread
  public QrCodeCallLadderActivity_ViewBinding(QrCodeCallLadderActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, for use in the error raised when the view
    // is missing.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // The debouncing wrapper drops repeated clicks that arrive in quick succession before they
    // reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are found and cast in one step.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rcvCommonGoalFloor = Utils.findRequiredViewAsType(source, R.id.rcv_common_goal_floor, "field 'rcvCommonGoalFloor'", RecyclerView.class);
    target.tvNotCommonFloor = Utils.findRequiredViewAsType(source, R.id.tv_not_common_floor, "field 'tvNotCommonFloor'", TextView.class);
    target.rcvAllGoalFloor = Utils.findRequiredViewAsType(source, R.id.rcv_all_goal_floor, "field 'rcvAllGoalFloor'", RecyclerView.class);
    target.tvNotAllFloor = Utils.findRequiredViewAsType(source, R.id.tv_not_all_floor, "field 'tvNotAllFloor'", TextView.class);
    target.etInputFloor = Utils.findRequiredViewAsType(source, R.id.et_input_floor, "field 'etInputFloor'", ClearableEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QrCodeCallLadderActivity target = this.target;
    // A second unbind throws because target is already null.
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

    // Removing the listeners drops their references to the activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
