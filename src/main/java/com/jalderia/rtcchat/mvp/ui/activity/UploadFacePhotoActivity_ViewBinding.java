/*
 * Binds the face-photo screen's views onto UploadFacePhotoActivity's fields and routes nine of
 * them to its shared onClick, which tells them apart by id. Each clickable view is also stored
 * here, so unbind can detach its listener after nulling the activity's fields. The container,
 * title, hint and three image views are bound without listeners. A second call to unbind throws.
 */
package com.jalderia.rtcchat.mvp.ui.activity;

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

import com.jalderia.common.view.customcamera.camera.widget.CameraContainer;
import com.jalderia.rtcchat.R;

public class UploadFacePhotoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null here means the bindings were already cleared.
   */
  public UploadFacePhotoActivity target;

  /**
   * There is one field per click-bound view, kept because unbind nulls the activity's own fields
   * before it detaches the listeners.
   */
  public View viewCameraIvTake;

  public View viewCameraTvLight;

  public View viewCameraTvSwitch;

  public View viewCameraIvPicture;

  public View viewIbBack;

  public View viewIvFaceMessageHint;

  public View viewTvTakePictureNotice;

  public View viewTvCancel;

  public View viewTvSaveSubmit;

  @UiThread
  public UploadFacePhotoActivity_ViewBinding(final UploadFacePhotoActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if its id is missing under source, and the quoted text names the
    // field in that error. cameraContainer must bind, because the activity calls it from onResume,
    // onPause and the click handler.
    target.cameraContainer = Utils.findRequiredViewAsType(source, R.id.camera_container, "field 'cameraContainer'", CameraContainer.class);
    // camera_iv_back and camera_iv_history are bound but get no listener, and the activity's
    // onClick has no case for them.
    target.cameraIvBack = Utils.findRequiredViewAsType(source, R.id.camera_iv_back, "field 'cameraIvBack'", ImageView.class);
    target.cameraIvHistory = Utils.findRequiredViewAsType(source, R.id.camera_iv_history, "field 'cameraIvHistory'", ImageView.class);
    // Found as a plain View first so that one reference serves the cast, the stored field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.camera_tv_light, "field 'cameraTvLight' and method 'onClick'");
    target.cameraTvLight = Utils.castView(view, R.id.camera_tv_light, "field 'cameraTvLight'", TextView.class);
    viewCameraTvLight = view;
    // Every debouncing listener forwards to the same target.onClick; a repeat click that arrives
    // before clicks are re-enabled on the main thread is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_tv_switch, "field 'cameraTvSwitch' and method 'onClick'");
    target.cameraTvSwitch = Utils.castView(view, R.id.camera_tv_switch, "field 'cameraTvSwitch'", TextView.class);
    viewCameraTvSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_iv_take, "field 'cameraIvTake' and method 'onClick'");
    target.cameraIvTake = Utils.castView(view, R.id.camera_iv_take, "field 'cameraIvTake'", ImageView.class);
    viewCameraIvTake = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_iv_picture, "field 'cameraIvPicture' and method 'onClick'");
    target.cameraIvPicture = Utils.castView(view, R.id.camera_iv_picture, "field 'cameraIvPicture'", ImageView.class);
    viewCameraIvPicture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The title, layout, hint and preview views are bound without click handling.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tvTitleName, "field 'tvTitleName'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_face_message_hint, "field 'ivFaceMessageHint' and method 'onClick'");
    target.ivFaceMessageHint = Utils.castView(view, R.id.iv_face_message_hint, "field 'ivFaceMessageHint'", ImageView.class);
    viewIvFaceMessageHint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_take_picture_notice, "field 'tvTakePictureNotice' and method 'onClick'");
    target.tvTakePictureNotice = Utils.castView(view, R.id.tv_take_picture_notice, "field 'tvTakePictureNotice'", TextView.class);
    viewTvTakePictureNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Clicking the save button starts either the upload chain or the return of the photo path in
    // the activity.
    view = Utils.findRequiredView(source, R.id.tv_save_submit, "field 'tvSaveSubmit' and method 'onClick'");
    target.tvSaveSubmit = Utils.castView(view, R.id.tv_save_submit, "field 'tvSaveSubmit'", TextView.class);
    viewTvSaveSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvHintOne = Utils.findRequiredViewAsType(source, R.id.tv_hint_one, "field 'tvHintOne'", TextView.class);
    target.tvHintTwo = Utils.findRequiredViewAsType(source, R.id.tv_hint_two, "field 'tvHintTwo'", TextView.class);
    target.iv_show_photo = Utils.findRequiredViewAsType(source, R.id.iv_show_photo, "field 'iv_show_photo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadFacePhotoActivity target = this.target;
    // A second unbind throws here instead of nulling the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity fields are nulled before the listeners go, so null checks in the activity, such
    // as the one in onPause, skip the views afterwards.
    target.cameraContainer = null;
    target.cameraIvBack = null;
    target.cameraIvHistory = null;
    target.cameraTvLight = null;
    target.cameraTvSwitch = null;
    target.cameraIvTake = null;
    target.cameraIvPicture = null;
    target.ibBack = null;
    target.tvTitleName = null;
    target.rlTitle = null;
    target.ivFaceMessageHint = null;
    target.tvTakePictureNotice = null;
    target.tvCancel = null;
    target.tvSaveSubmit = null;
    target.tvHintOne = null;
    target.tvHintTwo = null;
    target.iv_show_photo = null;

    // Clearing each listener drops the anonymous class that captured the activity, so the views no
    // longer reference it.
    viewCameraTvLight.setOnClickListener(null);
    viewCameraTvLight = null;
    viewCameraTvSwitch.setOnClickListener(null);
    viewCameraTvSwitch = null;
    viewCameraIvTake.setOnClickListener(null);
    viewCameraIvTake = null;
    viewCameraIvPicture.setOnClickListener(null);
    viewCameraIvPicture = null;
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewIvFaceMessageHint.setOnClickListener(null);
    viewIvFaceMessageHint = null;
    viewTvTakePictureNotice.setOnClickListener(null);
    viewTvTakePictureNotice = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvSaveSubmit.setOnClickListener(null);
    viewTvSaveSubmit = null;
  }
}
