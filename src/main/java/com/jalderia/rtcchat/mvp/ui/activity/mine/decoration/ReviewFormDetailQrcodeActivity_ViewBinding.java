/*
 * Connects the views of the activity's inflated layout to ReviewFormDetailQrcodeActivity and later
 * disconnects them. The constructor finds each required view by resource id inside source, casts
 * it to the field's type and writes it straight into the activity's fields. Six of those views
 * also get a debounced click listener, and each listener forwards the tapped view to the
 * activity's single onClick(View) method. Those six views are kept in fields here as well, because
 * unbind still needs them to detach their listeners after the activity's own references are
 * cleared. Binding happens once, and unbind may then be called only once.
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

import com.jalderia.common.view.SolidView;
import com.jalderia.rtcchat.R;

public class ReviewFormDetailQrcodeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views. unbind sets it to null, and that null is also how a
   * second unbind call is detected.
   */
  public ReviewFormDetailQrcodeActivity target;

  /**
   * Kept only so unbind can remove the back button's click listener. The other View fields below
   * serve the same purpose for their own clickable views.
   */
  public View ibBackView;

  public View tvWriteWorkerInfoView;

  public View tvCancelApplyView;

  public View viewLineView;

  public View tvWorkerNumberView;

  public View tvWorkerNumberTwoView;

  /**
   * source is the root view that every lookup searches. All lookups are required, so a layout
   * missing any of these ids makes ButterKnife throw with the quoted field description, and
   * nothing after that point is bound.
   */
  @UiThread
  public ReviewFormDetailQrcodeActivity_ViewBinding(final ReviewFormDetailQrcodeActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view. The view is found as a plain View first so that one
    // reference can be cast into the activity field, stored for unbind and given a listener.
    View view;
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    // The description names both the field and the onClick method, so a missing-id error says
    // which binding failed.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // DebouncingOnClickListener ignores further taps until the current click has been dispatched
    // and the main thread has moved on, so a fast double tap reaches onClick once. The view itself
    // is passed so the activity can tell the clickable views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click method are looked up and cast in one call. A view of the wrong type in
    // the layout fails here rather than later inside the activity.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.ivReviewStatus = Utils.findRequiredViewAsType(source, R.id.iv_review_status, "field 'ivReviewStatus'", ImageView.class);
    target.tvRegisterEntrance = Utils.findRequiredViewAsType(source, R.id.tv_register_entrance, "field 'tvRegisterEntrance'", TextView.class);
    target.tvPressSaveQrcode = Utils.findRequiredViewAsType(source, R.id.tv_press_save_qrcode, "field 'tvPressSaveQrcode'", TextView.class);
    target.tvQrcodeHint = Utils.findRequiredViewAsType(source, R.id.tv_qrcode_hint, "field 'tvQrcodeHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_write_worker_info, "field 'tvWriteWorkerInfo' and method 'onClick'");
    target.tvWriteWorkerInfo = Utils.castView(view, R.id.tv_write_worker_info, "field 'tvWriteWorkerInfo'", TextView.class);
    tvWriteWorkerInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivDecorationRoom = Utils.findRequiredViewAsType(source, R.id.iv_decoration_room, "field 'ivDecorationRoom'", ImageView.class);
    target.tvDecorationRoom = Utils.findRequiredViewAsType(source, R.id.tv_decoration_room, "field 'tvDecorationRoom'", TextView.class);
    target.tvDecorationRoomValue = Utils.findRequiredViewAsType(source, R.id.tv_decoration_room_value, "field 'tvDecorationRoomValue'", TextView.class);
    target.rlCompany = Utils.findRequiredViewAsType(source, R.id.rl_company, "field 'rlCompany'", RelativeLayout.class);
    target.tvApplyName = Utils.findRequiredViewAsType(source, R.id.tv_apply_name, "field 'tvApplyName'", TextView.class);
    target.tvApplyNameValue = Utils.findRequiredViewAsType(source, R.id.tv_apply_name_value, "field 'tvApplyNameValue'", TextView.class);
    target.tvApplyPhone = Utils.findRequiredViewAsType(source, R.id.tv_apply_phone, "field 'tvApplyPhone'", TextView.class);
    target.tvApplyPhoneValue = Utils.findRequiredViewAsType(source, R.id.tv_apply_phone_value, "field 'tvApplyPhoneValue'", TextView.class);
    target.tvPrincipalName = Utils.findRequiredViewAsType(source, R.id.tv_principal_name, "field 'tvPrincipalName'", TextView.class);
    target.tvPrincipalNameValue = Utils.findRequiredViewAsType(source, R.id.tv_principal_name_value, "field 'tvPrincipalNameValue'", TextView.class);
    target.tvPrincipalPhone = Utils.findRequiredViewAsType(source, R.id.tv_principal_phone, "field 'tvPrincipalPhone'", TextView.class);
    target.tvPrincipalPhoneValue = Utils.findRequiredViewAsType(source, R.id.tv_principal_phone_value, "field 'tvPrincipalPhoneValue'", TextView.class);
    target.tvDecorationTime = Utils.findRequiredViewAsType(source, R.id.tv_decoration_time, "field 'tvDecorationTime'", TextView.class);
    target.tvDecorationTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_decoration_time_value, "field 'tvDecorationTimeValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_apply, "field 'tvCancelApply' and method 'onClick'");
    target.tvCancelApply = Utils.castView(view, R.id.tv_cancel_apply, "field 'tvCancelApply'", TextView.class);
    tvCancelApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlApplyInfo = Utils.findRequiredViewAsType(source, R.id.rl_apply_info, "field 'rlApplyInfo'", RelativeLayout.class);
    target.ivDecorationHint = Utils.findRequiredViewAsType(source, R.id.iv_decoration_hint, "field 'ivDecorationHint'", ImageView.class);
    target.tvDecorationHint = Utils.findRequiredViewAsType(source, R.id.tv_decoration_hint, "field 'tvDecorationHint'", TextView.class);
    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
    target.tvDepositValue = Utils.findRequiredViewAsType(source, R.id.tv_deposit_value, "field 'tvDepositValue'", TextView.class);
    target.tvManagerRegulationsTime = Utils.findRequiredViewAsType(source, R.id.tv_manager_regulations_time, "field 'tvManagerRegulationsTime'", TextView.class);
    target.tvManagerRegulationsTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_manager_regulations_time_value, "field 'tvManagerRegulationsTimeValue'", TextView.class);
    target.tvManagerPhone = Utils.findRequiredViewAsType(source, R.id.tv_manager_phone, "field 'tvManagerPhone'", TextView.class);
    target.tvManagerPhoneValue = Utils.findRequiredViewAsType(source, R.id.tv_manager_phone_value, "field 'tvManagerPhoneValue'", TextView.class);
    target.tv_then_invalid_text = Utils.findRequiredViewAsType(source, R.id.tv_then_invalid_text, "field 'tv_then_invalid_text'", TextView.class);
    target.solidView = Utils.findRequiredViewAsType(source, R.id.solidView, "field 'solidView'", SolidView.class);
    // view_line is stored as a plain View with no cast, so any widget type in the layout is
    // accepted for this id.
    view = Utils.findRequiredView(source, R.id.view_line, "field 'view_line' and method 'onClick'");
    target.view_line = view;
    viewLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rl_qr_code = Utils.findRequiredViewAsType(source, R.id.rl_qr_code, "field 'rl_qr_code'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_worker_number, "field 'tvWorkerNumber' and method 'onClick'");
    target.tvWorkerNumber = Utils.castView(view, R.id.tv_worker_number, "field 'tvWorkerNumber'", TextView.class);
    tvWorkerNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_worker_number_two, "field 'tvWorkerNumberTwo' and method 'onClick'");
    target.tvWorkerNumberTwo = Utils.castView(view, R.id.tv_worker_number_two, "field 'tvWorkerNumberTwo'", TextView.class);
    tvWorkerNumberTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rl_qr_code_not = Utils.findRequiredViewAsType(source, R.id.rl_qr_code_not, "field 'rl_qr_code_not'", RelativeLayout.class);
  }

  /**
   * Undoes the constructor in a fixed order: first the target reference, then every activity
   * field, then the listeners on the six kept views.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReviewFormDetailQrcodeActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so the guard above still trips on a repeat call even if
    // a later step throws.
    this.target = null;

    // Nulling the activity's fields lets the views be released even while the activity object
    // itself is still referenced.
    target.ivQrCode = null;
    target.ibBack = null;
    target.tvTitleName = null;
    target.ivReviewStatus = null;
    target.tvRegisterEntrance = null;
    target.tvPressSaveQrcode = null;
    target.tvQrcodeHint = null;
    target.tvWriteWorkerInfo = null;
    target.ivDecorationRoom = null;
    target.tvDecorationRoom = null;
    target.tvDecorationRoomValue = null;
    target.rlCompany = null;
    target.tvApplyName = null;
    target.tvApplyNameValue = null;
    target.tvApplyPhone = null;
    target.tvApplyPhoneValue = null;
    target.tvPrincipalName = null;
    target.tvPrincipalNameValue = null;
    target.tvPrincipalPhone = null;
    target.tvPrincipalPhoneValue = null;
    target.tvDecorationTime = null;
    target.tvDecorationTimeValue = null;
    target.tvCancelApply = null;
    target.rlApplyInfo = null;
    target.ivDecorationHint = null;
    target.tvDecorationHint = null;
    target.tvDeposit = null;
    target.tvDepositValue = null;
    target.tvManagerRegulationsTime = null;
    target.tvManagerRegulationsTimeValue = null;
    target.tvManagerPhone = null;
    target.tvManagerPhoneValue = null;
    target.tv_then_invalid_text = null;
    target.solidView = null;
    target.view_line = null;
    target.rl_qr_code = null;
    target.tvWorkerNumber = null;
    target.tvWorkerNumberTwo = null;
    target.rl_qr_code_not = null;

    // Listeners are removed through the fields kept here because the activity's own references
    // were just cleared. The anonymous listeners hold target, so leaving them attached would keep
    // the activity reachable from its views.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    tvWriteWorkerInfoView.setOnClickListener(null);
    tvWriteWorkerInfoView = null;
    tvCancelApplyView.setOnClickListener(null);
    tvCancelApplyView = null;
    viewLineView.setOnClickListener(null);
    viewLineView = null;
    tvWorkerNumberView.setOnClickListener(null);
    tvWorkerNumberView = null;
    tvWorkerNumberTwoView.setOnClickListener(null);
    tvWorkerNumberTwoView = null;
  }
}
