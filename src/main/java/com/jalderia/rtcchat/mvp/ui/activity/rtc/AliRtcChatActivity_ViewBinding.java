/*
 * Binds the activity's annotated fields: the constructor looks up each id in the source view,
 * casts the view to the field's type and assigns it to the activity. unbind clears the same fields
 * and the stored target.
 */
package com.jalderia.rtcchat.mvp.ui.activity.rtc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalderia.rtcchat.R;

import org.webrtc.sdk.SophonSurfaceView;

public class AliRtcChatActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null marks bindings that were already cleared.
   */
  public AliRtcChatActivity target;

  @UiThread
  public AliRtcChatActivity_ViewBinding(AliRtcChatActivity target, View source) {
    this.target = target;

    // ButterKnife reports an error naming the field if a view is missing or has the wrong type, so
    // the layout must contain all fourteen ids.
    target.flRemoteView = Utils.findRequiredViewAsType(source, R.id.fl_remote_view, "field 'flRemoteView'", FrameLayout.class);
    target.flScreenRemoteView = Utils.findRequiredViewAsType(source, R.id.fl_screen_remote_view, "field 'flScreenRemoteView'", FrameLayout.class);
    target.sfvLocalView = Utils.findRequiredViewAsType(source, R.id.sfv_local_view, "field 'sfvLocalView'", SophonSurfaceView.class);
    target.frlLocalView = Utils.findRequiredViewAsType(source, R.id.frl_local_view, "field 'frlLocalView'", FrameLayout.class);
    target.tvJoinChannel = Utils.findRequiredViewAsType(source, R.id.tv_join_channel, "field 'tvJoinChannel'", TextView.class);
    target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    target.tvCallTime = Utils.findRequiredViewAsType(source, R.id.tv_call_time, "field 'tvCallTime'", TextView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    target.ivAnswerDropped = Utils.findRequiredViewAsType(source, R.id.iv_answer_dropped, "field 'ivAnswerDropped'", ImageView.class);
    target.tvAnswerDropped = Utils.findRequiredViewAsType(source, R.id.tv_answer_dropped, "field 'tvAnswerDropped'", TextView.class);
    target.ivOpenDoor = Utils.findRequiredViewAsType(source, R.id.iv_open_door, "field 'ivOpenDoor'", ImageView.class);
    target.tvOpenDoor = Utils.findRequiredViewAsType(source, R.id.tv_open_door, "field 'tvOpenDoor'", TextView.class);
    target.chartParent = Utils.findRequiredViewAsType(source, R.id.chart_parent, "field 'chartParent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AliRtcChatActivity target = this.target;
    // A second unbind throws, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to its views; the order matches the
    // constructor.
    target.flRemoteView = null;
    target.flScreenRemoteView = null;
    target.sfvLocalView = null;
    target.frlLocalView = null;
    target.tvJoinChannel = null;
    target.tvClientName = null;
    target.tvCallTime = null;
    target.ivVideo = null;
    target.tvVideo = null;
    target.ivAnswerDropped = null;
    target.tvAnswerDropped = null;
    target.ivOpenDoor = null;
    target.tvOpenDoor = null;
    target.chartParent = null;
  }
}
