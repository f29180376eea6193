/*
 * Connects the layout's views to AuthorizationSuccessActivity's public view fields and sends taps
 * on back, the WeChat row and the mobile row to its onClick. The constructor looks up all ten
 * views by id. It keeps the three clickable views in its own fields so that unbind can remove
 * their listeners. unbind nulls the activity's fields and may run only once per binding.
 */
package com.jalderia.rtcchat.mvp.ui.activity.authorization;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.rtcchat.R;

public class AuthorizationSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public AuthorizationSuccessActivity target;

  /**
   * This and the next two fields hold the clickable views so that unbind can remove their
   * listeners.
   */
  public View viewIbBack;

  public View viewRlWechat;

  public View viewRlMobile;

  /**
   * Each lookup throws when the id is absent from the layout or the view has the wrong class, so a
   * layout without any of these ten views fails here at bind time.
   */
  @UiThread
  public AuthorizationSuccessActivity_ViewBinding(final AuthorizationSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    // The debouncing listener drops a tap that closely follows another, which stops a double tap
    // from finishing the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvAuthorizationCode = Utils.findRequiredViewAsType(source, R.id.tv_authorization_code, "field 'tvAuthorizationCode'", TextView.class);
    target.tvAssignAuthorizationCode = Utils.findRequiredViewAsType(source, R.id.tv_assign_authorization_code, "field 'tvAssignAuthorizationCode'", TextView.class);
    target.tv_hint_one = Utils.findRequiredViewAsType(source, R.id.tv_hint_one, "field 'tv_hint_one'", TextView.class);
    target.tv_hint_two = Utils.findRequiredViewAsType(source, R.id.tv_hint_two, "field 'tv_hint_two'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_wechat, "field 'rlWechat' and method 'onClick'");
    target.rlWechat = Utils.castView(view, R.id.rl_wechat, "field 'rlWechat'", RelativeLayout.class);
    viewRlWechat = view;
    // A quick double tap on the WeChat row reaches onClick once, so it starts a single share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mobile, "field 'rlMobile' and method 'onClick'");
    target.rlMobile = Utils.castView(view, R.id.rl_mobile, "field 'rlMobile'", RelativeLayout.class);
    viewRlMobile = view;
    // The same debouncing on the mobile row stops one double tap from launching two SMS sends.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_authorization_success_bg = Utils.findRequiredViewAsType(source, R.id.iv_authorization_success_bg, "field 'iv_authorization_success_bg'", ImageView.class);
    target.rl_wait_property_review = Utils.findRequiredViewAsType(source, R.id.rl_wait_property_review, "field 'rl_wait_property_review'", RelativeLayout.class);
  }

  /**
   * Throws IllegalStateException if called twice. After clearing the activity's fields, it removes
   * the listeners from the three stored views and drops them.
   */
  @Override
  @CallSuper
  public void unbind() {
    AuthorizationSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitleName = null;
    target.tvAuthorizationCode = null;
    target.tvAssignAuthorizationCode = null;
    target.tv_hint_one = null;
    target.tv_hint_two = null;
    target.rlWechat = null;
    target.rlMobile = null;
    target.iv_authorization_success_bg = null;
    target.rl_wait_property_review = null;

    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewRlWechat.setOnClickListener(null);
    viewRlWechat = null;
    viewRlMobile.setOnClickListener(null);
    viewRlMobile = null;
  }
}
