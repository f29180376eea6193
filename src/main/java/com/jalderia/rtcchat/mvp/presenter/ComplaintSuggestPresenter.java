/*
 * Presenter for a two-tab complaint and suggestion screen: it hands the tab titles to its view and
 * reshapes TabLayout tabs by reflecting into private fields of the TabLayout and its tab views.
 * Both margin methods post their work to the TabLayout, so it runs later on the UI thread rather
 * than inside the caller. Reflection failures are printed rather than rethrown. setTabStripMargins
 * takes its margin in dp and converts it, while setTabIndicatorMargins applies its margin as raw
 * pixels.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.app.Application;
import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalderia.common.mvp.BasePresenter;

import app.mvp.contract.BaseUserApi;
import app.mvp.contract.StringListView;

import java.lang.reflect.Field;
import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ComplaintSuggestPresenter extends BasePresenter<BaseUserApi, StringListView> {

    public RxErrorHandler errorHandler;
    public Application application;

    public ComplaintSuggestPresenter(BaseUserApi model, StringListView view) {
        super(model, view);
    }

    /**
     * 设置tabLayout左右两边的间距
     * TabLayout ：tabLayout     　　int ：左右间距, 单位为Dp
     */
    public void setTabStripMargins(final TabLayout tabLayout, final int margin) {
        // Posting queues the runnable on the TabLayout's handler, so the tab views are changed on
        // the UI thread after the current message finishes.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    Class<?> tabLayoutClass = tabLayout.getClass();
                    Field tabStrip = null;
                    try {
                        // getDeclaredField only looks at the runtime class itself, so a TabLayout
                        // subclass or a TabLayout without a private mTabStrip field leaves
                        // tabStrip null here.
                        tabStrip = tabLayoutClass.getDeclaredField("mTabStrip");
                    } catch (NoSuchFieldException e) {
                        e.printStackTrace();
                    }

                    // With tabStrip still null, this throws a NullPointerException that the outer
                    // catch prints, and no tab is changed.
                    tabStrip.setAccessible(true);
                    LinearLayout linearLayout = null;
                    try {
                        linearLayout = (LinearLayout) tabStrip.get(tabLayout);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }

                    // The margin is converted with the system display metrics and truncated by the
                    // cast, e.g. 8 dp at density 2.0 gives 16 px and 5 dp at density 1.5 gives 7
                    // px; left and right are always equal.
                    int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margin, Resources.getSystem().getDisplayMetrics());
                    int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margin, Resources.getSystem().getDisplayMetrics());
                    for (int i = 0; i < linearLayout.getChildCount(); i++) {
                        View child = linearLayout.getChildAt(i);
                        child.setPadding(0, 0, 0, 0);
                        // Width 0 with weight 1 gives every tab an equal share of the strip after
                        // margins, whatever its text length, and these fresh params replace any
                        // existing ones.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                        params.leftMargin = left;
                        params.rightMargin = right;
                        child.setLayoutParams(params);
                        child.invalidate();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 通过修改tabLayout左右两边的间距以达到修改tab 指示器的左右边距
     * TabLayout ：tabLayout     　　      int margin ：tabLayout指示器左右的 边距, 单位为px
     */
    public void setTabIndicatorMargins(final TabLayout tabLayout, final int margin) {
        tabLayout.post(new Runnable() {
            public void run() {
                try {
                    // This looks up a differently named private container field than
                    // setTabStripMargins, and each child must declare a private textView field.
                    Field slidingTabIndicatorField = tabLayout.getClass().getDeclaredField("slidingTabIndicator");
                    slidingTabIndicatorField.setAccessible(true);
                    LinearLayout ll_tab = (LinearLayout) slidingTabIndicatorField.get(tabLayout);

                    // Only the two checked reflection exceptions are caught below, so a
                    // ClassCastException or NullPointerException here escapes the posted runnable.
                    for (int i = 0; i < ll_tab.getChildCount(); i++) {

                        Field textViewField = ll_tab.getChildAt(i).getClass().getDeclaredField("textView");
                        textViewField.setAccessible(true);
                        TextView mTextView = (TextView) textViewField.get(ll_tab.getChildAt(i));

                        View mChild = ll_tab.getChildAt(i);
                        mChild.setPadding(0, 0, 0, 0);
                        int mWidth = mTextView.getWidth();
                        // Width is 0 when the text has not been laid out yet; measure(0, 0) passes
                        // UNSPECIFIED specs, so the measured width is the text's natural width.
                        if (mWidth == 0) {
                            mTextView.measure(0, 0);
                            mWidth = mTextView.getMeasuredWidth();
                        }

                        // The existing params are reused and cast, which relies on the tab's
                        // parent being a LinearLayout.
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mChild.getLayoutParams();
                        // Sizing the tab to its text and adding margin px on each side narrows the
                        // tab, and with it the area the indicator is drawn under.
                        params.width = mWidth;
                        params.leftMargin = margin;
                        params.rightMargin = margin;
                        mChild.setLayoutParams(params);
                        mChild.invalidate();
                    }
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void loadTabTitles() {
        ArrayList<String> strings = new ArrayList<>();
        strings.add("马上投诉建议");
        strings.add("我的投诉建议");

        // The titles go to the view as a new list each call, in this fixed order.
        mRootView.showNames(strings);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
