/*
 * Butter Knife binding for UseHelpDetailActivity. The constructor resolves sixteen views from
 * source into the target's fields. It then attaches one shared debouncing listener to the three
 * views in clickViews. unbind clears the fields, then detaches that listener and drops the array.
 * A second call throws.
 */
package com.jalderia.rtcchat.mvp.ui.activity.mine.help;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.common.view.CicleView;
import com.jalderia.rtcchat.R;

/**
 * Butter Knife view binding for UseHelpDetailActivity: the hint views and pager, and the back and
 * go buttons, which all call onClick(View).
 */
public class UseHelpDetailActivity_ViewBinding implements Unbinder {
  public UseHelpDetailActivity target;

  /**
   * Kept so unbind can reach the clickable views after it has nulled the target fields that hold
   * the same objects.
   */
  public View[] clickViews;

  @UiThread
  public UseHelpDetailActivity_ViewBinding(final UseHelpDetailActivity target, View source) {
    this.target = target;

    // One listener instance serves every clickable view and passes the clicked view on, so onClick
    // tells them apart by the view. It captures the constructor's target parameter, not
    // this.target, so it still forwards clicks until unbind detaches it.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    };
    // Each lookup throws if the id is missing or the view is not of the named class, and the
    // fields set before that point stay assigned.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.ivGoApply = Utils.findRequiredViewAsType(source, R.id.iv_go_apply, "field 'ivGoApply'", ImageView.class);
    target.rlHelpDescription = Utils.findRequiredViewAsType(source, R.id.rl_help_description, "field 'rlHelpDescription'", RelativeLayout.class);
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.tvGoApply = Utils.findRequiredViewAsType(source, R.id.tv_go_apply, "field 'tvGoApply'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_use_help_images, "field 'mViewPager'", ViewPager.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.cicleView = Utils.findRequiredViewAsType(source, R.id.cv_progress, "field 'cicleView'", CicleView.class);
    target.cicleViewTwo = Utils.findRequiredViewAsType(source, R.id.cv_progress_two, "field 'cicleViewTwo'", CicleView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_one_hint = Utils.findRequiredViewAsType(source, R.id.tv_one_hint, "field 'tv_one_hint'", TextView.class);
    target.tv_text_hint = Utils.findRequiredViewAsType(source, R.id.tv_text_hint, "field 'tv_text_hint'", TextView.class);
    target.tvKey = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'tvKey'", TextView.class);
    target.tvNumberTwo = Utils.findRequiredViewAsType(source, R.id.tv_number_two, "field 'tvNumberTwo'", TextView.class);
    target.tvOneHintTwo = Utils.findRequiredViewAsType(source, R.id.tv_one_hint_two, "field 'tvOneHintTwo'", TextView.class);
    target.tvTextHintTwo = Utils.findRequiredViewAsType(source, R.id.tv_text_hint_two, "field 'tvTextHintTwo'", TextView.class);
    // Built after the lookups because it reads the target fields. ibBack, tvGoApply and ivGoApply
    // are the only views wired to onClick.
    clickViews = new View[] {target.ibBack, target.tvGoApply, target.ivGoApply};
    for (View view : clickViews) {
      view.setOnClickListener(listener);
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    UseHelpDetailActivity target = this.target;
    // A second call throws here instead of looping over the already nulled clickViews.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.ivGoApply = null;
    target.rlHelpDescription = null;
    target.ibBack = null;
    target.tvGoApply = null;
    target.mViewPager = null;
    target.tvCount = null;
    target.cicleView = null;
    target.cicleViewTwo = null;
    target.tv_number = null;
    target.tv_one_hint = null;
    target.tv_text_hint = null;
    target.tvKey = null;
    target.tvNumberTwo = null;
    target.tvOneHintTwo = null;
    target.tvTextHintTwo = null;

    // Listeners are removed after the fields are nulled. That order still works because clickViews
    // keeps its own references to the views.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
