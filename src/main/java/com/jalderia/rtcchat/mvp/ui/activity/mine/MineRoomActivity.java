/*
 * Lists the rooms linked to the stored phone number and lets the user mark one as the common room,
 * open a room's person list, or start applying for a key. initData sets up the title and list,
 * then queries rooms; showRoomKeys fills roomList and switches the header and list against the
 * no-houses panel. The adapter's room callback reaches onSetCommonRoom, which sends an update
 * request together with the row index, and showRoomKeyTypeUpdate then marks that index locally.
 * Row taps open RoomPersonActivity with the room id, and the two add-room controls start different
 * screens.
 */
package com.jalderia.rtcchat.mvp.ui.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListByPhoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.UpdateRoomKeyTypeRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.UpdateRoomKeyTypeResponse;
import com.jalderia.rtcchat.mvp.presenter.MineRoomPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.SelectPlotActivity;
import com.jalderia.rtcchat.mvp.ui.activity.applykey.ApplyKeyActivity;

import com.jess.arms.di.component.AppComponent;
import app.core.common.event.EventBusUtil;
import com.jess.arms.integration.AppManager;
import app.modules.common.recycler.listener.OnItemClickListener;
import app.util.ToastUtils;
import app.di.component.MineRoomComponentImpl;
import app.di.component.MineRoomComponent;
import app.mvp.contract.RoomKeyTypeView;
import app.ui.adapter.DividerItemDecoration2;
import app.ui.adapter.RoomListAdapter;
import app.notification.UserPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：手机用户切换房屋
 **/
public class MineRoomActivity extends BaseActivity<MineRoomPresenter> implements RoomKeyTypeView, OnItemClickListener, RoomListAdapter.OnRoomClickListener {

    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;

    @BindView(R.id.rlv_room_list)
    public RecyclerView rlRoomList;
    public RoomListAdapter roomAdapter;
    /**
     * Backing rows for the room list; it is created in initData before the adapter is built with
     * it, and it is refilled and mutated in place by the result handlers.
     */
    public List<QueryRoomListByPhoneResponse.DataList>roomList;
    @BindView(R.id.btn_add_room)
    public Button btnAddRoom;
    @BindView(R.id.rl_not_houses)
    public RelativeLayout rl_not_houses;
    @BindView(R.id.tv_add_room)
    public TextView tvAddRoom;
    @BindView(R.id.tv_add_room_hint)
    public TextView tvAddRoomHint;
    @BindView(R.id.iv_add_room)
    public ImageView ivAddRoom;
    @BindView(R.id.rl_add_room_top)
    public RelativeLayout rlAddRoomTop;
    @BindView(R.id.tv_all_room_head_txt)
    public TextView tvAllRoomTxt;

    @BindView(R.id.ic_not_houses)
    public ImageView icNotHouses;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_room;
    }

    @Override
    public void injectComponent(@NonNull AppComponent appComponent) {
        // Wires this activity into its DI component with the app-wide component and the activity
        // itself as the module.
        MineRoomComponent.Builder builder = MineRoomComponentImpl.builder();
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
        // The list has to exist before initRecyclerView passes it to RoomListAdapter, and the room
        // query is sent only after the views are set up.
        roomList = new ArrayList<>();
        initTitle();
        initRecyclerView();
        presenter.queryRoomList(new QueryComKeysListResquest(UserPrefs.getInstance().getUserPhone(this)));
    }

    @Override
    public void showMessage(boolean result, String msg) {
        displayMessage(result, msg);
    }

    @Override
    public void showRoomKeys(QueryRoomListByPhoneResponse entity) {
        // A null response shows the fixed no-data toast and leaves the list untouched.
        if(entity == null){
            ToastUtils.showShort("未查询到数据");
            return;
        }
        if(entity.getCode() == 0){
            // The list is read null-safely first, so the check below can test it without calling
            // getData twice for the list.
            List<QueryRoomListByPhoneResponse.DataList>dataList = entity.getData()!=null ? entity.getData().getDataList() : null;
            // Only a non-empty list replaces the rows; a missing or empty list shows the no-data
            // toast and keeps the previous rows on screen.
            if(entity.getData()!=null && dataList!=null && dataList.size()>0 ){
                // Clearing before copying makes a second response replace the rows instead of
                // appending to them.
                roomList.clear();
                for (int i = 0 ;i< dataList.size();i++){
                    QueryRoomListByPhoneResponse.DataList resultDto = dataList.get(i);
                    roomList.add(resultDto);
                }

                if(roomList.size()>0){
                    rl_not_houses.setVisibility(View.GONE);
                    tvAllRoomTxt.setVisibility(View.VISIBLE);
                    rlRoomList.setVisibility(View.VISIBLE);
                }else{
                    rl_not_houses.setVisibility(View.VISIBLE);
                    tvAllRoomTxt.setVisibility(View.GONE);
                    rlRoomList.setVisibility(View.GONE);
                }
                refreshAdapter();
            }else{
                ToastUtils.showShort("未查询到数据");
            }
        }else {
            // A non-empty server message is preferred; otherwise the same fixed no-data text is
            // shown.
            ToastUtils.showShort(!TextUtils.isEmpty(entity.getMessage())?entity.getMessage():"未查询到数据");
        }
    }

    /**
     * 通知是否通行和不通行房屋
     * */
    @Override
    public void showRoomKeyTypeUpdate(UpdateRoomKeyTypeResponse entity,int position) {
        // A null result shows the fixed failure toast and leaves every key_type as it was.
        if(entity == null){
            ToastUtils.showShort("设置失败！");
            return;
        }
        // On success the list is updated locally instead of being queried again: the row at
        // position gets key_type 1 and every other row gets 2. For example, with 3 rooms and
        // position 2 the types become 2, 2, 1. The position is expected to be the index that
        // onSetCommonRoom passed to updateRoomKeyType.
        if (entity.getCode() == 0) {
            for (int i = 0 ;i< roomList.size();i++){
                QueryRoomListByPhoneResponse.DataList resultDto = roomList.get(i);
                if(i==position){
                    resultDto.setKey_type(1);
                }else{
                    resultDto.setKey_type(2);
                }
            }
            refreshAdapter();
        } else {
            ToastUtils.showShort(!TextUtils.isEmpty(entity.getMessage())?entity.getMessage():"设置失败！");
        }
    }


    @OnClick({R.id.ib_back,R.id.btn_add_room,R.id.rl_add_room_top})
    public void onClick(View view){
        // Back closes the screen, the add-room button opens ApplyKeyActivity and the top add-room
        // row opens SelectPlotActivity, so the two add controls lead to different screens.
        switch (view.getId()){
            case R.id.ib_back://返回
                goBack();
                break;
            case R.id.btn_add_room://申请房屋钥匙
                AppManager.getAppManager().startActivity(ApplyKeyActivity.class);
                break;
            case R.id.rl_add_room_top://申请房屋钥匙
                AppManager.getAppManager().startActivity(SelectPlotActivity.class);
                break;
        }
    }

    @Override
    public void onBack() {
        goBack();
    }

    @Override
    public void onSetCommonRoom(int itemPosition) {
        // Indexes outside roomList, such as -1, are ignored and no request is sent.
        if(itemPosition>=0 && itemPosition<roomList.size()){
            QueryRoomListByPhoneResponse.DataList resultDto = roomList.get(itemPosition);
            // A null or empty telephone is sent as an empty string, together with the row's id.
            String telephone = TextUtils.isEmpty(resultDto.getTelephone())?"":resultDto.getTelephone();
            int id =  resultDto.getId();
            // The row index travels with the request so that the result handler can tell which row
            // to mark.
            presenter.updateRoomKeyType(new UpdateRoomKeyTypeRequest(telephone,id),itemPosition);
        }
    }

    @Override
    public void onItemClick(int itemPosition) {
        // The bounds check and the null check mean a tap on a stale index or a null row does
        // nothing.
        if(itemPosition>=0 && itemPosition<roomList.size()){
            QueryRoomListByPhoneResponse.DataList resultDto = roomList.get(itemPosition);
            if(resultDto!=null){
                Intent intent = new Intent(this, RoomPersonActivity.class);
                Bundle bundle = new Bundle();
                // The room id is converted to a string and put under the "room_id" key for
                // RoomPersonActivity.
                bundle.putString("room_id",String.valueOf(resultDto.getRoom_id()));
                intent.putExtras(bundle);
                AppManager.getAppManager().startActivity(intent);
            }
        }
    }

    @Override
    public void initListener(@Nullable Bundle savedInstanceState) {

    }

    public final void initTitle() {
        tvTitleName.setText("我的房屋");
        // The add-room hint is built as two lines joined by a newline.
        StringBuilder sb = new StringBuilder();
        sb.append("您可添加房屋进行管理").append("\n");
        sb.append("设置常用房屋");
        tvAddRoomHint.setText(sb.toString());
    }

    /**
     * Closes this screen by class through AppManager; both the back button and onBack use it.
     */
    public void goBack() {
        AppManager.getAppManager().killActivity(MineRoomActivity.class);
    }

    public final void initRecyclerView() {
        rlRoomList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlRoomList.addItemDecoration(new DividerItemDecoration2(this, 25,
                Color.parseColor("#F5F5F5"))); // 设置分隔符
        roomAdapter = new RoomListAdapter(this, roomList, R.layout.item_all_room);
        // Two listeners are registered: setListener takes the room callbacks such as
        // onSetCommonRoom, and setOnItemClickListener takes plain row taps.
        roomAdapter.setListener(this);
        roomAdapter.setOnItemClickListener(this);
        rlRoomList.setAdapter(roomAdapter);
        rlRoomList.setHasFixedSize(true);
    }

    public final void refreshAdapter() {
        // The null check covers a call made before initRecyclerView has created the adapter.
        if(roomAdapter!=null){
            roomAdapter.notifyDataSetChanged();
        }
    }
}
