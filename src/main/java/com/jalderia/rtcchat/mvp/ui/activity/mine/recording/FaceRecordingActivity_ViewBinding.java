/*
 * Connects FaceRecordingActivity's annotated fields to views in a layout and routes the take-photo
 * and back buttons to its onClick. The constructor looks up each required view by id and casts it
 * into the matching field. The two clickable views are also kept here so unbind can detach their
 * debouncing listeners. unbind clears every field and listener once; a second call throws.
 */
package com.jalderia.rtcchat.mvp.ui.activity.mine.recording;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

import com.jalderia.rtcchat.R;

/**
 * Holds the activity only until unbind, which sets target to null and then uses that null to
 * detect a repeated unbind.
 */
public class FaceRecordingActivity_ViewBinding implements Unbinder {
  public FaceRecordingActivity target;

  /**
   * Kept only so unbind can remove the click listener from the take-photo view.
   */
  public View viewTakePhoto;

  public View viewBack;

  /**
   * Each lookup requires the view to exist and be of the stated type; the description string names
   * the field and method for the error when it is not.
   */
  @UiThread
  public FaceRecordingActivity_ViewBinding(final FaceRecordingActivity target, View source) {
    this.target = target;

    View view;
    // This view is both stored in btnTakePhoto and used as the click source for onClick, so the
    // view is fetched once and then cast.
    view = Utils.findRequiredView(source, R.id.btn_take_photo, "field 'btnTakePhoto' and method 'onClick'");
    target.btnTakePhoto = Utils.castView(view, R.id.btn_take_photo, "field 'btnTakePhoto'", TextView.class);
    viewTakePhoto = view;
    // The debouncing listener passes the clicked view on, and onClick tells the two buttons apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are looked up and cast in one call each.
    target.ivNotImgBg = Utils.findRequiredViewAsType(source, R.id.iv_not_img_bg, "field 'ivNotImgBg'", ImageView.class);
    target.tvFaceLibs = Utils.findRequiredViewAsType(source, R.id.tv_face_libs, "field 'tvFaceLibs'", TextView.class);
    target.rlFaceLibs = Utils.findRequiredViewAsType(source, R.id.rl_face_libs, "field 'rlFaceLibs'", RelativeLayout.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.ivNotGlasses = Utils.findRequiredViewAsType(source, R.id.ivNotGlasses, "field 'ivNotGlasses'", ImageView.class);
    target.rlNotGlasses = Utils.findRequiredViewAsType(source, R.id.rlNotGlasses, "field 'rlNotGlasses'", RelativeLayout.class);
    target.icShieldFace = Utils.findRequiredViewAsType(source, R.id.icShieldFace, "field 'icShieldFace'", ImageView.class);
    target.rlShieldFace = Utils.findRequiredViewAsType(source, R.id.rlShieldFace, "field 'rlShieldFace'", RelativeLayout.class);
    target.icPitchPat = Utils.findRequiredViewAsType(source, R.id.icPitchPat, "field 'icPitchPat'", ImageView.class);
    target.rlToastTakePhoto = Utils.findRequiredViewAsType(source, R.id.rlToastTakePhoto, "field 'rlToastTakePhoto'", RelativeLayout.class);
    target.mSelectedImageRv = Utils.findRequiredViewAsType(source, R.id.mSelectedImageRv, "field 'mSelectedImageRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvFaceHint = Utils.findRequiredViewAsType(source, R.id.tvFaceHint, "field 'tvFaceHint'", TextView.class);
    target.ll_face_info_taost = Utils.findRequiredViewAsType(source, R.id.ll_face_info_taost, "field 'll_face_info_taost'", LinearLayout.class);
  }

  /**
   * Order matters: the target is cleared first so a second call fails fast, then fields are nulled
   * and listeners detached.
   */
  @Override
  @CallSuper
  public void unbind() {
    FaceRecordingActivity target = this.target;
    // Guards against unbinding twice, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTakePhoto = null;
    target.ivNotImgBg = null;
    target.tvFaceLibs = null;
    target.rlFaceLibs = null;
    target.tvInfo = null;
    target.ivNotGlasses = null;
    target.rlNotGlasses = null;
    target.icShieldFace = null;
    target.rlShieldFace = null;
    target.icPitchPat = null;
    target.rlToastTakePhoto = null;
    target.mSelectedImageRv = null;
    target.ibBack = null;
    target.tvTitleName = null;
    target.tvFaceHint = null;
    target.ll_face_info_taost = null;

    // Removing the listeners stops the views from calling onClick on an unbound activity.
    viewTakePhoto.setOnClickListener(null);
    viewTakePhoto = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
