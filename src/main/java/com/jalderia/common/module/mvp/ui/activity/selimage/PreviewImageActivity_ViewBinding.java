/*
 * Looks up the preview screen's pager and count label in the given root view and stores them on
 * the activity, then clears both references when unbind runs. The constructor must run before the
 * activity uses those fields, and unbind may run only once.
 */
package com.jalderia.common.module.mvp.ui.activity.selimage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalderia.common.module.R;

public class PreviewImageActivity_ViewBinding implements Unbinder {
  public PreviewImageActivity activity;

  @UiThread
  public PreviewImageActivity_ViewBinding(PreviewImageActivity activity, View source) {
    this.activity = activity;
    activity.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    activity.mCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewImageActivity activity = this.activity;
    // The nulled activity reference doubles as the "already unbound" flag, so a second unbind call
    // fails here instead of silently doing nothing.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.mViewPager = null;
    activity.mCount = null;
  }
}
