/*
 * Shows a tabbed list of visitor reservation applications for the current user to review, and
 * sends approve or reject decisions on them. initData reads the stored user id, asks the presenter
 * for status filters, builds the pager and list adapters, and loads tab 0. Later page changes or
 * tab reselects call loadVisits, which records the tab and requests that tab's list.
 * showMyVisitsApply refills the single row list shared with both adapters. Row actions either open
 * ReviewDetailActivity or show an approval dialog, whose onResult sends an approval request; a
 * successful approval reloads the current tab.
 */
package com.jalderia.rtcchat.mvp.ui.activity.reservation;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.entity.RefuseAgreeEntity;
import com.jalderia.rtcchat.mvp.model.entity.request.ApprovalVisitsApplyRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.MyVisitsApplyRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.ApprovalVisitsApplyResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.MyVisitsApplyResponse;
import com.jalderia.rtcchat.mvp.presenter.ReservationReviewPresenter;
import com.flyco.tablayout.SlidingTabLayout;

import app.di.component.DaggerReservationReviewComponent;
import app.di.component.ReservationReviewComponent;
import app.mvp.contract.VisitsApprovalView;
import app.ui.adapter.VisitsApplyAdapter;
import app.ui.adapter.VisitsPagerAdapter;
import app.ui.dialog.VisitApprovalDialog;
import app.notification.UserPrefs;
import lib.core.common.view.callback.EventBusAware;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import app.util.ToastUtils;
import app.core.common.event.EventBusUtil;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class ReservationReviewActivity extends BaseActivity<ReservationReviewPresenter>
    implements VisitsApprovalView, EventBusAware, ViewPager.OnPageChangeListener,
    VisitsApplyAdapter.VisitsActionListener, VisitApprovalDialog.ApprovalListener {

  @BindView(R.id.ibBack) public ImageButton ibBack;
  @BindView(R.id.tvTitleName) public TextView tvTitleName;
  @BindView(R.id.viewTopLine) public View viewTopLine;
  @BindView(R.id.tabLayout) public SlidingTabLayout tabLayout;
  @BindView(R.id.viewBottomLine) public View viewBottomLine;
  @BindView(R.id.viewPager) public ViewPager viewPager;

  public int userId;
  public VisitsPagerAdapter pagerAdapter;
  public VisitsApplyAdapter reviewAdapter;
  /**
   * Replaced wholesale by showImageList; the pager adapter is given whatever list object this
   * field holds when initViewPager runs.
   */
  public ArrayList<String> tabTitles;
  /**
   * The same list object is passed to both adapters, so it is only cleared and refilled in place,
   * never reassigned after initData.
   */
  public ArrayList<MyVisitsApplyResponse.Rows> visitsApplyRows;
  /**
   * Last tab loaded; reused to reload that tab after an approval and passed to the detail screen.
   */
  public int reservationType = 0;

  @Override public void close() {
    AppManager.getInstance().finishActivity(ReservationReviewActivity.class);
  }

  public final void clearAndRefresh() {
    if (visitsApplyRows != null) visitsApplyRows.clear();
    refreshReviewAdapter();
    refreshPagerAdapter();
  }

  /**
   * Builds the Dagger component from the app component with this activity as its dependency, then
   * injects this activity; initData relies on presenter being available.
   */
  @Override
  public void setupComponent(@NonNull AppComponent appComponent) {
    ReservationReviewComponent.Builder builder = DaggerReservationReviewComponent.builder();
    builder.appComponent(appComponent);
    builder.setDependency(this);
    builder.build().inject(this);
  }

  @Override
  public int getLayoutId(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_reservation_review;
  }

  @Override
  public void initView(@Nullable Bundle savedInstanceState) {
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    visitsApplyRows = new ArrayList<>();
    tabTitles = new ArrayList<>();
    // Only an empty stored id maps to 0; any other value must be a decimal integer, since
    // Integer.valueOf throws otherwise.
    userId = Integer.valueOf(TextUtils.isEmpty(UserPrefs.getInstance().getUserId(this)) ? "0" : UserPrefs.getInstance().getUserId(this));

    // Runs before initViewPager, so titles already delivered through showImageList are the list
    // the pager adapter is built with.
    presenter.loadStatusFilters();
    initViewPager();
    initTitle();
    // ViewPager does not call onPageSelected for the page shown when the adapter is set, so tab 0
    // is loaded explicitly.
    loadVisits(0);
  }

  public final void initViewPager() {
    reviewAdapter = new VisitsApplyAdapter(this, visitsApplyRows, R.layout.layout_visits_review_item);
    reviewAdapter.setOnItemClickListener(this);
    reviewAdapter.setListener(this);
    pagerAdapter = new VisitsPagerAdapter(this, tabTitles, visitsApplyRows, reviewAdapter);
    viewPager.setAdapter(pagerAdapter);
    viewPager.addOnPageChangeListener(this);
    tabLayout.setViewPager(viewPager);
    // Reselecting the current tab reloads it; selecting another tab moves the pager and
    // onPageSelected loads it, so loading in onTabSelect as well would send the request twice.
    tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
      @Override public void onTabReselect(int position) {
        loadVisits(position);
      }
      @Override public void onTabSelect(int position) {
      }
    });
  }

  public final void initTitle() {
    tvTitleName.setText("预约审核");
  }

  public final void refreshReviewAdapter() {
    if (reviewAdapter != null) reviewAdapter.notifyDataSetChanged();
  }

  public final void refreshPagerAdapter() {
    if (pagerAdapter != null) pagerAdapter.notifyDataSetChanged();
  }

  /**
   * A null response shows an error toast and keeps the current rows. With code 0, missing data,
   * null rows and an empty list all just clear the list; otherwise it is cleared and refilled in
   * response order, so rows from another tab never mix in. Any other code shows the server message
   * or a fallback and keeps the rows.
   */
  @Override public void showMyVisitsApply(MyVisitsApplyResponse visitsApplyResponse) {
    if (visitsApplyResponse == null) {
      ToastUtils.showShort("服务器异常！");
      return;
    }
    if (visitsApplyResponse.getCode() == 0) {
      if (visitsApplyResponse.getData() == null) {
        clearAndRefresh();
        return;
      }
      if (visitsApplyResponse.getData().getRows() == null) {
        clearAndRefresh();
        return;
      }
      if (visitsApplyResponse.getData().getRows().size() <= 0) {
        clearAndRefresh();
        return;
      }
      clearAndRefresh();
      for (int i = 0; i < visitsApplyResponse.getData().getRows().size(); i++) {
        MyVisitsApplyResponse.Rows rows = visitsApplyResponse.getData().getRows().get(i);
        visitsApplyRows.add(rows);
      }
      refreshReviewAdapter();
      refreshPagerAdapter();
    } else {
      ToastUtils.showShort(TextUtils.isEmpty(visitsApplyResponse.getMessage()) ? "未获取到数据！" : visitsApplyResponse.getMessage());
    }
  }

  @Override public void showImageList(ArrayList<String> title_list) {
    tabTitles = title_list;
  }

  /**
   * Positions 0, 1 and 2 each send a request whose type equals the position, e.g. position 2 sends
   * MyVisitsApplyRequest(userId, 2); any other position updates reservationType and tabType but
   * sends nothing.
   */
  public final void loadVisits(int position) {
    reservationType = position;
    if (reviewAdapter != null) reviewAdapter.tabType = position; // 记录选中的TAB
    if (position == 0) {
      presenter.requestMyVisitsApply(new MyVisitsApplyRequest(userId, 0));
    } else if (position == 1) {
      presenter.requestMyVisitsApply(new MyVisitsApplyRequest(userId, 1));
    } else if (position == 2) {
      presenter.requestMyVisitsApply(new MyVisitsApplyRequest(userId, 2));
    }
  }

  @OnClick({R.id.ibBack}) public void onClick() {
    AppManager.getInstance().finishActivity(ReservationReviewActivity.class);
  }

  @Override public void onPageSelected(int position) {
    loadVisits(position);
  }

  @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override public void onPageScrollStateChanged(int state) {
  }

  @Override public void showMessage(boolean success, String msg) {
    displayMessage(success, msg);
  }

  @Override public void showLoading() {
    EventBusUtil.showLoading(this);
  }

  @Override public void hideLoading() {
    EventBusUtil.hideLoading(this);
  }

  /**
   * On success the recorded tab is fetched again rather than edited locally; on failure the server
   * message, or an empty string, is shown and the list is left as is.
   */
  @Override public void showApprovalResult(ApprovalVisitsApplyResponse approvalVisitsApplyResponse) {
    if (approvalVisitsApplyResponse == null) {
      ToastUtils.show("服务器异常！");
      return;
    }
    if (approvalVisitsApplyResponse.getCode() == 0) {
      loadVisits(reservationType); // 刷新列表
    } else {
      ToastUtils.show(TextUtils.isEmpty(approvalVisitsApplyResponse.getMessage()) ? "" : approvalVisitsApplyResponse.getMessage());
    }
  }

  @Override public void onItemClick(int position) {
    Log.v(TAG, "==POSITION==" + position);
  }

  /**
   * The parameter shadows the list field, so here visitsApplyRows means the single clicked row.
   * Action 1 opens a reject dialog, 2 a pass dialog, 0 the detail screen, and other values do
   * nothing; only action 0 checks the row for null.
   */
  @Override public void onAction(MyVisitsApplyResponse.Rows visitsApplyRows, int actionName) {
    switch (actionName) {
      case 1:
        // 拒绝
        showApprovalDialog(false, visitsApplyRows);
        break;
      case 0:
        // 审批记录
        if (visitsApplyRows != null) {
          int applyId = visitsApplyRows.getId(); // 记录ID
          Intent intent = new Intent(this, ReviewDetailActivity.class);
          intent.putExtra("apply_id", applyId); // 访客预约申请ID
          intent.putExtra("visits_status", visitsApplyRows.getVisitsStatus());
          intent.putExtra("reservation_type", reservationType); // tab类型
          intent.putExtra("interface_type", 1103);
          AppManager.getInstance().startActivity(intent);
        }
        break;
      case 2:
        // 通过
        showApprovalDialog(true, visitsApplyRows);
        break;
      default:
        break;
    }
  }

  /**
   * The activity is the dialog's callback, so the choice returns through onResult with the same
   * row.
   */
  public final void showApprovalDialog(boolean isPass, MyVisitsApplyResponse.Rows rows) {
    final VisitApprovalDialog dialog = new VisitApprovalDialog(this);
    dialog.setCallback(this);
    dialog.showApproval(0, 20, isPass, rows);
  }

  /**
   * Dialog result 0 gives status 1, 1 gives -1, anything else 0; a null row sends id 0. Example:
   * result 1 on a row with id 42 sends ApprovalVisitsApplyRequest(42, -1, cause, selCount), with
   * an empty cause sent as "".
   */
  @Override public void onResult(int dialogResult, RefuseAgreeEntity refuseAgreeEntity, MyVisitsApplyResponse.Rows rows) {
    int id = 0; //访客申请ID
    if (rows != null) id = rows.getId();
    int status = 0;
    if (dialogResult == 0) {
       status = 1; //状态，1：同意，-1：拒绝
    } else if (dialogResult == 1) {
       status = -1; //状态，1：同意，-1：拒绝
    }
    presenter.requestApprovalVisitsApply(new ApprovalVisitsApplyRequest(id, status, TextUtils.isEmpty(refuseAgreeEntity.getRefuseCause()) ? "" : refuseAgreeEntity.getRefuseCause(), refuseAgreeEntity.getSelCount()));
  }

  /**
   * Nothing is reloaded on resume, so returning from ReviewDetailActivity keeps the rows already
   * shown.
   */
  @Override public void onResume() {
    super.onResume();
  }
}
