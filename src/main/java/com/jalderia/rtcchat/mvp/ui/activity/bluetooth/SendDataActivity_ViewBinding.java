/*
 * Connects SendDataActivity's mData and mSend fields to the views with ids et_data and btn_send.
 * Clicks on the button go to onViewClicked through a debouncing listener. The button view is also
 * kept in sendView, so that unbind can remove that listener and clear every reference this class
 * set.
 */
package com.jalderia.rtcchat.mvp.ui.activity.bluetooth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.rtcchat.R;

public class SendDataActivity_ViewBinding implements Unbinder {
    public SendDataActivity target;

    public View sendView;

    @UiThread
    public SendDataActivity_ViewBinding(final SendDataActivity target, View source) {
        this.target = target;

        target.mData = Utils.findRequiredViewAsType(source, R.id.et_data, "field 'mData'", EditText.class);
        // The button is looked up once as a plain View and then cast for the field, so the same
        // instance gets both the field assignment and the click listener.
        View view = Utils.findRequiredView(source, R.id.btn_send, "field 'mSend' and method 'onViewClicked'");
        target.mSend = Utils.castView(view, R.id.btn_send, "field 'mSend'", Button.class);
        sendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The anonymous listener holds target, so the button keeps a reference to the
                // activity until unbind removes the listener.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SendDataActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mData = null;
        target.mSend = null;

        // The listener is removed before sendView is cleared, because once sendView is null the
        // button can no longer be reached to detach it.
        sendView.setOnClickListener(null);
        sendView = null;
    }
}
