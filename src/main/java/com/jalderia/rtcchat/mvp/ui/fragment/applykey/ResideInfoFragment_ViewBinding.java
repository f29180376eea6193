/*
 * Binds the residence-information fragment's views to its fields and routes taps to one handler.
 * The constructor finds each required id under `source`, casts it and stores it on `target`. Eight
 * views (scan icon, the area, community, building and room selectors, the search text, the
 * auth-code button and the next button) get debounced listeners that all call `target.onClick`,
 * and are also kept in this binding's own fields. `unbind()` must come after construction and at
 * most once: it nulls every fragment field, then detaches and forgets the eight listeners.
 */
package com.jalderia.rtcchat.mvp.ui.fragment.applykey;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.common.view.ClearableEditText;
import com.jalderia.rtcchat.R;

public class ResideInfoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; null after `unbind()`, which is the signal used to reject a second
   * unbind.
   */
  public ResideInfoFragment target;

  /**
   * This and the other `...View` fields keep the clickable views untyped so `unbind()` can clear
   * their listeners after the fragment's typed fields are already gone.
   */
  public View ivScanView;

  public View rlSelAreaView;

  public View rlSelCommunityView;

  public View tvSearchView;

  public View rlSelBuildingView;

  public View btnGetAuthCodeView;

  public View btnResideInfoNextView;

  public View rlSelRoomView;

  @UiThread
  public ResideInfoFragment_ViewBinding(final ResideInfoFragment target, View source) {
    this.target = target;

    View view;
    // The clickable views are found untyped first, then cast, because the same reference feeds the
    // typed field, the stored `...View` field and `setOnClickListener`.
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onClick'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    ivScanView = view;
    // The debouncing listener drops a click that arrives before its posted reset runs, so one
    // quick double tap produces a single `onClick` call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener in this constructor forwards to the same `target.onClick` with the tapped
        // view, so that method must branch on the view's id to tell the eight sources apart.
        target.onClick(clickedView);
      }
    });
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvSelName = Utils.findRequiredViewAsType(source, R.id.tv_sel_name, "field 'tvSelName'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_sel_area, "field 'rlSelArea' and method 'onClick'");
    target.rlSelArea = Utils.castView(view, R.id.rl_sel_area, "field 'rlSelArea'", RelativeLayout.class);
    rlSelAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Divider-like views are bound as plain `View` without a type check, matching their
    // `View`-typed fields.
    target.viewSelArea = Utils.findRequiredView(source, R.id.view_sel_area, "field 'viewSelArea'");
    target.tvCommunity = Utils.findRequiredViewAsType(source, R.id.tv_community, "field 'tvCommunity'", TextView.class);
    target.tvSelCommunity = Utils.findRequiredViewAsType(source, R.id.tv_sel_community, "field 'tvSelCommunity'", TextView.class);
    target.ivCommunity = Utils.findRequiredViewAsType(source, R.id.iv_community, "field 'ivCommunity'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_sel_community, "field 'rlSelCommunity' and method 'onClick'");
    target.rlSelCommunity = Utils.castView(view, R.id.rl_sel_community, "field 'rlSelCommunity'", RelativeLayout.class);
    rlSelCommunityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.viewSelCommunity = Utils.findRequiredView(source, R.id.view_sel_community, "field 'viewSelCommunity'");
    target.tvBuilding = Utils.findRequiredViewAsType(source, R.id.tv_building, "field 'tvBuilding'", TextView.class);
    target.tvSelBuilding = Utils.findRequiredViewAsType(source, R.id.tv_sel_building, "field 'tvSelBuilding'", TextView.class);
    // A `TextView` can take clicks like any view; here the search text gets the same shared
    // handler as the buttons and selector rows.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.ivBuilding = Utils.findRequiredViewAsType(source, R.id.iv_building, "field 'ivBuilding'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_sel_building, "field 'rlSelBuilding' and method 'onClick'");
    target.rlSelBuilding = Utils.castView(view, R.id.rl_sel_building, "field 'rlSelBuilding'", RelativeLayout.class);
    rlSelBuildingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rlCenter = Utils.findRequiredViewAsType(source, R.id.rl_center, "field 'rlCenter'", RelativeLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etInputPhone = Utils.findRequiredViewAsType(source, R.id.et_input_phone, "field 'etInputPhone'", ClearableEditText.class);
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    target.viewPhone = Utils.findRequiredView(source, R.id.view_phone, "field 'viewPhone'");
    target.tvAuthCode = Utils.findRequiredViewAsType(source, R.id.tv_auth_code, "field 'tvAuthCode'", TextView.class);
    target.etInputAuthCode = Utils.findRequiredViewAsType(source, R.id.et_input_auth_code, "field 'etInputAuthCode'", ClearableEditText.class);
    // The auth-code button is bound between the auth-code input and its row container, but lookup
    // order has no effect since each id is resolved independently against `source`.
    view = Utils.findRequiredView(source, R.id.btn_get_auth_code, "field 'btnGetAuthCode' and method 'onClick'");
    target.btnGetAuthCode = Utils.castView(view, R.id.btn_get_auth_code, "field 'btnGetAuthCode'", Button.class);
    btnGetAuthCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rlAuthCode = Utils.findRequiredViewAsType(source, R.id.rl_auth_code, "field 'rlAuthCode'", RelativeLayout.class);
    // The next button is bound before the room row; listener registration order does not matter,
    // because each view carries its own listener.
    view = Utils.findRequiredView(source, R.id.btn_reside_info_next, "field 'btnResideInfoNext' and method 'onClick'");
    target.btnResideInfoNext = Utils.castView(view, R.id.btn_reside_info_next, "field 'btnResideInfoNext'", Button.class);
    btnResideInfoNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
    target.tvSelRoom = Utils.findRequiredViewAsType(source, R.id.tv_sel_room, "field 'tvSelRoom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sel_room, "field 'rlSelRoom' and method 'onClick'");
    target.rlSelRoom = Utils.castView(view, R.id.rl_sel_room, "field 'rlSelRoom'", RelativeLayout.class);
    rlSelRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.viewRoom = Utils.findRequiredView(source, R.id.view_room, "field 'viewRoom'");
    // The field name is used as written; the description string repeats it so a failed lookup
    // names the same field.
    target.view_building = Utils.findRequiredView(source, R.id.view_building, "field 'view_building'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied to a local so the fields can still be nulled after `this.target` is
    // cleared.
    ResideInfoFragment target = this.target;
    // Reached on a second `unbind()`; the exception keeps the method from dereferencing a null
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field bound in the constructor is cleared here, including the non-clickable ones,
    // so the old view hierarchy can be collected while the fragment object remains.
    target.ivScan = null;
    target.rlSearch = null;
    target.tvArea = null;
    target.tvSelName = null;
    target.ivSelect = null;
    target.rlSelArea = null;
    target.viewSelArea = null;
    target.tvCommunity = null;
    target.tvSelCommunity = null;
    target.ivCommunity = null;
    target.rlSelCommunity = null;
    target.viewSelCommunity = null;
    target.tvBuilding = null;
    target.tvSelBuilding = null;
    target.tvSearch = null;
    target.ivBuilding = null;
    target.rlSelBuilding = null;
    target.rlCenter = null;
    target.tvPhone = null;
    target.etInputPhone = null;
    target.rlPhone = null;
    target.viewPhone = null;
    target.tvAuthCode = null;
    target.etInputAuthCode = null;
    target.btnGetAuthCode = null;
    target.rlAuthCode = null;
    target.btnResideInfoNext = null;
    target.tvRoom = null;
    target.tvSelRoom = null;
    target.rlSelRoom = null;
    target.viewRoom = null;
    target.view_building = null;

    // The listeners capture `target`, so each of the eight stored views is detached before its
    // reference is dropped; otherwise the views would keep the fragment reachable.
    ivScanView.setOnClickListener(null);
    ivScanView = null;
    rlSelAreaView.setOnClickListener(null);
    rlSelAreaView = null;
    rlSelCommunityView.setOnClickListener(null);
    rlSelCommunityView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    rlSelBuildingView.setOnClickListener(null);
    rlSelBuildingView = null;
    btnGetAuthCodeView.setOnClickListener(null);
    btnGetAuthCodeView = null;
    btnResideInfoNextView.setOnClickListener(null);
    btnResideInfoNextView = null;
    rlSelRoomView.setOnClickListener(null);
    rlSelRoomView = null;
  }
}
