/*
 * Connects EditInfoActivity's view fields to the views of its layout and routes their clicks to
 * its onClick method. The constructor looks up each view under the given root and stores it in the
 * matching activity field. For clickable views it also attaches a listener that forwards to
 * target.onClick and keeps that view in one of the numbered fields. unbind undoes both steps: it
 * clears the activity's fields and removes the listeners, and it may be called only once. After
 * unbind, the activity's view fields are null.
 */
package com.jalderia.rtcchat.mvp.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.common.view.ClearableEditText;
import com.jalderia.rtcchat.R;

/**
 * Implements ButterKnife's Unbinder, so the owner releases the bindings by calling unbind.
 */
public class EditInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It becomes null in unbind, which is how a second unbind is detected.
   */
  public EditInfoActivity target;

  /**
   * This and the following numbered fields each keep one clickable view, so that unbind can remove
   * the listener it was given. The tv_nickname_value view is held only in view2131231876, because
   * the activity has no field for it.
   */
  public View view2131230957;

  public View view2131231069;

  public View view2131231875;

  public View view2131231137;

  public View view2131231998;

  public View view2131231981;

  public View view2131231138;

  public View view2131231721;

  public View view2131231970;

  public View view2131231133;

  public View view2131231366;

  public View view2131231966;

  public View view2131231161;

  public View view2131231876;

  /**
   * Must run on the UI thread. findRequiredView throws if a view is absent under source, and the
   * description string, such as field 'ibBack', names the expected view in that error.
   */
  @UiThread
  public EditInfoActivity_ViewBinding(final EditInfoActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both an activity field and a click
    // listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    // castView checks that the found view is an ImageButton before assigning it, and fails with
    // the field description otherwise.
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    // Kept so that unbind can clear this view's listener.
    view2131230957 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick. doClick passes
    // the clicked view to target.onClick, which picks the action from the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are looked up and type-checked in a single
    // findRequiredViewAsType call.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_mine_icon, "field 'ivMineIcon' and method 'onClick'");
    target.ivMineIcon = Utils.castView(view, R.id.iv_mine_icon, "field 'ivMineIcon'", ImageView.class);
    view2131231069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlPhoneIcon = Utils.findRequiredViewAsType(source, R.id.rl_phone_icon, "field 'rlPhoneIcon'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname' and method 'onClick'");
    target.tvNickname = Utils.castView(view, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    view2131231875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The nickname EditText gets no click listener here; edits to it are seen only through the
    // text watcher the activity attaches.
    target.etNicknameValue = Utils.findRequiredViewAsType(source, R.id.et_nickname_value, "field 'etNicknameValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_sel_nickname, "field 'ivSelNickname' and method 'onClick'");
    target.ivSelNickname = Utils.castView(view, R.id.iv_sel_nickname, "field 'ivSelNickname'", ImageView.class);
    view2131231137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A plain View field needs no cast, so findRequiredView is used directly.
    target.viewNickname = Utils.findRequiredView(source, R.id.view_nickname, "field 'viewNickname'");
    target.tvMobilePhone = Utils.findRequiredViewAsType(source, R.id.tv_mobile_phone, "field 'tvMobilePhone'", TextView.class);
    target.tvMobilePhoneValue = Utils.findRequiredViewAsType(source, R.id.tv_mobile_phone_value, "field 'tvMobilePhoneValue'", TextView.class);
    target.rlNamePhone = Utils.findRequiredViewAsType(source, R.id.rl_name_phone, "field 'rlNamePhone'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onClick'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view2131231998 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sel_sex, "field 'tvSelSex' and method 'onClick'");
    target.tvSelSex = Utils.castView(view, R.id.tv_sel_sex, "field 'tvSelSex'", TextView.class);
    view2131231981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sel_sex, "field 'ivSelSex' and method 'onClick'");
    target.ivSelSex = Utils.castView(view, R.id.iv_sel_sex, "field 'ivSelSex'", ImageView.class);
    view2131231138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewSex = Utils.findRequiredView(source, R.id.view_sex, "field 'viewSex'");
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday' and method 'onClick'");
    target.tvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    view2131231721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sel_birthday, "field 'tvSelBirthday' and method 'onClick'");
    target.tvSelBirthday = Utils.castView(view, R.id.tv_sel_birthday, "field 'tvSelBirthday'", TextView.class);
    view2131231970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sel_birthday, "field 'ivSelBirthday' and method 'onClick'");
    target.ivSelBirthday = Utils.castView(view, R.id.iv_sel_birthday, "field 'ivSelBirthday'", ImageView.class);
    view2131231133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewBirthday = Utils.findRequiredView(source, R.id.view_birthday, "field 'viewBirthday'");
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    // The email field is checked against the custom ClearableEditText type, so a layout with a
    // plain EditText under this id fails here.
    target.etInputEmail = Utils.findRequiredViewAsType(source, R.id.et_input_email, "field 'etInputEmail'", ClearableEditText.class);
    target.rlSexBirthdayEmail = Utils.findRequiredViewAsType(source, R.id.rl_sexBirthday_email, "field 'rlSexBirthdayEmail'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_exit_login, "field 'rlExitLogin' and method 'onClick'");
    target.rlExitLogin = Utils.castView(view, R.id.rl_exit_login, "field 'rlExitLogin'", RelativeLayout.class);
    view2131231366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view2131231966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_take_photo, "field 'ivTakePhoto' and method 'onClick'");
    target.ivTakePhoto = Utils.castView(view, R.id.iv_take_photo, "field 'ivTakePhoto'", ImageView.class);
    view2131231161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view has no activity field and is looked up only to attach the click forwarder, so its
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.tv_nickname_value, "method 'onClick'");
    view2131231876 = view;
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
    EditInfoActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the resets below, so the binding counts as released from this point on.
    this.target = null;

    // Nulls every activity field that the constructor set. The tv_nickname_value view has no
    // field, so it appears only among the listener resets below.
    target.ibBack = null;
    target.tvTitleName = null;
    target.rlTitle = null;
    target.tvUserPhone = null;
    target.ivMineIcon = null;
    target.rlPhoneIcon = null;
    target.tvNickname = null;
    target.etNicknameValue = null;
    target.ivSelNickname = null;
    target.viewNickname = null;
    target.tvMobilePhone = null;
    target.tvMobilePhoneValue = null;
    target.rlNamePhone = null;
    target.tvSex = null;
    target.tvSelSex = null;
    target.ivSelSex = null;
    target.viewSex = null;
    target.tvBirthday = null;
    target.tvSelBirthday = null;
    target.ivSelBirthday = null;
    target.viewBirthday = null;
    target.tvEmail = null;
    target.etInputEmail = null;
    target.rlSexBirthdayEmail = null;
    target.rlExitLogin = null;
    target.tvSave = null;
    target.ivTakePhoto = null;

    // Each stored view drops its forwarding listener, so a click after unbind cannot reach the
    // activity, and then the reference itself is released.
    view2131230957.setOnClickListener(null);
    view2131230957 = null;
    view2131231069.setOnClickListener(null);
    view2131231069 = null;
    view2131231875.setOnClickListener(null);
    view2131231875 = null;
    view2131231137.setOnClickListener(null);
    view2131231137 = null;
    view2131231998.setOnClickListener(null);
    view2131231998 = null;
    view2131231981.setOnClickListener(null);
    view2131231981 = null;
    view2131231138.setOnClickListener(null);
    view2131231138 = null;
    view2131231721.setOnClickListener(null);
    view2131231721 = null;
    view2131231970.setOnClickListener(null);
    view2131231970 = null;
    view2131231133.setOnClickListener(null);
    view2131231133 = null;
    view2131231366.setOnClickListener(null);
    view2131231366 = null;
    view2131231966.setOnClickListener(null);
    view2131231966 = null;
    view2131231161.setOnClickListener(null);
    view2131231161 = null;
    view2131231876.setOnClickListener(null);
    view2131231876 = null;
  }
}
