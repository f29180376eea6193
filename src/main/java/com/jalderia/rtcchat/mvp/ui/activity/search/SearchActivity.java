/*
 * Searches residentials by name through the presenter and lists the matches. initData wires an
 * adapter over the rows list. A tap on search sends the trimmed text; the reply lands in
 * showResidentialList, which refills rows and refreshes the adapter. A tap on a row ends the
 * activity with that row as its result.
 */
package com.jalderia.rtcchat.mvp.ui.activity.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.QueryResidentiallistByNameResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryResidentiallistByNameResquest;
import com.jalderia.rtcchat.mvp.presenter.SearchPresenter;

import app.di.component.SearchComponent;
import app.mvp.contract.ResidentialSearchView;
import app.ui.adapter.ResidentialAdapter;
import app.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds residentials by name. Tapping a result returns it to the caller (SelectPlotActivity,
 * ResideInfoFragment) as the parcelable "extra_result" with RESULT_OK.
 */
public class SearchActivity extends BaseActivity<SearchPresenter> implements ResidentialSearchView {

    /**
     * Assigned by SearchActivity_ViewBinding, which also sends the ib_back and tv_search_confirm
     * clicks to onClick.
     */
    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R.id.et_search_name)
    public EditText etSearchName;
    @BindView(R.id.tv_search_confirm)
    public TextView tvSearchConfirm;
    @BindView(R.id.rv_search_list)
    public RecyclerView rvSearchList;

    /**
     * Shared with the adapter, so it is refilled in place.
     */
    public List<QueryResidentiallistByNameResponse.Rows> rows = new ArrayList<>();
    /**
     * Created in initData. showResidentialList calls it without a null check, so initData must
     * have run first.
     */
    public ResidentialAdapter adapter;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public void injectComponent(@NonNull AppComponent appComponent) {
        SearchComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectSearchActivity(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitleName.setText("搜索小区");
        adapter = new ResidentialAdapter(this, rows, R.layout.item_area_selected);
        // position indexes rows. It matches what the adapter shows as long as rows changes only in
        // place and is followed by notifyDataSetChanged.
        adapter.setOnItemClickListener(position -> {
            Intent intent = new Intent();
            intent.putExtra("extra_result", rows.get(position));
            setResult(RESULT_OK, intent);
            finish();
        });
        rvSearchList.setLayoutManager(new LinearLayoutManager(this));
        rvSearchList.setAdapter(adapter);
    }

    @OnClick({R.id.ib_back, R.id.tv_search_confirm})
    public void onClick(View view) {
        // Only two ids are bound, so any view other than back is treated as the search button.
        if (view.getId() == R.id.ib_back) {
            finish();
        } else {
            QueryResidentiallistByNameResquest request = new QueryResidentiallistByNameResquest();
            // Surrounding spaces are trimmed. An empty field is still sent, as an empty name.
            request.setResidentialName(etSearchName.getText().toString().trim());
            mPresenter.searchResidentialList(request);
        }
    }

    @Override
    public void showResidentialList(QueryResidentiallistByNameResponse response) {
        // Cleared first, so every outcome, including an error or an empty result, leaves no old
        // matches on screen.
        rows.clear();
        // A non-zero code shows the server message. Code 0 with missing or empty rows shows a
        // fixed notice instead.
        if (response.getCode() != 0) {
            ToastUtils.showShort(response.getMessage());
        } else if (response.getData() == null || response.getData().getRows() == null
                || response.getData().getRows().isEmpty()) {
            ToastUtils.showShort("未搜索到小区！");
        } else {
            rows.addAll(response.getData().getRows());
        }
        adapter.notifyDataSetChanged();
    }
}
