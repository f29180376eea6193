/*
 * Shows a vertical list of help topics and opens a detail screen for the row tapped. initData
 * creates an empty list, hands that same list to the adapter and then asks the injected presenter
 * to load entries. Entries arrive through showUseHelp, which appends them to the shared list and
 * refreshes the adapter. Tapping a row sends its position and item name to UseHelpDetailActivity.
 */
package com.jalderia.rtcchat.mvp.ui.activity.mine.help;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.rtcchat.R;
import com.jalderia.common.entity.UseHelpEntity;
import com.jalderia.rtcchat.mvp.presenter.UseHelpPresenter;

import com.jess.arms.di.component.AppComponent;
import app.core.common.event.EventBusUtil;
import lib.core.common.view.callback.EventBusAware;
import app.di.component.DaggerUseHelpComponent;
import app.mvp.contract.UseHelpView;
import app.ui.adapter.UseHelpAdapter;

import java.util.ArrayList;
import java.util.List;

// 使用帮助

public class UseHelpActivity  extends BaseActivity<UseHelpPresenter> implements UseHelpView, EventBusAware {
    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R.id.rv_use_help)
    public RecyclerView rvUseHelp;

    /**
     * Shared by reference with the adapter, so appending here and then notifying is how rows
     * appear. Replacing this list with a new one would leave the adapter showing the old list.
     */
    public List<UseHelpEntity> helpEntities;

    public UseHelpAdapter adapter;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_use_help;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Order matters here. The list must exist before setupRecyclerView passes it to the adapter,
     * and loading starts last so that arriving entries find the adapter ready.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        helpEntities = new ArrayList<>();
        setupTitle();
        setupRecyclerView();
        mPresenter.loadHelpEntries();
    }

    /**
     * Out-of-range positions are ignored. The position doubles as the help_type extra: tapping the
     * third row sends help_type 2, along with that entry's name as title_name.
     */
    @Override
    public void onItemClick(int position) {
        if (position < 0 || position >= helpEntities.size()) {
            return;
        }

        UseHelpEntity useHelpEntity = helpEntities.get(position);

        Intent intent = new Intent(this, UseHelpDetailActivity.class);
        intent.putExtra("help_type", position);
        intent.putExtra("title_name", useHelpEntity.getUseHelpItemName());
        launchActivity(intent);
    }

    @Override
    public void showLoading() {
        EventBusUtil.showLoading(this);
    }

    @Override
    public void hideLoading() {
        EventBusUtil.hideLoading(this);
    }

    public final void setupTitle() {
        tvTitleName.setText("使用帮助");
    }

    public final void setupRecyclerView() {
        rvUseHelp.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new UseHelpAdapter(this, helpEntities, R.layout.list_item_use_help);
        adapter.setOnItemClickListener(this);
        rvUseHelp.setAdapter(adapter);
    }

    /**
     * adapter is null only before setupRecyclerView runs, and in that case nothing is notified.
     */
    public final void refreshAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void injectComponent(@NonNull AppComponent appComponent) {
        DaggerUseHelpComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Appends to whatever is already shown rather than replacing it.
     */
    @Override
    public void showUseHelp(List<UseHelpEntity> data) {
        helpEntities.addAll(data);
        refreshAdapter();
    }

    /**
     * Handles reload by closing this screen instead of loading again.
     */
    @Override
    public void reload() {
        closeActivity(UseHelpActivity.class);
    }

    @OnClick(R.id.ib_back)
    public void onClick() {
        closeActivity(UseHelpActivity.class);
    }
}
