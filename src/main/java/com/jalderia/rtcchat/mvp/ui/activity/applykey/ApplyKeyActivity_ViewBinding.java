/*
 * Binds ApplyKeyActivity's views for Butter Knife. The constructor finds the back button and four
 * other views in source and assigns each one to the matching field. It also connects the back
 * button's click to target.onClick through a debouncing listener. The back view is kept in
 * viewIbBack so that unbind can remove the listener after it has cleared the target's fields.
 */
package com.jalderia.rtcchat.mvp.ui.activity.applykey;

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

public class ApplyKeyActivity_ViewBinding implements Unbinder {
  public ApplyKeyActivity target;

  public View viewIbBack;

  @UiThread
  public ApplyKeyActivity_ViewBinding(final ApplyKeyActivity target, View source) {
    this.target = target;

    View view;
    // The find and the cast are separate steps so the raw View can be kept for the listener; the
    // message names both the field and the method in case the lookup fails.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    // Butter Knife's debouncing listener drops taps that come before the previous click has been
    // handled, so a rapid double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    ApplyKeyActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitleName = null;
    target.tvTextAuthorizationType = null;
    target.tvTextTypeHint = null;
    target.rvList = null;

    // Uses the saved view, because target.ibBack has already been set to null.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
  }
}
