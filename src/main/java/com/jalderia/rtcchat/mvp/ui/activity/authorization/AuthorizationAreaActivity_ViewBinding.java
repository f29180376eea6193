/*
 * Connects the layout's views to AuthorizationAreaActivity's public view fields and sends taps on
 * the back and confirm buttons to its onClick. The constructor looks up each view by id and
 * assigns it. unbind clears those fields and detaches the two click listeners, and it may run only
 * once per binding.
 */
package com.jalderia.rtcchat.mvp.ui.activity.authorization;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.rtcchat.R;

public class AuthorizationAreaActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public AuthorizationAreaActivity target;

  /**
   * Kept so that unbind can remove the listener set on the back button.
   */
  public View viewIbBack;

  public View viewBtnConfirmAuthorization;

  /**
   * findRequiredView throws when an id is absent from the layout, using the quoted description in
   * its message, and castView fails when the view is not of the expected class.
   */
  @UiThread
  public AuthorizationAreaActivity_ViewBinding(final AuthorizationAreaActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    // DebouncingOnClickListener ignores a tap that arrives right after another, so a fast double
    // tap on back calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm_authorization, "field 'btnConfirmAuthorization' and method 'onClick'");
    target.btnConfirmAuthorization = Utils.castView(view, R.id.btn_confirm_authorization, "field 'btnConfirmAuthorization'", Button.class);
    viewBtnConfirmAuthorization = view;
    // The confirm button gets the same forwarding, so one quick double tap cannot set the result
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rl_not_data = Utils.findRequiredViewAsType(source, R.id.rl_not_data, "field 'rl_not_data'", RelativeLayout.class);
  }

  /**
   * Throws IllegalStateException if called twice. The activity's fields are nulled before the
   * stored views lose their listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    AuthorizationAreaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitleName = null;
    target.rvList = null;
    target.btnConfirmAuthorization = null;
    target.rl_not_data = null;

    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewBtnConfirmAuthorization.setOnClickListener(null);
    viewBtnConfirmAuthorization = null;
  }
}
