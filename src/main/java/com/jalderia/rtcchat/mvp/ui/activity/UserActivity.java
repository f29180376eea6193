/*
 * Shows a paged, swipe-to-refresh list and sends both kinds of request to the presenter's
 * requestUsersWithPermission: true for a pull-to-refresh and false for the next page.
 * setupComponent builds a Dagger component and injects into this activity. setupView then sets the
 * refresh listener and layout manager, attaches the adapter, and builds the load-more helper. The
 * loadingMore flag is set and cleared by the permission rationale and dialog callbacks, and the
 * helper reads it back through isLoading.
 */
package com.jalderia.rtcchat.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.presenter.UserPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.di.component.DaggerUserComponent;
import app.mvp.contract.PermissionView;
import com.jess.arms.di.component.AppComponent;
import app.util.CommonUtils;
import app.util.Preconditions;
import app.paging.LoadMoreHelper;
import app.paging.recycler.RecyclerLoadMoreHelper;
import logging.util.Logger2;

public class UserActivity extends BaseActivity<UserPresenter> implements PermissionView,
    SwipeRefreshLayout.OnRefreshListener {

  @BindView(R.id.recyclerView)
  public RecyclerView mRecyclerView;
  @BindView(R.id.swipeRefreshLayout)
  public SwipeRefreshLayout mSwipeRefreshLayout;
  /**
   * This class never creates the adapter or the layoutManager; setupView uses whatever they hold
   * when it runs.
   */
  public RecyclerView.Adapter adapter;
  public RecyclerView.LayoutManager layoutManager;
  public RxPermissions permissions;

  /**
   * Built once by initLoadMore and set to null in onDestroy.
   */
  public LoadMoreHelper loadMoreHelper;
  // Reported to the load-more helper as the current loading state
  public boolean loadingMore;

  @Override
  public void showMessage(@NonNull String message) {
    // Rejects a null message before it reaches CommonUtils.sendMessage.
    Preconditions.checkNotNull(message);
    CommonUtils.sendMessage(message);
  }
  @Override
  public int getLayoutId(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_list;
  }

  @Override
  public void setupComponent(@NonNull AppComponent appComponent) {
    // Builds the component from the app-wide component, passes this activity to the user module,
    // and injects into this instance.
    DaggerUserComponent.builder()
        .appComponent(appComponent)
        .userModule(this)
        .build()
        .injectInto(this);
  }

  @Override
  public void initEvent(@Nullable Bundle savedInstanceState) {

  }

  @Override
  public void setupView(@Nullable Bundle savedInstanceState) {
    // The order matters: the listener and layout manager go on before the adapter is attached, and
    // the load-more helper comes last because it is built on mRecyclerView.
    initRefreshLayout();
    mRecyclerView.setAdapter(adapter);
    initLoadMore();
  }

  public final void initLoadMore() {
    // The null check makes repeat calls do nothing until onDestroy clears the field.
    if (loadMoreHelper == null) {
      LoadMoreHelper.Callbacks callback = new LoadMoreHelper.Callbacks() {
        @Override public void onLoadMore() {
          // false: load the next page instead of refreshing
          mPresenter.requestUsersWithPermission(false);
        }

        @Override public boolean isLoading() {
          // This is whatever the permission callbacks last set, not the state of an actual page
          // request.
          return loadingMore;
        }

        @Override public boolean hasLoadedAllItems() {
          // Always reports that more items remain.
          return false;
        }
      };
      RecyclerLoadMoreHelper.Builder builder =
          LoadMoreHelper.with(mRecyclerView, callback);
      // The helper is built with a threshold of 0 and marked as having no more data right after it
      // is built.
      builder.setThreshold(0);
      loadMoreHelper = builder.build();
      loadMoreHelper.setHasMoreData(false);
    }
  }

  public final void initRefreshLayout() {
    // Only the listener depends on the refresh layout; setupRecyclerView still runs when it is
    // null.
    if (mSwipeRefreshLayout != null) {
      mSwipeRefreshLayout.setOnRefreshListener(this);
    }
    CommonUtils.setupRecyclerView(mRecyclerView, layoutManager);
  }

  @Override
  public void showLoading() {
    Logger2.tag(TAG).debug("showLoading");
    // Drives the same spinner that the pull gesture shows; hideLoading turns it off.
    mSwipeRefreshLayout.setRefreshing(true);
  }

  @Override
  public void hideLoading() {
    Logger2.tag(TAG).debug("hideLoading");
    mSwipeRefreshLayout.setRefreshing(false);
  }

  @Override
  public void goBack() {

  }

  @Override
  public void showPermissionRationale() {
    // While the rationale is up, isLoading returns true; closePermissionDialog sets it back to
    // false.
    loadingMore = true;
  }

  @Override
  public void closePermissionDialog() {
    loadingMore = false;
  }

  @Override
  public RxPermissions getRxPermissions() {
    return this.permissions;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // If initLoadMore were called after this, it would build a new helper, because the field is
    // null again.
    this.permissions = null;
    this.loadMoreHelper = null;
  }

  @Override
  public Activity getActivity() {
    return this;
  }

  @Override
  public void onRefresh() {
    // true asks for a refresh rather than the next page, the opposite of the argument in
    // onLoadMore.
    mPresenter.requestUsersWithPermission(true);
  }
}
