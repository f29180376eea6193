/*
 * Connects a CallLadderFragment to the views of its inflated layout and sends their clicks back to
 * it, then undoes both. The constructor looks up each view by resource id under the source view,
 * casts it to the declared widget type and stores it in a field of the fragment. Seven of those
 * views also get a debounced click listener that calls the fragment's single onClick(View), so
 * that method must tell the clicks apart by the view it receives. The same seven views are kept in
 * this object's own fields, because unbind clears the fragment's fields before it detaches the
 * listeners.
 */
package com.jalderia.rtcchat.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.common.view.CarouselView;
import com.jalderia.rtcchat.R;

/**
 * Returned as an Unbinder; the fragment holds it and calls unbind once its views are no longer in
 * use.
 */
public class CallLadderFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which sets it to null; that null is what
   * makes a second unbind fail.
   */
  public CallLadderFragment target;

  /**
   * Each of these seven fields holds a view that has a click listener, so unbind can still reach
   * it after the fragment's own field for that view has been nulled.
   */
  public View tvRequestHelpView;

  public View tvHouseView;

  public View rlTopView;

  public View rlQrcodeCallLadderView;

  public View rlRemoteCallLadderView;

  public View rlReservationCallLadderView;

  public View ivUsedHouseView;

  @UiThread
  public CallLadderFragment_ViewBinding(final CallLadderFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    // Found as a plain View first, because the same reference is both cast into the fragment's
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_request_help, "field 'tvRequestHelp' and method 'onClick'");
    target.tvRequestHelp = Utils.castView(view, R.id.tv_request_help, "field 'tvRequestHelp'", TextView.class);
    tvRequestHelpView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so onClick is not run twice for a quick double tap; the listener captures target,
    // not this binding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivDoorHouse = Utils.findRequiredViewAsType(source, R.id.iv_door_house, "field 'ivDoorHouse'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_house, "field 'tvHouse' and method 'onClick'");
    target.tvHouse = Utils.castView(view, R.id.tv_house, "field 'tvHouse'", TextView.class);
    tvHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_top, "field 'rlTop' and method 'onClick'");
    target.rlTop = Utils.castView(view, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    rlTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handling are looked up and cast in a single call, and no extra reference
    // to them is kept here.
    target.carouselView = Utils.findRequiredViewAsType(source, R.id.carouselView_call_ladder, "field 'carouselView'", CarouselView.class);
    target.rlCarouselViewCallLadder = Utils.findRequiredViewAsType(source, R.id.rl_carouselView_call_ladder, "field 'rlCarouselViewCallLadder'", RelativeLayout.class);
    target.ivDoorQrcode = Utils.findRequiredViewAsType(source, R.id.iv_door_qrcode, "field 'ivDoorQrcode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_qrcode_call_ladder, "field 'rlQrcodeCallLadder' and method 'onClick'");
    target.rlQrcodeCallLadder = Utils.castView(view, R.id.rl_qrcode_call_ladder, "field 'rlQrcodeCallLadder'", RelativeLayout.class);
    rlQrcodeCallLadderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivInviteTakeaway = Utils.findRequiredViewAsType(source, R.id.iv_invite_takeaway, "field 'ivInviteTakeaway'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_remote_call_ladder, "field 'rlRemoteCallLadder' and method 'onClick'");
    target.rlRemoteCallLadder = Utils.castView(view, R.id.rl_remote_call_ladder, "field 'rlRemoteCallLadder'", RelativeLayout.class);
    rlRemoteCallLadderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivInviteVisitors = Utils.findRequiredViewAsType(source, R.id.iv_invite_visitors, "field 'ivInviteVisitors'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_reservation_call_ladder, "field 'rlReservationCallLadder' and method 'onClick'");
    target.rlReservationCallLadder = Utils.castView(view, R.id.rl_reservation_call_ladder, "field 'rlReservationCallLadder'", RelativeLayout.class);
    rlReservationCallLadderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCommonElevator = Utils.findRequiredViewAsType(source, R.id.tv_common_elevator, "field 'tvCommonElevator'", TextView.class);
    target.rcvElevatorList = Utils.findRequiredViewAsType(source, R.id.rcv_elevator_list, "field 'rcvElevatorList'", RecyclerView.class);
    target.tv_not_data = Utils.findRequiredViewAsType(source, R.id.tv_not_data, "field 'tv_not_data'", TextView.class);
    target.rl_not_data = Utils.findRequiredViewAsType(source, R.id.rl_not_data, "field 'rl_not_data'", RelativeLayout.class);
    // The last clickable view; like the other six it is cast to its own widget type but dispatched
    // to the same onClick.
    view = Utils.findRequiredView(source, R.id.iv_used_house, "field 'ivUsedHouse' and method 'onClick'");
    target.ivUsedHouse = Utils.castView(view, R.id.iv_used_house, "field 'ivUsedHouse'", ImageView.class);
    ivUsedHouseView = view;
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
    // Read into a local before clearing so the fragment's fields can still be nulled through it.
    CallLadderFragment target = this.target;
    // A second unbind finds target already null and throws rather than failing part way through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the fragment drop its references to the old views when they are torn
    // down; afterwards the fragment must not touch these fields until bound again.
    target.tvTitleName = null;
    target.tvRequestHelp = null;
    target.ivDoorHouse = null;
    target.tvHouse = null;
    target.rlTop = null;
    target.carouselView = null;
    target.rlCarouselViewCallLadder = null;
    target.ivDoorQrcode = null;
    target.rlQrcodeCallLadder = null;
    target.ivInviteTakeaway = null;
    target.rlRemoteCallLadder = null;
    target.ivInviteVisitors = null;
    target.rlReservationCallLadder = null;
    target.tvCommonElevator = null;
    target.rcvElevatorList = null;
    target.tv_not_data = null;
    target.rl_not_data = null;
    target.ivUsedHouse = null;

    // Each listener holds the fragment, so leaving it on a view would keep the fragment reachable
    // from that view; the view reference is dropped right after.
    tvRequestHelpView.setOnClickListener(null);
    tvRequestHelpView = null;
    tvHouseView.setOnClickListener(null);
    tvHouseView = null;
    rlTopView.setOnClickListener(null);
    rlTopView = null;
    rlQrcodeCallLadderView.setOnClickListener(null);
    rlQrcodeCallLadderView = null;
    rlRemoteCallLadderView.setOnClickListener(null);
    rlRemoteCallLadderView = null;
    rlReservationCallLadderView.setOnClickListener(null);
    rlReservationCallLadderView = null;
    ivUsedHouseView.setOnClickListener(null);
    ivUsedHouseView = null;
  }
}
