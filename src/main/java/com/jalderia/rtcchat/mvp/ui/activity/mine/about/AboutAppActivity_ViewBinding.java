/*
 * Connects the views of the AboutAppActivity layout to that activity's fields and sends their
 * clicks to its onClick(View). The constructor finds each required view by id in source, casts it
 * where the field has a concrete type, and stores it on the target. For the seven clickable views
 * it also keeps its own reference and installs a debouncing click listener. unbind undoes this: it
 * nulls the target's fields, removes each listener and drops the kept references. It may run only
 * once per binding.
 */
package com.jalderia.rtcchat.mvp.ui.activity.mine.about;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.rtcchat.R;

public class AboutAppActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  public AboutAppActivity target;

  /**
   * Each of these view fields keeps one clickable view so unbind can remove its listener after the
   * target's own fields have been cleared.
   */
  public View view2131230957;

  public View view2131231498;

  public View view2131231505;

  public View view2131231440;

  public View view2131231342;

  public View view2131231796;

  public View view2131231341;

  /**
   * Must run on the UI thread. When an id is missing from source, findRequiredView fails with an
   * error built from the description string naming the field and method.
   */
  @UiThread
  public AboutAppActivity_ViewBinding(final AboutAppActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    view2131230957 = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread has handled the
    // current one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the activity's onClick can pick its action by the
        // view's id.
        target.onClick(p0);
      }
    });
    // Views that only need display get no listener and no kept reference; findRequiredViewAsType
    // finds and casts them in one step.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_update_phone, "field 'rlUpdatePhone' and method 'onClick'");
    target.rlUpdatePhone = Utils.castView(view, R.id.rl_update_phone, "field 'rlUpdatePhone'", RelativeLayout.class);
    view2131231498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvVersionNo = Utils.findRequiredViewAsType(source, R.id.tv_version_no, "field 'tvVersionNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_version, "field 'rlVersion' and method 'onClick'");
    target.rlVersion = Utils.castView(view, R.id.rl_version, "field 'rlVersion'", RelativeLayout.class);
    view2131231505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_recommend_download, "field 'rlRecommendDownload' and method 'onClick'");
    target.rlRecommendDownload = Utils.castView(view, R.id.rl_recommend_download, "field 'rlRecommendDownload'", RelativeLayout.class);
    view2131231440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clear_cache, "field 'rlClearCache' and method 'onClick'");
    target.rlClearCache = Utils.castView(view, R.id.rl_clear_cache, "field 'rlClearCache'", RelativeLayout.class);
    view2131231342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit_login, "field 'tvExitLogin' and method 'onClick'");
    target.tvExitLogin = Utils.castView(view, R.id.tv_exit_login, "field 'tvExitLogin'", TextView.class);
    view2131231796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_check_update, "field 'rl_check_update' and method 'onClick'");
    target.rl_check_update = Utils.castView(view, R.id.rl_check_update, "field 'rl_check_update'", RelativeLayout.class);
    view2131231341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // viewRedPoint is a plain View field, so it is assigned without a cast.
    target.viewRedPoint = Utils.findRequiredView(source, R.id.view_red_point, "field 'viewRedPoint'");
    target.tv_clear_cache = Utils.findRequiredViewAsType(source, R.id.tv_clear_cache, "field 'tv_clear_cache'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutAppActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared first so the activity no longer refers to views of its layout.
    target.ibBack = null;
    target.tvTitleName = null;
    target.rlTitle = null;
    target.rlUpdatePhone = null;
    target.tvVersionNo = null;
    target.rlVersion = null;
    target.rlRecommendDownload = null;
    target.rlClearCache = null;
    target.tvExitLogin = null;
    target.rl_check_update = null;
    target.viewRedPoint = null;
    target.tv_clear_cache = null;

    // Removing each listener also drops the anonymous listener that refers to the target; the kept
    // reference is then cleared.
    view2131230957.setOnClickListener(null);
    view2131230957 = null;
    view2131231498.setOnClickListener(null);
    view2131231498 = null;
    view2131231505.setOnClickListener(null);
    view2131231505 = null;
    view2131231440.setOnClickListener(null);
    view2131231440 = null;
    view2131231342.setOnClickListener(null);
    view2131231342 = null;
    view2131231796.setOnClickListener(null);
    view2131231796 = null;
    view2131231341.setOnClickListener(null);
    view2131231341 = null;
  }
}
