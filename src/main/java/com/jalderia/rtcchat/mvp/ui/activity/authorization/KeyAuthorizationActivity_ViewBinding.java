/*
 * Binds KeyAuthorizationActivity's back button, title, hint texts and list to views in its layout
 * with ButterKnife, and sends back-button taps to the activity's no-argument onClick(). unbind()
 * clears those fields and the one listener.
 */
package com.jalderia.rtcchat.mvp.ui.activity.authorization;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.rtcchat.R;

public class KeyAuthorizationActivity_ViewBinding implements Unbinder {
  public KeyAuthorizationActivity target;

  public View ibBackView;

  /**
   * Every view looked up here is required, so the layout passed as source must contain all five
   * ids.
   */
  @UiThread
  public KeyAuthorizationActivity_ViewBinding(KeyAuthorizationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is not passed on, because the activity's onClick() takes no arguments
        // and only closes the page.
        target.onClick();
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTextAuthorizationType = Utils.findRequiredViewAsType(source, R.id.tv_text_authorization_type, "field 'tvTextAuthorizationType'", TextView.class);
    target.tvTextTypeHint = Utils.findRequiredViewAsType(source, R.id.tv_text_type_hint, "field 'tvTextTypeHint'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeyAuthorizationActivity target = this.target;
    // Any call after the first throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitleName = null;
    target.tvTextAuthorizationType = null;
    target.tvTextTypeHint = null;
    target.rvList = null;

    // The listener is removed before ibBackView is dropped, so the back button stops calling into
    // the activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
