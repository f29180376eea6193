/*
 * Looks up the views of one selection screen inside a root view, stores them in the
 * SelImageActivity's fields and routes clicks on four text views to its onViewClicked. The
 * constructor does all the binding at once, and unbind undoes it. The four clickable views are
 * also kept here so their listeners can be detached later. The target field is the shared state:
 * unbind clears it first, so unbind only works once.
 */
package com.jalderia.rtcchat.mvp.ui.activity.selimage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.common.widget.ImageFolderView;
import com.jalderia.rtcchat.R;

public class SelImageActivity_ViewBinding implements Unbinder {
    public SelImageActivity target;
    /**
     * Holds the clickable views so unbind can remove their listeners even after the activity's
     * fields are nulled.
     */
    public View backView;
    public View selectCountView;
    public View photoView;
    public View previewView;

    /**
     * Utils.findRequiredView throws if an id is missing from source, and its description string
     * names the field in that error.
     */
    @UiThread
    public SelImageActivity_ViewBinding(SelImageActivity target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onViewClicked'");
        target.mTvBack = Utils.castView(view, R.id.tv_back, "field 'mTvBack'", TextView.class);
        backView = view;
        // The debouncing listener lets a rapid double tap through only once. All four listeners
        // call the same onViewClicked, which must tell them apart by the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_count, "field 'mTvSelectCount' and method 'onViewClicked'");
        target.mTvSelectCount = Utils.castView(view, R.id.tv_select_count, "field 'mTvSelectCount'", TextView.class);
        selectCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The image list and folder view get no listener, so no view is kept for them.
        target.mRvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'mRvImage'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_photo, "field 'mTvPhoto' and method 'onViewClicked'");
        target.mTvPhoto = Utils.castView(view, R.id.tv_photo, "field 'mTvPhoto'", TextView.class);
        photoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_preview, "field 'mTvPreview' and method 'onViewClicked'");
        target.mTvPreview = Utils.castView(view, R.id.tv_preview, "field 'mTvPreview'", TextView.class);
        previewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mImageFolderView = Utils.findRequiredViewAsType(source, R.id.image_folder_view, "field 'mImageFolderView'", ImageFolderView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelImageActivity target = this.target;
        // A second call to unbind fails here, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvBack = null;
        target.mTvSelectCount = null;
        target.mRvImage = null;
        target.mTvPhoto = null;
        target.mTvPreview = null;
        target.mImageFolderView = null;

        // Each listener captured target, so removing it stops the views from keeping the activity
        // reachable.
        backView.setOnClickListener(null);
        backView = null;
        selectCountView.setOnClickListener(null);
        selectCountView = null;
        photoView.setOnClickListener(null);
        photoView = null;
        previewView.setOnClickListener(null);
        previewView = null;
    }
}
