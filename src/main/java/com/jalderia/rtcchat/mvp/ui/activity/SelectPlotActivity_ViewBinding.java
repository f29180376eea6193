/*
 * The constructor looks up every required view by id and writes it into the activity's fields. It
 * then attaches one debouncing click listener to four of those views. unbind reverses this: it
 * drops the target, nulls each field and detaches the listeners, and may run only once. The target
 * and clickViews fields carry the state between the two.
 */
package com.jalderia.rtcchat.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.common.view.NoScrollViewPager;
import com.jalderia.rtcchat.R;

/**
 * Binds the plot picker's views; back, location, search and scan clicks go to onClick.
 */
public class SelectPlotActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  public SelectPlotActivity target;

  /**
   * The exact views that got the listener, kept so unbind detaches those same views.
   */
  public View[] clickViews;

  @UiThread
  public SelectPlotActivity_ViewBinding(final SelectPlotActivity target, View source) {
    this.target = target;

    // One shared DebouncingOnClickListener serves all four views. ButterKnife's debouncing ignores
    // a second click that arrives before the first one's re-enable has run.
    DebouncingOnClickListener onClick = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is absent
    // or the view has another type, so a layout change fails here at bind time.
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.ivSelectCity = Utils.findRequiredViewAsType(source, R.id.iv_select_city, "field 'ivSelectCity'", ImageView.class);
    target.layoutSelectCity = Utils.findRequiredViewAsType(source, R.id.layout_select_city, "field 'layoutSelectCity'", RelativeLayout.class);
    target.rlvSelectCity = Utils.findRequiredViewAsType(source, R.id.rlv_select_city, "field 'rlvSelectCity'", RecyclerView.class);
    target.llSelectCityItem = Utils.findRequiredViewAsType(source, R.id.ll_select_city_item, "field 'llSelectCityItem'", LinearLayout.class);
    target.tvLocationCity = Utils.findRequiredViewAsType(source, R.id.tv_location_city, "field 'tvLocationCity'", TextView.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.rlLocation = Utils.findRequiredViewAsType(source, R.id.rl_location, "field 'rlLocation'", RelativeLayout.class);
    target.rlSelectCity = Utils.findRequiredViewAsType(source, R.id.rl_select_city, "field 'rlSelectCity'", RelativeLayout.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.tvSelCommunity = Utils.findRequiredViewAsType(source, R.id.tv_sel_community, "field 'tvSelCommunity'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpagerLocation = Utils.findRequiredViewAsType(source, R.id.viewpager_location, "field 'viewpagerLocation'", NoScrollViewPager.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.rl_not_sel_area_room = Utils.findRequiredViewAsType(source, R.id.rl_not_sel_area_room, "field 'rl_not_sel_area_room'", RelativeLayout.class);
    // Built after the lookups, which throw rather than leave these fields null.
    clickViews = new View[]{target.ibBack, target.rlLocation, target.tvSearch, target.ivScan};
    for (View view : clickViews) {
      view.setOnClickListener(onClick);
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPlotActivity target = this.target;
    // A second unbind throws instead of nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first; the local copy is used for the rest.
    this.target = null;

    // Nulling each view field lets the activity drop its views after unbind.
    target.tvSearch = null;
    target.rlSearch = null;
    target.tvTitleName = null;
    target.ivSelectCity = null;
    target.layoutSelectCity = null;
    target.rlvSelectCity = null;
    target.llSelectCityItem = null;
    target.tvLocationCity = null;
    target.ivLocation = null;
    target.rlLocation = null;
    target.rlSelectCity = null;
    target.ivScan = null;
    target.tvSelCommunity = null;
    target.tablayout = null;
    target.viewpagerLocation = null;
    target.rlTitle = null;
    target.ibBack = null;
    target.rl_not_sel_area_room = null;

    // Detaching the listener breaks the link from the views back through onClick to the activity.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
