/*
 * Binds the title bar, tab layout, view pager and image views of the inflated layout to
 * ComplaintSuggestActivity's fields, and forwards debounced back-button clicks to its no-argument
 * onClick(). unbind() clears target first, nulls each bound field and removes the back listener,
 * so a second call throws IllegalStateException.
 */
package com.jalderia.rtcchat.mvp.ui.activity.complaintsuggest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.rtcchat.R;

public class ComplaintSuggestActivity_ViewBinding implements Unbinder {
  public ComplaintSuggestActivity target;

  /**
   * Kept so unbind can detach the listener after the activity's ibBack field has been nulled.
   */
  public View ibBackView;

  @UiThread
  public ComplaintSuggestActivity_ViewBinding(ComplaintSuggestActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the no-argument onClick(), which passes no view, because only one view here has a
        // click handler.
        target.onClick();
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.iv_complaint_suggest = Utils.findRequiredViewAsType(source, R.id.iv_complaint_suggest, "field 'iv_complaint_suggest'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintSuggestActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitleName = null;
    target.rlTitle = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.iv_complaint_suggest = null;

    // The listener's anonymous class refers to target, so removing it releases the activity from
    // the button.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
