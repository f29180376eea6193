/*
 * Binds the upgrade screen's views onto UpgradeActivity's fields and routes the cancel and update
 * buttons to its shared onClick, then undoes all of it in unbind. The constructor looks each id up
 * under source and writes straight into the activity's fields. The two clickable views are also
 * kept here, because unbind nulls the activity's fields before it clears their listeners. A second
 * call to unbind throws.
 */
package com.jalderia.rtcchat.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.common.view.RxProgressBar;
import com.jalderia.rtcchat.R;

public class UpgradeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind, so a null here means the bindings were
   * already cleared.
   */
  public UpgradeActivity target;

  /**
   * Kept apart from target.tvCancel because unbind nulls that field before it detaches this view's
   * listener.
   */
  public View viewTvCancel;

  public View viewTvUpdate;

  @UiThread
  public UpgradeActivity_ViewBinding(final UpgradeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source, and the quoted description
    // appears in that error; the AsType form also checks the view's class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.viewTitleLine = Utils.findRequiredView(source, R.id.viewTitleLine, "field 'viewTitleLine'");
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    target.tvVersionValue = Utils.findRequiredViewAsType(source, R.id.tvVersionValue, "field 'tvVersionValue'", TextView.class);
    target.tvPackageSize = Utils.findRequiredViewAsType(source, R.id.tvPackageSize, "field 'tvPackageSize'", TextView.class);
    target.tvPackageSizeValue = Utils.findRequiredViewAsType(source, R.id.tvPackageSizeValue, "field 'tvPackageSizeValue'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tvUpdateTime, "field 'tvUpdateTime'", TextView.class);
    target.tvUpdateTimeValue = Utils.findRequiredViewAsType(source, R.id.tvUpdateTimeValue, "field 'tvUpdateTimeValue'", TextView.class);
    target.tvUpdateDescription = Utils.findRequiredViewAsType(source, R.id.tvUpdateDescription, "field 'tvUpdateDescription'", TextView.class);
    target.tvUpdateDescriptionValue = Utils.findRequiredViewAsType(source, R.id.tvUpdateDescriptionValue, "field 'tvUpdateDescriptionValue'", TextView.class);
    target.viewBottomLine = Utils.findRequiredView(source, R.id.viewBottomLine, "field 'viewBottomLine'");
    // The view is found as a plain View first so that one reference can be cast into the field,
    // stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    // The debouncing listener drops a repeat click that arrives before clicks are re-enabled on
    // the main thread. It then passes the view to the activity's shared onClick, which tells the
    // buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUpdate, "field 'tvUpdate' and method 'onClick'");
    target.tvUpdate = Utils.castView(view, R.id.tvUpdate, "field 'tvUpdate'", TextView.class);
    viewTvUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_update_schedule = Utils.findRequiredViewAsType(source, R.id.tv_update_schedule, "field 'tv_update_schedule'", TextView.class);
    target.mRoundFlikerbar = Utils.findRequiredViewAsType(source, R.id.mRoundFlikerbar, "field 'mRoundFlikerbar'", RxProgressBar.class);
    target.ll_round_progress_bar = Utils.findRequiredViewAsType(source, R.id.ll_round_progress_bar, "field 'll_round_progress_bar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpgradeActivity target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.viewTitleLine = null;
    target.tvVersion = null;
    target.tvVersionValue = null;
    target.tvPackageSize = null;
    target.tvPackageSizeValue = null;
    target.tvUpdateTime = null;
    target.tvUpdateTimeValue = null;
    target.tvUpdateDescription = null;
    target.tvUpdateDescriptionValue = null;
    target.viewBottomLine = null;
    target.tvCancel = null;
    target.tvUpdate = null;
    target.tv_update_schedule = null;
    target.mRoundFlikerbar = null;
    target.ll_round_progress_bar = null;

    // Clearing each listener drops the anonymous class that captured the activity, so the views no
    // longer reference it.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvUpdate.setOnClickListener(null);
    viewTvUpdate = null;
  }
}
