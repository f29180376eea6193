/*
 * Binds rv_list from the inflated layout into MineComplaintOpinionFragment.rvList and throws if
 * the id is missing or is not a RecyclerView; unbind nulls that field and throws if called twice.
 */
package com.jalderia.rtcchat.mvp.ui.fragment.complaintsuggest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalderia.rtcchat.R;

public class MineComplaintOpinionFragment_ViewBinding implements Unbinder {
  public MineComplaintOpinionFragment fragment;

  @UiThread
  public MineComplaintOpinionFragment_ViewBinding(MineComplaintOpinionFragment fragment,
      View source) {
    this.fragment = fragment;

    fragment.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineComplaintOpinionFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference first is what makes a second call fail the null check above.
    this.fragment = null;

    fragment.rvList = null;
  }
}
