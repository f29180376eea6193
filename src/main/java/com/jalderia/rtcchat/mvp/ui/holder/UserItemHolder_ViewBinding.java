/*
 * Connects UserItemHolder's two view fields to views found by id in the given source view, and
 * clears them again on unbind; each binding object can be unbound only once.
 */
package com.jalderia.rtcchat.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalderia.rtcchat.R;

public class UserItemHolder_ViewBinding implements Unbinder {
  public UserItemHolder target;

  @UiThread
  public UserItemHolder_ViewBinding(UserItemHolder target, View source) {
    this.target = target;

    // Fails with the quoted field description if the id is not found in source, instead of leaving
    // a null field.
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.mAvatar, "field 'mAvatar'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.mName, "field 'mName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer refers to the holder afterwards.
    this.target = null;

    target.mAvatar = null;
    target.mName = null;
  }
}
