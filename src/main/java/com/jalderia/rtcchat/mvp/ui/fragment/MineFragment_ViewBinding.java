/*
 * Binds MineFragment's 29 view fields from source and wires 20 of those ids to one debouncing
 * listener, which forwards the clicked view to target.onClick. The click wiring looks each id up
 * again instead of reading the fields. It keeps the results in clickViews so unbind can detach the
 * listener after nulling the fields. A missing id or a wrong view class throws during
 * construction, and a second unbind throws.
 */
package com.jalderia.rtcchat.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.widget.ImageView;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.rtcchat.R;

/**
 * Binds the views of MineFragment to its fields and routes the menu clicks to its onClick. One
 * instance serves one target; unbind may be called only once.
 */
public class MineFragment_ViewBinding implements Unbinder {
  public MineFragment target;

  /**
   * The views whose clicks reach onClick, kept so unbind can detach the listener.
   */
  public View[] clickViews;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Each of these lookups casts to the named class. A view of any other class with that id
    // throws here.
    target.ivMineIcon = Utils.findRequiredViewAsType(source, R.id.iv_mine_icon, "field 'ivMineIcon'", ImageView.class);
    target.tvMineName = Utils.findRequiredViewAsType(source, R.id.tv_mine_name, "field 'tvMineName'", TextView.class);
    target.rvMineList = Utils.findRequiredViewAsType(source, R.id.rv_mine_list, "field 'rvMineList'", RecyclerView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.ivTel = Utils.findRequiredViewAsType(source, R.id.iv_tel, "field 'ivTel'", ImageView.class);
    target.rlMineAuthorization = Utils.findRequiredViewAsType(source, R.id.rl_mine_authorization, "field 'rlMineAuthorization'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_door_password = Utils.findRequiredViewAsType(source, R.id.rl_door_password, "field 'rl_door_password'", RelativeLayout.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivMyAccredit = Utils.findRequiredViewAsType(source, R.id.iv_my_accredit, "field 'ivMyAccredit'", ImageView.class);
    target.ivMyApply = Utils.findRequiredViewAsType(source, R.id.iv_my_apply, "field 'ivMyApply'", ImageView.class);
    target.rlMyApply = Utils.findRequiredViewAsType(source, R.id.rl_my_apply, "field 'rlMyApply'", RelativeLayout.class);
    target.ivCareBanner = Utils.findRequiredViewAsType(source, R.id.iv_care_banner, "field 'ivCareBanner'", ImageView.class);
    target.rlFacePhotos = Utils.findRequiredViewAsType(source, R.id.rl_face_photos, "field 'rlFacePhotos'", RelativeLayout.class);
    target.ivMyHouse = Utils.findRequiredViewAsType(source, R.id.iv_my_house, "field 'ivMyHouse'", ImageView.class);
    target.rlMyHouse = Utils.findRequiredViewAsType(source, R.id.rl_my_house, "field 'rlMyHouse'", RelativeLayout.class);
    target.rlUseHelp = Utils.findRequiredViewAsType(source, R.id.rl_use_help, "field 'rlUseHelp'", RelativeLayout.class);
    target.rlNews = Utils.findRequiredViewAsType(source, R.id.rl_news, "field 'rlNews'", RelativeLayout.class);
    target.rlContactProperty = Utils.findRequiredViewAsType(source, R.id.rl_contact_property, "field 'rlContactProperty'", RelativeLayout.class);
    target.rlMessageProperty = Utils.findRequiredViewAsType(source, R.id.rl_message_property, "field 'rlMessageProperty'", RelativeLayout.class);
    target.rlSetting = Utils.findRequiredViewAsType(source, R.id.rl_setting, "field 'rlSetting'", RelativeLayout.class);
    target.rlSettingExit = Utils.findRequiredViewAsType(source, R.id.rl_setting_exit, "field 'rlSettingExit'", RelativeLayout.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.rl_property_complaint = Utils.findRequiredViewAsType(source, R.id.rl_property_complaint, "field 'rl_property_complaint'", RelativeLayout.class);
    target.rl_mine_decoration = Utils.findRequiredViewAsType(source, R.id.rl_mine_decoration, "field 'rl_mine_decoration'", RelativeLayout.class);
    // No cast here: the field is a plain View, so any view class with this id is accepted. The
    // same holds for view_mine_pass and view_contact_property.
    target.view_mine_decoration = Utils.findRequiredView(source, R.id.view_mine_decoration, "field 'view_mine_decoration'");
    target.rl_mine_pass_new = Utils.findRequiredViewAsType(source, R.id.rl_mine_pass_new, "field 'rl_mine_pass_new'", RelativeLayout.class);
    target.view_mine_pass = Utils.findRequiredView(source, R.id.view_mine_pass, "field 'view_mine_pass'");
    target.view_contact_property = Utils.findRequiredView(source, R.id.view_contact_property, "field 'view_contact_property'");
    // One listener is shared by all twenty views. It captures the constructor's target parameter,
    // so it forwards clicks until unbind removes it.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    };
    // The order only fixes the clickViews indices, since onClick sees the view, not its position.
    // ivMineIcon, rvMineList, ivMyAccredit, ivMyApply, ivMyHouse, rlHead and the three view_
    // fields are bound above but get no listener.
    int[] clickIds = {R.id.rl_mine_authorization, R.id.rl_my_house, R.id.iv_care_banner, R.id.rl_door_password, R.id.tv_mine_name, R.id.iv_edit, R.id.iv_tel, R.id.tv_user_phone, R.id.rl_my_apply, R.id.rl_face_photos, R.id.rl_use_help, R.id.rl_news, R.id.rl_contact_property, R.id.rl_message_property, R.id.rl_setting, R.id.rl_setting_exit, R.id.tv_title, R.id.rl_property_complaint, R.id.rl_mine_decoration, R.id.rl_mine_pass_new};
    // Sized from clickIds, so adding an id to that list extends both the wiring loop and the
    // unbind loop.
    clickViews = new View[clickIds.length];
    for (int i = 0; i < clickIds.length; i++) {
      // Each id here matches a field bound above, so this finds that same view again. The
      // description names only the method because this lookup sets no field.
      clickViews[i] = Utils.findRequiredView(source, clickIds[i], "method 'onClick'");
      clickViews[i].setOnClickListener(click);
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // Guards against a second unbind, which would otherwise loop over the nulled clickViews.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled before listeners are removed. That order works because clickViews keeps
    // its own references to the views.
    target.ivMineIcon = null;
    target.tvMineName = null;
    target.rvMineList = null;
    target.tvUserPhone = null;
    target.ivTel = null;
    target.rlMineAuthorization = null;
    target.tv_title = null;
    target.rl_door_password = null;
    target.ivEdit = null;
    target.ivMyAccredit = null;
    target.ivMyApply = null;
    target.rlMyApply = null;
    target.ivCareBanner = null;
    target.rlFacePhotos = null;
    target.ivMyHouse = null;
    target.rlMyHouse = null;
    target.rlUseHelp = null;
    target.rlNews = null;
    target.rlContactProperty = null;
    target.rlMessageProperty = null;
    target.rlSetting = null;
    target.rlSettingExit = null;
    target.rlHead = null;
    target.rl_property_complaint = null;
    target.rl_mine_decoration = null;
    target.view_mine_decoration = null;
    target.rl_mine_pass_new = null;
    target.view_mine_pass = null;
    target.view_contact_property = null;

    // Detaches the shared listener from all twenty views. The array is then dropped, so the
    // binding holds no views afterwards.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
