/*
 * Butter Knife binding for RemoteCallElevatorActivity. The constructor first resolves twenty-four
 * views from source into the target's fields. It then gathers the clickable ones into clickViews
 * and gives each a debouncing listener that forwards the clicked view to target.onClick. unbind
 * detaches those listeners through the array before nulling the fields, so it needs a constructor
 * that finished, and a second call throws.
 */
package com.jalderia.rtcchat.mvp.ui.activity.laddercontrol;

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

import com.jalderia.rtcchat.R;

/**
 * Binds the remote elevator call screen; the eleven clickable views all lead to its onClick.
 */
public class RemoteCallElevatorActivity_ViewBinding implements Unbinder {
  public RemoteCallElevatorActivity target;

  /**
   * Holds the same objects as the target fields listed in it. unbind walks this array rather than
   * the fields.
   */
  public View[] clickViews;

  @UiThread
  public RemoteCallElevatorActivity_ViewBinding(final RemoteCallElevatorActivity target, View source) {
    this.target = target;

    // Every lookup is required. A missing id, or a view of another class, throws during
    // construction, and the fields set before that point stay assigned.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rlRoom = Utils.findRequiredViewAsType(source, R.id.rl_room, "field 'rlRoom'", RelativeLayout.class);
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    target.ivDoorHouse = Utils.findRequiredViewAsType(source, R.id.iv_door_house, "field 'ivDoorHouse'", ImageView.class);
    target.ivUsedHouse = Utils.findRequiredViewAsType(source, R.id.iv_used_house, "field 'ivUsedHouse'", ImageView.class);
    target.rlSelElevator = Utils.findRequiredViewAsType(source, R.id.rl_selElevator, "field 'rlSelElevator'", RelativeLayout.class);
    target.tvSelElevator = Utils.findRequiredViewAsType(source, R.id.tv_selElevator, "field 'tvSelElevator'", TextView.class);
    target.rlLocationFloor = Utils.findRequiredViewAsType(source, R.id.rl_location_floor, "field 'rlLocationFloor'", RelativeLayout.class);
    target.ivLocationFloor = Utils.findRequiredViewAsType(source, R.id.iv_location_floor, "field 'ivLocationFloor'", ImageView.class);
    target.tvCurrentFloorValue = Utils.findRequiredViewAsType(source, R.id.tv_currentFloor_value, "field 'tvCurrentFloorValue'", TextView.class);
    target.selFloor = Utils.findRequiredViewAsType(source, R.id.selFloor, "field 'selFloor'", RelativeLayout.class);
    target.tvAimsFloor = Utils.findRequiredViewAsType(source, R.id.tv_aimsFloor, "field 'tvAimsFloor'", TextView.class);
    target.ivAimsFloor = Utils.findRequiredViewAsType(source, R.id.iv_aims_floor, "field 'ivAimsFloor'", ImageView.class);
    target.tvAimsFloorValue = Utils.findRequiredViewAsType(source, R.id.tv_aimsFloor_value, "field 'tvAimsFloorValue'", TextView.class);
    target.rlReservationCallLadderTime = Utils.findRequiredViewAsType(source, R.id.rl_reservationCallLadderTime, "field 'rlReservationCallLadderTime'", RelativeLayout.class);
    target.tvReservationCallLadderTime = Utils.findRequiredViewAsType(source, R.id.tv_reservationCallLadderTime, "field 'tvReservationCallLadderTime'", TextView.class);
    target.tvSelCallLadderTime = Utils.findRequiredViewAsType(source, R.id.tv_selCallLadderTime, "field 'tvSelCallLadderTime'", TextView.class);
    target.tvImmediatelyCallElevator = Utils.findRequiredViewAsType(source, R.id.tv_immediatelyCallElevator, "field 'tvImmediatelyCallElevator'", TextView.class);
    // This view's id is ibBack, not ib_back as in the other bindings, so the layout must use
    // exactly that id.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    target.tvRideElevator = Utils.findRequiredViewAsType(source, R.id.tv_rideElevator, "field 'tvRideElevator'", TextView.class);
    // The field name and the id differ (rl_have_elevator against rl_havaElevator). The lookup goes
    // by the id, so renaming the field alone changes nothing at runtime.
    target.rl_have_elevator = Utils.findRequiredViewAsType(source, R.id.rl_havaElevator, "field 'rl_have_elevator'", RelativeLayout.class);
    target.rl_not_elevator_data = Utils.findRequiredViewAsType(source, R.id.rl_not_elevator_data, "field 'rl_not_elevator_data'", RelativeLayout.class);
    target.rl_conversion_data = Utils.findRequiredViewAsType(source, R.id.rl_conversion_data, "field 'rl_conversion_data'", RelativeLayout.class);
    target.iv_conversion_data = Utils.findRequiredViewAsType(source, R.id.iv_conversion_data, "field 'iv_conversion_data'", ImageView.class);

    // The array reads the target fields, so it must come after the lookups above that set them.
    // Adding a clickable view means adding its field here.
    clickViews = new View[] {target.ibBack, target.tvHouse, target.rlSelElevator, target.tvCurrentFloorValue,
        target.tvAimsFloorValue, target.selFloor, target.tvImmediatelyCallElevator, target.ivUsedHouse,
        target.rl_conversion_data, target.rlReservationCallLadderTime, target.rlRoom};
    for (View view : clickViews) {
      // Each view gets its own listener instance. onClick receives the clicked view itself, not an
      // index into this array.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    RemoteCallElevatorActivity target = this.target;
    // This guard stops a second unbind from reaching the loop below, where clickViews would
    // already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are cleared while clickViews still holds the views. Nulling the array first would
    // leave them attached.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
    // Nulls every field the constructor set, so the target's fields drop their references to the
    // views.
    target.tvTitleName = null;
    target.rlRoom = null;
    target.tvHouse = null;
    target.ivDoorHouse = null;
    target.ivUsedHouse = null;
    target.rlSelElevator = null;
    target.tvSelElevator = null;
    target.rlLocationFloor = null;
    target.ivLocationFloor = null;
    target.tvCurrentFloorValue = null;
    target.selFloor = null;
    target.tvAimsFloor = null;
    target.ivAimsFloor = null;
    target.tvAimsFloorValue = null;
    target.rlReservationCallLadderTime = null;
    target.tvReservationCallLadderTime = null;
    target.tvSelCallLadderTime = null;
    target.tvImmediatelyCallElevator = null;
    target.ibBack = null;
    target.tvRideElevator = null;
    target.rl_have_elevator = null;
    target.rl_not_elevator_data = null;
    target.rl_conversion_data = null;
    target.iv_conversion_data = null;
  }
}
