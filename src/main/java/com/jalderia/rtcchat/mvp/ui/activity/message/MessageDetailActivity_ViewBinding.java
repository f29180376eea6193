/*
 * Binds the detail screen's views to the activity's fields with Butter Knife and wires the back
 * button. The constructor finds each required view by id in the source view, casts it and stores
 * it on the target activity. unbind reverses this once, nulling every field and detaching the
 * click listener.
 */
package com.jalderia.rtcchat.mvp.ui.activity.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.rtcchat.R;

public class MessageDetailActivity_ViewBinding implements Unbinder {
    public MessageDetailActivity target;
    /**
     * Kept so that unbind can remove the click listener from the back button.
     */
    public View ibBackView;

    @UiThread
    public MessageDetailActivity_ViewBinding(final MessageDetailActivity target, View source) {
        this.target = target;

        // Throws IllegalStateException, naming the field and method, if the layout lacks this id.
        View view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        ibBackView = view;
        // Filters rapid repeated taps before calling target.onClick, which finishes the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick();
            }
        });

        // Each lookup throws IllegalStateException if the id is absent or the view is of another
        // type, so the layout must contain all eight views.
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'tvMessageContent'", TextView.class);
        target.rl_not_data = Utils.findRequiredViewAsType(source, R.id.rl_not_data, "field 'rl_not_data'", RelativeLayout.class);
        target.rl_message_detail = Utils.findRequiredViewAsType(source, R.id.rl_message_detail, "field 'rl_message_detail'",
                RelativeLayout.class);
        target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ibBack = null;
        target.tvTitleName = null;
        target.tvMessageTitle = null;
        target.tvDate = null;
        target.tvMessageContent = null;
        target.rl_not_data = null;
        target.rl_message_detail = null;
        target.rcvList = null;
        target.scrollView = null;

        ibBackView.setOnClickListener(null);
        ibBackView = null;
    }
}
