/*
 * Binds views from the fragment's layout into the fields of a KeyFragment and sends their clicks
 * to its onClick method. The constructor looks up each required view by id in the source view and
 * casts it to the field's type. For thirteen of these views it also keeps the view in a field of
 * its own and attaches a debouncing listener that forwards to target.onClick. unbind undoes both
 * steps: it clears every bound field on the target and removes every listener the constructor
 * attached, so it belongs after the constructor and may run only once.
 */
package com.jalderia.rtcchat.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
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
import com.flyco.tablayout.SlidingTabLayout;

public class KeyFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can find the fragment to clear; unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  public KeyFragment target;

  /**
   * Each view* field keeps a clickable view so unbind can later remove the listener it was given,
   * after the target's own field for that view has already been cleared.
   */
  public View viewIbBack;

  public View viewIvDoorHouse;

  public View viewTvHouse;

  public View viewIvUsedHouse;

  public View viewIvMessageNotice;

  public View viewTvDoorMessage;

  public View viewIvScan;

  public View viewTvDoorScan;

  public View viewRlQrcodeOpenDoor;

  public View viewRlInviteTakeaway;

  public View viewRlInviteVisitors;

  public View viewTvOftenSetting;

  public View viewRcvDoorKey;

  /**
   * Runs on the UI thread once source holds the inflated layout. A missing id, or a view of
   * another class, makes the Butter Knife helpers throw IllegalStateException with the quoted
   * field description in the message. Binding then stops at that view, and the fields set before
   * it stay set.
   */
  @UiThread
  public KeyFragment_ViewBinding(final KeyFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it carries the found view from findRequiredView into
    // castView, the view* field and setOnClickListener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.iv_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    // DebouncingOnClickListener ignores further clicks from any debounced view until it re-enables
    // itself on the main thread, then calls doClick. Every listener here passes the clicked view
    // to the same target.onClick, so that method receives v to tell the views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views bound only as fields, with no click handling, use findRequiredViewAsType, which does
    // the lookup and the cast in one call and needs no view* field.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_door_house, "field 'ivDoorHouse' and method 'onClick'");
    target.ivDoorHouse = Utils.castView(view, R.id.iv_door_house, "field 'ivDoorHouse'", ImageView.class);
    viewIvDoorHouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_house, "field 'tvHouse' and method 'onClick'");
    target.tvHouse = Utils.castView(view, R.id.tv_house, "field 'tvHouse'", TextView.class);
    viewTvHouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_used_house, "field 'ivUsedHouse' and method 'onClick'");
    target.ivUsedHouse = Utils.castView(view, R.id.iv_used_house, "field 'ivUsedHouse'", ImageView.class);
    viewIvUsedHouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessageNotice' and method 'onClick'");
    target.ivMessageNotice = Utils.castView(view, R.id.iv_message, "field 'ivMessageNotice'", ImageView.class);
    viewIvMessageNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_door_message, "field 'tvDoorMessage' and method 'onClick'");
    target.tvDoorMessage = Utils.castView(view, R.id.tv_door_message, "field 'tvDoorMessage'", TextView.class);
    viewTvDoorMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onClick'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    viewIvScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_door_scan, "field 'tvDoorScan' and method 'onClick'");
    target.tvDoorScan = Utils.castView(view, R.id.tv_door_scan, "field 'tvDoorScan'", TextView.class);
    viewTvDoorScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.carouselViewDoorBear = Utils.findRequiredViewAsType(source, R.id.carouselView_door_bear, "field 'carouselViewDoorBear'", CarouselView.class);
    target.rlCarouselViewDoorBear = Utils.findRequiredViewAsType(source, R.id.rl_carouselView_door_bear, "field 'rlCarouselViewDoorBear'", RelativeLayout.class);
    // The QR image gets no listener; its row, rl_qrcode_open_door, takes the clicks instead. The
    // takeaway and visitor images and their rows follow the same pattern.
    target.ivDoorQrcode = Utils.findRequiredViewAsType(source, R.id.iv_door_qrcode, "field 'ivDoorQrcode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_qrcode_open_door, "field 'rlQrcodeOpenDoor' and method 'onClick'");
    target.rlQrcodeOpenDoor = Utils.castView(view, R.id.rl_qrcode_open_door, "field 'rlQrcodeOpenDoor'", RelativeLayout.class);
    viewRlQrcodeOpenDoor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivInviteTakeaway = Utils.findRequiredViewAsType(source, R.id.iv_invite_takeaway, "field 'ivInviteTakeaway'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_invite_takeaway, "field 'rlInviteTakeaway' and method 'onClick'");
    target.rlInviteTakeaway = Utils.castView(view, R.id.rl_invite_takeaway, "field 'rlInviteTakeaway'", RelativeLayout.class);
    viewRlInviteTakeaway = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivInviteVisitors = Utils.findRequiredViewAsType(source, R.id.iv_invite_visitors, "field 'ivInviteVisitors'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_invite_visitors, "field 'rlInviteVisitors' and method 'onClick'");
    target.rlInviteVisitors = Utils.castView(view, R.id.rl_invite_visitors, "field 'rlInviteVisitors'", RelativeLayout.class);
    viewRlInviteVisitors = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_often_setting, "field 'tvOftenSetting' and method 'onClick'");
    target.tvOftenSetting = Utils.castView(view, R.id.tv_often_setting, "field 'tvOftenSetting'", TextView.class);
    viewTvOftenSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The listener sits on the RecyclerView itself, not on its items, so onClick receives the
    // whole list as v.
    view = Utils.findRequiredView(source, R.id.rcv_door_key, "field 'rcvDoorKey' and method 'onClick'");
    target.rcvDoorKey = Utils.castView(view, R.id.rcv_door_key, "field 'rcvDoorKey'", RecyclerView.class);
    viewRcvDoorKey = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This is the SlidingTabLayout class, not the design-library TabLayout that MainFragment
    // binds.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields stops the fragment from holding on to the destroyed
    // layout.
    target.ibBack = null;
    target.tvTitleName = null;
    target.ivDoorHouse = null;
    target.tvHouse = null;
    target.ivUsedHouse = null;
    target.ivMessageNotice = null;
    target.tvDoorMessage = null;
    target.ivScan = null;
    target.tvDoorScan = null;
    target.rlTop = null;
    target.carouselViewDoorBear = null;
    target.rlCarouselViewDoorBear = null;
    target.ivDoorQrcode = null;
    target.rlQrcodeOpenDoor = null;
    target.ivInviteTakeaway = null;
    target.rlInviteTakeaway = null;
    target.ivInviteVisitors = null;
    target.rlInviteVisitors = null;
    target.tvOftenSetting = null;
    target.rcvDoorKey = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Each listener is removed before its field is dropped, so a click on the old layout can no
    // longer reach target.onClick. The views also stop referring to the fragment through the
    // anonymous listeners.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewIvDoorHouse.setOnClickListener(null);
    viewIvDoorHouse = null;
    viewTvHouse.setOnClickListener(null);
    viewTvHouse = null;
    viewIvUsedHouse.setOnClickListener(null);
    viewIvUsedHouse = null;
    viewIvMessageNotice.setOnClickListener(null);
    viewIvMessageNotice = null;
    viewTvDoorMessage.setOnClickListener(null);
    viewTvDoorMessage = null;
    viewIvScan.setOnClickListener(null);
    viewIvScan = null;
    viewTvDoorScan.setOnClickListener(null);
    viewTvDoorScan = null;
    viewRlQrcodeOpenDoor.setOnClickListener(null);
    viewRlQrcodeOpenDoor = null;
    viewRlInviteTakeaway.setOnClickListener(null);
    viewRlInviteTakeaway = null;
    viewRlInviteVisitors.setOnClickListener(null);
    viewRlInviteVisitors = null;
    viewTvOftenSetting.setOnClickListener(null);
    viewTvOftenSetting = null;
    viewRcvDoorKey.setOnClickListener(null);
    viewRcvDoorKey = null;
  }
}
