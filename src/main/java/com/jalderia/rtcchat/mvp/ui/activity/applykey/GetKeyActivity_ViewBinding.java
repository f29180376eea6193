/*
 * Connects GetKeyActivity's public view fields to the views in its layout by id and sends clicks
 * on the back button and the confirm button to target.onClick. unbind nulls all fields, detaches
 * both listeners and refuses a second call.
 */
package com.jalderia.rtcchat.mvp.ui.activity.applykey;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.common.view.NumberCodeView;
import com.jalderia.rtcchat.R;

public class GetKeyActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the binding as cleared.
     */
    public GetKeyActivity target;

    /**
     * Kept only so unbind can remove the click listeners from these two views.
     */
    public View ibBackView;
    public View confirmAuthorizationView;

    /**
     * Any id missing from source, or a view of another type, makes the lookup throw with the field
     * name.
     */
    @UiThread
    public GetKeyActivity_ViewBinding(GetKeyActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        ibBackView = view;
        // The debouncing listener skips clicks that follow too closely; onClick tells the two
        // buttons apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.numberCodeView = Utils.findRequiredViewAsType(source, R.id.numberCodeView, "field 'numberCodeView'", NumberCodeView.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm_authorization, "field 'btnConfirmAuthorization' and method 'onClick'");
        target.btnConfirmAuthorization = Utils.castView(view, R.id.btn_confirm_authorization, "field 'btnConfirmAuthorization'", Button.class);
        confirmAuthorizationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tv_show_name = Utils.findRequiredViewAsType(source, R.id.tv_show_name, "field 'tv_show_name'", TextView.class);
        // The id is iv_get_key_bg while the field is iv_getkey_bg; the mapping is set only here.
        target.iv_getkey_bg = Utils.findRequiredViewAsType(source, R.id.iv_get_key_bg, "field 'iv_getkey_bg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GetKeyActivity target = this.target;
        // Rejects a second unbind after the reference has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibBack = null;
        target.tvTitleName = null;
        target.numberCodeView = null;
        target.btnConfirmAuthorization = null;
        target.tv_show_name = null;
        target.iv_getkey_bg = null;

        // Detaching the listeners removes the last references from the views back to the activity.
        ibBackView.setOnClickListener(null);
        ibBackView = null;
        confirmAuthorizationView.setOnClickListener(null);
        confirmAuthorizationView = null;
    }
}
