/*
 * Binds the review screen's title bar, tab strip, divider lines and ViewPager into a
 * ReservationReviewActivity and routes back-button clicks to its onClick. Each lookup is required,
 * so a missing or mistyped id fails at bind time. unbind nulls these fields, detaches the back
 * listener kept in ibBackView, and throws if called a second time.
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

public class ReservationReviewActivity_ViewBinding implements Unbinder {
  public ReservationReviewActivity target;

  public View ibBackView;

  @UiThread
  public ReservationReviewActivity_ViewBinding(final ReservationReviewActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tvTitleName, "field 'tvTitleName'", TextView.class);
    target.viewTopLine = Utils.findRequiredView(source, R.id.viewTopLine, "field 'viewTopLine'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewBottomLine = Utils.findRequiredView(source, R.id.viewBottomLine, "field 'viewBottomLine'");
    // viewPager must be bound before the activity's initViewPager runs, because that method sets
    // its adapter at once.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationReviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitleName = null;
    target.viewTopLine = null;
    target.tabLayout = null;
    target.viewBottomLine = null;
    target.viewPager = null;

    // Detaching the listener releases the activity reference captured by the anonymous listener.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
