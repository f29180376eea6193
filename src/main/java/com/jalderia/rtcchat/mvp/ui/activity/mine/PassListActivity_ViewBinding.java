/*
 * Binds the pass list screen's layout to the activity: the constructor looks up the back button,
 * the title text and the list by id and stores each one in the activity's fields. It also attaches
 * a debouncing click listener that calls the activity's no-argument onClick. unbind may run only
 * once after construction; it nulls those fields and detaches the listener.
 */
package com.jalderia.rtcchat.mvp.ui.activity.mine;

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

public class PassListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as already cleared and throws
   * IllegalStateException.
   */
  public PassListActivity target;

  public View ibBackView;

  @UiThread
  public PassListActivity_ViewBinding(final PassListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    // Kept here so unbind can still remove the listener after the activity's ibBack field has been
    // nulled.
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PassListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitleName = null;
    target.rcvList = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
