/*
 * Looks up the picture view and its clickable container in a picture-grid cell, stores them in the
 * cell's holder, and clears them on unbind. Both lookups fail at construction if the id is missing
 * or the view has another type.
 */
package com.jalderia.rtcchat.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalderia.rtcchat.R;

public class MineComplaintOpinionItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    public MineComplaintOpinionItemAdapter.ViewHolder target;

    @UiThread
    public MineComplaintOpinionItemAdapter$ViewHolder_ViewBinding(MineComplaintOpinionItemAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivUploadImg = Utils.findRequiredViewAsType(source, R.id.iv_upload_img, "field 'ivUploadImg'", ImageView.class);
        target.rlItemListItem = Utils.findRequiredViewAsType(source, R.id.rl_item_list_item, "field 'rlItemListItem'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineComplaintOpinionItemAdapter.ViewHolder target = this.target;
        // A second unbind throws, since the first already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivUploadImg = null;
        target.rlItemListItem = null;
    }
}
