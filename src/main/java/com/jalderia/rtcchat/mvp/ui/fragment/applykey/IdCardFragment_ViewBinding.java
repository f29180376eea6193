/*
 * Connects the fragment's layout views to its fields and click handling, and later disconnects
 * them. The constructor looks up each required id under the root view `source`, casts it to the
 * field's type and stores it on `target`. Three of those views (the front and reverse card areas
 * and the next button) also get debounced click listeners that forward to `target.onClick`.
 * `unbind()` undoes this: it clears every field, removes the listeners and drops the stored views.
 * It works once per instance, and a second call throws.
 */
package com.jalderia.rtcchat.mvp.ui.fragment.applykey;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.common.view.ClearableEditText;
import com.jalderia.rtcchat.R;

public class IdCardFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; set back to null by `unbind()`, and that null is how a
   * repeated unbind is detected.
   */
  public IdCardFragment target;

  /**
   * This and the next two fields keep the clickable views as plain `View`s so `unbind()` can
   * remove their listeners without a cast, even after `target`'s own fields are nulled.
   */
  public View rlIdcardFrontView;

  public View rlIdcardReverseView;

  public View btnIdcardNextView;

  @UiThread
  public IdCardFragment_ViewBinding(final IdCardFragment target, View source) {
    this.target = target;

    View view;
    target.tvTakePhotoToastTxt = Utils.findRequiredViewAsType(source, R.id.tv_take_photo_toast_txt, "field 'tvTakePhotoToastTxt'", TextView.class);
    target.ivIdcardFront = Utils.findRequiredViewAsType(source, R.id.iv_idcard_front, "field 'ivIdcardFront'", ImageView.class);
    // Lookup and cast are split because the same untyped `View` is needed both for the typed field
    // and for the listener and stored reference below.
    view = Utils.findRequiredView(source, R.id.rl_idcard_front, "field 'rlIdcardFront' and method 'onClick'");
    target.rlIdcardFront = Utils.castView(view, R.id.rl_idcard_front, "field 'rlIdcardFront'", RelativeLayout.class);
    rlIdcardFrontView = view;
    // ButterKnife's debouncing listener drops a click that arrives before its reset posted to the
    // main thread has run, so a fast double tap reaches `onClick` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three listeners call the same `target.onClick`, passing the clicked view, so the
        // fragment must tell them apart by view id.
        target.onClick(clickedView);
      }
    });
    target.rlTakeFrontIdcardPhoto = Utils.findRequiredViewAsType(source, R.id.rl_take_front_idcard_photo, "field 'rlTakeFrontIdcardPhoto'", RelativeLayout.class);
    target.ivIdcardReverse = Utils.findRequiredViewAsType(source, R.id.iv_idcard_reverse, "field 'ivIdcardReverse'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_idcard_reverse, "field 'rlIdcardReverse' and method 'onClick'");
    target.rlIdcardReverse = Utils.castView(view, R.id.rl_idcard_reverse, "field 'rlIdcardReverse'", RelativeLayout.class);
    rlIdcardReverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rlTakeReverseIdcardPhoto = Utils.findRequiredViewAsType(source, R.id.rl_take_reverse_idcard_photo, "field 'rlTakeReverseIdcardPhoto'", RelativeLayout.class);
    target.llUploadIdcard = Utils.findRequiredViewAsType(source, R.id.ll_upload_idcard, "field 'llUploadIdcard'", LinearLayout.class);
    target.rlConfirmToastText = Utils.findRequiredViewAsType(source, R.id.rl_confirm_toast_text, "field 'rlConfirmToastText'", RelativeLayout.class);
    target.tvIdcardName = Utils.findRequiredViewAsType(source, R.id.tv_idcard_name, "field 'tvIdcardName'", TextView.class);
    target.etIdcardNameValue = Utils.findRequiredViewAsType(source, R.id.et_idcard_name_value, "field 'etIdcardNameValue'", ClearableEditText.class);
    target.rlIdcardName = Utils.findRequiredViewAsType(source, R.id.rl_idcard_name, "field 'rlIdcardName'", RelativeLayout.class);
    // The separator-style views are bound as plain `View` with no type check, since their fields
    // are typed `View`.
    target.viewIdcardName = Utils.findRequiredView(source, R.id.view_idcard_name, "field 'viewIdcardName'");
    target.tvPinyinName = Utils.findRequiredViewAsType(source, R.id.tv_pinyin_name, "field 'tvPinyinName'", TextView.class);
    target.etPinyinNameValue = Utils.findRequiredViewAsType(source, R.id.et_pinyin_name_value, "field 'etPinyinNameValue'", ClearableEditText.class);
    target.rlPinyinName = Utils.findRequiredViewAsType(source, R.id.rl_pinyin_name, "field 'rlPinyinName'", RelativeLayout.class);
    target.viewPinyinName = Utils.findRequiredView(source, R.id.view_pinyin_name, "field 'viewPinyinName'");
    target.tvIdcardNo = Utils.findRequiredViewAsType(source, R.id.tv_idcard_no, "field 'tvIdcardNo'", TextView.class);
    target.etIdcardNoValue = Utils.findRequiredViewAsType(source, R.id.et_idcard_no_value, "field 'etIdcardNoValue'", ClearableEditText.class);
    target.rlIdcardNo = Utils.findRequiredViewAsType(source, R.id.rl_idcard_no, "field 'rlIdcardNo'", RelativeLayout.class);
    target.viewIdcardNo = Utils.findRequiredView(source, R.id.view_idcard_no, "field 'viewIdcardNo'");
    target.tvVoucherAddressName = Utils.findRequiredViewAsType(source, R.id.tv_voucher_address_name, "field 'tvVoucherAddressName'", TextView.class);
    target.etVoucherAddressNameValue = Utils.findRequiredViewAsType(source, R.id.et_voucher_address_name_value, "field 'etVoucherAddressNameValue'", ClearableEditText.class);
    target.rlVoucherAddressName = Utils.findRequiredViewAsType(source, R.id.rl_voucher_address_name, "field 'rlVoucherAddressName'", RelativeLayout.class);
    target.viewVoucherAddress = Utils.findRequiredView(source, R.id.view_voucher_address, "field 'viewVoucherAddress'");
    target.tvValidityName = Utils.findRequiredViewAsType(source, R.id.tv_validity_name, "field 'tvValidityName'", TextView.class);
    target.tvValidityValue = Utils.findRequiredViewAsType(source, R.id.tv_validity_value, "field 'tvValidityValue'", TextView.class);
    target.ivSelectValidity = Utils.findRequiredViewAsType(source, R.id.iv_select_validity, "field 'ivSelectValidity'", ImageView.class);
    target.rlValidityName = Utils.findRequiredViewAsType(source, R.id.rl_validity_name, "field 'rlValidityName'", RelativeLayout.class);
    // Bound last, after all the input rows, but binding order has no effect on behaviour because
    // each lookup is independent.
    view = Utils.findRequiredView(source, R.id.btn_idcard_next, "field 'btnIdcardNext' and method 'onClick'");
    target.btnIdcardNext = Utils.castView(view, R.id.btn_idcard_next, "field 'btnIdcardNext'", Button.class);
    btnIdcardNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied to a local first so the fields can still be cleared after
    // `this.target` is nulled.
    IdCardFragment target = this.target;
    // A second `unbind()` on the same instance ends here with an exception instead of
    // dereferencing null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the old view tree be collected while the fragment object itself
    // lives on, for example across view recreation.
    target.tvTakePhotoToastTxt = null;
    target.ivIdcardFront = null;
    target.rlIdcardFront = null;
    target.rlTakeFrontIdcardPhoto = null;
    target.ivIdcardReverse = null;
    target.rlIdcardReverse = null;
    target.rlTakeReverseIdcardPhoto = null;
    target.llUploadIdcard = null;
    target.rlConfirmToastText = null;
    target.tvIdcardName = null;
    target.etIdcardNameValue = null;
    target.rlIdcardName = null;
    target.viewIdcardName = null;
    target.tvPinyinName = null;
    target.etPinyinNameValue = null;
    target.rlPinyinName = null;
    target.viewPinyinName = null;
    target.tvIdcardNo = null;
    target.etIdcardNoValue = null;
    target.rlIdcardNo = null;
    target.viewIdcardNo = null;
    target.tvVoucherAddressName = null;
    target.etVoucherAddressNameValue = null;
    target.rlVoucherAddressName = null;
    target.viewVoucherAddress = null;
    target.tvValidityName = null;
    target.tvValidityValue = null;
    target.ivSelectValidity = null;
    target.rlValidityName = null;
    target.btnIdcardNext = null;

    // Each listener captures `target`, so leaving it on the view would keep the fragment reachable
    // from the view tree; detaching it before dropping the reference prevents that.
    rlIdcardFrontView.setOnClickListener(null);
    rlIdcardFrontView = null;
    rlIdcardReverseView.setOnClickListener(null);
    rlIdcardReverseView = null;
    btnIdcardNextView.setOnClickListener(null);
    btnIdcardNextView = null;
  }
}
