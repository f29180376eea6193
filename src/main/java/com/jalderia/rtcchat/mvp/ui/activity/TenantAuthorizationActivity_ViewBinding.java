/*
 * Fills eleven view fields of the tenant page from the source view. It then looks up eleven click
 * ids and gives each one a shared debouncing listener that calls onClick. Some ids, such as
 * tv_add_photo and btn_confirm_authorization, are both fields and click targets, so the same view
 * is found twice. unbind nulls the fields and detaches the listeners from the views it stored.
 */
package com.jalderia.rtcchat.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.common.view.ClearableEditText;
import com.jalderia.rtcchat.R;

/**
 * Binds the views the tenant page reads, and sends every clickable view to its onClick.
 */
public class TenantAuthorizationActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is caught.
   */
  public TenantAuthorizationActivity target;

  /**
   * Indexed like ids, so clickViews[i] is the view for ids[i].
   */
  public View[] clickViews;

  @UiThread
  public TenantAuthorizationActivity_ViewBinding(final TenantAuthorizationActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent or the view
    // has another type.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvSelectArea = Utils.findRequiredViewAsType(source, R.id.tv_select_area, "field 'tvSelectArea'", TextView.class);
    target.tvAddPhoto = Utils.findRequiredViewAsType(source, R.id.tv_add_photo, "field 'tvAddPhoto'", TextView.class);
    target.rvTenantUploadImg = Utils.findRequiredViewAsType(source, R.id.rv_tenant_upload_img, "field 'rvTenantUploadImg'", RecyclerView.class);
    target.btnConfirmAuthorization = Utils.findRequiredViewAsType(source, R.id.btn_confirm_authorization, "field 'btnConfirmAuthorization'", Button.class);
    target.tvSelStartDate = Utils.findRequiredViewAsType(source, R.id.tv_sel_start_date, "field 'tvSelStartDate'", TextView.class);
    target.tvSelEndDate = Utils.findRequiredViewAsType(source, R.id.tv_sel_end_date, "field 'tvSelEndDate'", TextView.class);
    target.etInputTenantName = Utils.findRequiredViewAsType(source, R.id.et_input_tenant_name, "field 'etInputTenantName'", ClearableEditText.class);
    target.etInputPhone = Utils.findRequiredViewAsType(source, R.id.et_input_phone, "field 'etInputPhone'", ClearableEditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvShowSelectBuilding = Utils.findRequiredViewAsType(source, R.id.tv_show_select_building, "field 'tvShowSelectBuilding'", TextView.class);

    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    // The order here only fixes the order in clickViews; each view gets the same listener.
    int[] ids = {R.id.ib_back, R.id.rl_top, R.id.rl_authorization_time_date, R.id.tv_authorization_area, R.id.tv_add_photo,
        R.id.btn_confirm_authorization, R.id.rl_authorization_area, R.id.tv_phone, R.id.iv_sel_date, R.id.tv_sel_start_date,
        R.id.tv_sel_end_date};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // findRequiredView throws IllegalStateException if an id is absent from the source, so
      // binding stops at the first missing click view.
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onClick'");
      clickViews[i].setOnClickListener(click);
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    TenantAuthorizationActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds its views.
    target.tvTitleName = null;
    target.tvSelectArea = null;
    target.tvAddPhoto = null;
    target.rvTenantUploadImg = null;
    target.btnConfirmAuthorization = null;
    target.tvSelStartDate = null;
    target.tvSelEndDate = null;
    target.etInputTenantName = null;
    target.etInputPhone = null;
    target.tvPhone = null;
    target.tvShowSelectBuilding = null;

    // Listeners are detached from the stored views, then the array itself is dropped.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
