/*
 * Hosts the property complaint and suggestion screen: a title bar, a two-tab TabLayout and a
 * ViewPager whose pages come from ComplaintPagerAdapter. initData performs setup in a fixed order.
 * It asks the presenter to load tab titles, sets the title, adds two custom tab views, adjusts tab
 * margins on non-tablets, and finally attaches the adapter and links tabs and pages in both
 * directions. The activity registers with the event bus and jumps to the second page when it
 * receives the string "refresh_data". Both the back button and the back action finish this
 * activity through AppManager.
 */
package com.jalderia.rtcchat.mvp.ui.activity.complaintsuggest;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.presenter.ComplaintSuggestPresenter;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import app.core.common.event.EventBusUtil;
import app.util.DeviceUtils;
import app.di.component.ComplaintSuggestComponent;
import app.mvp.contract.StringListView;
import app.ui.adapter.ComplaintPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：物业投诉与建议主页面
 */
public class ComplaintSuggestActivity extends BaseActivity<ComplaintSuggestPresenter> implements StringListView, ViewPager.OnPageChangeListener {

  @BindView(R.id.ib_back)
  public ImageButton ibBack;
  @BindView(R.id.tab_layout)
  public TabLayout tabLayout;
  @BindView(R.id.tv_titleName)
  public TextView tvTitleName;
  @BindView(R.id.rl_title)
  public RelativeLayout rlTitle;
  @BindView(R.id.viewpager)
  public ViewPager viewPager;

  /**
   * Created in initViewPager and null until initData has run.
   */
  public ComplaintPagerAdapter pagerAdapter;

  /**
   * String resource ids for the tabs: index 0 is the complaint tab and index 1 the suggestion tab.
   * addTabs reads indexes 0 and 1, so this array needs at least two entries.
   */
  public final int[] tabTitles = new int[]{R.string.element_complaint_title, R.string.element_suggest_title};

  @BindView(R.id.iv_complaint_suggest)
  public ImageView iv_complaint_suggest;

  @Override
  public int getLayoutId(@Nullable Bundle bundle) {
    return R.layout.complaint_suggest_act;
  }

  @Override
  public void initListener(@Nullable Bundle bundle) {

  }

  @Override
  public void injectComponent(@NonNull AppComponent appComponent) {
    // Builds the component with this activity as the view and injects this activity with it.
    ComplaintSuggestComponent.builder().appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public void onBackAction() {
    navigateBack();
  }

  /**
   * 退出页面
   */
  public final void navigateBack() {
    // Finishes the activity by its class through AppManager rather than calling finish() on this
    // instance.
    AppManager.getInstance().finishActivity(ComplaintSuggestActivity.class);
  }

  /**
   * 初始化Title
   */
  public final void initTitle() {
    tvTitleName.setText("物业投诉与建议");
  }

  /**
   * 投诉与建议列表
   */
  public final void initViewPager() {
    // Uses this activity's support fragment manager, so the pager's fragments live in this
    // activity.
    pagerAdapter = new ComplaintPagerAdapter(getSupportFragmentManager());
    viewPager.setAdapter(pagerAdapter);
    viewPager.setCurrentItem(0);
    // Pager to tabs: swiping a page selects the matching tab. The listener added below covers tabs
    // to pager; together they keep both in sync.
    viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        Log.v("==", "onTabSelected" + tab.getPosition());
        // A tab's position equals its page index, so tab 1 scrolls smoothly to page 1.
        viewPager.setCurrentItem(tab.getPosition(), true);
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
        if (tab != null) {
          Log.v("==", "onTabUnselected" + tab.getPosition());
        }
      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {
        Log.v("==", "onTabReselected");
      }
    });
  }

  // 收到刷新消息时切换到第二页
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void receiveMessage(Object msgEvent) {
    // Only a String equal to "refresh_data" matches; any other event object, including null, is
    // ignored because equals is called on the constant.
    if ("refresh_data".equals(msgEvent)) {
      // viewPager can be null once the bindings are cleared, so an event delivered late does
      // nothing.
      if (viewPager != null) {
        viewPager.setCurrentItem(1);
      }
    }
  }

  @Override
  public void initData(@Nullable Bundle bundle) {
    List<String> classNames = new ArrayList<>();
    List<String> classNames2 = new ArrayList<>();

    presenter.loadTabTitles();

    initTitle();
    // Tabs are added before initViewPager, so the page-to-tab listener finds tab i when page i is
    // selected.
    addTabs(tabLayout, getLayoutInflater(), tabTitles);

    // On phones only, both branches apply a margin of 120. API level O (26) and below uses the
    // strip-margin method, and later levels use the indicator-margin method.
    if (!DeviceUtils.isTablet(this)) {
      if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
        presenter.setTabStripMargins(tabLayout, 120);
      } else {
        presenter.setTabIndicatorMargins(tabLayout, 120);
      }

    }

    initViewPager();
  }

  public final void addTabs(TabLayout tabLayout, LayoutInflater inflater, int[] tabTitles) {
    //添加tablayout布局

    for (int i = 0; i < 2; i++) {
      TabLayout.Tab tab = tabLayout.newTab();
      // Inflated with no parent; setCustomView then places the view inside the tab.
      View view = inflater.inflate(R.layout.tab_item, null);
      tab.setCustomView(view);
      TextView textView = view.findViewById(R.id.tv_tab_item);

      textView.setText(tabTitles[i]);
      tabLayout.addTab(tab);
    }
  }

  @Override
  public void registerEventBus() {
    EventBusUtil.register(this);
  }

  @Override
  public void unregisterEventBus() {
    EventBusUtil.unregister(this);
  }

  @Override
  public void showNames(ArrayList<String> names) {
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {
  }

  /**
   * Bound to the back button; the binding calls it after its debounce.
   */
  @OnClick(R.id.ib_back)
  public void onClick() {
    navigateBack();
  }

}
