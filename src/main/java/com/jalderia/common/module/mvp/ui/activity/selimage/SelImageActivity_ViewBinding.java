/*
 * Wires the image-selection screen's views into the activity. The constructor finds each required
 * view by id, casts it to its declared type and stores it on the activity. Four of the text views
 * also get click listeners that all forward to the activity's single onViewClicked handler, so
 * that method must tell the views apart by the view it receives. unbind undoes the constructor,
 * clearing the stored views and removing the four listeners, and may be called only once.
 */
package com.jalderia.common.module.mvp.ui.activity.selimage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.common.module.R;
import com.jalderia.common.widget.ImageFolderView;

public class SelImageActivity_ViewBinding implements Unbinder {
  public SelImageActivity activity;

  /**
   * The four clickable views are also kept here so that unbind can remove their listeners after
   * the activity's own fields are cleared.
   */
  public View tvBackView;
  public View tvOkView;
  public View tvPhotoView;
  public View tvPreviewView;

  @UiThread
  public SelImageActivity_ViewBinding(final SelImageActivity activity, View source) {
    this.activity = activity;

    // Reused for each clickable view: it is found once, cast into the activity field, remembered
    // in its own field, and then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onViewClicked'");
    activity.mTvBack = Utils.castView(view, R.id.tv_back, "field 'mTvBack'", TextView.class);
    tvBackView = view;
    // Debouncing keeps a fast double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'mTvSelectCount' and method 'onViewClicked'");
    activity.mTvSelectCount = Utils.castView(view, R.id.tv_ok, "field 'mTvSelectCount'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // The list and the folder view get no listener, so they are found and cast in one step and are
    // not kept in fields of their own.
    activity.mRvImage = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRvImage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_photo, "field 'mTvPhoto' and method 'onViewClicked'");
    activity.mTvPhoto = Utils.castView(view, R.id.tv_photo, "field 'mTvPhoto'", TextView.class);
    tvPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_preview, "field 'mTvPreview' and method 'onViewClicked'");
    activity.mTvPreview = Utils.castView(view, R.id.tv_preview, "field 'mTvPreview'", TextView.class);
    tvPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.mImageFolderView = Utils.findRequiredViewAsType(source, R.id.image_folder_view, "field 'mImageFolderView'", ImageFolderView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelImageActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this reference first makes any later unbind call fail at the check above.
    this.activity = null;

    activity.mTvBack = null;
    activity.mTvSelectCount = null;
    activity.mRvImage = null;
    activity.mTvPhoto = null;
    activity.mTvPreview = null;
    activity.mImageFolderView = null;

    // Removing each listener drops the anonymous listener, which holds a reference to the
    // activity, so the views no longer keep it reachable.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    tvPhotoView.setOnClickListener(null);
    tvPhotoView = null;
    tvPreviewView.setOnClickListener(null);
    tvPreviewView = null;
  }
}
