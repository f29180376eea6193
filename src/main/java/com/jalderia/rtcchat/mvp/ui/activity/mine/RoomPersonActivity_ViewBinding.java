/*
 * Connects RoomPersonActivity to its layout: the constructor finds eight views by id and stores
 * them in the activity's fields. It gives the back button a debouncing listener that calls the
 * activity's onClick with the clicked view. unbind may run only once; it nulls those eight fields
 * and then removes the listener through the saved back-button reference.
 */
package com.jalderia.rtcchat.mvp.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.rtcchat.R;
import com.flyco.tablayout.SlidingTabLayout;

public class RoomPersonActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the bindings as already released, and a further unbind throws.
   */
  public RoomPersonActivity target;

  public View ibBackView;

  @UiThread
  public RoomPersonActivity_ViewBinding(final RoomPersonActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    // Kept so unbind can detach the listener after target.ibBack is nulled.
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rlRoomPersonList = Utils.findRequiredViewAsType(source, R.id.rl_room_person_list, "field 'rlRoomPersonList'", RecyclerView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // The two line views are stored as plain View, so no type cast is applied.
    target.viewTopLine = Utils.findRequiredView(source, R.id.view_top_line, "field 'viewTopLine'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewBottomLine = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomPersonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitleName = null;
    target.rlRoomPersonList = null;
    target.rlTitle = null;
    target.viewTopLine = null;
    target.tabLayout = null;
    target.viewBottomLine = null;
    target.viewPager = null;

    // Uses ibBackView because target.ibBack was set to null above.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
