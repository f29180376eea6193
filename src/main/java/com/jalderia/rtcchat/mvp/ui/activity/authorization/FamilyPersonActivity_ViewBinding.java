/*
 * Wires FamilyPersonActivity's fields to views in its layout with ButterKnife, and routes taps on
 * four of those views to the activity's onClick(View). The constructor looks up each required view
 * in source, casts it to the field's type and stores it on target. For each clickable view it also
 * keeps the view in its own field and attaches a debounced listener. unbind() must be called only
 * once; it clears the target's view fields and those listeners so the binding no longer refers to
 * any view.
 */
package com.jalderia.rtcchat.mvp.ui.activity.authorization;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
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
 * Holds the bound activity and the clickable views, so unbind() can detach exactly the listeners
 * the constructor attached.
 */
public class FamilyPersonActivity_ViewBinding implements Unbinder {
  /**
   * unbind() sets this to null, and a null target is how a second unbind() call is detected.
   */
  public FamilyPersonActivity target;

  /**
   * This field and the three below keep the views that received click listeners; unbind() removes
   * each listener and then clears the field.
   */
  public View ibBackView;

  public View confirmButtonView;

  public View authorizationRoomView;

  public View phoneView;

  /**
   * Runs on the UI thread. source must contain every id looked up here, because each lookup is
   * required and fails with the quoted description if the view is absent or of another type.
   */
  @UiThread
  public FamilyPersonActivity_ViewBinding(FamilyPersonActivity target, View source) {
    this.target = target;

    View view;
    // The view is fetched once as a plain View and then cast, so the same instance serves both the
    // ibBack field and the click listener.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // Every debounced listener here calls the same target.onClick(v), so the activity must tell
    // the four views apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm_authorization, "field 'btnConfirmAuthorization' and method 'onClick'");
    target.btnConfirmAuthorization = Utils.castView(view, R.id.btn_confirm_authorization, "field 'btnConfirmAuthorization'", Button.class);
    confirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvAddPhoto = Utils.findRequiredViewAsType(source, R.id.tv_add_photo, "field 'tvAddPhoto'", TextView.class);
    // The ivFamilyPersonBg field is filled from the iv_user_avatar view, not from a view named
    // after the field.
    target.ivFamilyPersonBg = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'ivFamilyPersonBg'", ImageView.class);
    target.tvAuthorizationRoom = Utils.findRequiredViewAsType(source, R.id.tv_authorization_room, "field 'tvAuthorizationRoom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_authorization_room, "field 'rlAuthorizationRoom' and method 'onClick'");
    target.rlAuthorizationRoom = Utils.castView(view, R.id.rl_authorization_room, "field 'rlAuthorizationRoom'", RelativeLayout.class);
    authorizationRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvFamilyName = Utils.findRequiredViewAsType(source, R.id.tv_family_name, "field 'tvFamilyName'", TextView.class);
    target.etInputFamilyName = Utils.findRequiredViewAsType(source, R.id.et_input_family_name, "field 'etInputFamilyName'", ClearableEditText.class);
    target.rlFamilyName = Utils.findRequiredViewAsType(source, R.id.rl_family_name, "field 'rlFamilyName'", RelativeLayout.class);
    // No type is given for viewFamilyName, so it stays a plain View.
    target.viewFamilyName = Utils.findRequiredView(source, R.id.view_family_name, "field 'viewFamilyName'");
    target.tvFamilyPhone = Utils.findRequiredViewAsType(source, R.id.tv_family_phone, "field 'tvFamilyPhone'", TextView.class);
    target.etInputPhone = Utils.findRequiredViewAsType(source, R.id.et_input_phone, "field 'etInputPhone'", ClearableEditText.class);
    target.rlFamilyPhone = Utils.findRequiredViewAsType(source, R.id.rl_family_phone, "field 'rlFamilyPhone'", RelativeLayout.class);
    target.viewFamilyPhone = Utils.findRequiredView(source, R.id.view_family_phone, "field 'viewFamilyPhone'");
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tv_phone' and method 'onClick'");
    target.tv_phone = Utils.castView(view, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlFamilyNamePhone = Utils.findRequiredViewAsType(source, R.id.rl_family_name_phone, "field 'rlFamilyNamePhone'", RelativeLayout.class);
    target.rvFamilyUploadImg = Utils.findRequiredViewAsType(source, R.id.rv_family_upload_img, "field 'rvFamilyUploadImg'", RecyclerView.class);
    target.rlAddFamilyPhoto = Utils.findRequiredViewAsType(source, R.id.rl_add_upload_photo, "field 'rlAddFamilyPhoto'", RelativeLayout.class);
    target.tv_room_name = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tv_room_name'", TextView.class);
  }

  /**
   * Any call after the first throws IllegalStateException, because the first call clears target.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is nulled, so its view fields can still be
    // cleared below.
    FamilyPersonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitleName = null;
    target.btnConfirmAuthorization = null;
    target.tvAddPhoto = null;
    target.ivFamilyPersonBg = null;
    target.tvAuthorizationRoom = null;
    target.rlAuthorizationRoom = null;
    target.tvFamilyName = null;
    target.etInputFamilyName = null;
    target.rlFamilyName = null;
    target.viewFamilyName = null;
    target.tvFamilyPhone = null;
    target.etInputPhone = null;
    target.rlFamilyPhone = null;
    target.viewFamilyPhone = null;
    target.tv_phone = null;
    target.rlFamilyNamePhone = null;
    target.rvFamilyUploadImg = null;
    target.rlAddFamilyPhoto = null;
    target.tv_room_name = null;

    // Listeners are removed before the view references are dropped, so the views stop calling back
    // into the activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
    authorizationRoomView.setOnClickListener(null);
    authorizationRoomView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
  }
}
