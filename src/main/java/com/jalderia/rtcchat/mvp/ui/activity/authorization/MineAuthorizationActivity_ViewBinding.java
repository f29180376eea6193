/*
 * Butter Knife binding for MineAuthorizationActivity. The constructor looks up the back button,
 * title, tab strip and pager in source and stores them in the target's fields. It also sends
 * back-button clicks to the target's onClick. unbind reverses both steps and may run only once.
 */
package com.jalderia.rtcchat.mvp.ui.activity.authorization;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.jalderia.rtcchat.R;

public class MineAuthorizationActivity_ViewBinding implements Unbinder {
  public MineAuthorizationActivity target;

  public View ibBackView;

  @UiThread
  public MineAuthorizationActivity_ViewBinding(final MineAuthorizationActivity target, View source) {
    this.target = target;

    View view;
    // The description string is what the lookup reports if ib_back is missing from the layout, so
    // a bad layout fails here at bind time.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    // The view is kept in its own field because unbind nulls target.ibBack first and still needs
    // the view to remove its listener.
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAuthorizationActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitleName = null;
    target.tabLayout = null;
    target.viewPager = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
