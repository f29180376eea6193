/*
 * Connects a DoorBearFragment to the views of its inflated layout and sends their clicks back to
 * it, then undoes both. The constructor finds each view by resource id under the source view,
 * casts it to the declared widget type and writes it into a field of the fragment. Fourteen of the
 * views, including the RecyclerView held in rcvDoorKey, also receive a debounced click listener
 * that calls the fragment's single onClick(View). Those fourteen are also stored in this object's
 * fields, because unbind nulls the fragment's fields first and then removes the listeners through
 * these saved references. unbind may run once per binding; a second call throws
 * IllegalStateException.
 */
package com.jalderia.rtcchat.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.common.view.CarouselView;
import com.jalderia.rtcchat.R;

/**
 * Given to the fragment as an Unbinder so the fragment can release its view references and click
 * listeners by calling unbind once.
 */
public class DoorBearFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until the first unbind, which sets it to null and so marks the
   * binding as cleared.
   */
  public DoorBearFragment target;

  /**
   * These fourteen fields keep one reference per clickable view; unbind reads them after the
   * fragment's fields are already null, so they must be set for every view that got a listener.
   */
  public View ivBackView;

  public View ivMessageNoticeView;

  public View tvDoorMessageView;

  public View ivScanView;

  public View tvDoorScanView;

  public View ivDoorHouseView;

  public View tvHouseView;

  public View rlQrcodeOpenDoorView;

  public View rlInviteTakeawayView;

  public View rlInviteVisitorsView;

  public View ivAddDoorKeyView;

  public View rcvDoorKeyView;

  public View ivUsedHouseView;

  public View tvOftenSettingView;

  @UiThread
  public DoorBearFragment_ViewBinding(final DoorBearFragment target, View source) {
    this.target = target;

    View view;
    // The field ivBack is filled from the id ib_back and cast to ImageButton, so the field and id
    // names differ here.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.ib_back, "field 'ivBack'", ImageButton.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a click that comes while an earlier one is still being
    // handled, so a quick double tap on back runs onClick only once; each listener captures
    // target, the constructor parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handling are found and cast in one call, and no reference to them is
    // kept in this binding.
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.carouselView_doorBear, "field 'bannerView'", CarouselView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    // The same pattern repeats for every clickable view: find it as a View, cast it into the
    // fragment's field, save it here, then attach a listener that forwards to onClick.
    view = Utils.findRequiredView(source, R.id.iv_message_notice, "field 'iv_message_notice' and method 'onClick'");
    target.iv_message_notice = Utils.castView(view, R.id.iv_message_notice, "field 'iv_message_notice'", ImageView.class);
    ivMessageNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_door_message, "field 'tvDoorMessage' and method 'onClick'");
    target.tvDoorMessage = Utils.castView(view, R.id.tv_door_message, "field 'tvDoorMessage'", TextView.class);
    tvDoorMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onClick'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_door_scan, "field 'tvDoorScan' and method 'onClick'");
    target.tvDoorScan = Utils.castView(view, R.id.tv_door_scan, "field 'tvDoorScan'", TextView.class);
    tvDoorScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_door_house, "field 'ivDoorHouse' and method 'onClick'");
    target.ivDoorHouse = Utils.castView(view, R.id.iv_door_house, "field 'ivDoorHouse'", ImageView.class);
    ivDoorHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_house, "field 'tvHouse' and method 'onClick'");
    target.tvHouse = Utils.castView(view, R.id.tv_house, "field 'tvHouse'", TextView.class);
    tvHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Here rl_top is bound only as a field, with no click listener.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.rlCarouselViewDoorBear = Utils.findRequiredViewAsType(source, R.id.rl_carouselView_doorBear, "field 'rlCarouselViewDoorBear'", RelativeLayout.class);
    target.ivDoorQrcode = Utils.findRequiredViewAsType(source, R.id.iv_door_qrcode, "field 'ivDoorQrcode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_qrcode_open_door, "field 'rlQrcodeOpenDoor' and method 'onClick'");
    target.rlQrcodeOpenDoor = Utils.castView(view, R.id.rl_qrcode_open_door, "field 'rlQrcodeOpenDoor'", RelativeLayout.class);
    rlQrcodeOpenDoorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivInviteTakeaway = Utils.findRequiredViewAsType(source, R.id.iv_invite_takeaway, "field 'ivInviteTakeaway'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_invite_takeaway, "field 'rlInviteTakeaway' and method 'onClick'");
    target.rlInviteTakeaway = Utils.castView(view, R.id.rl_invite_takeaway, "field 'rlInviteTakeaway'", RelativeLayout.class);
    rlInviteTakeawayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivInviteVisitors = Utils.findRequiredViewAsType(source, R.id.iv_invite_visitors, "field 'ivInviteVisitors'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_invite_visitors, "field 'rlInviteVisitors' and method 'onClick'");
    target.rlInviteVisitors = Utils.castView(view, R.id.rl_invite_visitors, "field 'rlInviteVisitors'", RelativeLayout.class);
    rlInviteVisitorsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rl_add_door_key, tvMineKey and tvHintClick are only looked up; clicks on them are not routed
    // to onClick by this binding.
    target.rl_add_door_key = Utils.findRequiredViewAsType(source, R.id.rl_add_door_key, "field 'rl_add_door_key'", RelativeLayout.class);
    target.tvMineKey = Utils.findRequiredViewAsType(source, R.id.tv_mine_key, "field 'tvMineKey'", TextView.class);
    target.tvHintClick = Utils.findRequiredViewAsType(source, R.id.tv_hint_click, "field 'tvHintClick'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_door_key, "field 'ivAddDoorKey' and method 'onClick'");
    target.ivAddDoorKey = Utils.castView(view, R.id.iv_add_door_key, "field 'ivAddDoorKey'", ImageView.class);
    ivAddDoorKeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The RecyclerView itself is given a click listener, so onClick receives the list view as a
    // whole and not the item that was touched.
    view = Utils.findRequiredView(source, R.id.rcv_door_key, "field 'rcvDoorKey' and method 'onClick'");
    target.rcvDoorKey = Utils.castView(view, R.id.rcv_door_key, "field 'rcvDoorKey'", RecyclerView.class);
    rcvDoorKeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Field and id both use the underscore name iv_used_house, while the saved reference here is
    // ivUsedHouseView.
    view = Utils.findRequiredView(source, R.id.iv_used_house, "field 'iv_used_house' and method 'onClick'");
    target.iv_used_house = Utils.castView(view, R.id.iv_used_house, "field 'iv_used_house'", ImageView.class);
    ivUsedHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The fourteenth and last clickable view; after this every field the fragment uses from this
    // layout is set.
    view = Utils.findRequiredView(source, R.id.tv_often_setting, "field 'tv_often_setting' and method 'onClick'");
    target.tv_often_setting = Utils.castView(view, R.id.tv_often_setting, "field 'tv_often_setting'", TextView.class);
    tvOftenSettingView = view;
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
    // Copied to a local so the fragment's fields can be cleared after this.target is nulled.
    DoorBearFragment target = this.target;
    // Guards against a second unbind: the first one sets target to null, so the next call throws
    // instead of writing into nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so even if a later step fails the binding already counts as
    // unbound.
    this.target = null;

    // All twenty-four fragment fields set in the constructor are nulled here, so the fragment no
    // longer holds the old views.
    target.ivBack = null;
    target.bannerView = null;
    target.tvTitleName = null;
    target.iv_message_notice = null;
    target.tvDoorMessage = null;
    target.ivScan = null;
    target.tvDoorScan = null;
    target.ivDoorHouse = null;
    target.tvHouse = null;
    target.rlTop = null;
    target.rlCarouselViewDoorBear = null;
    target.ivDoorQrcode = null;
    target.rlQrcodeOpenDoor = null;
    target.ivInviteTakeaway = null;
    target.rlInviteTakeaway = null;
    target.ivInviteVisitors = null;
    target.rlInviteVisitors = null;
    target.rl_add_door_key = null;
    target.tvMineKey = null;
    target.tvHintClick = null;
    target.ivAddDoorKey = null;
    target.rcvDoorKey = null;
    target.iv_used_house = null;
    target.tv_often_setting = null;

    // Each listener still refers to the fragment, so it is removed from its view before that view
    // reference is dropped; otherwise the view would keep the fragment reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivMessageNoticeView.setOnClickListener(null);
    ivMessageNoticeView = null;
    tvDoorMessageView.setOnClickListener(null);
    tvDoorMessageView = null;
    ivScanView.setOnClickListener(null);
    ivScanView = null;
    tvDoorScanView.setOnClickListener(null);
    tvDoorScanView = null;
    ivDoorHouseView.setOnClickListener(null);
    ivDoorHouseView = null;
    tvHouseView.setOnClickListener(null);
    tvHouseView = null;
    rlQrcodeOpenDoorView.setOnClickListener(null);
    rlQrcodeOpenDoorView = null;
    rlInviteTakeawayView.setOnClickListener(null);
    rlInviteTakeawayView = null;
    rlInviteVisitorsView.setOnClickListener(null);
    rlInviteVisitorsView = null;
    ivAddDoorKeyView.setOnClickListener(null);
    ivAddDoorKeyView = null;
    rcvDoorKeyView.setOnClickListener(null);
    rcvDoorKeyView = null;
    ivUsedHouseView.setOnClickListener(null);
    ivUsedHouseView = null;
    tvOftenSettingView.setOnClickListener(null);
    tvOftenSettingView = null;
  }
}
