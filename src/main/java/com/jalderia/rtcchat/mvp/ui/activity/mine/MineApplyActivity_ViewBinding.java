/*
 * Connects MineApplyActivity's bound view fields and its click handler to the views under a given
 * root. The constructor looks up each required id, casts it to the field's type and stores it on
 * the target, and sends back-button clicks through a debouncing listener to target.onClick. unbind
 * reverses this exactly once, nulling the fields and detaching the click listener.
 */
package com.jalderia.rtcchat.mvp.ui.activity.mine;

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

import com.jalderia.rtcchat.R;

public class MineApplyActivity_ViewBinding implements Unbinder {
  public MineApplyActivity target;

  public View ibBackView;

  @UiThread
  public MineApplyActivity_ViewBinding(final MineApplyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    // The back-button view is also kept here so that unbind can remove its listener after the
    // activity's field has been cleared.
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rlMineApplyList = Utils.findRequiredViewAsType(source, R.id.rlv_mine_apply_list, "field 'rlMineApplyList'", RecyclerView.class);
    target.rl_not_apply_data = Utils.findRequiredViewAsType(source, R.id.rl_not_apply_data, "field 'rl_not_apply_data'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineApplyActivity target = this.target;
    // Clearing target on the first call makes any second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitleName = null;
    target.rlMineApplyList = null;
    target.rl_not_apply_data = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
