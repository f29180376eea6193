/*
 * Connects RtcCallActivity's bound fields and click handler to the inflated layout. The
 * constructor finds each view in source, casts it to the field's type, and sets the four answer
 * and reject views to forward clicks to target.onClick. It keeps those four views so unbind can
 * remove their listeners and then null every bound field on the activity.
 */
package com.jalderia.rtcchat.mvp.ui.activity.rtc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.common.cameraview.camera2.AutoFitTextureView;
import com.jalderia.rtcchat.R;

public class RtcCallActivity_ViewBinding implements Unbinder {
  public RtcCallActivity target;

  /**
   * The four clickable views are kept only so unbind can detach their click listeners.
   */
  public View answerDroppedIconView;

  public View answerDroppedTextView;

  public View answerIconView;

  public View answerTextView;

  @UiThread
  public RtcCallActivity_ViewBinding(final RtcCallActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing from the layout;
    // the quoted text names the field in that error message.
    target.tvShowTime = Utils.findRequiredViewAsType(source, R.id.tv_show_time, "field 'tvShowTime'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_answer_dropped, "field 'ivAnswerDropped' and method 'onClick'");
    target.ivAnswerDropped = Utils.castView(view, R.id.iv_answer_dropped, "field 'ivAnswerDropped'", ImageView.class);
    answerDroppedIconView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable task runs on the main
    // thread, then delegates to the activity's single onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_answer_dropped, "field 'tvAnswerDropped' and method 'onClick'");
    target.tvAnswerDropped = Utils.castView(view, R.id.tv_answer_dropped, "field 'tvAnswerDropped'", TextView.class);
    answerDroppedTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mCameraAutoFitTextureView = Utils.findRequiredViewAsType(source, R.id.camera_autofit_textureView, "field 'mCameraAutoFitTextureView'", AutoFitTextureView.class);
    view = Utils.findRequiredView(source, R.id.iv_answer, "field 'ivAnswer' and method 'onClick'");
    target.ivAnswer = Utils.castView(view, R.id.iv_answer, "field 'ivAnswer'", ImageView.class);
    answerIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_answer, "field 'tvAnswer' and method 'onClick'");
    target.tvAnswer = Utils.castView(view, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
    answerTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RtcCallActivity target = this.target;
    // A second unbind finds target already null and throws, so bindings are cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShowTime = null;
    target.tvLocation = null;
    target.ivAnswerDropped = null;
    target.tvAnswerDropped = null;
    target.mCameraAutoFitTextureView = null;
    target.ivAnswer = null;
    target.tvAnswer = null;

    // Removing the listeners drops the views' references to the activity held through the
    // anonymous listener classes.
    answerDroppedIconView.setOnClickListener(null);
    answerDroppedIconView = null;
    answerDroppedTextView.setOnClickListener(null);
    answerDroppedTextView = null;
    answerIconView.setOnClickListener(null);
    answerIconView = null;
    answerTextView.setOnClickListener(null);
    answerTextView = null;
  }
}
