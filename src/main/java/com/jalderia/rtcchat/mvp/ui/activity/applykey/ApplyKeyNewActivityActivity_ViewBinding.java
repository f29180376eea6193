/*
 * Connects ApplyKeyNewActivityActivity's public view fields to the views in its layout by id. It
 * also sends clicks on the back, back-select, get-code and submit views to target.onClick, where
 * the view id picks the branch. The constructor must run once the layout exists. unbind undoes
 * everything: it nulls the fields and detaches the four listeners.
 */
package com.jalderia.rtcchat.mvp.ui.activity.applykey;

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

/**
 * 描述：申请钥匙
 */
public class ApplyKeyNewActivityActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that as its guard against a second call.
   */
  public ApplyKeyNewActivityActivity target;

  /**
   * The four views that get click listeners are kept here so unbind can remove the listeners
   * later.
   */
  public View ibBackView;
  public View ivBackSelView;
  public View getAuthCodeView;
  public View confirmSubmitView;

  /**
   * Each Utils lookup throws an IllegalStateException naming the field when the id is missing from
   * source or the view has another type, so a layout change that drops any of these ids fails
   * here.
   */
  @UiThread
  public ApplyKeyNewActivityActivity_ViewBinding(ApplyKeyNewActivityActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are separate steps because the raw view is also kept and given a listener.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // DebouncingOnClickListener drops a click that follows too soon after the previous one, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvRoomNo = Utils.findRequiredViewAsType(source, R.id.tv_room_no, "field 'tvRoomNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_sel, "field 'ivBackSel' and method 'onClick'");
    target.ivBackSel = Utils.castView(view, R.id.iv_back_sel, "field 'ivBackSel'", ImageView.class);
    ivBackSelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rlSelRoomNo = Utils.findRequiredViewAsType(source, R.id.rl_sel_room_no, "field 'rlSelRoomNo'", RelativeLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.etInputUserName = Utils.findRequiredViewAsType(source, R.id.et_input_user_name, "field 'etInputUserName'", ClearableEditText.class);
    // Bound as a plain View, with no type check.
    target.viewUserName = Utils.findRequiredView(source, R.id.view_user_name, "field 'viewUserName'");
    target.tvPhoneNo = Utils.findRequiredViewAsType(source, R.id.tv_phone_no, "field 'tvPhoneNo'", TextView.class);
    target.tvPhoneNoValue = Utils.findRequiredViewAsType(source, R.id.tv_phone_no_value, "field 'tvPhoneNoValue'", TextView.class);
    target.viewPhoneNoValue = Utils.findRequiredView(source, R.id.view_phone_no_value, "field 'viewPhoneNoValue'");
    target.tvVerificationCode = Utils.findRequiredViewAsType(source, R.id.tv_verification_code, "field 'tvVerificationCode'", TextView.class);
    target.etInputVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_input_verification_code, "field 'etInputVerificationCode'", ClearableEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_authCode, "field 'tv_get_authCode' and method 'onClick'");
    target.tv_get_authCode = Utils.castView(view, R.id.tv_get_authCode, "field 'tv_get_authCode'", TextView.class);
    getAuthCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rlInputInfo = Utils.findRequiredViewAsType(source, R.id.rl_input_info, "field 'rlInputInfo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm_submit, "field 'tvConfirmSubmit' and method 'onClick'");
    target.tvConfirmSubmit = Utils.castView(view, R.id.tv_confirm_submit, "field 'tvConfirmSubmit'", TextView.class);
    confirmSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvShowSelCity = Utils.findRequiredViewAsType(source, R.id.tv_show_sel_city, "field 'tvShowSelCity'", TextView.class);
  }

  /**
   * After a successful unbind, any further use of this binding throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    ApplyKeyNewActivityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before anything else, so a repeated call hits the guard above.
    this.target = null;

    target.ibBack = null;
    target.tvTitleName = null;
    target.rlTitle = null;
    target.tvRoomNo = null;
    target.ivBackSel = null;
    target.rlSelRoomNo = null;
    target.tvUserName = null;
    target.etInputUserName = null;
    target.viewUserName = null;
    target.tvPhoneNo = null;
    target.tvPhoneNoValue = null;
    target.viewPhoneNoValue = null;
    target.tvVerificationCode = null;
    target.etInputVerificationCode = null;
    target.tv_get_authCode = null;
    target.rlInputInfo = null;
    target.tvConfirmSubmit = null;
    target.tvShowSelCity = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // reach the activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    ivBackSelView.setOnClickListener(null);
    ivBackSelView = null;
    getAuthCodeView.setOnClickListener(null);
    getAuthCodeView = null;
    confirmSubmitView.setOnClickListener(null);
    confirmSubmitView = null;
  }
}
