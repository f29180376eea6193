/*
 * Wires the activity's layout views into its public fields and routes clicks on the back button,
 * photo image and submit text to the activity's onClick. The constructor finds each required view
 * in source, checks its type, and keeps the three clickable views so unbind can detach their
 * listeners. unbind clears every bound field and listener. A second call throws
 * IllegalStateException, because target was nulled by the first.
 */
package com.jalderia.rtcchat.mvp.ui.activity;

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

import com.jalderia.common.view.ClearableEditText;
import com.jalderia.rtcchat.R;

public class IdCardCertificationActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null marks that the bindings are gone.
   */
  public IdCardCertificationActivity target;

  /**
   * These three fields keep the clickable views only so unbind can remove their listeners.
   */
  public View view2131230957;

  public View view2131231160;

  public View view2131231752;

  @UiThread
  public IdCardCertificationActivity_ViewBinding(final IdCardCertificationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in source; the description string is used only in
    // that error message.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    view2131230957 = view;
    // The debouncing listener drops a click that comes while an earlier one is still pending, so
    // rapid taps do not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType also casts, and fails with the field name if the view has another
    // type.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvInfoHint = Utils.findRequiredViewAsType(source, R.id.tv_info_hint, "field 'tvInfoHint'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etInputUserName = Utils.findRequiredViewAsType(source, R.id.et_input_user_name, "field 'etInputUserName'", ClearableEditText.class);
    target.viewUserName = Utils.findRequiredView(source, R.id.view_user_name, "field 'viewUserName'");
    target.tvIdcardNo = Utils.findRequiredViewAsType(source, R.id.tv_idcard_no, "field 'tvIdcardNo'", TextView.class);
    target.etInputIdcardNo = Utils.findRequiredViewAsType(source, R.id.et_input_idcard_no, "field 'etInputIdcardNo'", ClearableEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_take_idcard, "field 'ivTakeIdcard' and method 'onClick'");
    target.ivTakeIdcard = Utils.castView(view, R.id.iv_take_idcard, "field 'ivTakeIdcard'", ImageView.class);
    view2131231160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.RlInputInfo = Utils.findRequiredViewAsType(source, R.id.Rl_input_info, "field 'RlInputInfo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm_submit, "field 'tvConfirmSubmit' and method 'onClick'");
    target.tvConfirmSubmit = Utils.castView(view, R.id.tv_confirm_submit, "field 'tvConfirmSubmit'", TextView.class);
    view2131231752 = view;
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
    IdCardCertificationActivity target = this.target;
    // Guards against a second unbind, which would otherwise touch views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitleName = null;
    target.rlTitle = null;
    target.tvInfoHint = null;
    target.tvName = null;
    target.etInputUserName = null;
    target.viewUserName = null;
    target.tvIdcardNo = null;
    target.etInputIdcardNo = null;
    target.ivTakeIdcard = null;
    target.RlInputInfo = null;
    target.tvConfirmSubmit = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // click callbacks.
    view2131230957.setOnClickListener(null);
    view2131230957 = null;
    view2131231160.setOnClickListener(null);
    view2131231160 = null;
    view2131231752.setOnClickListener(null);
    view2131231752 = null;
  }
}
