/*
 * Shows the signed-in user's visit reservations in a tabbed pager, where each tab index (0
 * pending, 1 passed, 2 expired) is also the status sent to the presenter. initData builds one
 * shared reservations list, then two adapters that both hold that same list, then requests tab 0.
 * Swiping a page and reselecting a tab both go through selectTab, which records the status, sets
 * the adapter's icon mode and queries again. The presenter answers through showMyVisits, which
 * replaces the list contents in place and notifies both adapters. Tapping a row opens
 * ReservationDetailActivity with that row's id, status, refusal cause and the current tab as
 * extras.
 */
package com.jalderia.rtcchat.mvp.ui.activity.reservation;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.request.MyVisitsApplyRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.MyVisitsApplyResponse;
import com.jalderia.rtcchat.mvp.presenter.MineReservationPresenter;
import com.flyco.tablayout.SlidingTabLayout;

import com.jess.arms.di.component.AppComponent;
import app.core.common.event.EventBusUtil;
import com.jess.arms.integration.AppManager;
import app.util.ToastUtils;
import lib.core.common.view.callback.EventBusAware;
import app.di.component.MineReservationComponentImpl;
import app.mvp.contract.MyVisitsView;
import app.ui.adapter.VisitApplyAdapter;
import app.ui.adapter.RoomPagerAdapter;
import app.notification.UserPrefs;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * 我的预约列表
 */
public class MineReservationActivity extends BaseActivity<MineReservationPresenter>
        implements MyVisitsView, EventBusAware, ViewPager.OnPageChangeListener {


    @BindView(R.id.view_top_line)
    public View viewTopLine;
    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R.id.tab_layout)
    public SlidingTabLayout tabLayout;
    @BindView(R.id.view_bottom_line)
    public View viewBottomLine;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    /**
     * The same instance is handed to VisitApplyAdapter and RoomPagerAdapter, so it is only cleared
     * and refilled, never reassigned; a new list would leave both adapters showing the old one.
     */
    public ArrayList<MyVisitsApplyResponse.Rows> reservations;

    /**
     * Also sent to the detail screen as "reservation_type", so it must match the tab whose rows
     * are on screen.
     */
    public int reservationType = 0;//预约审批的结果  0-待审核；1-通过；2-已过期

    public VisitApplyAdapter reservationAdapter;
    public RoomPagerAdapter pagerAdapter;
    public ArrayList<String> tabTitles;

    public int applyId;//用户id


    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mine_reservation;
    }


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        MineReservationComponentImpl
                .builder()
                .setAppComponent(appComponent)
                .setModule(this)//仅仅通过一个module 工厂方法的参数，存放我们的mView 的接口的实现类对象
                .build()
                .injectActivity(this);

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must be created before initTabs, because both adapters capture this reference when they
        // are built.
        reservations = new ArrayList<>();//房间预约列表
        tabTitles = new ArrayList<>();

        // An empty stored user id becomes "0", so the query is sent with id 0 rather than skipped.
        applyId = Integer.valueOf(TextUtils.isEmpty(UserPrefs.getInstance().getUserId(this)) ? "0"
                : UserPrefs.getInstance().getUserId(this));

        // The filter request is sent before the tabs are built.
        mPresenter.loadReservationStatusFilters();

        initTabs();//状态筛选列表
        initTitle();//加载title

        // Loads the pending tab explicitly when the screen opens, after the adapters exist so the
        // icon mode can be set.
        selectTab(0);//获取我的预约列表
    }


    @OnClick(R.id.ib_back)
    public void onClick() {
        goBack();
    }


    @Override
    public void goBack() {
        AppManager.getInstance().finishActivity(MineReservationActivity.class);
    }


    /**
     * 初始化tab切换栏
     */
    public final void initTabs() {
        reservationAdapter = new VisitApplyAdapter(this, reservations, R.layout.item_mine_reservation);
        // Passing this routes row taps back to onItemClick below.
        reservationAdapter.setOnItemClickListener(this);//页面回调，点击列表项事件

        pagerAdapter = new RoomPagerAdapter(this, tabTitles, reservations, reservationAdapter);
        viewPager.setAdapter(pagerAdapter);
        // A swipe reaches onPageSelected, which reloads the list for the new page.
        viewPager.addOnPageChangeListener(this);

        tabLayout.setViewPager(viewPager);
        // Picking a different tab moves the bound pager, and its onPageSelected does the reload.
        // Only reselecting the current tab changes no page, so onTabReselect reloads here and
        // onTabSelect stays empty.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {
                selectTab(position);
            }
        });
    }

    /**
     * title部分
     */
    public final void initTitle() {
        tvTitleName.setText("我的预约");
    }


    @Override
    public void showImageList(ArrayList<String> imageIds) {
        // Only the field is replaced; the pager adapter keeps the list it received in initTabs.
        tabTitles = imageIds;
    }


    /**
     * 选择标签
     *
     * @param position 0:待审核，1：已通过，2：已过期
     */
    public final void selectTab(int position) {
        // Kept so onItemClick can forward the tab the tapped row came from.
        reservationType = position;

        // Guards a call made before initTabs has built the adapter; the request below is still
        // sent.
        if (null != reservationAdapter) {
            reservationAdapter.iconMode = position;//标记标签的模式
        }
        requestReservations(position);//获取数据
    }

    /**
     * 获取预约列表
     *
     * @param position 0:待审核，1：已通过，2：已过期
     */
    private void requestReservations(int position) {
        // Each branch sends the tab index itself as the status; a position outside 0 to 2 sends no
        // request.
        if (position == 0) {
            mPresenter.queryMyVisits(new MyVisitsApplyRequest(applyId, 0));//0-待审核
        } else if (position == 1) {
            mPresenter.queryMyVisits(new MyVisitsApplyRequest(applyId, 1));//1-通过
        } else if (position == 2) {
            mPresenter.queryMyVisits(new MyVisitsApplyRequest(applyId, 2));//2-已过期
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        selectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }


    /**
     * Notifies both adapters after clearing, because the pager pages and the list share the
     * emptied data.
     */
    public final void clearReservations() {
        if (reservations != null) {
            reservations.clear();
        }
        refreshAdapter();
        refreshPager();
    }

    public final void refreshAdapter() {
        if (reservationAdapter != null) {
            reservationAdapter.notifyDataSetChanged();
        }
    }

    public final void refreshPager() {
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {
        // The activity stays registered on the event bus only between showLoading and hideLoading.
        EventBusUtil.register(this);
    }

    @Override
    public void hideLoading() {
        EventBusUtil.unregister(this);
    }

    @Override
    public void showMessage(boolean success, String message) {
    }


    /**
     * 获取我的预约列表----成功
     */
    @Override
    public void showMyVisits(MyVisitsApplyResponse myVisitsApplyResponse) {
        // A null response leaves the current rows on screen and only shows a toast.
        if (null == myVisitsApplyResponse) {
            ToastUtils.showShort("服务器异常！");
            return;
        }

        // Code 0 is success. Missing data, missing rows and an empty row list all clear the
        // screen, so rows from the previously selected tab do not stay visible.
        if (myVisitsApplyResponse.getCode() == 0) {//成功

            if (null == myVisitsApplyResponse.getData()) {
                clearReservations();// 返回空列表
                return;
            }
            if (null == myVisitsApplyResponse.getData().getRows()) {
                clearReservations();// 返回空列表
                return;
            }

            if (myVisitsApplyResponse.getData().getRows().size() <= 0) {
                clearReservations();// 返回空列表
                return;
            }

            // Clearing first makes the new rows replace the old tab's rows instead of being
            // appended to them.
            clearReservations();

            MyVisitsApplyResponse.Rows rows;

            for (int i = 0; i < myVisitsApplyResponse.getData().getRows().size(); i++) {
                rows = myVisitsApplyResponse.getData().getRows().get(i);
                reservations.add(rows);
            }
            refreshAdapter();
            refreshPager();


        } else {
            // A non-zero code leaves the list as it was and shows the server message, or a fixed
            // fallback text when that message is empty.
            ToastUtils.showShort(TextUtils.isEmpty(myVisitsApplyResponse.getMessage())
                    ? "未获取到数据！" : myVisitsApplyResponse.getMessage());
        }
    }


    /**
     * 功能描述: 点击房间预约列表项，跳转到 访客申请详情页
     */
    @Override
    public void onItemClick(int position) {
        // Ignores taps whose index falls outside the current list.
        if (position < 0 || position >= reservations.size()) {
            return;
        }

        MyVisitsApplyResponse.Rows reservationRows = reservations.get(position);

        if (null == reservationRows) {
            return;
        }
        int applyId = reservationRows.getId();//访客申请编号


        Intent intent = new Intent(this, ReservationDetailActivity.class);//跳转到 访客申请详情页
        intent.putExtra("apply_id", applyId);//序号
        intent.putExtra("visits_status", reservationRows.getVisitsStatus());//审核状态
        // A null or empty cause is sent as "", so the extra is always present.
        String cause = TextUtils.isEmpty(reservationRows.getRefuseCause()) ? "" : reservationRows.getRefuseCause();
        // The key must match exactly the one ReservationDetailActivity.readIntent reads.
        intent.putExtra("refuse_ause", cause);//拒绝原因
        // The current tab is sent, not the row's own status; the detail screen combines this value
        // with visits_status.
        intent.putExtra("reservation_type", reservationType);//1:通过；2：过期;0;待审核
        intent.putExtra("interface_type", 1102);

        AppManager.getInstance().startActivity(intent);
    }

}
