/*
 * Fills SearchActivity's @BindView fields from source and gives the back and confirm views each a
 * debouncing listener that forwards the clicked view to onClick. The two clickable views are also
 * kept in fields of this binding, because unbind nulls the target's fields before it detaches the
 * listeners. A second unbind throws.
 */
package com.jalderia.rtcchat.mvp.ui.activity.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.rtcchat.R;

/**
 * Binds the search screen's views and routes back and search clicks to onClick.
 */
public class SearchActivity_ViewBinding implements Unbinder {
  public SearchActivity target;

  public View ibBackView;

  public View tvSearchConfirmView;

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is absent. castView then checks the
    // view's class before the field is set.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // view is reused for the second clickable view. Its earlier value is already saved in
    // ibBackView.
    view = Utils.findRequiredView(source, R.id.tv_search_confirm, "field 'tvSearchConfirm' and method 'onClick'");
    target.tvSearchConfirm = Utils.castView(view, R.id.tv_search_confirm, "field 'tvSearchConfirm'", TextView.class);
    tvSearchConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views take no clicks, so they are looked up and cast in one step, with no copy
    // kept here.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.etSearchName = Utils.findRequiredViewAsType(source, R.id.et_search_name, "field 'etSearchName'", EditText.class);
    target.rvSearchList = Utils.findRequiredViewAsType(source, R.id.rv_search_list, "field 'rvSearchList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // This guard makes a second unbind throw instead of calling through the nulled view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvSearchConfirm = null;
    target.tvTitleName = null;
    target.etSearchName = null;
    target.rvSearchList = null;

    // Listeners come off through the saved views, since target.ibBack and target.tvSearchConfirm
    // were nulled above.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    tvSearchConfirmView.setOnClickListener(null);
    tvSearchConfirmView = null;
  }
}
