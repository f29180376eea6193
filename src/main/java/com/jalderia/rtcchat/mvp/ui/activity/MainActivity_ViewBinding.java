/*
 * Connects MainActivity's public view fields to views found by id under a source view, and later
 * removes those links. The constructor looks up every view, checks its type and assigns it to the
 * matching field. Four of them, the user name, the two exit views and the location icon, also get
 * a click listener that forwards to MainActivity.onClick. unbind must follow the constructor and
 * may be called only once: it nulls every field it set and detaches the four listeners.
 */
package com.jalderia.rtcchat.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.common.view.XCDropDownListView;
import com.jalderia.rtcchat.R;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by the first unbind; null here marks the binding as
     * already released.
     */
    public MainActivity target;

    /**
     * Kept only so unbind can remove their click listeners after the target's fields are nulled.
     */
    public View viewTvUserName;
    public View viewIvExit;
    public View viewTvUserExit;
    public View viewIvLocationRoom;

    /**
     * Must run on the UI thread. Each required lookup fails with an error quoting the given
     * description if the id is missing from the layout or the view has another type, so a layout
     * change shows up at start-up rather than later as a null field.
     */
    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        target.rdGroup = Utils.findRequiredViewAsType(source, R.id.rd_group, "field 'rdGroup'", RadioGroup.class);
        target.spinnerLocationRoom = Utils.findRequiredViewAsType(source, R.id.spinner_location_room, "field 'spinnerLocationRoom'", Spinner.class);
        target.rdManOne = Utils.findRequiredViewAsType(source, R.id.rd_man_one, "field 'rdManOne'", RadioButton.class);
        target.rdManTwo = Utils.findRequiredViewAsType(source, R.id.rd_man_two, "field 'rdManTwo'", RadioButton.class);
        target.rdManThree = Utils.findRequiredViewAsType(source, R.id.rd_man_three, "field 'rdManThree'", RadioButton.class);
        target.rdWomanOne = Utils.findRequiredViewAsType(source, R.id.rd_woman_one, "field 'rdWomanOne'", RadioButton.class);
        target.rdWomanTwo = Utils.findRequiredViewAsType(source, R.id.rd_woman_two, "field 'rdWomanTwo'", RadioButton.class);
        target.rdWomanThree = Utils.findRequiredViewAsType(source, R.id.rd_woman_three, "field 'rdWomanThree'", RadioButton.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
        target.rdChildOne = Utils.findRequiredViewAsType(source, R.id.rd_child_one, "field 'rdChildOne'", RadioButton.class);
        target.rdChildTwo = Utils.findRequiredViewAsType(source, R.id.rd_child_two, "field 'rdChildTwo'", RadioButton.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
        // Views that also take a click are found untyped first, then cast, so the same view can be
        // stored in the field, saved for unbind and given the listener.
        view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName' and method 'onClick'");
        target.tvUserName = Utils.castView(view, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        viewTvUserName = view;
        // DebouncingOnClickListener drops taps that come in quick succession, then calls doClick,
        // which passes the view to onClick where its id decides the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_exit, "field 'ivExit' and method 'onClick'");
        target.ivExit = Utils.castView(view, R.id.iv_exit, "field 'ivExit'", ImageView.class);
        viewIvExit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_user_exit, "field 'tvUserExit' and method 'onClick'");
        target.tvUserExit = Utils.castView(view, R.id.tv_user_exit, "field 'tvUserExit'", TextView.class);
        viewTvUserExit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.tvKeyName = Utils.findRequiredViewAsType(source, R.id.tv_key_name, "field 'tvKeyName'", TextView.class);
        target.rlCenter = Utils.findRequiredViewAsType(source, R.id.rl_center, "field 'rlCenter'", RelativeLayout.class);
        target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
        target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_location_room, "field 'ivLocationRoom' and method 'onClick'");
        target.ivLocationRoom = Utils.castView(view, R.id.iv_location_room, "field 'ivLocationRoom'", ImageView.class);
        viewIvLocationRoom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.rlListData = Utils.findRequiredViewAsType(source, R.id.rl_list_data, "field 'rlListData'", RelativeLayout.class);
        target.rlNotListData = Utils.findRequiredViewAsType(source, R.id.rl_not_list_data, "field 'rlNotListData'", RelativeLayout.class);
        target.ivNotListData = Utils.findRequiredViewAsType(source, R.id.iv_not_list_data, "field 'ivNotListData'", ImageView.class);
        target.dropDownListView = Utils.findRequiredViewAsType(source, R.id.dropDownListView, "field 'dropDownListView'", XCDropDownListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // A second call finds target null and throws, so each binding is released once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the binding stops holding the activity even if a
        // later step throws.
        this.target = null;

        // Nulling the fields drops the activity's references to the views so they are not kept
        // after unbind.
        target.rdGroup = null;
        target.spinnerLocationRoom = null;
        target.rdManOne = null;
        target.rdManTwo = null;
        target.rdManThree = null;
        target.rdWomanOne = null;
        target.rdWomanTwo = null;
        target.rdWomanThree = null;
        target.drawerLayout = null;
        target.rdChildOne = null;
        target.rdChildTwo = null;
        target.ivLogo = null;
        target.ivUserIcon = null;
        target.tvUserName = null;
        target.ivExit = null;
        target.tvUserExit = null;
        target.rlTop = null;
        target.tvKeyName = null;
        target.rlCenter = null;
        target.gridView = null;
        target.rlMain = null;
        target.ivLocationRoom = null;
        target.rlListData = null;
        target.rlNotListData = null;
        target.ivNotListData = null;
        target.dropDownListView = null;

        // Listeners are removed through the saved views, not through the target's fields, which
        // are already null at this point.
        viewTvUserName.setOnClickListener(null);
        viewTvUserName = null;
        viewIvExit.setOnClickListener(null);
        viewIvExit = null;
        viewTvUserExit.setOnClickListener(null);
        viewTvUserExit = null;
        viewIvLocationRoom.setOnClickListener(null);
        viewIvLocationRoom = null;
    }
}
