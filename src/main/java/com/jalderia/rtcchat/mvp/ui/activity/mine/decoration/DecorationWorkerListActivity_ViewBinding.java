/*
 * Binds DecorationWorkerListActivity's back button, title, swipe list, count label and empty label
 * into its fields by id. Back-button clicks go to its onClick through a debouncing listener.
 * unbind undoes this by nulling those fields and detaching the listener, and it may run only once
 * per binding.
 */
package com.jalderia.rtcchat.mvp.ui.activity.mine.decoration;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.rtcchat.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class DecorationWorkerListActivity_ViewBinding implements Unbinder {
  public DecorationWorkerListActivity target;

  public View ibBackView;

  @UiThread
  public DecorationWorkerListActivity_ViewBinding(final DecorationWorkerListActivity target,
      View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout this lookup throws, and the description string names
    // the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    // The back view is kept here so that unbind can still detach its listener after target.ibBack
    // has been nulled.
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.swipeMenuRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_menu_rv, "field 'swipeMenuRecyclerView'", SwipeRecyclerView.class);
    target.tvWorkerNumber = Utils.findRequiredViewAsType(source, R.id.tv_worker_number, "field 'tvWorkerNumber'", TextView.class);
    target.tv_not_worker = Utils.findRequiredViewAsType(source, R.id.tv_not_worker, "field 'tv_not_worker'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DecorationWorkerListActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of running on fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitleName = null;
    target.swipeMenuRecyclerView = null;
    target.tvWorkerNumber = null;
    target.tv_not_worker = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
