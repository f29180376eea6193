/*
 * Binds the scanner activity's views by id into its public fields and routes clicks on the top
 * mask, album and back views to its onClick. The constructor does all binding, and unbind reverses
 * it, clearing each field and listener.
 */
package com.jalderia.rtcchat.mvp.ui.activity.scan;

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

import com.jalderia.rtcchat.R;

public class ScanerCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public ScanerCodeActivity target;

  /**
   * Kept so unbind can detach the click listeners after the activity's own fields are cleared.
   */
  public View topMaskView;
  public View topOpenpictureView;
  public View topBackView;

  @UiThread
  public ScanerCodeActivity_ViewBinding(final ScanerCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.capturePreview = Utils.findRequiredViewAsType(source, R.id.capture_preview, "field 'capturePreview'", SurfaceView.class);
    // Clickable views are looked up as plain Views first, so the same reference serves both the
    // cast field and the listener.
    view = Utils.findRequiredView(source, R.id.top_mask, "field 'topMask' and method 'onClick'");
    target.topMask = Utils.castView(view, R.id.top_mask, "field 'topMask'", ImageView.class);
    topMaskView = view;
    // DebouncingOnClickListener wraps onClick to filter out rapid repeat clicks on the same view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_openpicture, "field 'topOpenpicture' and method 'onClick'");
    target.topOpenpicture = Utils.castView(view, R.id.top_openpicture, "field 'topOpenpicture'", ImageView.class);
    topOpenpictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onClick'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
    topBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.leftMask = Utils.findRequiredViewAsType(source, R.id.left_mask, "field 'leftMask'", ImageView.class);
    target.captureScanLine = Utils.findRequiredViewAsType(source, R.id.capture_scan_line, "field 'captureScanLine'", ImageView.class);
    target.captureCropLayout = Utils.findRequiredViewAsType(source, R.id.capture_crop_layout, "field 'captureCropLayout'", RelativeLayout.class);
    target.rightMask = Utils.findRequiredViewAsType(source, R.id.right_mask, "field 'rightMask'", ImageView.class);
    target.llScaner = Utils.findRequiredViewAsType(source, R.id.ll_scaner, "field 'llScaner'", LinearLayout.class);
    target.bottomMask = Utils.findRequiredViewAsType(source, R.id.bottom_mask, "field 'bottomMask'", ImageView.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.image_view1, "field 'imageView1'", TextView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.image_view2, "field 'imageView2'", TextView.class);
    target.llScanHelp = Utils.findRequiredViewAsType(source, R.id.ll_scan_help, "field 'llScanHelp'", LinearLayout.class);
    target.captureContainter = Utils.findRequiredViewAsType(source, R.id.capture_containter, "field 'captureContainter'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanerCodeActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners drops the references between the views and the activity.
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

    // Listeners are removed before the stored views are dropped, since after this the views are no
    // longer reachable from the binding.
    topMaskView.setOnClickListener(null);
    topMaskView = null;
    topOpenpictureView.setOnClickListener(null);
    topOpenpictureView = null;
    topBackView.setOnClickListener(null);
    topBackView = null;
  }
}
