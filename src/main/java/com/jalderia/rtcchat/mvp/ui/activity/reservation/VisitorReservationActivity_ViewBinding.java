/*
 * Connects the visitor reservation screen's layout to the activity: each view is looked up by
 * resource id under a root view and stored in the matching field of the activity. Twelve of those
 * views also get a debouncing click listener that forwards the tap to the activity's single
 * onClick method, and each of those views is kept in a field here as well. The constructor must
 * run first; unbind then clears the activity's fields, detaches those twelve listeners and drops
 * this object's own references, and may run only once.
 */
package com.jalderia.rtcchat.mvp.ui.activity.reservation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class VisitorReservationActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null; a null value here is how a second
   * unbind call is detected.
   */
  public VisitorReservationActivity target;

  /**
   * Click-bound views are also stored here as plain View, so unbind can still remove their
   * listeners after it has nulled the activity's typed fields.
   */
  public View ibBackView;

  public View ivReservationDateView;

  public View tvReservationDateSelectView;

  public View tvVisitAddressSelectView;

  public View ivNextSelectView;

  public View tvVisitBuildingSelectView;

  public View ivNextSelectBuildingView;

  public View tvVisitRoomSelectView;

  public View ivNextSelectRoomView;

  public View tvVisitPersonSelectView;

  public View ivNextSelectPersonView;

  public View btnConfirmReservationView;

  /**
   * Must run on the UI thread with source as the root of an inflated layout containing every id
   * below. Each lookup throws instead of returning null when a view is absent or has the wrong
   * type, so a layout change that drops or retypes an id fails at bind time rather than later in
   * the activity.
   */
  @UiThread
  public VisitorReservationActivity_ViewBinding(final VisitorReservationActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message raised when R.id.ibBack is not found
    // under source.
    view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onClick'");
    // castView checks that the found view is an ImageButton before it is assigned; the same view
    // object is then saved in ibBackView for unbind.
    target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // The debouncing listener ignores a click that arrives before the previous accepted click has
    // been processed. Its enable flag is shared by all such listeners, so two quick taps on
    // different buttons here also yield a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same method with the tapped view, so the
        // activity can only tell the sources apart by v, for example by its id.
        target.onClick(v);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call and keeps no extra reference here.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tvTitleName, "field 'tvTitleName'", TextView.class);
    target.tvReservationDate = Utils.findRequiredViewAsType(source, R.id.tvReservationDate, "field 'tvReservationDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivReservationDate, "field 'ivReservationDate' and method 'onClick'");
    target.ivReservationDate = Utils.castView(view, R.id.ivReservationDate, "field 'ivReservationDate'", ImageView.class);
    ivReservationDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReservationDateSelect, "field 'tvReservationDateSelect' and method 'onClick'");
    target.tvReservationDateSelect = Utils.castView(view, R.id.tvReservationDateSelect, "field 'tvReservationDateSelect'", TextView.class);
    tvReservationDateSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlReservationDate = Utils.findRequiredViewAsType(source, R.id.rlReservationDate, "field 'rlReservationDate'", RelativeLayout.class);
    target.tvVisitCause = Utils.findRequiredViewAsType(source, R.id.tvVisitCause, "field 'tvVisitCause'", TextView.class);
    target.etInputVisitCause = Utils.findRequiredViewAsType(source, R.id.etInputVisitCause, "field 'etInputVisitCause'", ClearableEditText.class);
    // Bound as a plain View with no cast, so any widget type with this id is accepted.
    target.viewVisitCause = Utils.findRequiredView(source, R.id.viewVisitCause, "field 'viewVisitCause'");
    target.tvCar = Utils.findRequiredViewAsType(source, R.id.tvCar, "field 'tvCar'", TextView.class);
    target.etInputCarNo = Utils.findRequiredViewAsType(source, R.id.etInputCarNo, "field 'etInputCarNo'", ClearableEditText.class);
    target.rlVisitCause = Utils.findRequiredViewAsType(source, R.id.rlVisitCause, "field 'rlVisitCause'", RelativeLayout.class);
    target.tvVisitAddress = Utils.findRequiredViewAsType(source, R.id.tvVisitAddress, "field 'tvVisitAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvVisitAddressSelect, "field 'tvVisitAddressSelect' and method 'onClick'");
    target.tvVisitAddressSelect = Utils.castView(view, R.id.tvVisitAddressSelect, "field 'tvVisitAddressSelect'", TextView.class);
    tvVisitAddressSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ivNextSelect is wired to the same onClick as tvVisitAddressSelect; both forward to the
    // activity, which receives whichever view was tapped.
    view = Utils.findRequiredView(source, R.id.ivNextSelect, "field 'ivNextSelect' and method 'onClick'");
    target.ivNextSelect = Utils.castView(view, R.id.ivNextSelect, "field 'ivNextSelect'", ImageView.class);
    ivNextSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewVisitAddress = Utils.findRequiredView(source, R.id.viewVisitAddress, "field 'viewVisitAddress'");
    target.tvVisitBuilding = Utils.findRequiredViewAsType(source, R.id.tvVisitBuilding, "field 'tvVisitBuilding'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvVisitBuildingSelect, "field 'tvVisitBuildingSelect' and method 'onClick'");
    target.tvVisitBuildingSelect = Utils.castView(view, R.id.tvVisitBuildingSelect, "field 'tvVisitBuildingSelect'", TextView.class);
    tvVisitBuildingSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivNextSelectBuilding, "field 'ivNextSelectBuilding' and method 'onClick'");
    target.ivNextSelectBuilding = Utils.castView(view, R.id.ivNextSelectBuilding, "field 'ivNextSelectBuilding'", ImageView.class);
    ivNextSelectBuildingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewVisitBuilding = Utils.findRequiredView(source, R.id.viewVisitBuilding, "field 'viewVisitBuilding'");
    target.tvVisitRoom = Utils.findRequiredViewAsType(source, R.id.tvVisitRoom, "field 'tvVisitRoom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvVisitRoomSelect, "field 'tvVisitRoomSelect' and method 'onClick'");
    target.tvVisitRoomSelect = Utils.castView(view, R.id.tvVisitRoomSelect, "field 'tvVisitRoomSelect'", TextView.class);
    tvVisitRoomSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivNextSelectRoom, "field 'ivNextSelectRoom' and method 'onClick'");
    target.ivNextSelectRoom = Utils.castView(view, R.id.ivNextSelectRoom, "field 'ivNextSelectRoom'", ImageView.class);
    ivNextSelectRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewVisitRoom = Utils.findRequiredView(source, R.id.viewVisitRoom, "field 'viewVisitRoom'");
    target.tvVisitPerson = Utils.findRequiredViewAsType(source, R.id.tvVisitPerson, "field 'tvVisitPerson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvVisitPersonSelect, "field 'tvVisitPersonSelect' and method 'onClick'");
    target.tvVisitPersonSelect = Utils.castView(view, R.id.tvVisitPersonSelect, "field 'tvVisitPersonSelect'", TextView.class);
    tvVisitPersonSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivNextSelectPerson, "field 'ivNextSelectPerson' and method 'onClick'");
    target.ivNextSelectPerson = Utils.castView(view, R.id.ivNextSelectPerson, "field 'ivNextSelectPerson'", ImageView.class);
    ivNextSelectPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The confirm button goes through the same debounced path, so a quick double tap produces one
    // onClick call.
    view = Utils.findRequiredView(source, R.id.btnConfirmReservation, "field 'btnConfirmReservation' and method 'onClick'");
    target.btnConfirmReservation = Utils.castView(view, R.id.btnConfirmReservation, "field 'btnConfirmReservation'", Button.class);
    btnConfirmReservationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These row containers are bound after the click wiring; each lookup stands alone, so their
    // order has no effect on the result.
    target.rlVisitRoom = Utils.findRequiredViewAsType(source, R.id.rlVisitRoom, "field 'rlVisitRoom'", RelativeLayout.class);
    target.rlVisitBuilding = Utils.findRequiredViewAsType(source, R.id.rlVisitBuilding, "field 'rlVisitBuilding'", RelativeLayout.class);
    target.rlVisitPerson = Utils.findRequiredViewAsType(source, R.id.rlVisitPerson, "field 'rlVisitPerson'", RelativeLayout.class);
    target.tvVisitUserName = Utils.findRequiredViewAsType(source, R.id.tvVisitUserName, "field 'tvVisitUserName'", TextView.class);
    target.etInputVisitUserName = Utils.findRequiredViewAsType(source, R.id.etInputVisitUserName, "field 'etInputVisitUserName'", ClearableEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitorReservationActivity target = this.target;
    // A second call finds target already null and throws, so callers must pair each binding with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so an exception in the passes below still leaves this binding
    // marked as cleared.
    this.target = null;

    // Nulling the activity's 33 view fields means any later access to them fails with a
    // NullPointerException instead of touching a detached layout.
    target.ibBack = null;
    target.tvTitleName = null;
    target.tvReservationDate = null;
    target.ivReservationDate = null;
    target.tvReservationDateSelect = null;
    target.rlReservationDate = null;
    target.tvVisitCause = null;
    target.etInputVisitCause = null;
    target.viewVisitCause = null;
    target.tvCar = null;
    target.etInputCarNo = null;
    target.rlVisitCause = null;
    target.tvVisitAddress = null;
    target.tvVisitAddressSelect = null;
    target.ivNextSelect = null;
    target.viewVisitAddress = null;
    target.tvVisitBuilding = null;
    target.tvVisitBuildingSelect = null;
    target.ivNextSelectBuilding = null;
    target.viewVisitBuilding = null;
    target.tvVisitRoom = null;
    target.tvVisitRoomSelect = null;
    target.ivNextSelectRoom = null;
    target.viewVisitRoom = null;
    target.tvVisitPerson = null;
    target.tvVisitPersonSelect = null;
    target.ivNextSelectPerson = null;
    target.btnConfirmReservation = null;
    target.rlVisitRoom = null;
    target.rlVisitBuilding = null;
    target.rlVisitPerson = null;
    target.tvVisitUserName = null;
    target.etInputVisitUserName = null;

    // Each anonymous listener holds the activity through the captured constructor parameter, so
    // removing it stops the view from keeping the activity reachable; the field is then nulled so
    // this object holds no view either.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    ivReservationDateView.setOnClickListener(null);
    ivReservationDateView = null;
    tvReservationDateSelectView.setOnClickListener(null);
    tvReservationDateSelectView = null;
    tvVisitAddressSelectView.setOnClickListener(null);
    tvVisitAddressSelectView = null;
    ivNextSelectView.setOnClickListener(null);
    ivNextSelectView = null;
    tvVisitBuildingSelectView.setOnClickListener(null);
    tvVisitBuildingSelectView = null;
    ivNextSelectBuildingView.setOnClickListener(null);
    ivNextSelectBuildingView = null;
    tvVisitRoomSelectView.setOnClickListener(null);
    tvVisitRoomSelectView = null;
    ivNextSelectRoomView.setOnClickListener(null);
    ivNextSelectRoomView = null;
    tvVisitPersonSelectView.setOnClickListener(null);
    tvVisitPersonSelectView = null;
    ivNextSelectPersonView.setOnClickListener(null);
    ivNextSelectPersonView = null;
    // The last of the twelve click-bound views; a view bound with a listener in the constructor
    // but left out of these passes would keep its listener and, through it, the activity.
    btnConfirmReservationView.setOnClickListener(null);
    btnConfirmReservationView = null;
  }
}
