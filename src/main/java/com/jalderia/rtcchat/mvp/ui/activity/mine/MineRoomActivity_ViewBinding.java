/*
 * Connects MineRoomActivity's bound view fields and its three click targets to the views under a
 * given root. The constructor finds each required id, casts it to the field's declared type and
 * assigns it to the target. The back button, the add-room button and the top add-room row each get
 * a debouncing listener that forwards to target.onClick, where the view id chooses the action.
 * unbind runs once: it clears the target reference, nulls every bound field on the activity and
 * then detaches the three click listeners through the views it kept for that purpose.
 */
package com.jalderia.rtcchat.mvp.ui.activity.mine;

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

import com.jalderia.rtcchat.R;

public class MineRoomActivity_ViewBinding implements Unbinder {
  public MineRoomActivity target;

  /**
   * The back-button view is kept so that its listener can be removed in unbind after the activity
   * field has been nulled.
   */
  public View ibBackView;

  /**
   * The add-room button view is kept for the same reason, to detach its click listener during
   * unbind.
   */
  public View btnAddRoomView;

  /**
   * The top add-room row view is kept so that unbind can clear its listener as well.
   */
  public View rlAddRoomTopView;

  @UiThread
  public MineRoomActivity_ViewBinding(final MineRoomActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // All three clickable views forward to the same target.onClick, which tells them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rlRoomList = Utils.findRequiredViewAsType(source, R.id.rlv_room_list, "field 'rlRoomList'", RecyclerView.class);
    // The add-room button is both a bound field and a click source, so it is found, cast and
    // stored in three steps instead of one findRequiredViewAsType call.
    view = Utils.findRequiredView(source, R.id.btn_add_room, "field 'btnAddRoom' and method 'onClick'");
    target.btnAddRoom = Utils.castView(view, R.id.btn_add_room, "field 'btnAddRoom'", Button.class);
    btnAddRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_not_houses = Utils.findRequiredViewAsType(source, R.id.rl_not_houses, "field 'rl_not_houses'", RelativeLayout.class);
    target.tvAddRoom = Utils.findRequiredViewAsType(source, R.id.tv_add_room, "field 'tvAddRoom'", TextView.class);
    target.tvAddRoomHint = Utils.findRequiredViewAsType(source, R.id.tv_add_room_hint, "field 'tvAddRoomHint'", TextView.class);
    target.ivAddRoom = Utils.findRequiredViewAsType(source, R.id.iv_add_room, "field 'ivAddRoom'", ImageView.class);
    // The top row is handled like the add-room button: it is bound as a RelativeLayout and also
    // routed to onClick.
    view = Utils.findRequiredView(source, R.id.rl_add_room_top, "field 'rlAddRoomTop' and method 'onClick'");
    target.rlAddRoomTop = Utils.castView(view, R.id.rl_add_room_top, "field 'rlAddRoomTop'", RelativeLayout.class);
    rlAddRoomTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAllRoomTxt = Utils.findRequiredViewAsType(source, R.id.tv_all_room_head_txt, "field 'tvAllRoomTxt'", TextView.class);
    target.icNotHouses = Utils.findRequiredViewAsType(source, R.id.ic_not_houses, "field 'icNotHouses'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineRoomActivity target = this.target;
    // Clearing target on the first call makes any second unbind throw instead of repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned on the activity is nulled here, eleven in all.
    target.ibBack = null;
    target.tvTitleName = null;
    target.rlRoomList = null;
    target.btnAddRoom = null;
    target.rl_not_houses = null;
    target.tvAddRoom = null;
    target.tvAddRoomHint = null;
    target.ivAddRoom = null;
    target.rlAddRoomTop = null;
    target.tvAllRoomTxt = null;
    target.icNotHouses = null;

    // The listeners are removed through the kept views rather than the activity fields, because
    // those fields have just been nulled.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    btnAddRoomView.setOnClickListener(null);
    btnAddRoomView = null;
    rlAddRoomTopView.setOnClickListener(null);
    rlAddRoomTopView = null;
  }
}
