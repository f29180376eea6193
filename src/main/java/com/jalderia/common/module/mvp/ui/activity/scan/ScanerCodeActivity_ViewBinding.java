/*
 * Connects the scanner activity's layout to its fields and clicks, using ButterKnife. The
 * constructor looks up each required view in the source view and assigns it to the matching
 * activity field. It attaches a debouncing click listener to the three top-bar views, and each
 * listener calls the activity's onClick. unbind nulls every field and removes those three
 * listeners, and it must be called only once.
 */
package com.jalderia.common.module.mvp.ui.activity.scan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.common.module.R;

public class ScanerCodeActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind. A null here is how a second unbind call is detected.
     */
    public ScanerCodeActivity target;

    /**
     * The three clickable views are kept so unbind can remove their listeners after the activity
     * fields are nulled.
     */
    public View topMaskView;
    public View topOpenpictureView;
    public View topBackView;

    @UiThread
    public ScanerCodeActivity_ViewBinding(final ScanerCodeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or has the wrong type. The string
        // names the field in that error message.
        target.capturePreview = Utils.findRequiredViewAsType(source, R.id.capture_preview, "field 'capturePreview'", SurfaceView.class);
        View view;
        // For these three views the lookup and the cast are separate steps so the same view can
        // both fill the field and receive the listener.
        view = Utils.findRequiredView(source, R.id.top_mask, "field 'topMask' and method 'onClick'");
        target.topMask = Utils.castView(view, R.id.top_mask, "field 'topMask'", ImageView.class);
        topMaskView = view;
        // The debouncing listener ignores a click that comes in before the previous click has
        // finished, so a rapid double tap does not toggle the light twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.top_openpicture, "field 'topOpenpicture' and method 'onClick'");
        target.topOpenpicture = Utils.castView(view, R.id.top_openpicture, "field 'topOpenpicture'", ImageView.class);
        topOpenpictureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onClick'");
        target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
        topBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.leftMask = Utils.findRequiredViewAsType(source, R.id.left_mask, "field 'leftMask'", ImageView.class);
        target.captureScanLine = Utils.findRequiredViewAsType(source, R.id.capture_scan_line, "field 'captureScanLine'", ImageView.class);
        target.captureCropLayout = Utils.findRequiredViewAsType(source, R.id.capture_crop_layout, "field 'captureCropLayout'", RelativeLayout.class);
        target.rightMask = Utils.findRequiredViewAsType(source, R.id.right_mask, "field 'rightMask'", ImageView.class);
        target.llScaner = Utils.findRequiredViewAsType(source, R.id.ll_scaner, "field 'llScaner'", LinearLayout.class);
        target.bottomMask = Utils.findRequiredViewAsType(source, R.id.bottom_mask, "field 'bottomMask'", ImageView.class);
        target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", TextView.class);
        target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", TextView.class);
        target.llScanHelp = Utils.findRequiredViewAsType(source, R.id.ll_scan_help, "field 'llScanHelp'", LinearLayout.class);
        target.captureContainter = Utils.findRequiredViewAsType(source, R.id.capture_containter, "field 'captureContainter'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScanerCodeActivity target = this.target;
        if (target == null) {
            // A second unbind call, or one made after the target was cleared, fails here instead
            // of touching null views.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.capturePreview = null;
        target.topMask = null;
        target.topOpenpicture = null;
        target.topBack = null;
        target.rlTitle = null;
        target.leftMask = null;
        target.captureScanLine = null;
        target.captureCropLayout = null;
        target.rightMask = null;
        target.llScaner = null;
        target.bottomMask = null;
        target.imageView1 = null;
        target.imageView2 = null;
        target.llScanHelp = null;
        target.captureContainter = null;

        // Removing the listeners drops their references to the activity, so the views no longer
        // route clicks to it.
        topMaskView.setOnClickListener(null);
        topMaskView = null;
        topOpenpictureView.setOnClickListener(null);
        topOpenpictureView = null;
        topBackView.setOnClickListener(null);
        topBackView = null;
    }
}
