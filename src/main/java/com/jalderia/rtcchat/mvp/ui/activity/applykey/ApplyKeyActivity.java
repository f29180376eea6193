/*
 * Shows a vertical list of ApplyKeyListEntity items and acts on item clicks. Type 0 opens
 * ApplyKeyInfoFillInActivity with skip_type 101, and type 1 finishes GetKeyActivity through
 * AppManager. setupView makes an empty list, asks the presenter to load, sets the title, and then
 * builds the adapter over that list. The activity registers on the event bus in showLoading and
 * unregisters in hideLoading.
 */
package com.jalderia.rtcchat.mvp.ui.activity.applykey;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.entity.ApplyKeyListEntity;
import com.jalderia.rtcchat.mvp.presenter.ApplyKeyPresenter;

import app.di.component.ApplyKeyComponentImpl;
import app.mvp.contract.ApplyKeyView;
import app.modules.chat.mvp.ui.adapter.ApplyKeyAdapter;
import app.notification.ActivityUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import app.core.common.event.EventBusUtil;
import lib.core.common.view.callback.EventBusAware;

import java.util.ArrayList;

public class ApplyKeyActivity extends BaseActivity<ApplyKeyPresenter> implements ApplyKeyView, EventBusAware {

  @BindView(R.id.ib_back)
  public ImageButton ibBack;
  @BindView(R.id.tv_title_name)
  public TextView tvTitleName;
  @BindView(R.id.tv_text_authorization_type)
  public TextView tvTextAuthorizationType;
  @BindView(R.id.tv_text_type_hint)
  public TextView tvTextTypeHint;
  @BindView(R.id.rv_list)
  public RecyclerView rvList;

  public ApplyKeyAdapter adapter;
  /**
   * The adapter gets the list instance that setupView creates; showApplyKeys assigns a new
   * reference to this field.
   */
  public ArrayList<ApplyKeyListEntity> entities;

  /**
   * Closes this screen through AppManager; back and goBack both go through here.
   */
  public void closeSelf() {
    // Closes by class through AppManager rather than by calling finish on this instance.
    AppManager.getAppManager().killActivity(ApplyKeyActivity.class);
  }

  @Override
  public int getLayoutId(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_apply_key;
  }

  @Override
  public void setupComponent(@NonNull AppComponent appComponent) {
    ApplyKeyComponentImpl.builder()
        .setAppComponent(appComponent)
        .setDependency(this)
        .build()
        .inject(this);
  }

  @Override
  public void initEvent(@Nullable Bundle savedInstanceState) {

  }

  @Override
  public void setupView(@Nullable Bundle savedInstanceState) {
    entities = new ArrayList<>();
    // entities is already non-null here, and the adapter built later in initRecyclerView receives
    // that same list.
    mPresenter.loadApplyKeyList();
    initTitle();
    initRecyclerView();
  }

  @Override
  public void showLoading() {
    // Event bus registration follows the loading callbacks rather than the activity lifecycle.
    EventBusUtil.register(this);
  }

  @Override
  public void hideLoading() {
    EventBusUtil.unregister(this);
  }

  @OnClick(R.id.ib_back)
  public void onClick() {
    closeSelf();
  }

  @Override
  public void goBack() {
    closeSelf();
  }

  public final void initTitle() {
    // Logs at verbose level whether the app is in the foreground.
    Log.v(TAG,
        "====Mainactivity-skip===initViewHandler" + ActivityUtils.isAppInForeground());
    tvTitleName.setText("\u7533\u8bf7\u94a5\u5319");
  }

  public final void initRecyclerView() {
    rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    adapter = new ApplyKeyAdapter(this, entities, R.layout.item_rv_complain);
    // The activity itself is the listener, so adapter clicks arrive in onItemClick.
    adapter.setListener(this);
    rvList.setAdapter(adapter);
    // Tells the RecyclerView that changes to its items do not change its own size.
    rvList.setHasFixedSize(true);
  }

  @Override
  public void showApplyKeys(ArrayList<ApplyKeyListEntity> entities) {
    this.entities = entities;
  }

  @Override
  public void onItemClick(int type) {
    // Any type other than 0 or 1 is ignored.
    switch (type) {
      case 0:
        Bundle bundle = new Bundle();
        // ApplyKeyInfoFillInActivity reads this value into its static skipType, where it decides
        // the first fragment shown.
        bundle.putInt("skip_type", 101);
        Intent intent = new Intent(this, ApplyKeyInfoFillInActivity.class);
        intent.putExtras(bundle);
        AppManager.getAppManager().startActivity(intent);
        break;
      case 1:
        // Finishes GetKeyActivity, not this screen.
        AppManager.getAppManager().finishActivity(GetKeyActivity.class);
        break;
      default:
        break;
    }
  }
}
