/*
 * Wires the video-call screen's views into RtcChatVideoActivity fields with ButterKnife. The
 * constructor looks up each view by resource id in the given source view and stores it on the
 * activity. For each clickable view it also keeps a local reference and installs a listener that
 * forwards to target.onClick. unbind() reverses this: it nulls every activity field, detaches
 * every listener, and may run only once per binding. The constructor needs the activity's layout
 * already set, because every lookup is required and fails if an id is absent from source.
 */
package com.jalderia.rtcchat.mvp.ui.activity.rtc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.rtcchat.R;

import org.webrtc.sdk.SophonSurfaceView;

/**
 * 绑定 RtcChatVideoActivity 的控件，并把可点击控件的单击事件交给 RtcChatVideoActivity 的 onClick() 处理
 */
public class RtcChatVideoActivity_ViewBinding implements Unbinder {

    /**
     * Activity being bound; unbind() sets it to null, which is how a second unbind call is
     * detected.
     */
    public RtcChatVideoActivity target;

    /**
     * Clickable views are held here as plain View references so unbind() can remove their
     * listeners after the activity's typed fields have already been cleared.
     */
    public View ivVideoView;
    public View tvVideoView;
    public View ivAnswerDroppedView;
    public View tvAnswerDroppedView;
    public View ivOpenDoorView;
    public View tvOpenDoorView;
    public View sfLocalView;
    public View flLocalClickView;

    @UiThread
    public RtcChatVideoActivity_ViewBinding(final RtcChatVideoActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
        // another type; the quoted string only names the field in that error.
        target.chartContentUserlist = Utils.findRequiredViewAsType(source, R.id.chart_content_userlist, "field 'chartContentUserlist'", RecyclerView.class);
        target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tvClientName, "field 'tvClientName'", TextView.class);
        target.tvCallTime = Utils.findRequiredViewAsType(source, R.id.tv_call_time, "field 'tvCallTime'", TextView.class);
        target.parentView = Utils.findRequiredViewAsType(source, R.id.parentView, "field 'parentView'", RelativeLayout.class);;
        View view;
        // For clickable views the lookup and the cast are split. The untyped view is needed for
        // the listener and the stored reference, while castView supplies the typed field.
        view = Utils.findRequiredView(source, R.id.iv_video, "field 'ivVideo' and method 'onClick'");
        target.ivVideo = Utils.castView(view, R.id.iv_video, "field 'ivVideo'", ImageView.class);
        ivVideoView = view;
        // DebouncingOnClickListener drops further clicks that arrive before the current one has
        // been handled, so a double tap reaches onClick once. Every listener calls the same
        // onClick, so the activity must tell the source apart by p0's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onClick'");
        target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
        tvVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_answer_dropped, "field 'ivAnswerDropped' and method 'onClick'");
        target.ivAnswerDropped = Utils.castView(view, R.id.iv_answer_dropped, "field 'ivAnswerDropped'", ImageView.class);
        ivAnswerDroppedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_answer_dropped, "field 'tvAnswerDropped' and method 'onClick'");
        target.tvAnswerDropped = Utils.castView(view, R.id.tv_answer_dropped, "field 'tvAnswerDropped'", TextView.class);
        tvAnswerDroppedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_open_door, "field 'ivOpenDoor' and method 'onClick'");
        target.ivOpenDoor = Utils.castView(view, R.id.iv_open_door, "field 'ivOpenDoor'", ImageView.class);
        ivOpenDoorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_open_door, "field 'tvOpenDoor' and method 'onClick'");
        target.tvOpenDoor = Utils.castView(view, R.id.tv_open_door, "field 'tvOpenDoor'", TextView.class);
        tvOpenDoorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The local video surface is also clickable, so taps on the preview go to the same onClick
        // as the buttons.
        view = Utils.findRequiredView(source, R.id.sf_local_view, "field 'mSfLocalView' and method 'onClick'");
        target.mSfLocalView = Utils.castView(view, R.id.sf_local_view, "field 'mSfLocalView'", SophonSurfaceView.class);
        sfLocalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // These three containers and the two visibility frames below are bound without listeners.
        // They are not kept locally, and unbind only nulls them on the activity.
        target.flLocalView = Utils.findRequiredViewAsType(source, R.id.fl_local_view, "field 'flLocalView'", FrameLayout.class);
        target.flRemoteView = Utils.findRequiredViewAsType(source, R.id.fl_remote_view, "field 'flRemoteView'", FrameLayout.class);
        target.flScreenRemoteView = Utils.findRequiredViewAsType(source, R.id.fl_screen_remote_view, "field 'flScreenRemoteView'", FrameLayout.class);

        // The click overlay over the local preview gets its own listener; unbind detaches it
        // through flLocalClickView.
        view = Utils.findRequiredView(source, R.id.fl_local_click, "field 'flLocalClick' and method 'onClick'");
        target.flLocalClick = Utils.castView(view, R.id.fl_local_click, "field 'flLocalClick'", FrameLayout.class);
        flLocalClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.flLocalVideoVisibility = Utils.findRequiredViewAsType(source, R.id.fl_local_video_visibility, "field 'flLocalVideoVisibility'", FrameLayout.class);
        target.flRemoteVideoVisibility = Utils.findRequiredViewAsType(source, R.id.fl_remote_video_visibility, "field 'flRemoteVideoVisibility'", FrameLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local first lets the method clear this.target before nulling the
        // fields. A repeated unbind then hits the exception instead of running twice.
        RtcChatVideoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chartContentUserlist = null;
        target.tvClientName = null;
        target.tvCallTime = null;
        target.parentView = null;
        target.ivVideo = null;
        target.tvVideo = null;
        target.ivAnswerDropped = null;
        target.tvAnswerDropped = null;
        target.ivOpenDoor = null;
        target.tvOpenDoor = null;
        target.mSfLocalView = null;
        target.flLocalView = null;
        target.flRemoteView = null;
        target.flScreenRemoteView = null;
        target.flLocalClick = null;
        target.flLocalVideoVisibility = null;
        target.flRemoteVideoVisibility = null;

        // Listeners are removed before the references are dropped. The anonymous listeners capture
        // target, so removing them stops the views from keeping the activity reachable.
        ivVideoView.setOnClickListener(null);
        ivVideoView = null;
        tvVideoView.setOnClickListener(null);
        tvVideoView = null;
        ivAnswerDroppedView.setOnClickListener(null);
        ivAnswerDroppedView = null;
        tvAnswerDroppedView.setOnClickListener(null);
        tvAnswerDroppedView = null;
        ivOpenDoorView.setOnClickListener(null);
        ivOpenDoorView = null;
        tvOpenDoorView.setOnClickListener(null);
        tvOpenDoorView = null;
        sfLocalView.setOnClickListener(null);
        sfLocalView = null;
        flLocalClickView.setOnClickListener(null);
        flLocalClickView = null;

    }
}
