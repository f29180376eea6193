/*
 * Binds the back button, title text and recycler view of UseHelpActivity's layout into its fields,
 * and routes back-button taps to the activity's no-argument onClick. unbind reverses this once,
 * clearing the fields and then the listener.
 */
package com.jalderia.rtcchat.mvp.ui.activity.mine.help;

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

public class UseHelpActivity_ViewBinding implements Unbinder {
  public UseHelpActivity target;

  /**
   * Held so unbind can detach the back button's listener after the activity field is cleared.
   */
  public View ibBackView;

  @UiThread
  public UseHelpActivity_ViewBinding(final UseHelpActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is not passed on, because the activity's handler takes no arguments.
        target.onClick();
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rvUseHelp = Utils.findRequiredViewAsType(source, R.id.rv_use_help, "field 'rvUseHelp'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UseHelpActivity target = this.target;
    // A second call throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitleName = null;
    target.rvUseHelp = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
