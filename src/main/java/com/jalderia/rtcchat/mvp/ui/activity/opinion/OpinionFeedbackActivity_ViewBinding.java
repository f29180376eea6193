/*
 * Connects OpinionFeedbackActivity's fields to the views in its layout and disconnects them again.
 * The constructor finds each required view by id and casts it to the field's type; only the back
 * button and the submit text get click listeners, which forward to the activity's onClick. unbind
 * sets every field to null, removes both listeners and throws if it is called a second time.
 */
package com.jalderia.rtcchat.mvp.ui.activity.opinion;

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

import com.jalderia.common.view.ClearableEditText;
import com.jalderia.rtcchat.R;

public class OpinionFeedbackActivity_ViewBinding implements Unbinder {
    public OpinionFeedbackActivity target;

    public View ibBackView;
    public View tvSubmitView;

    @UiThread
    public OpinionFeedbackActivity_ViewBinding(final OpinionFeedbackActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails at bind time if the id is missing from the layout, and castView
        // does the same if the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        // Kept so unbind can remove this listener after the activity field has been set to null.
        ibBackView = view;
        // A debouncing listener, so a rapid second tap is dropped until the first click has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Fields without click handlers are found and cast in a single call, and each fails at
        // bind time if its view is missing or of another type.
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tvDescriptionDetail = Utils.findRequiredViewAsType(source, R.id.tv_description_detail, "field 'tvDescriptionDetail'", TextView.class);
        // The content field is bound as the ClearableEditText type, which the activity uses for
        // its text watcher.
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", ClearableEditText.class);
        target.tvInputTextSize = Utils.findRequiredViewAsType(source, R.id.tv_input_text_size, "field 'tvInputTextSize'", TextView.class);
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
        target.tvUploadImg = Utils.findRequiredViewAsType(source, R.id.tv_upload_img, "field 'tvUploadImg'", TextView.class);
        target.rvUploadImgList = Utils.findRequiredViewAsType(source, R.id.rv_upload_img_list, "field 'rvUploadImgList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        // Submit clicks go to the same onClick as the back button, which tells them apart by view
        // id.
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
        OpinionFeedbackActivity target = this.target;
        // The target acts as the marker for a live binding, so a second unbind throws instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibBack = null;
        target.tvTitleName = null;
        target.rlTitle = null;
        target.tvDescriptionDetail = null;
        target.etContent = null;
        target.tvInputTextSize = null;
        target.rlContent = null;
        target.tvUploadImg = null;
        target.rvUploadImgList = null;
        target.tvSubmit = null;

        // Listeners are removed through the stored views because the activity's fields are already
        // null at this point.
        ibBackView.setOnClickListener(null);
        ibBackView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;

    }
}
