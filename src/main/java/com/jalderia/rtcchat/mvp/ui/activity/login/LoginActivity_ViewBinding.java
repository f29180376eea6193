/*
 * Connects LoginActivity's fields and click handler to the inflated layout. The constructor looks
 * up each required view by id, casts it and writes it into the activity, and gives the four
 * clickable views a debouncing listener that forwards to onClick. unbind reverses this by clearing
 * the activity's fields and removing those listeners, and it can succeed only once.
 */
package com.jalderia.rtcchat.mvp.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.rtcchat.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  public LoginActivity target;

  /**
   * Clickable views are kept here so unbind can detach their listeners after the activity's fields
   * have been cleared.
   */
  public View btnLoginView;

  public View tvGetAuthCodeView;

  public View tvSlaView;

  public View llPrivacyView;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description when the id is missing from
    // the layout or the view has a different type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tvTitleName, "field 'tvTitleName'", TextView.class);
    target.etInputPhone = Utils.findRequiredViewAsType(source, R.id.etInputPhone, "field 'etInputPhone'", EditText.class);
    target.etInputAuthCode = Utils.findRequiredViewAsType(source, R.id.etInputAuthCode, "field 'etInputAuthCode'", EditText.class);
    // Clickable views are first found as plain views, so the same reference can be cast into the
    // field, stored here and given a listener.
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    // The debouncing listener filters rapid repeat clicks and then calls onClick, which switches
    // on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGetAuthCode, "field 'tvGetAuthCode' and method 'onClick'");
    target.tvGetAuthCode = Utils.castView(view, R.id.tvGetAuthCode, "field 'tvGetAuthCode'", TextView.class);
    tvGetAuthCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvLoginName = Utils.findRequiredViewAsType(source, R.id.tvLoginName, "field 'tvLoginName'", TextView.class);
    target.ivBgLogin = Utils.findRequiredViewAsType(source, R.id.ivBgLogin, "field 'ivBgLogin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvSla, "field 'tvSla' and method 'onClick'");
    target.tvSla = Utils.castView(view, R.id.tvSla, "field 'tvSla'", TextView.class);
    tvSlaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivPrivacy = Utils.findRequiredViewAsType(source, R.id.ivPrivacy, "field 'ivPrivacy'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_privacy, "field 'll_privacy' and method 'onClick'");
    target.ll_privacy = Utils.castView(view, R.id.ll_privacy, "field 'll_privacy'", RelativeLayout.class);
    llPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields means the activity holds no view references after unbinding.
    target.ivBack = null;
    target.tvTitleName = null;
    target.etInputPhone = null;
    target.etInputAuthCode = null;
    target.btnLogin = null;
    target.tvGetAuthCode = null;
    target.tvLoginName = null;
    target.ivBgLogin = null;
    target.tvSla = null;
    target.ivPrivacy = null;
    target.ll_privacy = null;

    // Listeners are removed through the saved views, because the activity's fields are already
    // null at this point.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvGetAuthCodeView.setOnClickListener(null);
    tvGetAuthCodeView = null;
    tvSlaView.setOnClickListener(null);
    tvSlaView = null;
    llPrivacyView.setOnClickListener(null);
    llPrivacyView = null;
  }
}
