/*
 * Connects ApplyDetailActivity's view fields to its layout and sends clicks on four of them to its
 * onClick. The constructor looks each id up in the source view and assigns the cast view to the
 * matching public field. The back, re-apply, cancel and edit views also get a
 * DebouncingOnClickListener that forwards to target.onClick. Those four views are kept in fields
 * so unbind can detach their listeners later. unbind clears the target reference and every bound
 * field, and a second call throws because the target is already null.
 */
package com.jalderia.rtcchat.mvp.ui.activity.mine.decoration;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.common.view.SolidView;
import com.jalderia.rtcchat.R;

public class ApplyDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  public ApplyDetailActivity target;

  /**
   * Each of these four fields holds one click-bound view, so unbind can remove its listener.
   */
  public View view2131230957;
  public View view2131231680;
  public View view2131231728;
  public View view2131231823;

  @UiThread
  public ApplyDetailActivity_ViewBinding(ApplyDetailActivity target, View source){
    this.target = target;
    View view;
    // findRequiredView fails with the given description if the id is missing from the layout. The
    // description names both the field and the onClick method because this view serves both.
    view = Utils.findRequiredView(source,R.id.ib_back,"field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view,R.id.ib_back,"field 'ibBack'", ImageButton.class);
    view2131230957 = view;
    // The debouncing listener drops rapid repeated clicks before forwarding, so a quick double tap
    // does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are looked up and cast in a single step.
    target.tvTitleName = Utils.findRequiredViewAsType(source,R.id.tv_title_name,"field 'tvTitleName'", TextView.class);
    target.ivApplyRefuse = Utils.findRequiredViewAsType(source,R.id.iv_apply_refuse,"field 'ivApplyRefuse'", ImageView.class);
    target.ivReviewStatus = Utils.findRequiredViewAsType(source,R.id.iv_review_status,"field 'ivReviewStatus'", ImageView.class);
    target.tvApplyNameValue = Utils.findRequiredViewAsType(source,R.id.tv_apply_name_value,"field 'tvApplyNameValue'", TextView.class);
    target.tvApplyPhoneValue = Utils.findRequiredViewAsType(source,R.id.tv_apply_phone_value,"field 'tvApplyPhoneValue'", TextView.class);
    target.tvPrincipalNameValue = Utils.findRequiredViewAsType(source,R.id.tv_principal_name_value,"field 'tvPrincipalNameValue'", TextView.class);
    target.tvPrincipalPhoneValue = Utils.findRequiredViewAsType(source,R.id.tv_principal_phone_value,"field 'tvPrincipalPhoneValue'", TextView.class);
    target.tvDecorationTimeValue = Utils.findRequiredViewAsType(source,R.id.tv_decoration_time_value,"field 'tvDecorationTimeValue'", TextView.class);
    // Uses the same pattern as the back button. All four listeners call the single onClick, which
    // tells them apart by view id.
    view = Utils.findRequiredView(source,R.id.tv_again_apply,"field 'tvAgainApply' and method 'onClick'");
    target.tvAgainApply = Utils.castView(view,R.id.tv_again_apply,"field 'tvAgainApply'", TextView.class);
    view2131231680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source,R.id.tv_cancel_apply,"field 'tvCancelApply' and method 'onClick'");
    target.tvCancelApply = Utils.castView(view,R.id.tv_cancel_apply,"field 'tvCancelApply'", TextView.class);
    view2131231728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source,R.id.tv_info_edit,"field 'tvInfoEdit' and method 'onClick'");
    target.tvInfoEdit = Utils.castView(view,R.id.tv_info_edit,"field 'tvInfoEdit'", TextView.class);
    view2131231823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivDecorationHint = Utils.findRequiredViewAsType(source,R.id.iv_decoration_hint,"field 'ivDecorationHint'", ImageView.class);
    target.tvDecorationHint = Utils.findRequiredViewAsType(source,R.id.tv_decoration_hint,"field 'tvDecorationHint'", TextView.class);
    target.tvDepositValue = Utils.findRequiredViewAsType(source,R.id.tv_deposit_value,"field 'tvDepositValue'", TextView.class);
    target.tvManagerRegulationsTimeValue = Utils.findRequiredViewAsType(source,R.id.tv_manager_regulations_time_value,"field 'tvManagerRegulationsTimeValue'", TextView.class);
    target.tvManagerPhone = Utils.findRequiredViewAsType(source,R.id.tv_manager_phone,"field 'tvManagerPhone'", TextView.class);
    target.tvManagerPhoneValue = Utils.findRequiredViewAsType(source,R.id.tv_manager_phone_value,"field 'tvManagerPhoneValue'", TextView.class);
    target.tvThenRefuse = Utils.findRequiredViewAsType(source,R.id.tv_then_refuse,"field 'tvThenRefuse'", TextView.class);
    target.solidView = Utils.findRequiredViewAsType(source,R.id.solidView,"field 'solidView'", SolidView.class);
    target.tvDeposit = Utils.findRequiredViewAsType(source,R.id.tv_deposit,"field 'tvDeposit'", TextView.class);
    target.tv_decoration_room_value = Utils.findRequiredViewAsType(source,R.id.tv_decoration_room_value,"field 'tv_decoration_room_value'", TextView.class);
  }
  @Override
  @CallSuper
  public void unbind(){
    // The target reference is taken first and the field cleared, so a later call sees null and
    // throws instead of clearing fields twice.
    ApplyDetailActivity target = this.target;
    if(target == null){
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    // Nulling the fields drops the activity's hold on its views once bindings are cleared.
    target.ibBack = null;
    target.tvTitleName = null;
    target.ivApplyRefuse = null;
    target.ivReviewStatus = null;
    target.tvApplyNameValue = null;
    target.tvApplyPhoneValue = null;
    target.tvPrincipalNameValue = null;
    target.tvPrincipalPhoneValue = null;
    target.tvDecorationTimeValue = null;
    target.tvAgainApply = null;
    target.tvCancelApply = null;
    target.tvInfoEdit = null;
    target.ivDecorationHint = null;
    target.tvDecorationHint = null;
    target.tvDepositValue = null;
    target.tvManagerRegulationsTimeValue = null;
    target.tvManagerPhone = null;
    target.tvManagerPhoneValue = null;
    target.tvThenRefuse = null;
    target.solidView = null;
    target.tvDeposit = null;
    target.tv_decoration_room_value = null;
    // Removing each listener drops the anonymous listener's reference to the target; after that,
    // the stored view reference is cleared too.
    view2131230957.setOnClickListener(null);
    view2131230957 = null;
    view2131231680.setOnClickListener(null);
    view2131231680 = null;
    view2131231728.setOnClickListener(null);
    view2131231728 = null;
    view2131231823.setOnClickListener(null);
    view2131231823 = null;
  }
}
