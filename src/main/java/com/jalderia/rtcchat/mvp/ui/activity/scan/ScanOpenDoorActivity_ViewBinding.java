/*
 * Binds ScanOpenDoorActivity's title bar, channel, person-count and description views from the
 * source view into its public fields with ButterKnife. Taps on the back button, the count label,
 * its arrow and the submit button are routed to the activity's onClick. Each of those four views
 * is also kept in a field of this binding so unbind() can detach its listener. unbind() nulls all
 * thirteen activity fields and may be called only once. Every lookup is required, so the layout
 * passed as source must contain all these ids.
 */
package com.jalderia.rtcchat.mvp.ui.activity.scan;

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

import com.jalderia.rtcchat.R;

public class ScanOpenDoorActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind(); that null is what makes a second call throw.
     */
    public ScanOpenDoorActivity target;

    /**
     * Untyped references to the four clickable views, kept only so unbind() can clear their
     * listeners.
     */
    public View ibBackView;
    public View tvShowSelectPersonCountView;
    public View ivNextSelectView;
    public View tvConfirmSubmitView;

    @UiThread
    public ScanOpenDoorActivity_ViewBinding(final ScanOpenDoorActivity target, View source) {
        this.target = target;
        View view;
        // The back button is found untyped first so one instance serves the typed field, the
        // stored reference and the listener. castView throws if the view is not an ImageButton.
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        ibBackView = view;
        // Every listener calls the one onClick, which switches on the view id. The debouncing base
        // class lets a burst of taps through only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tvLocationChannel = Utils.findRequiredViewAsType(source, R.id.tv_location_channel, "field 'tvLocationChannel'", TextView.class);
        target.tvLocationChannelValue = Utils.findRequiredViewAsType(source, R.id.tv_location_channel_value, "field 'tvLocationChannelValue'", TextView.class);
        target.tvSelectPersonCount = Utils.findRequiredViewAsType(source, R.id.tv_select_person_count, "field 'tvSelectPersonCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_show_select_person_count, "field 'tvShowSelectPersonCount' and method 'onClick'");
        target.tvShowSelectPersonCount = Utils.castView(view, R.id.tv_show_select_person_count, "field 'tvShowSelectPersonCount'", TextView.class);
        tvShowSelectPersonCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlLocationChannel = Utils.findRequiredViewAsType(source, R.id.rl_location_channel, "field 'rlLocationChannel'", RelativeLayout.class);
        target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
        // tv_description is the view that showScanError writes its message into.
        target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
        target.rlDescription = Utils.findRequiredViewAsType(source, R.id.rl_description, "field 'rlDescription'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_next_select, "field 'iv_next_select' and method 'onClick'");
        target.iv_next_select = Utils.castView(view, R.id.iv_next_select, "field 'iv_next_select'", ImageView.class);
        ivNextSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm_submit, "field 'tv_confirm_submit' and method 'onClick'");
        target.tv_confirm_submit = Utils.castView(view, R.id.tv_confirm_submit, "field 'tv_confirm_submit'", TextView.class);
        tvConfirmSubmitView = view;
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
        // target is read into a local and this.target is cleared first, so a repeated call throws
        // before touching any field.
        ScanOpenDoorActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibBack = null;
        target.tvTitleName = null;
        target.rlTitle = null;
        target.tvLocationChannel = null;
        target.tvLocationChannelValue = null;
        target.tvSelectPersonCount = null;
        target.tvShowSelectPersonCount = null;
        target.rlLocationChannel = null;
        target.tvNote = null;
        target.tv_description = null;
        target.rlDescription = null;
        target.iv_next_select = null;
        target.tv_confirm_submit = null;

        // Listener removal happens after the activity fields are nulled; the stored View
        // references are what keep it possible.
        ibBackView.setOnClickListener(null);
        ibBackView = null;
        tvShowSelectPersonCountView.setOnClickListener(null);
        tvShowSelectPersonCountView = null;
        ivNextSelectView.setOnClickListener(null);
        ivNextSelectView = null;
        tvConfirmSubmitView.setOnClickListener(null);
        tvConfirmSubmitView = null;
    }
}
