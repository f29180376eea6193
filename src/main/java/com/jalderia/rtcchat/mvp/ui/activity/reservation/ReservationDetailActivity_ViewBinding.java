/*
 * Binds the reservation detail screen's views into the fields of a ReservationDetailActivity and
 * wires its back button to the activity's onClick. The constructor looks up each view by id in the
 * source view and assigns it directly into the activity's fields. It must therefore run after the
 * layout is inflated and before the activity reads those fields. unbind reverses this: it nulls
 * every bound field and detaches the back-button listener, and it can succeed only once per
 * binding.
 */
package com.jalderia.rtcchat.mvp.ui.activity.reservation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.rtcchat.R;

public class ReservationDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind so the fields can be cleared later; unbind sets it to null, which is how a
   * second unbind call is detected.
   */
  public ReservationDetailActivity target;

  /**
   * Kept apart from target.ibBack because unbind nulls the activity field first and still needs
   * this reference to remove the click listener.
   */
  public View ibBackView;

  /**
   * Every lookup here is required: if an id is absent from source, or the view has the wrong type,
   * the call throws with the field name in its message, so a layout change that drops or retypes a
   * view fails at bind time.
   */
  @UiThread
  public ReservationDetailActivity_ViewBinding(final ReservationDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The back button is fetched as a plain View first because the one instance serves as both the
    // ImageButton field and the click target; the description names both uses for the error
    // message.
    view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onClick'");
    // castView only checks and casts the view already found; a view with this id that is not an
    // ImageButton fails here.
    target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // The anonymous listener captures target, so the button holds a reference to the activity
    // until unbind removes it. The debouncing base class ignores further clicks until it
    // re-enables itself on a later pass of the main thread, so a burst of taps calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tvTitleName, "field 'tvTitleName'", TextView.class);
    target.ivReservationResult = Utils.findRequiredViewAsType(source, R.id.iv_reservation_result, "field 'ivReservationResult'", ImageView.class);
    target.tvReservationResult = Utils.findRequiredViewAsType(source, R.id.tv_reservation_result, "field 'tvReservationResult'", TextView.class);
    target.tvReservationResultDescription = Utils.findRequiredViewAsType(source, R.id.tv_reservation_result_description, "field 'tvReservationResultDescription'", TextView.class);
    target.tvPassMode = Utils.findRequiredViewAsType(source, R.id.tv_pass_mode, "field 'tvPassMode'", TextView.class);
    target.tvPassModeResult = Utils.findRequiredViewAsType(source, R.id.tv_pass_mode_result, "field 'tvPassModeResult'", TextView.class);
    target.tvPassCount = Utils.findRequiredViewAsType(source, R.id.tv_pass_count, "field 'tvPassCount'", TextView.class);
    target.tvPassCountResult = Utils.findRequiredViewAsType(source, R.id.tv_pass_count_result, "field 'tvPassCountResult'", TextView.class);
    target.rlPassMode = Utils.findRequiredViewAsType(source, R.id.rl_pass_mode, "field 'rlPassMode'", RelativeLayout.class);
    target.rlReservationDetailTop = Utils.findRequiredViewAsType(source, R.id.rl_reservation_detail_top, "field 'rlReservationDetailTop'", RelativeLayout.class);
    // viewLine is bound as a plain View with no cast, so any view type with this id is accepted.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvVisitInfo = Utils.findRequiredViewAsType(source, R.id.tv_visit_info, "field 'tvVisitInfo'", TextView.class);
    target.tvReservationDate = Utils.findRequiredViewAsType(source, R.id.tv_reservation_date, "field 'tvReservationDate'", TextView.class);
    target.tvReservationDateResult = Utils.findRequiredViewAsType(source, R.id.tv_reservation_date_result, "field 'tvReservationDateResult'", TextView.class);
    target.tvVisitPerson = Utils.findRequiredViewAsType(source, R.id.tv_visit_person, "field 'tvVisitPerson'", TextView.class);
    target.tvVisitPersonResult = Utils.findRequiredViewAsType(source, R.id.tv_visit_person_result, "field 'tvVisitPersonResult'", TextView.class);
    target.tvVisitAddress = Utils.findRequiredViewAsType(source, R.id.tv_visit_address, "field 'tvVisitAddress'", TextView.class);
    target.tvVisitAddressResult = Utils.findRequiredViewAsType(source, R.id.tv_visit_address_result, "field 'tvVisitAddressResult'", TextView.class);
    target.tvVisitRoom = Utils.findRequiredViewAsType(source, R.id.tv_visit_room, "field 'tvVisitRoom'", TextView.class);
    target.tvVisitRoomResult = Utils.findRequiredViewAsType(source, R.id.tv_visit_room_result, "field 'tvVisitRoomResult'", TextView.class);
    target.tvVisitBuilding = Utils.findRequiredViewAsType(source, R.id.tv_visit_building, "field 'tvVisitBuilding'", TextView.class);
    target.tvVisitBuildingResult = Utils.findRequiredViewAsType(source, R.id.tv_visit_building_result, "field 'tvVisitBuildingResult'", TextView.class);
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    target.rlVisitInfo = Utils.findRequiredViewAsType(source, R.id.rl_visit_info, "field 'rlVisitInfo'", RelativeLayout.class);
    target.tvComeVisitInfo = Utils.findRequiredViewAsType(source, R.id.tv_come_visit_info, "field 'tvComeVisitInfo'", TextView.class);
    target.tvComeVisitPerson = Utils.findRequiredViewAsType(source, R.id.tv_come_visit_person, "field 'tvComeVisitPerson'", TextView.class);
    target.tvComeVisitPersonResult = Utils.findRequiredViewAsType(source, R.id.tv_come_visit_person_result, "field 'tvComeVisitPersonResult'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.tvPhoneNumberResult = Utils.findRequiredViewAsType(source, R.id.tv_phone_number_result, "field 'tvPhoneNumberResult'", TextView.class);
    target.tvIdCardNo = Utils.findRequiredViewAsType(source, R.id.tv_id_card_no, "field 'tvIdCardNo'", TextView.class);
    target.tvIdCardNoResult = Utils.findRequiredViewAsType(source, R.id.tv_id_card_no_result, "field 'tvIdCardNoResult'", TextView.class);
    target.tvCar = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tvCar'", TextView.class);
    target.tvCarResult = Utils.findRequiredViewAsType(source, R.id.tv_car_result, "field 'tvCarResult'", TextView.class);
    target.tvVisitCause = Utils.findRequiredViewAsType(source, R.id.tv_visit_cause, "field 'tvVisitCause'", TextView.class);
    target.tvVisitCauseResult = Utils.findRequiredViewAsType(source, R.id.tv_visit_cause_result, "field 'tvVisitCauseResult'", TextView.class);
    target.clInfo = Utils.findRequiredViewAsType(source, R.id.cl_info, "field 'clInfo'", ConstraintLayout.class);
    // Last binding; a new view field on the activity needs both a lookup here and a matching null
    // in unbind.
    target.tv_refuse_cause = Utils.findRequiredViewAsType(source, R.id.tv_refuse_cause, "field 'tv_refuse_cause'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // this.target is cleared before any field is touched, so a second call hits the null check and
    // throws, even if the first call failed partway.
    ReservationDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the old layout's views; after this the
    // activity must not use these fields.
    target.ibBack = null;
    target.tvTitleName = null;
    target.ivReservationResult = null;
    target.tvReservationResult = null;
    target.tvReservationResultDescription = null;
    target.tvPassMode = null;
    target.tvPassModeResult = null;
    target.tvPassCount = null;
    target.tvPassCountResult = null;
    target.rlPassMode = null;
    target.rlReservationDetailTop = null;
    target.viewLine = null;
    target.tvVisitInfo = null;
    target.tvReservationDate = null;
    target.tvReservationDateResult = null;
    target.tvVisitPerson = null;
    target.tvVisitPersonResult = null;
    target.tvVisitAddress = null;
    target.tvVisitAddressResult = null;
    target.tvVisitRoom = null;
    target.tvVisitRoomResult = null;
    target.tvVisitBuilding = null;
    target.tvVisitBuildingResult = null;
    target.rlInfo = null;
    target.rlVisitInfo = null;
    target.tvComeVisitInfo = null;
    target.tvComeVisitPerson = null;
    target.tvComeVisitPersonResult = null;
    target.tvPhoneNumber = null;
    target.tvPhoneNumberResult = null;
    target.tvIdCardNo = null;
    target.tvIdCardNoResult = null;
    target.tvCar = null;
    target.tvCarResult = null;
    target.tvVisitCause = null;
    target.tvVisitCauseResult = null;
    target.clInfo = null;
    target.tv_refuse_cause = null;

    // Removing the listener releases the activity reference that the anonymous listener captured;
    // ibBackView is set only in the constructor.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
