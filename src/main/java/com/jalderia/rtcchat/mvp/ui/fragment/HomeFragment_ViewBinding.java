/*
 * Binds HomeFragment's annotated view fields to views found under a root view and connects the
 * headline container's click to HomeFragment.onClick. The constructor must run before the fragment
 * touches any bound field. unbind reverses it by setting each field to null and detaching the
 * click listener, and it may be called only once.
 */
package com.jalderia.rtcchat.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.common.view.CarouselView;
import com.jalderia.rtcchat.R;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    /**
     * Kept so that unbind can remove the click listener set on this view.
     */
    private View communityNewsHeadlineView;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming the field when the id is absent or the view has
        // another type.
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", CarouselView.class);
        target.rlHomeList = Utils.findRequiredViewAsType(source, R.id.rl_home_list, "field 'rlHomeList'", RecyclerView.class);
        target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        view = Utils.findRequiredView(source, R.id.rl_community_news_headline, "field 'rlCommunityNewsHeadline' and method 'onClick'");
        target.rlCommunityNewsHeadline = Utils.castView(view, R.id.rl_community_news_headline, "field 'rlCommunityNewsHeadline'", RelativeLayout.class);
        communityNewsHeadlineView = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so repeated taps do not run onClick twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
        target.tv_community_news_headline = Utils.findRequiredViewAsType(source, R.id.tv_community_news_headline, "field 'tv_community_news_headline'", TextView.class);
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        // A second unbind throws, because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment holds no views; its null checks on bannerView and viewFlipper
        // cover callbacks that arrive in this state.
        target.bannerView = null;
        target.rlHomeList = null;
        target.ibBack = null;
        target.rlCommunityNewsHeadline = null;
        target.viewFlipper = null;
        target.tv_community_news_headline = null;
        target.tvTitleName = null;

        communityNewsHeadlineView.setOnClickListener(null);
        communityNewsHeadlineView = null;
    }
}
