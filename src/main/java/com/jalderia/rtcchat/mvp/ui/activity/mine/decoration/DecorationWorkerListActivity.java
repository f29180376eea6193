/*
 * Shows the workers registered for one renovation in a swipe list where each row can be deleted
 * from a right-side menu. initData creates workerList, asks the presenter for the list, then sets
 * up the title, swipe menu and adapter. showRegisterList fills workerList and showDeleteRegister
 * removes the deleted row; both refresh the count label and the empty-state views. A delete starts
 * in the swipe-menu click listener, which calls presenter.deleteRegister with the clicked
 * position, and showDeleteRegister later receives that position back. Leaving by the back button
 * or by system back hands the current worker count to the caller under result code 1001.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.request.DeleteRenovationRegisterRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryRenovationRegisterListRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.DeleteRenovationRegisterResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryRenovationRegisterListResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryRenovationRegisterListResponse.RegisterList;
import com.jalderia.rtcchat.mvp.presenter.DecorationWorkerListPresenter;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;

import com.jess.arms.di.component.AppComponent;
import lib.core.common.view.callback.EventBusAware;
import app.core.common.event.EventBusUtil;
import app.util.ToastUtils;
import lib.app.main.di.component.DaggerDecorationWorkerListComponent;
import app.mvp.contract.RenovationRegisterView;
import app.ui.adapter.DividerItemDecoration2;
import app.ui.adapter.RegisterListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 装修工人列表(装修登记信息)
 */
public class DecorationWorkerListActivity extends BaseActivity<DecorationWorkerListPresenter> implements RenovationRegisterView,EventBusAware {

    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;

    @BindView(R.id.swipe_menu_rv)
    public SwipeRecyclerView swipeMenuRecyclerView;

    @BindView(R.id.tv_worker_number)
    public TextView tvWorkerNumber;

    @BindView(R.id.tv_not_worker)
    public TextView tv_not_worker;

    /**
     * Id of the renovation whose workers are listed. It stays 0 when the intent has no
     * renovation_id extra, and that 0 is still sent in the query.
     */
    public int renovationId;
    public RegisterListAdapter workerAdapter;

    /**
     * Rows shown by workerAdapter. Each add or remove here is followed by an adapter notify call,
     * and its size drives the count label, the empty state and the returned worker_number.
     */
    public List<RegisterList> workerList;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_decoration_worker_list;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDecorationWorkerListComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectDecorationWorkerListActivity(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Created before anything else, so the response callbacks, the adapter and
        // finishWithResult all work on a non-null list.
        workerList=new ArrayList<>();
        if(getIntent()!=null){
            renovationId= getIntent().getIntExtra("renovation_id",0);
        }
        // The query goes out before the adapter exists. refreshAdapter skips the notify while
        // workerAdapter is null, and initRecyclerView then builds the adapter over the current
        // workerList.
        presenter.queryRegisterList(new QueryRenovationRegisterListRequest(renovationId));
        // initViews sets the swipe menu creator and item listeners before initRecyclerView calls
        // setAdapter, which is the order SwipeRecyclerView expects for these settings.
        initViews();
        initRecyclerView();
    }

    @Override
    public void initEvents(@Nullable Bundle savedInstanceState) {

    }


    @OnClick({R.id.ib_back})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ib_back) {//返回
            finishWithResult();
        }
    }

    /**
     * System back also goes through finishWithResult, so the caller gets the count on either exit
     * path.
     */
    @Override
    public void onBack() {
        finishWithResult();
    }

    @Override
    public void showRegisterList(QueryRenovationRegisterListResponse responseModel) {
        // A null response leaves workerList as it is; the empty state is recomputed from it before
        // the server-error toast.
        if(responseModel==null){
            updateEmptyState();
            ToastUtils.showShort("服务器异常！");
            return;
        }
        // Code 0 is success. A missing data object, a missing list or an empty list each show the
        // empty state with the same toast and add nothing.
        if(responseModel.getCode()==0){//请求接口成功
            if(responseModel.getData()==null){
                updateEmptyState();
                ToastUtils.showShortCentered("未获取到数据！");
                return;
            }
            if(responseModel.getData().getRegisterList()==null){
                updateEmptyState();
                ToastUtils.showShortCentered("未获取到数据！");
                return;
            }
            if(responseModel.getData().getRegisterList().size()<=0){
                updateEmptyState();
                ToastUtils.showShortCentered("未获取到数据！");
                return;
            }

            // Rows are appended without clearing workerList first, so a second successful response
            // adds to the rows already held. For example, 2 existing rows and 3 returned give a
            // count of 5.
            for(int i=0;i<responseModel.getData().getRegisterList().size();i++){
                RegisterList item=responseModel.getData().getRegisterList().get(i);
                workerList.add(item);
            }
            updateWorkerCount(workerList.size());
            updateEmptyState();
            refreshAdapter();
        }else{
            // A non-zero code only shows the server message, or the fallback text when that
            // message is empty. The list and the views are left untouched.
            ToastUtils.showShortCentered(TextUtils.isEmpty(responseModel.getMessage())?"未获取到数据！":responseModel.getMessage());
        }
    }

    public final void refreshAdapter(){
        if(workerAdapter!=null){
            workerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 根据列表是否有数据，控制“未获取到数据”是否显示
     */
    public final void updateEmptyState(){
        // With at least one row, the count label and the list are shown and the empty label is
        // hidden; with zero rows it is the reverse.
        if(workerList.size()>0){
            tvWorkerNumber.setVisibility(View.VISIBLE);
            tv_not_worker.setVisibility(View.GONE);
            swipeMenuRecyclerView.setVisibility(View.VISIBLE);
        }else{
            tvWorkerNumber.setVisibility(View.GONE);
            tv_not_worker.setVisibility(View.VISIBLE);
            swipeMenuRecyclerView.setVisibility(View.GONE);
        }
    }

    public final void updateWorkerCount(int count) {
        // A count of 3 puts 3 inside the full-width parentheses of the registered-workers label.
        tvWorkerNumber.setText("已登记工人列表（"+count+"人）");
    }

    public final void initRecyclerView(){
        swipeMenuRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        swipeMenuRecyclerView.addItemDecoration(new DividerItemDecoration2(this, 45, Color.parseColor("#FAFAFA")));
        // The menu and delete callbacks index workerList by adapter position, so they rely on this
        // adapter showing workerList in order.
        workerAdapter=new RegisterListAdapter(this,workerList, R.layout.item_register_worker);
        workerAdapter.setOnItemClickListener(this);
        swipeMenuRecyclerView.setAdapter(workerAdapter);
    }
    /**
     * 初始化相关UI控件
     */
    public final void initViews() {
        initSwipeMenu();
        tvTitleName.setText("装修工人列表");
    }

    /**
     * 初始化侧滑菜单相关设置
     */
    public final void initSwipeMenu(){
        // Drag sorting and swipe-to-dismiss are turned off. The swipe menu installed by
        // setSwipeMenuCreator is separate from both and stays available.
        swipeMenuRecyclerView.setLongPressDragEnabled(false);// 关闭拖拽排序。
        swipeMenuRecyclerView.setItemViewSwipeEnabled(false);// 关闭侧滑删除。
        // 设置菜单创建器。
        swipeMenuRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        swipeMenuRecyclerView.setOnItemMoveListener(itemMoveListener);// 监听拖拽，更新UI。
        swipeMenuRecyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int adapterPosition) {

            }
        });
        swipeMenuRecyclerView.setOnItemMenuClickListener(menuItemClickListener);//侧滑点击
    }

    /**
     * 菜单点击监听。
     */
    public OnItemMenuClickListener menuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // The menu closes before any checks, so it does not stay open after a refused or
            // failed delete.
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection();
            int menuPosition = menuBridge.getPosition();
            Log.v(tag,"=direction="+direction+"=menuPosition=="+menuPosition+"===position=="+adapterPosition);
            // The click carries only an adapter position, so it is checked against workerList. An
            // out-of-range value shows the data-error toast and sends no request.
            if(adapterPosition>=0 && adapterPosition<workerList.size()){
                RegisterList item =workerList.get(adapterPosition);
                if(item!=null){
                    // Rows with isLeader equal to 1 are refused locally, and no request is sent
                    // for them.
                    if(item.getIsLeader()==1){//当前员工是负责人，信息不可删除
                        ToastUtils.showShortCentered("负责人的信息不可删除！");
                        return;
                    }
                    // The request carries the row's renovation id and row id. The adapter position
                    // is passed along so that showDeleteRegister can remove the same index once
                    // the server confirms.
                    presenter.deleteRegister(new DeleteRenovationRegisterRequest(item.getRenovationId(),item.getId()),adapterPosition);
                }else{
                    ToastUtils.showShortCentered("删除失败，数据异常！");
                    return;
                }
            }else{
                ToastUtils.showShortCentered("删除失败，数据异常！");
            }
        }
    };

    /**
     * 删除菜单的创建器。
     */
    public SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            // Every row gets the same single right-side delete item, whatever its position. Its
            // width is the dp_45 dimension in pixels, and a height of -1 (MATCH_PARENT) fills the
            // row height.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_45);
            SwipeMenuItem deleteItem = new SwipeMenuItem(DecorationWorkerListActivity.this);
            deleteItem.setBackground(R.drawable.delete_bg);
            deleteItem.setImage(R.drawable.text_delete);
            deleteItem.setText("删除");
            deleteItem.setTextColor(Color.WHITE);
            deleteItem.setTextSize(15);
            deleteItem.setWidth(width);
            deleteItem.setHeight(-1);
            rightMenu.addMenuItem(deleteItem);
        }
    };

    /**
     * Item的拖拽/侧滑删除监听。
     */
    public OnItemMoveListener itemMoveListener = new OnItemMoveListener() {
        // Swaps the two rows in workerList and moves the matching item views; returning true
        // accepts the move.
        @Override
        public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
            // 此方法在Item拖拽交换位置时被调用。
            // 第一个参数是要交换为之的Item，第二个是目标位置的Item。

            // 交换数据，并更新adapter。
            int fromPosition = srcHolder.getAdapterPosition();
            int toPosition = targetHolder.getAdapterPosition();
            Collections.swap(workerList, fromPosition, toPosition);
            workerAdapter.notifyItemMoved(fromPosition, toPosition);
            // 返回true，表示数据交换成功，ItemView可以交换位置。
            return true;
        }

        // Removes the swiped row from workerList and from the adapter. The count label and the
        // empty state are not refreshed here.
        @Override
        public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
            int position = srcHolder.getAdapterPosition();
            workerList.remove(position);
            workerAdapter.notifyItemRemoved(position);
        }
    };

    @Override
    public void showDeleteRegister(DeleteRenovationRegisterResponse deleteRegisterResponse ,int position) {
        if(deleteRegisterResponse==null){
            ToastUtils.showShort("服务器异常！");
            return;
        }
        if(deleteRegisterResponse.getCode()==0){
            // The index is checked again because workerList may have changed since the request was
            // sent. Even when it is out of range, the empty state and the count are still
            // refreshed below.
            if(position>=0 && position<workerList.size()){
                workerList.remove(position);
                if(workerAdapter!=null){
                    workerAdapter.notifyItemRemoved(position);
                }
            }
            updateEmptyState();
            updateWorkerCount(workerList.size());
        }else{
            // A non-zero code keeps the row and shows the server message, or the delete-failed
            // text when the message is empty.
            ToastUtils.showShortCentered(TextUtils.isEmpty(deleteRegisterResponse.getMessage())?"删除失败！":deleteRegisterResponse.getMessage());
        }
    }

    @Override
    public void showState(boolean active, String message) {

    }

    @Override
    public void onItemClick(int errorCode) {

    }

    /**
     * 返回前一页
     */
    public final void finishWithResult(){
        // Puts the current row count under worker_number; for example, one successful delete out
        // of 5 rows returns 4. The extra is left out only when workerList is null.
        Intent intent=new Intent();
        if(workerList!=null){
            intent.putExtra("worker_number",workerList.size());
        }
        // The caller receives result code 1001, not RESULT_OK, together with the count.
        setResult(1001,intent);
        finishActivity(DecorationWorkerListActivity.class);
    }

    @Override
    public void registerEventBus() {
        EventBusUtil.register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBusUtil.unregister(this);
    }
}
