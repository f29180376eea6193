/*
 * Lists the rooms tied to the user's phone number along with their door passwords, and lets the
 * user change one. initData sets up the list and requests the rooms, and showRoomList refills
 * roomList from the response. Tapping a row's action opens ChangePasswordDialog, whose result
 * reaches onPasswordUpdated. That callback stores the entry in pendingPassword and sends an update
 * request with the room id and the row position. showPasswordUpdate then gets the response with
 * that position and, on success, copies the pending password into the matching row and rebinds it,
 * so the two callbacks share pendingPassword and roomList.
 */
package com.jalderia.rtcchat.mvp.ui.activity.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.entity.UpdatePassWordEntity;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListByPhoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.UpdateOwnerPassWordRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.UpdateOwnerPassWordResponse;
import com.jalderia.rtcchat.mvp.presenter.DoorPasswordPresenter;

import com.jess.arms.di.component.AppComponent;
import app.core.common.event.EventBusUtil;
import app.util.ToastUtils;
import lib.core.common.view.callback.EventBusAware;
import app.di.component.DoorPasswordComponentImpl;
import app.di.component.DoorPasswordComponent;
import app.listener.PasswordUpdatedListener;
import app.mvp.contract.OwnerPasswordView;
import app.ui.adapter.DividerItemDecoration2;
import app.ui.adapter.RoomListAdapter2;
import app.ui.dialog.ChangePasswordDialog;
import app.notification.UserPrefs;

import java.util.ArrayList;

public class DoorPasswordActivity extends BaseActivity<DoorPasswordPresenter> implements OwnerPasswordView, EventBusAware, RoomListAdapter2.RoomClickListener, PasswordUpdatedListener {

    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R.id.rl_not_data)
    public RelativeLayout rl_not_data;

    @BindView(R.id.rcv_list)
    public RecyclerView rcvList;

    /**
     * Null until initRecyclerView runs, which refreshList and showPasswordUpdate both check for.
     */
    public RoomListAdapter2 passwordAdapter;
    /**
     * The rows on screen. showRoomList refills this list in place, while onPasswordUpdated and
     * showPasswordUpdate index into it by adapter position.
     */
    public ArrayList<QueryRoomListByPhoneResponse.DataList> roomList;
    /**
     * Holds the latest dialog entry from onPasswordUpdated until showPasswordUpdate writes it into
     * a row. A newer entry overwrites one still waiting for its response.
     */
    public UpdatePassWordEntity pendingPassword;

    @Override
    public void closePage() {
navigateBack();
    }

    public final void initRecyclerView() {
        rcvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rcvList.addItemDecoration(new DividerItemDecoration2(this,
                30, Color.parseColor("#F5F5F5")));
        passwordAdapter = new RoomListAdapter2(this, roomList, R.layout.item_layout_door_password);
        passwordAdapter.setOnItemClickListener((EventBusAware) this);
        // Action-button clicks from the adapter arrive at onActionClick through this
        // RoomClickListener.
        passwordAdapter.setListener((RoomListAdapter2.RoomClickListener) this);
        rcvList.setAdapter(passwordAdapter);
        rcvList.setHasFixedSize(true);
    }

    public final void initTitle() {
        tvTitleName.setText("门禁密码");
    }

    @Override
    public void injectComponent(@NonNull AppComponent appComponent) {
        DoorPasswordComponent.Builder builder = DoorPasswordComponentImpl.builder();
        builder.setAppComponent(appComponent);
        builder.setModule(this);
        builder.build().injectActivity(this);
    }

    @Override
    public void registerEventBus() {
        EventBusUtil.register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBusUtil.unregister(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_door_password;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {

    }

    @OnClick(R.id.ib_back)
    public void onClick() {
        navigateBack();
    }

    /**
     * Uses the base class finishActivity by class. closePage and the back button both end here.
     */
    public final void navigateBack() {
        finishActivity(DoorPasswordActivity.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The list must exist before initRecyclerView passes it to the adapter.
        roomList = new ArrayList<QueryRoomListByPhoneResponse.DataList>();
        initTitle();
        initRecyclerView();
        // Rooms are looked up by the phone number stored in UserPrefs, not by user id.
        presenter.queryRoomList(new QueryComKeysListResquest(UserPrefs.getInstance().getUserPhone(this)));
    }

    /**
     * Notifies the adapter if one has been built, then shows either the list or the empty-state
     * layout depending on whether roomList has rows.
     */
    public final void refreshList() {
        if(passwordAdapter != null) {
            passwordAdapter.notifyDataSetChanged();
        }
        if(roomList.size()<=0){
            rl_not_data.setVisibility(View.VISIBLE);
            rcvList.setVisibility(View.GONE);
        }else{
            rl_not_data.setVisibility(View.GONE);
            rcvList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loading requests from the presenter are passed straight to the base class showLoading.
     */
    @Override
    public void toggleLoading(boolean show, String url) {
        showLoading(show, url);
    }

    @Override
    public void showRoomList(QueryRoomListByPhoneResponse response) {
        // A null response shows a generic server-error toast and leaves the list untouched.
        if(response == null) {
            ToastUtils.showShort("服务器异常！");
            return;
        }
        // A non-zero code counts as failure, and the server message is toasted, or an empty string
        // when it has none.
        if(response.getCode() != 0) {
            ToastUtils.showShort(TextUtils.isEmpty(response.getMessage()) ?
                    "" : response.getMessage());
        }else{
            // Missing data, a missing list or an empty list each toast that no door passwords were
            // found and return before roomList is touched.
            if(response.getData() == null) {
                ToastUtils.showShort("未获取到门禁密码");
                return;
            }
            if(response.getData().getDataList() == null){
                ToastUtils.showShort("未获取到门禁密码");
                return;
            }
            if(response.getData().getDataList().size()<=0){
                ToastUtils.showShort("未获取到门禁密码");
                return;
            }
            // The contents are replaced in place, cleared and then refilled in server order, so
            // the list reference held by the adapter stays valid.
            roomList.clear();
            for (int i = 0; i < response.getData().getDataList().size(); i++) {
                QueryRoomListByPhoneResponse.DataList dataList = response.getData().getDataList().get(i);
                roomList.add(dataList);
            }
            refreshList();
        }
    }

    @Override
    public void showPasswordUpdate(UpdateOwnerPassWordResponse response, int position) {
        // A null response toasts a server error and changes no row.
        if(response == null) {
            ToastUtils.showShort("服务器异常！");
            return;
        }
        if(response.getCode() != 0) {
            ToastUtils.showShort(TextUtils.isEmpty(response.getMessage()) ?
                    "" : response.getMessage());
        }else{
            // On success the toast falls back to a default "password changed" text when the server
            // gives no message.
            ToastUtils.showShort(TextUtils.isEmpty(response.getMessage()) ?
                    "修改密码成功" : response.getMessage());
            // The position is the one sent with the request. An out-of-range value shows the
            // success toast but updates no row.
            if(position>=0 && position< roomList.size()) {
                QueryRoomListByPhoneResponse.DataList dataList = roomList.get(position);
                // The row keeps its old password unless a non-empty confirmed password is pending.
                if(pendingPassword != null && !TextUtils.isEmpty(pendingPassword.getConfirmPassWord())) {
                    dataList.setPASSWORD(pendingPassword.getConfirmPassWord());
                }
                if(passwordAdapter != null){
                    // Passing a non-null payload lets RecyclerView rebind just this row instead of
                    // the whole list.
                    passwordAdapter.notifyItemChanged(position,"");
                }
            }
        }
    }


    /**
     * Row taps do nothing; only the action button opens the dialog.
     */
    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onActionClick(int position) {
        requestPage(position);
    }

    /**
     * Opens the change-password dialog with this activity as its listener. The row position goes
     * to showForRequest so the dialog can report it back in onPasswordUpdated.
     */
    public final void requestPage(int position){
        ChangePasswordDialog dialog = new ChangePasswordDialog(this);
        dialog.setPasswordListener(this);
        dialog.showForRequest(0, 20, position);
    }

    @Override
    public void onPasswordUpdated(int position, UpdatePassWordEntity data) {
        // Stored before the request is sent so showPasswordUpdate can apply it when the response
        // arrives.
        pendingPassword = data;
        // Out-of-range positions fall back to "0" for both room id and password
        String roomId = "0";
        String password = "0";

        // With three rooms, position 1 sends the second room's id as text and the confirmed
        // password, or "" if that is empty. Position 3 keeps both "0" fallbacks.
        if(position>=0 && position< roomList.size()) {
            QueryRoomListByPhoneResponse.DataList dataList = roomList.get(position);
            roomId = String.valueOf(dataList.getId());
            password = TextUtils.isEmpty(data.getConfirmPassWord()) ?
                    "" : data.getConfirmPassWord();
        }
        // The position is passed along with the request. showPasswordUpdate receives a position
        // and checks it against roomList before changing a row.
        presenter.updatePassword(new UpdateOwnerPassWordRequest( roomId, password), position);
    }
}
