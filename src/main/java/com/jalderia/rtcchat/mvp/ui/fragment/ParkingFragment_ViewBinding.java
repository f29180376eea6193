/*
 * Connects ParkingFragment's view fields to views in its inflated layout and sends clicks on the
 * billing-rule text and the state icon to its onClick. The constructor looks up each id in the
 * source view, checks that the view exists and has the expected type, and stores it on the target.
 * unbind reverses this by nulling each field and removing both click listeners. unbind works only
 * once; a second call throws.
 */
package com.jalderia.rtcchat.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.rtcchat.R;

public class ParkingFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, where a null value marks the bindings as already
   * cleared.
   */
  public ParkingFragment target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  public View billingRuleView;

  /**
   * Kept for the same reason as billingRuleView, for the state icon.
   */
  public View stateView;

  @UiThread
  public ParkingFragment_ViewBinding(final ParkingFragment target, View source) {
    this.target = target;

    // Reused for both clickable views, each of which needs both a field and a listener.
    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tvTitleName, "field 'tvTitleName'", TextView.class);
    target.rlCurrentCost = Utils.findRequiredViewAsType(source, R.id.rlCurrentCost, "field 'rlCurrentCost'", RelativeLayout.class);
    target.rlCurrentParkingInfo = Utils.findRequiredViewAsType(source, R.id.rlCurrentParkingInfo, "field 'rlCurrentParkingInfo'", RelativeLayout.class);
    target.rlParkingList = Utils.findRequiredViewAsType(source, R.id.rlParkingList, "field 'rlParkingList'", RecyclerView.class);
    // Looked up and cast in two steps because the plain View is also needed for the listener and
    // for billingRuleView.
    view = Utils.findRequiredView(source, R.id.tvBillingRule, "field 'tvBillingRule' and method 'onClick'");
    target.tvBillingRule = Utils.castView(view, R.id.tvBillingRule, "field 'tvBillingRule'", TextView.class);
    billingRuleView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivState, "field 'ivState' and method 'onClick'");
    target.ivState = Utils.castView(view, R.id.ivState, "field 'ivState'", ImageView.class);
    stateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvCarNoValue = Utils.findRequiredViewAsType(source, R.id.tvCarNoValue, "field 'tvCarNoValue'", TextView.class);
    target.rlCarNo = Utils.findRequiredViewAsType(source, R.id.rlCarNo, "field 'rlCarNo'", RelativeLayout.class);
    target.tvPhoneValue = Utils.findRequiredViewAsType(source, R.id.tvPhoneValue, "field 'tvPhoneValue'", TextView.class);
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rlPhone, "field 'rlPhone'", RelativeLayout.class);
    target.tvAdmissionTime = Utils.findRequiredViewAsType(source, R.id.tvAdmissionTime, "field 'tvAdmissionTime'", TextView.class);
    target.tvAdmissionValue = Utils.findRequiredViewAsType(source, R.id.tvAdmissionValue, "field 'tvAdmissionValue'", TextView.class);
    target.rlAdmissionTime = Utils.findRequiredViewAsType(source, R.id.rlAdmissionTime, "field 'rlAdmissionTime'", RelativeLayout.class);
    target.tvParkingTime = Utils.findRequiredViewAsType(source, R.id.tvParkingTime, "field 'tvParkingTime'", TextView.class);
    target.tvParkingTimeValue = Utils.findRequiredViewAsType(source, R.id.tvParkingTimeValue, "field 'tvParkingTimeValue'", TextView.class);
    target.rlStartParkingTime = Utils.findRequiredViewAsType(source, R.id.rlStartParkingTime, "field 'rlStartParkingTime'", RelativeLayout.class);
    target.tvCurrentCost = Utils.findRequiredViewAsType(source, R.id.tvCurrentCost, "field 'tvCurrentCost'", TextView.class);
    target.tvCurrentCostValue = Utils.findRequiredViewAsType(source, R.id.tvCurrentCostValue, "field 'tvCurrentCostValue'", TextView.class);
    target.tvHistoryParkingRecording = Utils.findRequiredViewAsType(source, R.id.tvHistoryParkingRecording, "field 'tvHistoryParkingRecording'", TextView.class);
    target.rlNotData = Utils.findRequiredViewAsType(source, R.id.rlNotData, "field 'rlNotData'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tv_not_settlement_data = Utils.findRequiredViewAsType(source, R.id.tv_not_settlement_data, "field 'tv_not_settlement_data'", TextView.class);
    target.rl_current_parking = Utils.findRequiredViewAsType(source, R.id.rl_current_parking, "field 'rl_current_parking'", RelativeLayout.class);
    target.tv_no_history_parking_recording = Utils.findRequiredViewAsType(source, R.id.tv_no_history_parking_recording, "field 'tv_no_history_parking_recording'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParkingFragment target = this.target;
    // A second call to unbind fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a later call sees the bindings as already cleared.
    this.target = null;

    target.ibBack = null;
    target.tvTitleName = null;
    target.rlCurrentCost = null;
    target.rlCurrentParkingInfo = null;
    target.rlParkingList = null;
    target.tvBillingRule = null;
    target.ivState = null;
    target.tvCarNoValue = null;
    target.rlCarNo = null;
    target.tvPhoneValue = null;
    target.rlPhone = null;
    target.tvAdmissionTime = null;
    target.tvAdmissionValue = null;
    target.rlAdmissionTime = null;
    target.tvParkingTime = null;
    target.tvParkingTimeValue = null;
    target.rlStartParkingTime = null;
    target.tvCurrentCost = null;
    target.tvCurrentCostValue = null;
    target.tvHistoryParkingRecording = null;
    target.rlNotData = null;
    target.scrollView = null;
    target.tv_not_settlement_data = null;
    target.rl_current_parking = null;
    target.tv_no_history_parking_recording = null;

    // Removing the listeners drops their references to the fragment held through target.
    billingRuleView.setOnClickListener(null);
    billingRuleView = null;
    stateView.setOnClickListener(null);
    stateView = null;
  }
}
