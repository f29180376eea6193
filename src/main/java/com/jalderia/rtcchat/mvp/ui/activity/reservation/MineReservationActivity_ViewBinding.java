/*
 * Binds MineReservationActivity's annotated fields to views in the inflated layout and sends
 * back-button clicks to its onClick. unbind reverses this by nulling the fields and removing the
 * listener.
 */
package com.jalderia.rtcchat.mvp.ui.activity.reservation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.rtcchat.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MineReservationActivity_ViewBinding implements Unbinder {
  public MineReservationActivity target;

  /**
   * Kept so unbind can remove the click listener after the target's fields are nulled.
   */
  public View viewIbBack;

  @UiThread
  public MineReservationActivity_ViewBinding(final MineReservationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the description string names the
    // field in the error.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    // The debouncing listener suppresses rapid repeated taps, so goBack is not triggered several
    // times by one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.viewTopLine = Utils.findRequiredView(source, R.id.view_top_line, "field 'viewTopLine'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewBottomLine = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineReservationActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitleName = null;
    target.viewTopLine = null;
    target.tabLayout = null;
    target.viewBottomLine = null;
    target.viewPager = null;

    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
  }
}
