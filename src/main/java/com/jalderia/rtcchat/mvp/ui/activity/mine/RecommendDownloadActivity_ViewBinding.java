/*
 * Connects RecommendDownloadActivity to its layout. The constructor looks up seven views by id and
 * stores them in the activity's fields. It gives the back button and the two share rows debouncing
 * listeners that each call the activity's onClick with the clicked view. unbind reverses this
 * exactly once: it nulls every field it set, then removes the three listeners through the view
 * references kept in this object, since the activity's own fields are already cleared at that
 * point.
 */
package com.jalderia.rtcchat.mvp.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.rtcchat.R;

public class RecommendDownloadActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; a second unbind finds null here and throws
   * IllegalStateException.
   */
  public RecommendDownloadActivity target;

  public View ibBackView;

  public View wxShareView;

  public View smsShareView;

  @UiThread
  public RecommendDownloadActivity_ViewBinding(final RecommendDownloadActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the layout; the description string names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so the activity's onClick can switch on its id.
        target.onClick(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.llRecommendDownload = Utils.findRequiredViewAsType(source, R.id.ll_recommend_download, "field 'llRecommendDownload'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_wechat_share, "field 'llWechatShare' and method 'onClick'");
    target.llWechatShare = Utils.castView(view, R.id.ll_wechat_share, "field 'llWechatShare'", LinearLayout.class);
    // Saved so unbind can detach this listener after target.llWechatShare is nulled.
    wxShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sms_share, "field 'llSmsShare' and method 'onClick'");
    target.llSmsShare = Utils.castView(view, R.id.ll_sms_share, "field 'llSmsShare'", LinearLayout.class);
    smsShareView = view;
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
    RecommendDownloadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitleName = null;
    target.rlTitle = null;
    target.ivQrCode = null;
    target.llRecommendDownload = null;
    target.llWechatShare = null;
    target.llSmsShare = null;

    // Listener removal goes through the saved views, because the matching target fields were set
    // to null just above.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    wxShareView.setOnClickListener(null);
    wxShareView = null;
    smsShareView.setOnClickListener(null);
    smsShareView = null;
  }
}
