/*
 * Binds the ContactPropertyActivity layout views to the activity's fields. Only the back button
 * gets a click listener, which calls the activity's no-argument onClick through a debouncing
 * listener. unbind clears the fields and that listener, and throws if it is called a second time.
 */
package com.jalderia.rtcchat.mvp.ui.activity.mine.contact;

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

public class ContactPropertyActivity_ViewBinding implements Unbinder {
  public ContactPropertyActivity target;

  /**
   * Keeps the back button so unbind can remove its listener after the activity's fields are
   * nulled.
   */
  public View view2131230957;

  @UiThread
  public ContactPropertyActivity_ViewBinding(final ContactPropertyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    view2131230957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
    // The two divider lines are plain View fields, so they are assigned without a cast.
    target.view_line_top = Utils.findRequiredView(source, R.id.view_line_top, "field 'view_line_top'");
    target.view_line_bottom = Utils.findRequiredView(source, R.id.view_line_bottom, "field 'view_line_bottom'");
    target.rl_not_contact_property = Utils.findRequiredViewAsType(source, R.id.rl_not_contact_property, "field 'rl_not_contact_property'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactPropertyActivity target = this.target;
    // Once unbind has run, target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitleName = null;
    target.rlTitle = null;
    target.rcvList = null;
    target.view_line_top = null;
    target.view_line_bottom = null;
    target.rl_not_contact_property = null;

    // Removing the listener drops the anonymous listener that refers to the activity.
    view2131230957.setOnClickListener(null);
    view2131230957 = null;
  }
}
