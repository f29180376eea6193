/*
 * Shows the current user's applications as a vertical list, fetched once on start with the phone
 * number stored in UserPrefs. initData creates the backing list, sets the title, builds the
 * RecyclerView around that list, and only then sends the query through the presenter. Results
 * arrive in showMyApply, which refills the same list in place, switches between the list and the
 * empty-data panel, and refreshes the adapter. The back button and onBack both close the screen
 * through goBack, and item clicks do nothing.
 */
package com.jalderia.rtcchat.mvp.ui.activity.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryMyApplyRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryMyApplyResponse;
import com.jalderia.rtcchat.mvp.presenter.MineApplyPresenter;

import com.jess.arms.di.component.AppComponent;
import app.core.common.event.EventBusUtil;
import com.jess.arms.integration.AppManager;
import app.modules.common.recycler.listener.OnItemClickListener;
import app.util.ToastUtils;
import app.di.component.MineApplyComponentImpl;
import app.di.component.MineApplyComponent;
import app.mvp.contract.MyApplyView;
import app.ui.adapter.DividerItemDecoration2;
import app.ui.adapter.MineApplyAdapter;
import app.notification.UserPrefs;

import java.util.ArrayList;
import java.util.List;

public class MineApplyActivity extends BaseActivity<MineApplyPresenter> implements MyApplyView, OnItemClickListener {

    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R.id.rlv_mine_apply_list)
    public RecyclerView rlMineApplyList;

    /**
     * Row data for the list; it is created in initData before initRecyclerView hands it to
     * MineApplyAdapter, and showMyApply refills this same object rather than replacing it.
     */
    public List<QueryMyApplyResponse.DataList>dataList;
    public MineApplyAdapter adapter;
    @BindView(R.id.rl_not_apply_data)
    public RelativeLayout rl_not_apply_data;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mine_apply;
    }

    @Override
    public void injectComponent(@NonNull AppComponent appComponent) {
        // Wires this activity into its DI component, passing the app-wide component and the
        // activity itself as the module, then injects into it.
        MineApplyComponent.MineApplyComponentBuilder builder = MineApplyComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public void registerEventBus(){
        EventBusUtil.register(this);
    }

    @Override
    public void unregisterEventBus(){
        EventBusUtil.unregister(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The stored phone number is the only value put into the query request.
        String userPhone = UserPrefs.getInstance().getUserPhone(this);
        // The list must exist before initRecyclerView builds the adapter with it, and the query
        // goes last so the title and list views are set up before any result is handled.
        dataList = new ArrayList<>();
        initTitle();
        initRecyclerView();
        presenter.queryMyApply(new QueryMyApplyRequest(userPhone));
    }

    /**
     * 申请列表
     * */
    @Override
    public void showMyApply(QueryMyApplyResponse entity) {
        // A null response is dropped silently, with no toast and no change to the list.
        if(entity == null) return;
        // Code 0 is treated as success; any other code only shows the server's message as a toast.
        if(entity.getCode() == 0){
            // Only a non-null, non-empty list replaces the rows; a null data object, a null list
            // or an empty list leaves the current rows and visibility as they are. For example, a
            // response with 3 items clears the list, adds the 3 items, hides the empty panel,
            // shows the list and refreshes.
            if(entity.getData()!=null && entity.getData().getDataList()!=null && entity.getData().getDataList().size()>0 ){
                // Clearing first makes a repeated response replace the rows instead of appending
                // to them.
                dataList.clear();
                for (int i = 0 ;i< entity.getData().getDataList().size();i++){
                    QueryMyApplyResponse.DataList resultDto = entity.getData().getDataList().get(i);
                    dataList.add(resultDto);
                }
                if(dataList.size()>0){
                    rl_not_apply_data.setVisibility(View.GONE);
                    rlMineApplyList.setVisibility(View.VISIBLE);
                }else{
                    rl_not_apply_data.setVisibility(View.VISIBLE);
                    rlMineApplyList.setVisibility(View.GONE);
                }
                refreshAdapter();
            }

        }else {
            ToastUtils.showShort(entity.getMessage());
        }
    }

    @OnClick(R.id.ib_back)
    public void onClick(View view){
        // The id check keeps the handler limited to the back button even though it receives any
        // clicked view.
        if (view.getId() == R.id.ib_back) {
            goBack();
        }
    }

    @Override
    public void onBack() {
        goBack();
    }

    @Override
    public void onItemClick(int itemPosition) {

    }

    @Override
    public void initListener(@Nullable Bundle savedInstanceState) {

    }

    public final void initTitle() {
        tvTitleName.setText("我的申请");
    }

    /**
     * Closes this screen by class through AppManager; both the back button and onBack go through
     * here.
     */
    public void goBack() {
        AppManager.getAppManager().killActivity(MineApplyActivity.class);
    }

    public final void initRecyclerView() {
        rlMineApplyList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlMineApplyList.addItemDecoration(new DividerItemDecoration2(this, 25,
                Color.parseColor("#F5F5F5"))); // 设置分隔符
        adapter = new MineApplyAdapter(this, dataList, R.layout.item_mine_apply);
        adapter.setOnItemClickListener(this);
        rlMineApplyList.setAdapter(adapter);
        rlMineApplyList.setHasFixedSize(true);
    }

    /**
     * The null check covers a call made before initRecyclerView has created the adapter.
     */
    public final void refreshAdapter() {
        if(adapter!=null){
            adapter.notifyDataSetChanged();
        }
    }


}
