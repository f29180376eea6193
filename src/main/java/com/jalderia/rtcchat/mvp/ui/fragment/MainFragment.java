/*
 * Hosts the main screen: a ViewPager of child fragments from MainPagerAdapter and a bottom
 * TabLayout built from three title and icon resources. initData calls initView. initView starts a
 * foreground service when the white-list flag in UserPrefs is false, then builds the pager and its
 * listeners before adding the tabs. Tab selection and page selection are kept in step in both
 * directions. Every page change posts a string event on the default EventBus.
 */
package com.jalderia.rtcchat.mvp.ui.fragment;

import org.greenrobot.eventbus.EventBus;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalderia.common.base.BaseFragment;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.presenter.MainFragmentPresenter;

import app.di.component.MainFragmentComponent2;
import app.di.component.MainFragmentComponent;
import app.mvp.contract.PlainView;
import app.ui.adapter.MainPagerAdapter;
import app.notification.UserPrefs;
import com.jess.arms.di.component.AppComponent;
import app.lib.common.service.ForegroundServiceHelper;
import app.core.common.event.EventBusUtil;

/**
 * 描述：首页
 */

public class MainFragment extends BaseFragment<MainFragmentPresenter> implements PlainView, ViewPager.OnPageChangeListener {
    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;

    public PagerAdapter pagerAdapter;// 页面adapter

    // 底部tab标题
    public final int[] tabTitles = new int[]{R.string.main_tab_home, R.string.main_tab_key, R.string.main_tab_mine};

    // 底部tab标图标
    public final int[] tabIcons = new int[]{R.drawable.tab_main_home_selector, R.drawable.tab_main_key_selector, R.drawable.tab_main_mine_selector};

    /**
     * Gives the component builder the app-wide component and this fragment as the view, then
     * injects this fragment's dependencies from the built component.
     */
    @Override
    public void injectComponent(@NonNull AppComponent appComponent) {
        MainFragmentComponent.Builder builder = MainFragmentComponent2.builder();
        builder.setAppComponent(appComponent);
        builder.setView(this);
        builder.build().inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 初始化view
     */
    public final void initView() {
        // The flag is stored through UserPrefs, so the service starts only while the stored flag
        // is false; later runs read true and skip it.
        boolean isWhiteList = UserPrefs.getInstance().isWhiteList(getActivity());
        if (!isWhiteList) {
            ForegroundServiceHelper.start(getActivity(), "轨迹跟踪服务的持续运行");
            UserPrefs.getInstance().setWhiteList(getActivity(), true);
        }
        // setupViewPager must run before addTabs. TabLayout selects the first tab added to an
        // empty layout, and the tab listener registered in setupViewPager turns that selection
        // into setCurrentItem(0).
        setupViewPager();// 设置页面
        addTabs(tabLayout, getLayoutInflater(), tabTitles, tabIcons);
    }

    /**
     * 设置页面
     */
    public final void setupViewPager() {
        pagerAdapter = new MainPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // The pager gets two listeners. TabLayoutOnPageChangeListener moves the tab selection when
        // the user swipes, and this fragment receives onPageSelected to post the page's event. The
        // tab listener below handles the other direction.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        viewPager.addOnPageChangeListener(this);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Passing false jumps straight to the page with no smooth scroll. Setting the page
                // the pager already shows does not fire onPageSelected again.
                viewPager.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_main, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initView();
    }

    /**
     * 设置底部菜单项
     */
    public final void addTabs(TabLayout tabLayout, LayoutInflater inflater, int[] titleResIds, int[] iconResIds) {
        // Loops over the icon array, so titleResIds needs at least as many entries. With the three
        // entries here, tab i gets tabTitles[i] and tabIcons[i].
        for (int i = 0; i < iconResIds.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            // Inflated with no parent, so layout parameters on the item layout's root are not
            // applied; the tab places the view itself.
            View view = inflater.inflate(R.layout.item_bottom_tab, null);
            tab.setCustomView(view);
            ((TextView) view.findViewById(R.id.bottom_tab_text_tv)).setText(titleResIds[i]);
            ((ImageView) view.findViewById(R.id.bottom_tab_img_iv)).setImageResource(iconResIds[i]);
            tabLayout.addTab(tab);
        }
    }

    @Override
    public void showLoading() {
        // Event-bus registration follows the loading callbacks: the fragment is registered only
        // between showLoading and hideLoading.
        EventBusUtil.register(this);
    }

    @Override
    public void hideLoading() {
        EventBusUtil.unregister(this);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    /**
     * i must be 0, 1 or 2. For example, position 1 posts "slide_listener_key", and a fourth page
     * would index past the end of the array.
     */
    @Override
    public void onPageSelected(int i) {
        // Each tab page loads when it hears its own slide event.
        EventBus.getDefault().post(new String[]{"slide_listener_home", "slide_listener_key", "slide_listener_mine"}[i]);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
