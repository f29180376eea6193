/*
 * Binds the views of MineDecorationActivity's layout into its fields by id, checking each view's
 * type. Clicks from eight views go to the single onClick(View) method through debouncing
 * listeners. Each clickable view is also stored in a field of this binding, because unbind first
 * nulls the activity's fields and then uses these stored views to remove the listeners.
 * edt_input_owner is bound only for its click and has no activity field. A binding can be unbound
 * once; a second unbind throws.
 */
package com.jalderia.rtcchat.mvp.ui.activity.mine.decoration;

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
import com.jalderia.common.view.SolidView;
import com.jalderia.rtcchat.R;

public class MineDecorationActivity_ViewBinding implements Unbinder {
  public MineDecorationActivity target;

  /**
   * Each View field below holds one clickable view found in the constructor. unbind needs them to
   * detach listeners, because by then the matching activity fields are null, and edt_input_owner
   * has no field at all.
   */
  public View ibBackView;

  public View companyNameView;

  public View ownerNextIconView;

  public View startTimeView;

  public View endTimeView;

  public View submitApplyView;

  public View ownerNextView;

  public View inputOwnerView;

  @UiThread
  public MineDecorationActivity_ViewBinding(final MineDecorationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field and method in that error. castView then checks that the view really is an
    // ImageButton.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // All eight listeners call the same target.onClick, so that method has to tell the views apart
    // by id. The debouncing wrapper ignores a click while an earlier one is still pending, until
    // the re-enable step posted to the main thread runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    // Views that have no click handler use findRequiredViewAsType, which finds the view and checks
    // its type in one call.
    target.tvDecorationRoomHint = Utils.findRequiredViewAsType(source, R.id.tvDecorationRoomHint, "field 'tvDecorationRoomHint'", TextView.class);
    // The company-name text is both a field and a click target, so the view is also kept in
    // companyNameView.
    view = Utils.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName' and method 'onClick'");
    target.tvCompanyName = Utils.castView(view, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    companyNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'tvOwnerName'", TextView.class);
    // The cast fails if the layout declares a type other than ClearableEditText at this id; the
    // same holds for the SolidView fields further down.
    target.etInputOwnerName = Utils.findRequiredViewAsType(source, R.id.et_input_owner_name, "field 'etInputOwnerName'", ClearableEditText.class);
    // The owner-next arrow icon and the rl_owner_next row further down are separate click targets,
    // each with its own stored view.
    view = Utils.findRequiredView(source, R.id.iv_owner_next, "field 'ivOwnerNext' and method 'onClick'");
    target.ivOwnerNext = Utils.castView(view, R.id.iv_owner_next, "field 'ivOwnerNext'", ImageView.class);
    ownerNextIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlDecorationRoom = Utils.findRequiredViewAsType(source, R.id.rl_decoration_room, "field 'rlDecorationRoom'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etInputDecorationPrincipalName = Utils.findRequiredViewAsType(source, R.id.et_input_decoration_principal_name, "field 'etInputDecorationPrincipalName'", ClearableEditText.class);
    target.tvContactMode = Utils.findRequiredViewAsType(source, R.id.tv_contact_mode, "field 'tvContactMode'", TextView.class);
    target.etInputContactMode = Utils.findRequiredViewAsType(source, R.id.et_input_contact_mode, "field 'etInputContactMode'", ClearableEditText.class);
    target.rlDecorationPrincipal = Utils.findRequiredViewAsType(source, R.id.rl_decoration_principal, "field 'rlDecorationPrincipal'", RelativeLayout.class);
    // The start-time and end-time labels are clickable fields, kept in startTimeView and
    // endTimeView respectively.
    view = Utils.findRequiredView(source, R.id.tv_decoration_start_time, "field 'tv_decoration_start_time' and method 'onClick'");
    target.tv_decoration_start_time = Utils.castView(view, R.id.tv_decoration_start_time, "field 'tv_decoration_start_time'", TextView.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_decoration_end_time, "field 'tv_decoration_end_time' and method 'onClick'");
    target.tv_decoration_end_time = Utils.castView(view, R.id.tv_decoration_end_time, "field 'tv_decoration_end_time'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivDecorationHint = Utils.findRequiredViewAsType(source, R.id.ivDecorationHint, "field 'ivDecorationHint'", ImageView.class);
    target.solidView = Utils.findRequiredViewAsType(source, R.id.solid_view, "field 'solidView'", SolidView.class);
    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
    target.tvDepositValue = Utils.findRequiredViewAsType(source, R.id.tv_deposit_value, "field 'tvDepositValue'", TextView.class);
    target.solidViewTwo = Utils.findRequiredViewAsType(source, R.id.solid_view_two, "field 'solidViewTwo'", SolidView.class);
    target.tvManagerRegulationsTime = Utils.findRequiredViewAsType(source, R.id.tv_manager_regulations_time, "field 'tvManagerRegulationsTime'", TextView.class);
    target.tvManagerRegulationsTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_manager_regulations_time_value, "field 'tvManagerRegulationsTimeValue'", TextView.class);
    target.solidViewThree = Utils.findRequiredViewAsType(source, R.id.solid_view_three, "field 'solidViewThree'", SolidView.class);
    target.tvManagerPhone = Utils.findRequiredViewAsType(source, R.id.tv_manager_phone, "field 'tvManagerPhone'", TextView.class);
    target.tvManagerPhoneValue = Utils.findRequiredViewAsType(source, R.id.tv_manager_phone_value, "field 'tvManagerPhoneValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_apply, "field 'tvSubmitApply' and method 'onClick'");
    target.tvSubmitApply = Utils.castView(view, R.id.tv_submit_apply, "field 'tvSubmitApply'", TextView.class);
    submitApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_owner_next, "field 'rl_owner_next' and method 'onClick'");
    target.rl_owner_next = Utils.castView(view, R.id.rl_owner_next, "field 'rl_owner_next'", RelativeLayout.class);
    ownerNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The owner phone input is bound by type only and gets no click listener, unlike
    // edt_input_owner below.
    target.et_input_owner_phone = Utils.findRequiredViewAsType(source, R.id.et_input_owner_phone, "field 'et_input_owner_phone'", ClearableEditText.class);
    // edt_input_owner is looked up only to attach the click listener. The activity gets no field
    // for it, so inputOwnerView is the only reference unbind can use to detach it.
    view = Utils.findRequiredView(source, R.id.edt_input_owner, "method 'onClick'");
    inputOwnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineDecorationActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind throws rather than nulling fields
    // of an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is set back to null, so the activity no longer holds
    // the layout's views through them.
    target.ibBack = null;
    target.tvTitleName = null;
    target.tvDecorationRoomHint = null;
    target.tvCompanyName = null;
    target.tvOwnerName = null;
    target.etInputOwnerName = null;
    target.ivOwnerNext = null;
    target.rlDecorationRoom = null;
    target.tvName = null;
    target.etInputDecorationPrincipalName = null;
    target.tvContactMode = null;
    target.etInputContactMode = null;
    target.rlDecorationPrincipal = null;
    target.tv_decoration_start_time = null;
    target.tv_decoration_end_time = null;
    target.ivDecorationHint = null;
    target.solidView = null;
    target.tvDeposit = null;
    target.tvDepositValue = null;
    target.solidViewTwo = null;
    target.tvManagerRegulationsTime = null;
    target.tvManagerRegulationsTimeValue = null;
    target.solidViewThree = null;
    target.tvManagerPhone = null;
    target.tvManagerPhoneValue = null;
    target.tvSubmitApply = null;
    target.rl_owner_next = null;
    target.et_input_owner_phone = null;

    // Listeners are removed through the stored views, since the fields are already null, and each
    // stored view is nulled afterwards. These calls assume the constructor finished and set every
    // stored view.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    companyNameView.setOnClickListener(null);
    companyNameView = null;
    ownerNextIconView.setOnClickListener(null);
    ownerNextIconView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    submitApplyView.setOnClickListener(null);
    submitApplyView = null;
    ownerNextView.setOnClickListener(null);
    ownerNextView = null;
    inputOwnerView.setOnClickListener(null);
    inputOwnerView = null;
  }
}
