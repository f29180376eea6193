/*
 * Binds ApplyKeyInfoFillInActivity's views for Butter Knife. The constructor finds the back
 * button, the title, the timeline and the fragment container in source, and fails if an id is
 * missing or the view has the wrong type. A back click goes through a debouncing listener to
 * target.onClick, which calls goBack. The back view is kept so that unbind can detach its listener
 * after it has cleared the fields.
 */
package com.jalderia.rtcchat.mvp.ui.activity.applykey;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.common.view.TimeLineView;
import com.jalderia.rtcchat.R;

public class ApplyKeyInfoFillInActivity_ViewBinding implements Unbinder {
  public ApplyKeyInfoFillInActivity target;

  public View viewIbBack;

  @UiThread
  public ApplyKeyInfoFillInActivity_ViewBinding(final ApplyKeyInfoFillInActivity target,
      View source) {
    this.target = target;

    View view;
    // Finding the view and casting it are separate steps so the untyped View can be kept in
    // viewIbBack.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    // The debouncing listener ignores a tap that arrives before the previous click is handled, so
    // one fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.timeLineView = Utils.findRequiredViewAsType(source, R.id.time_line_view, "field 'timeLineView'", TimeLineView.class);
    target.applyKeyContainerContent = Utils.findRequiredViewAsType(source, R.id.applyKeyContainerContent, "field 'applyKeyContainerContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyKeyInfoFillInActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitleName = null;
    target.timeLineView = null;
    target.applyKeyContainerContent = null;

    // Detaches the click listener through the saved view, because target.ibBack was set to null
    // just above.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
  }
}
