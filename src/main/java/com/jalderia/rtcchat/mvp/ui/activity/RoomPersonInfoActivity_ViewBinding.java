/*
 * Wires the activity's views and click handlers to the layout, in the form the ButterKnife library
 * uses. The constructor looks up each required view in source, casts it and assigns it to the
 * activity's field. It sends clicks on ib_back and edit_save to target.onClick. unbind reverses
 * all of this once and clears the listeners.
 */
package com.jalderia.rtcchat.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.rtcchat.R;

public class RoomPersonInfoActivity_ViewBinding implements Unbinder {
    /**
     * Held so that unbind can clear the activity's fields. It is null after unbind, which marks
     * the binding as spent.
     */
    public RoomPersonInfoActivity target;

    /**
     * Kept separately from the target's fields so that unbind can still remove the listeners after
     * those fields are nulled.
     */
    public View ibBackView;
    public View editSaveView;

    @UiThread
    public RoomPersonInfoActivity_ViewBinding(final RoomPersonInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from source, and the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        ibBackView = view;
        // DebouncingOnClickListener ignores a click that closely follows another one before
        // passing it on to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without click handlers are found and cast in one step.
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.edit_save, "field 'editSave' and method 'onClick'");
        target.editSave = Utils.castView(view, R.id.edit_save, "field 'editSave'", TextView.class);
        editSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.ivPersonFace = Utils.findRequiredViewAsType(source, R.id.iv_person_face, "field 'ivPersonFace'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPersonType = Utils.findRequiredViewAsType(source, R.id.tv_person_type, "field 'tvPersonType'", TextView.class);
        target.tvVisitorType = Utils.findRequiredViewAsType(source, R.id.tv_visitor_type, "field 'tvVisitorType'", TextView.class);
        target.tvVisitorTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_visitor_type_value, "field 'tvVisitorTypeValue'", TextView.class);
        target.tvRkeDeadline = Utils.findRequiredViewAsType(source, R.id.tv_rke_deadline, "field 'tvRkeDeadline'", TextView.class);
        target.tvRkeDeadlineValue = Utils.findRequiredViewAsType(source, R.id.tv_rke_deadline_value, "field 'tvRkeDeadlineValue'", TextView.class);
        target.rlInfoTop = Utils.findRequiredViewAsType(source, R.id.rl_info_top, "field 'rlInfoTop'", RelativeLayout.class);
        target.tvPersonPhoto = Utils.findRequiredViewAsType(source, R.id.tv_person_photo, "field 'tvPersonPhoto'", TextView.class);
        target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RoomPersonInfoActivity target = this.target;
        // A second unbind fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibBack = null;
        target.tvTitleName = null;
        target.editSave = null;
        target.rlTitle = null;
        target.ivPersonFace = null;
        target.tvName = null;
        target.tvPersonType = null;
        target.tvVisitorType = null;
        target.tvVisitorTypeValue = null;
        target.tvRkeDeadline = null;
        target.tvRkeDeadlineValue = null;
        target.rlInfoTop = null;
        target.tvPersonPhoto = null;
        target.rlList = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the activity.
        ibBackView.setOnClickListener(null);
        ibBackView = null;
        editSaveView.setOnClickListener(null);
        editSaveView = null;
    }
}
