/*
 * Connects the activity's fields and click handlers to the views of an inflated layout, then tears
 * them down again. The constructor looks up each required view by id and casts it into the
 * matching target field. For the two clickable views it also attaches a debouncing listener that
 * forwards to target.onClick. unbind nulls those fields and detaches both listeners, and it may
 * run only once.
 */
package com.jalderia.rtcchat.mvp.ui.activity.mine.decoration;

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

import com.jalderia.rtcchat.R;

public class MineDecorationMainListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were already cleared.
   */
  public MineDecorationMainListActivity target;

  /**
   * Kept so unbind can detach the click listener without looking the view up again.
   */
  public View ibBackView;

  public View rlAddDecorationApplyView;

  @UiThread
  public MineDecorationMainListActivity_ViewBinding(final MineDecorationMainListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description text names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tvTitleName, "field 'tvTitleName'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.ivEdit, "field 'ivEdit'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlAddDecorationApply, "field 'rlAddDecorationApply' and method 'onClick'");
    target.rlAddDecorationApply = Utils.castView(view, R.id.rlAddDecorationApply, "field 'rlAddDecorationApply'", RelativeLayout.class);
    rlAddDecorationApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlEditTitle = Utils.findRequiredViewAsType(source, R.id.rlEditTitle, "field 'rlEditTitle'", RelativeLayout.class);
    target.tvNotDecorationRecording = Utils.findRequiredViewAsType(source, R.id.tvNotDecorationRecording, "field 'tvNotDecorationRecording'", TextView.class);
    target.rlNotDecorationData = Utils.findRequiredViewAsType(source, R.id.rlNotDecorationData, "field 'rlNotDecorationData'", RelativeLayout.class);
    target.rcvDecorationList = Utils.findRequiredViewAsType(source, R.id.rcvDecorationList, "field 'rcvDecorationList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineDecorationMainListActivity target = this.target;
    // A second unbind call fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitleName = null;
    target.ivEdit = null;
    target.rlAddDecorationApply = null;
    target.rlEditTitle = null;
    target.tvNotDecorationRecording = null;
    target.rlNotDecorationData = null;
    target.rcvDecorationList = null;

    // Removing the listeners drops the views' references back to the activity through
    // target.onClick.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    rlAddDecorationApplyView.setOnClickListener(null);
    rlAddDecorationApplyView = null;
  }
}
