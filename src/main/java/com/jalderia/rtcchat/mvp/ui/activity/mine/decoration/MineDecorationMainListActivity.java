/*
 * Lists the current user's renovation applications in a vertical RecyclerView and opens a detail
 * screen for a tapped entry. initData creates the backing list, reads the owner id from the stored
 * user phone, and builds the adapter over that same list instance. Each onResume asks the
 * presenter for fresh data. The answer arrives in showRenovationList, which clears the list in
 * place, refills it, notifies the adapter and switches between the list and the empty-state panel.
 * Taps come back through onItemClick, which picks the next screen from the entry's status.
 */
package com.jalderia.rtcchat.mvp.ui.activity.mine.decoration;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryRenovationListByOwnerRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryRenovationListByOwnerResponse;
import com.jalderia.rtcchat.mvp.presenter.MineDecorationMainListPresenter;

import com.jess.arms.di.component.AppComponent;
import app.core.common.event.EventBusUtil;
import lib.core.common.view.callback.EventBusAware;
import com.jess.arms.integration.AppManager;
import app.util.ToastUtils;
import app.di.component.MineDecorationMainListComponent;
import app.di.component.MineDecorationMainListComponent2;
import app.mvp.contract.RenovationListView;
import app.ui.adapter.DividerItemDecoration2;
import app.ui.adapter.RenovationAdapter;
import app.notification.UserPrefs;

import java.util.ArrayList;
import java.util.List;

public class MineDecorationMainListActivity extends BaseActivity<MineDecorationMainListPresenter> implements RenovationListView, EventBusAware {
    /**
     * Filled in initData from the stored user phone and sent as the owner key with every list
     * query in onResume.
     */
    public String ownerId;

    /**
     * Backing rows for the adapter: it is cleared and refilled in place rather than replaced, so
     * the adapter built in initRecyclerView keeps pointing at the live data.
     */
    public List<QueryRenovationListByOwnerResponse.RenovationList> renovationList;
    public RenovationAdapter decorationAdapter;

    @BindView(R.id.ibBack)
    public ImageButton ibBack;
    @BindView(R.id.tvTitleName)
    public TextView tvTitleName;
    @BindView(R.id.ivEdit)
    public ImageView ivEdit;
    @BindView(R.id.rlAddDecorationApply)
    public RelativeLayout rlAddDecorationApply;
    @BindView(R.id.rlEditTitle)
    public RelativeLayout rlEditTitle;
    @BindView(R.id.tvNotDecorationRecording)
    public TextView tvNotDecorationRecording;
    @BindView(R.id.rlNotDecorationData)
    public RelativeLayout rlNotDecorationData;
    @BindView(R.id.rcvDecorationList)
    public RecyclerView rcvDecorationList;


    /**
     * The app component and this activity as module must both be set on the builder before build,
     * and the built component then injects this activity.
     */
    @Override
    public void injectComponent(@NonNull AppComponent appComponent) {
        MineDecorationMainListComponent2.Builder builder = MineDecorationMainListComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().injectMineDecorationMainListActivity(this);
    }

    /**
     * Both views are bound with this handler in the binding class, so view ids outside these two
     * cases never reach it.
     */
    @OnClick({
            R.id.ibBack,
            R.id.rlAddDecorationApply,

    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibBack:
                goBack();
                break;
            case R.id.rlAddDecorationApply:
                // No result is awaited here; returning to this screen triggers onResume, which
                // reloads the list and so shows any newly added application.
                AppManager.getAppManager().startActivity(MineDecorationActivity.class);
                break;
        }
    }

    @Override
    public void goBack() {
        killActivity(MineDecorationMainListActivity.class);
    }

    @Override
    public void initListeners(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The list must exist before initRecyclerView hands it to the adapter and before
        // showRenovationList clears and fills it.
        renovationList = new ArrayList<>();
        ownerId = UserPrefs.getInstance().getUserPhone(this);
        setTitleText();
        initRecyclerView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.v(TAG, "===DECOR=DESTROY=");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-querying on every resume keeps the list current after returning from the add, detail
        // or review screens opened from here.
        presenter.queryRenovationListByOwner(new QueryRenovationListByOwnerRequest(ownerId));
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mine_decoration_main_list;
    }

    /**
     * With the list emptied, updateEmptyState always shows the empty panel, so every failure path
     * in showRenovationList ends with the list hidden.
     */
    public final void resetDecorationList() {
        renovationList.clear();
        updateEmptyState();
        refreshAdapter();
    }

    public final void initRecyclerView() {
        rcvDecorationList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        rcvDecorationList.addItemDecoration(new DividerItemDecoration2(getApplicationContext(), 25, Color.parseColor("#FAFAFA")));
        decorationAdapter = new RenovationAdapter(getApplicationContext(), renovationList, R.layout.item_decoration_info);
        // The activity itself receives taps, which arrive in onItemClick with the adapter
        // position.
        decorationAdapter.setOnItemClickListener(this);
        rcvDecorationList.setAdapter(decorationAdapter);
        rcvDecorationList.setHasFixedSize(true);
    }

    public final void setTitleText() {
        tvTitleName.setText("我的装修");
    }

    public final void refreshAdapter() {
        // The adapter is created only in initRecyclerView, so before that this is a no-op.
        if (decorationAdapter != null) {
            decorationAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Example: 0 rows hide the RecyclerView and show rlNotDecorationData; 3 rows do the reverse.
     */
    public final void updateEmptyState() {
        if (renovationList.size() > 0) {
            rcvDecorationList.setVisibility(View.VISIBLE);
            rlNotDecorationData.setVisibility(View.GONE);
        } else {
            rcvDecorationList.setVisibility(View.GONE);
            rlNotDecorationData.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Four early exits (null response, null data, null list, empty list) each clear the list and
     * show a toast, so stale rows from an earlier query never stay on screen.
     */
    @Override
    public void showRenovationList(QueryRenovationListByOwnerResponse response) {
        if (response == null) {
            ToastUtils.show("服务器异常！");
            resetDecorationList();
            return;
        }

        if (response.getData() == null) {
            resetDecorationList();
            ToastUtils.show("未获取到数据！");
            return;
        }

        if (response.getData().getRenovationList() == null) {
            resetDecorationList();
            ToastUtils.show("未获取到数据！");
            return;
        }

        if (response.getData().getRenovationList().size() <= 0) {
            resetDecorationList();
            ToastUtils.show("未获取到数据！");
            return;
        }

        // Clearing before refilling stops repeated onResume queries from appending duplicate rows.
        resetDecorationList();

        // Only code 0 fills the list. Any other code keeps the empty state from the reset above
        // and shows the server message, or a fixed text when that message is empty. Example: code
        // 0 with 3 items gives 3 rows and a visible list.
        if (response.getCode() == 0) {
            for (int i = 0; i < response.getData().getRenovationList().size(); i++) {
                QueryRenovationListByOwnerResponse.RenovationList item = response.getData().getRenovationList().get(i);
                renovationList.add(item);
            }
            updateEmptyState();
            refreshAdapter();
        } else {
            ToastUtils.show(!TextUtils.isEmpty(response.getMessage()) ? response.getMessage() : "未查询到数据！");
        }
    }

    @Override
    public void onItemClick(int position) {
        // Out-of-range positions, such as a tap arriving after the list was cleared, are ignored.
        if (position >= 0 && position < renovationList.size()) {
            QueryRenovationListByOwnerResponse.RenovationList data = renovationList.get(position);

            // Statuses 1, 3 and 6 open the application details; any other status opens the QR code review form
            if (data.getStatus() == 1 || data.getStatus() == 3 || data.getStatus() == 6) {
                Intent intentApplyDetailActivity = new Intent(this, ApplyDetailActivity.class);
                Bundle bundleApplyDetailActivity = new Bundle();
                // Both branches pass the tapped item as a Parcelable under the same extra key.
                bundleApplyDetailActivity.putParcelable("decoration_list_item_data", data);
                intentApplyDetailActivity.putExtras(bundleApplyDetailActivity);
                launchActivity(intentApplyDetailActivity);
            } else {
                Intent intent = new Intent(this, ReviewFormDetailQrcodeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("decoration_list_item_data", data);
                intent.putExtras(bundle);
                launchActivity(intent);
            }
        }
    }

    /**
     * Paired with unregisterEventBus so this activity is removed from the event bus again.
     */
    @Override
    public void registerEventBus() {
        EventBusUtil.register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBusUtil.unregister(this);
    }
}
