/*
 * Connects OftenKeySettingActivity's fields to the views in its layout and disconnects them again.
 * The constructor finds each required view by id, casts it into the matching activity field, and
 * sends clicks on the back button and the save text to the activity's onClick. unbind reverses
 * this and can run only once per binding.
 */
package com.jalderia.rtcchat.mvp.ui.activity.often;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.rtcchat.R;

public class OftenKeySettingActivity_ViewBinding implements Unbinder {
    public OftenKeySettingActivity target;

    public View ibBackView;
    public View tvSaveView;

    @UiThread
    public OftenKeySettingActivity_ViewBinding(final OftenKeySettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails at bind time if the layout has no such id; castView does the same
        // if the view is of the wrong type.
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        // Kept here so unbind can still remove the listener after the activity field has been set
        // to null.
        ibBackView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views without click handlers are looked up and cast in a single call each.
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.tvSettingHint = Utils.findRequiredViewAsType(source, R.id.tv_setting_hint, "field 'tvSettingHint'", TextView.class);
        target.rlSettingHint = Utils.findRequiredViewAsType(source, R.id.rl_setting_hint, "field 'rlSettingHint'", RelativeLayout.class);
        target.rcvKeyList = Utils.findRequiredViewAsType(source, R.id.rcv_key_list, "field 'rcvKeyList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        tvSaveView = view;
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
        OftenKeySettingActivity target = this.target;
        // A second unbind throws, because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibBack = null;
        target.tvTitleName = null;
        target.tvSettingHint = null;
        target.rlSettingHint = null;
        target.rcvKeyList = null;
        target.tvSave = null;

        // Listeners are removed from the stored views, not from the activity fields, which were
        // set to null above.
        ibBackView.setOnClickListener(null);
        ibBackView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;

    }
}
