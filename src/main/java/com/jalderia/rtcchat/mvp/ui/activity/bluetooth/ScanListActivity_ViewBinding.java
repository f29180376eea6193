/*
 * Finds the RecyclerView with id rv in the given root view and stores it in the activity's mRv
 * field, then clears that field again on unbind.
 */
package com.jalderia.rtcchat.mvp.ui.activity.bluetooth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalderia.rtcchat.R;

public class ScanListActivity_ViewBinding implements Unbinder {
    public ScanListActivity target;

    @UiThread
    public ScanListActivity_ViewBinding(ScanListActivity target, View source) {
        this.target = target;

        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScanListActivity target = this.target;
        // The first unbind sets target to null, so this check makes any later unbind throw instead
        // of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
    }
}
