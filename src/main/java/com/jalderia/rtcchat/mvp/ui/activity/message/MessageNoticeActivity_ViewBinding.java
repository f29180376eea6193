/*
 * Butter Knife view binding for MessageNoticeActivity. The constructor finds each annotated view
 * in the source view, casts it and stores it in the activity's public fields, and it wires the
 * back button to onClick. unbind undoes this exactly once, nulling those fields and detaching the
 * click listener.
 */
package com.jalderia.rtcchat.mvp.ui.activity.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.rtcchat.R;

public class MessageNoticeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind is detected.
   */
  public MessageNoticeActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back button.
   */
  public View ibBackView;

  @UiThread
  public MessageNoticeActivity_ViewBinding(final MessageNoticeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout has no ib_back view, naming the field and method in
    // its message. The layout ids must therefore match the activity's annotations.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly, so rapid taps reach onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rlMessageNoticeList = Utils.findRequiredViewAsType(source, R.id.rl_message_notice_list, "field 'rlMessageNoticeList'", RecyclerView.class);
    target.rl_not_data = Utils.findRequiredViewAsType(source, R.id.rl_not_data, "field 'rl_not_data'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageNoticeActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitleName = null;
    target.rlTitle = null;
    target.rlMessageNoticeList = null;
    target.rl_not_data = null;

    // Removing the listener stops the button from calling back into an activity whose view fields
    // are now null.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
