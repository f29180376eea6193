/*
 * Binds the fragment's views by id and routes clicks on its three clickable views to onClick, then
 * undoes all of it in unbind. The constructor looks up each required view, casts it to its field
 * type and keeps the clickable ones, so unbind can detach their listeners. unbind may run only
 * once, because it clears the target first and a second call throws.
 */
package com.jalderia.rtcchat.mvp.ui.fragment.applykey;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.rtcchat.R;

public class FaceDiscernFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled; it becomes null on unbind, which is how a repeated unbind is
   * detected.
   */
  public FaceDiscernFragment target;

  /**
   * Clickable views are kept here because unbind clears the fragment's fields but still has to
   * remove these listeners.
   */
  public View rlTakePhotoUploadView;

  public View rlToastTakePhotoView;

  public View btnFaceConfirmSubmitView;

  @UiThread
  public FaceDiscernFragment_ViewBinding(final FaceDiscernFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the view is missing or of another type, and its message
    // names the field.
    target.tvTakePhotoToast = Utils.findRequiredViewAsType(source, R.id.tv_take_photo_toast, "field 'tvTakePhotoToast'", TextView.class);
    target.ivTakePhotoUpload = Utils.findRequiredViewAsType(source, R.id.iv_take_photo_upload, "field 'ivTakePhotoUpload'", ImageView.class);
    // Clickable views are found first and cast separately, because the same view also receives a
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_take_photo_upload, "field 'rlTakePhotoUpload' and method 'onClick'");
    target.rlTakePhotoUpload = Utils.castView(view, R.id.rl_take_photo_upload, "field 'rlTakePhotoUpload'", RelativeLayout.class);
    rlTakePhotoUploadView = view;
    // The debouncing listener drops rapid repeat clicks before calling the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_toast_take_photo, "field 'rlToastTakePhoto' and method 'onClick'");
    target.rlToastTakePhoto = Utils.castView(view, R.id.rl_toast_take_photo, "field 'rlToastTakePhoto'", RelativeLayout.class);
    rlToastTakePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_face_confirm_submit, "field 'btnFaceConfirmSubmit' and method 'onClick'");
    target.btnFaceConfirmSubmit = Utils.castView(view, R.id.btn_face_confirm_submit, "field 'btnFaceConfirmSubmit'", Button.class);
    btnFaceConfirmSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceDiscernFragment target = this.target;
    // A second unbind throws here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTakePhotoToast = null;
    target.ivTakePhotoUpload = null;
    target.rlTakePhotoUpload = null;
    target.rlToastTakePhoto = null;
    target.btnFaceConfirmSubmit = null;

    // Removing the listeners stops the views from calling into the fragment after unbinding.
    rlTakePhotoUploadView.setOnClickListener(null);
    rlTakePhotoUploadView = null;
    rlToastTakePhotoView.setOnClickListener(null);
    rlToastTakePhotoView = null;
    btnFaceConfirmSubmitView.setOnClickListener(null);
    btnFaceConfirmSubmitView = null;
  }
}
