/*
 * Drives the home screen that lists a user's residential communities and their door devices, and
 * sends open-door requests through MainPresenter. initActivity reads the phone and user name,
 * creates the lists and grid adapter, then asks the presenter to start locating. showMessage takes
 * the located community name, stops location and fetches the phone's communities.
 * showCommunityList builds residentialList with the located entry first, fills the drop-down and
 * requests devices for position 0; each drop-down choice does the same for its position.
 * showCommunity refills deviceList behind the grid, and a grid tap checks the device and asks the
 * presenter to confirm opening it.
 */
package com.jalderia.rtcchat.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.view.XCDropDownListView;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.CommunityRequest;
import com.jalderia.rtcchat.mvp.model.entity.CommunityResponse;
import com.jalderia.rtcchat.mvp.model.entity.Data;
import com.jalderia.rtcchat.mvp.model.entity.LoginResponse;
import com.jalderia.rtcchat.mvp.model.entity.OpenDoorRequest;
import com.jalderia.rtcchat.mvp.model.entity.OpenDoorResponse;
import com.jalderia.rtcchat.mvp.model.entity.RemoteKeyListEntity;
import com.jalderia.rtcchat.mvp.presenter.MainPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.mine.recording.FaceRecordingActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import app.core.common.event.EventBusUtil;
import app.lib.common.service.ForegroundServiceHelper;
import app.util.DeviceUtils;
import app.util.PreferenceUtils;
import app.util.ToastUtils;
import app.di.component.DaggerMainComponent;
import app.mvp.contract.CommunityView;
import app.ui.adapter.DoorAdapter;
import app.notification.UserPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * One object serves as the presenter's view, the grid's click listener and the drop-down's
 * selection listener, so all three callback paths read and write the same phone, list and id
 * fields below.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements CommunityView, AdapterView.OnItemClickListener, XCDropDownListView.OnItemSelectedListener {

    @BindView(R.id.drawerLayout)
    public DrawerLayout drawerLayout;

    @BindView(R.id.rd_man_one)
    public RadioButton rdManOne;
    @BindView(R.id.rd_man_two)
    public RadioButton rdManTwo;
    @BindView(R.id.rd_man_three)
    public RadioButton rdManThree;
    @BindView(R.id.rd_woman_one)
    public RadioButton rdWomanOne;
    @BindView(R.id.rd_woman_two)
    public RadioButton rdWomanTwo;
    @BindView(R.id.rd_woman_three)
    public RadioButton rdWomanThree;
    @BindView(R.id.rd_child_one)
    public RadioButton rdChildOne;
    @BindView(R.id.rd_child_two)
    public RadioButton rdChildTwo;
    public String TAG = "MainActivity";

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build().inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main_room;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {

    }

    /**
     * The init calls run in this order because later steps use earlier results: requests need
     * phone from initUserInfo, and showCommunityList and showCommunity write to residentialList
     * and deviceList, which must exist before any presenter callback writes to them.
     */
    @Override
    public void initActivity(@Nullable Bundle savedInstanceState) {
        Log.v(TAG, "===idpad==" + DeviceUtils.getDeviceId(this));
        // The foreground service is started only while the white-list flag is false; setting it to
        // true right after means later launches skip this step.
        if (!UserPrefs.getInstance().isWhiteList(this)) {
            ForegroundServiceHelper.startService(this, "轨迹跟踪服务的持续运行");
            UserPrefs.getInstance().setWhiteList(this, true);
        }
        initUserInfo();
        initResidentialList();
        initGridView();
        initRadioGroup();
        mPresenter.initLocationClient();
        mPresenter.startLocation();
    }

    /**
     * Registers this activity with the event bus; hideLoading unregisters it, so the two calls
     * pair up.
     */
    @Override
    public void showLoading() {
        EventBusUtil.register(this);
    }

    @Override
    public void hideLoading() {
        EventBusUtil.unregister(this);
    }

    /**
     * Treats message as the located community name; the located entry gets a name but no id.
     */
    @Override
    public void showMessage(String message) {
        // Clearing first means selectedResidentials holds at most one entry, since this is the
        // only place that adds to it.
        selectedResidentials.clear();
        RemoteKeyListEntity residentialEntity = new RemoteKeyListEntity();
        residentialEntity.setResidentialName(message);
        selectedResidentials.add(residentialEntity);
        mPresenter.stopLocation();
        CommunityRequest request = new CommunityRequest();
        request.setTelephone(phone);
        mPresenter.fetchCommunity(request);
    }

    @Override
    public void showResult(boolean requestSuccess, String message) {
        onRequestResult(requestSuccess, message);
    }

    /**
     * 请求设备列表
     */

    public final void requestDeviceList(int position, String local_residentialId) {
        // Positions index residentialList, which is in the same order as the drop-down names, so
        // an empty list or an out-of-range position sends nothing. Position 0 uses the passed id
        // rather than the entry's own, because a prepended located entry carries only a name.
        if (residentialList != null && residentialList.size() > 0 && position < residentialList.size()) {
            RemoteKeyListEntity residentialEntity = residentialList.get(position);
            CommunityRequest request = new CommunityRequest();
            request.setTelephone(phone);
            // Example: with residentialList holding the located entry, then Lake (id 11) and
            // Garden (id 12), and a passed id of 12, position 0 sends rid 12 and position 1 sends
            // rid 11.
            if (position == 0) {
                request.setRid(local_residentialId);
            } else {
                request.setRid(residentialEntity.getResidentialId());
            }
            mPresenter.fetchCommunityList(request);
        }
    }

    /**
     * GRIDVIEW
     */
    public DoorAdapter keyAdapter;
    /**
     * Filled by showCommunity and read by onItemClick; it is the list object handed to keyAdapter,
     * so it is emptied and refilled in place and only initGridView assigns it.
     */
    public ArrayList<RemoteKeyListEntity> deviceList;

    /**
     * Must run before showCommunity or clearDeviceList, which call methods on deviceList without a
     * null check.
     */
    public final void initGridView() {
        deviceList = new ArrayList<>();
        keyAdapter = new DoorAdapter(this, deviceList);
        gridView.setAdapter(keyAdapter);
        gridView.setOnItemClickListener(this);
    }


    /**
     * 小区列表
     */
    public ArrayList<RemoteKeyListEntity> residentialList;

    /**
     * Must run before showCommunityList, which appends to residentialList without a null check.
     */
    public final void initResidentialList() {
        residentialList = new ArrayList<>();

    }

    /**
     * 用户信息
     */
    public final void initUserInfo() {
        // Used when the bundle has no user name; the stored-login path uses it only when the
        // stored data has an empty name.
        String defaultUserName = "未实名认证";
        try {
            Bundle bundle = getIntent().getExtras();
            // Intent extras take priority; stored values are read only when the activity was
            // started without extras.
            if (bundle != null) {
                phone = bundle.getString("residential_phone", "");
                userName = bundle.getString("user_name", defaultUserName);
                bundle.getString("user_id", "");
                LoginResponse loginResponse = (LoginResponse) bundle.getSerializable("login_response");
            } else {
                // If no login response or data was stored, userName keeps its earlier value.
                LoginResponse loginResponse = PreferenceUtils.getObject(this, "login_response", LoginResponse.class);
                phone = UserPrefs.getInstance().getUserPhone(this);
                UserPrefs.getInstance().getUserId(this);
                if (loginResponse != null && loginResponse.getData() != null) {
                    Data data = loginResponse.getData();
                    if (!TextUtils.isEmpty(data.getUserName())) {
                        userName = data.getUserName();
                    } else {
                        userName = defaultUserName;
                    }
                }
            }
        } catch (Exception e) {
            // Any failure while reading extras or preferences is only logged, so the screen still
            // opens with whatever phone and name were set before it.
            e.printStackTrace();
        }
        // Sits after the try block, so the label is set even when reading failed.
        tvUserName.setText(userName);
    }

    /**
     * RADIOGROUP
     */
    @BindView(R.id.rd_group)
    public RadioGroup rdGroup;

    /**
     * Role button changes go through RoleCheckListener to onRoleChecked; the voice type read is
     * wrapped so a preference failure does not stop start-up.
     */
    public final void initRadioGroup() {
        rdGroup.setOnCheckedChangeListener(new RoleCheckListener());
        try {
            UserPrefs.getInstance().getVoiceType(this);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void showCommunityList(CommunityResponse response) {
        // A null response, a non-zero code, or missing data each end in a toast and leave
        // residentialList and the drop-down untouched; an empty community list does nothing at
        // all.
        if (response == null) {
            ToastUtils.showShort("服务器异常！");
            return;
        }
        if (response.getCode() == 0) {
            if (response.getData() == null) {
                ToastUtils.showShort("未获取到小区数据！");
                return;
            }
            if (response.getData().getDataList() == null) {
                ToastUtils.showShort("未获取到小区数据！");
                return;
            }
            if (response.getData().getDataList().size() > 0) {
                // Each community becomes an entry with its name and its numeric id turned into a
                // string.
                ArrayList<RemoteKeyListEntity> newResidentialList = new ArrayList<>();
                for (int i = 0; i < response.getData().getDataList().size(); i++) {
                    CommunityResponse.DataList communityBean = response.getData().getDataList().get(i);
                    RemoteKeyListEntity community = new RemoteKeyListEntity();
                    community.setResidentialName(communityBean.getResidential_name());
                    community.setResidentialId(String.valueOf(communityBean.getResidential_id()));
                    newResidentialList.add(community);
                }
                // The located entry goes first, then the fetched ones, appended to whatever
                // residentialList already holds; with a located entry, drop-down index 0 is that
                // entry and fetched item i sits at i + 1.
                if (selectedResidentials != null && selectedResidentials.size() > 0) {
                    residentialList.addAll(selectedResidentials);
                }
                residentialList.addAll(newResidentialList);
                String residentialName = "";
                // Keeps the last non-empty name; as selectedResidentials holds at most one entry,
                // this is the located name or stays empty.
                for (RemoteKeyListEntity residentialEntity : selectedResidentials) {
                    if (!TextUtils.isEmpty(residentialEntity.getResidentialName())) {
                        residentialName = residentialEntity.getResidentialName();
                    }
                }
                // Only the fetched entries are searched for the id, since the located entry has
                // none.
                initDropDownList(residentialName, newResidentialList);
            }
        } else {
            // The server's message is shown when present, otherwise the default text.
            String errorMsg = response.getMessage();
            if (TextUtils.isEmpty(errorMsg)) {
                errorMsg = "获取小区数据失败！";
            }
            ToastUtils.showShort(errorMsg);
        }
    }

    @Override
    public void showCommunity(CommunityResponse response) {
        // Every failure case clears deviceList and shows the empty-state layout, so the grid does
        // not keep devices from the previous community after a failed lookup.
        if (response == null) {
            clearDeviceList();
            ToastUtils.showShort("服务器异常！");
            showListData(false);
            return;
        }
        if (response.getCode() == 0) {
            if (response.getData() == null) {
                clearDeviceList();
                showListData(false);
                ToastUtils.showShort("未查询到该小区的设备数据！");
                return;
            }
            if (response.getData().getDataList() == null) {
                clearDeviceList();
                showListData(false);
                ToastUtils.showShort("未查询到该小区的设备数据！");
                return;
            }
            if (response.getData().getDataList().size() > 0) {
                // Cleared before the new entries are added, so the grid holds only this response's
                // devices.
                deviceList.clear();
                ArrayList<RemoteKeyListEntity> newDeviceList = new ArrayList<>();
                for (int i = 0; i < response.getData().getDataList().size(); i++) {
                    CommunityResponse.DataList communityBean = response.getData().getDataList().get(i);
                    RemoteKeyListEntity community = new RemoteKeyListEntity();
                    community.setResidentialName(communityBean.getResidential_name());
                    community.setResidentialId(String.valueOf(communityBean.getResidential_id()));
                    newDeviceList.add(community);
                }
                // The list change is followed by showListData(true) and refreshAdapter so the
                // now-visible grid redraws with the new entries.
                deviceList.addAll(newDeviceList);
                showListData(true);
                refreshAdapter();
            } else {
                //暂无设备数据
                clearDeviceList();
                showListData(false);
                ToastUtils.showShort("未查询到该小区的设备数据！");
            }
        } else {
            showListData(false);
            clearDeviceList();
            String errorMsg = response.getMessage();
            if (TextUtils.isEmpty(errorMsg)) {
                errorMsg = "获取设备数据失败！";
            }
            ToastUtils.showShort(errorMsg);
        }
    }

    /**
     * Empties the shared list and redraws the grid right away so no stale items stay on screen.
     */
    public final void clearDeviceList() {
        deviceList.clear();
        refreshAdapter();
    }

    public final void refreshAdapter() {
        // keyAdapter is null until initGridView has run.
        if (keyAdapter != null) {
            keyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 控制设备列表显隐
     *
     * @param isList
     */
    public final void showListData(boolean isList) {
        // Exactly one of the two layouts is visible at a time.
        if (isList) {
            rlListData.setVisibility(View.VISIBLE);
            rlNotListData.setVisibility(View.GONE);
        } else {
            rlListData.setVisibility(View.GONE);
            rlNotListData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showOpenDoor(OpenDoorResponse openDoorResponse) {
        // Both outcomes prefer the server's message and fall back to a fixed text when it is
        // empty.
        if (openDoorResponse == null) {
            ToastUtils.show("数据异常！");
            return;
        }
        if (openDoorResponse.isSuccess()) {
            String message = openDoorResponse.getMessage();
            ToastUtils.show(TextUtils.isEmpty(message) ? "开门成功" : openDoorResponse.getMessage());
        } else {
            String message = openDoorResponse.getMessage();
            ToastUtils.show(TextUtils.isEmpty(message) ? "开门失败！" : openDoorResponse.getMessage());
        }
    }

    @Override
    public void attachPresenter() {
        // Hands this activity to the presenter, which uses it to show the logout dialog.
        mPresenter.showLogoutDialog(this);
    }

    public final void onRoleChecked(int checkedId) {
    }

    /**
     * Forwards each checked-state change of rdGroup, with the checked button id, to onRoleChecked
     * through dispatchRoleChecked.
     */
    public class RoleCheckListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
            dispatchRoleChecked(MainActivity.this, checkedId);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions come from the grid backed by deviceList; the guard ignores taps whose position
        // is past the end, such as after the list was cleared.
        if (deviceList != null && deviceList.size() > 0 && position < deviceList.size()) {
            RemoteKeyListEntity deviceInfo = deviceList.get(position);
            // A device status of 0 or a connect status of 0 stops here with a toast, so only
            // devices with both values non-zero reach the presenter.
            if (deviceInfo.getDeviceStatus() == 0) {
                ToastUtils.show("设备未启用！");
                return;
            }
            if (deviceInfo.getConnectStatus() == 0) {
                ToastUtils.show("设备网络未连接！");
                return;
            }
            // The request carries the device code and id plus the user's phone; confirmOpenDoor
            // also receives this activity.
            OpenDoorRequest openDoorRequest = new OpenDoorRequest();
            openDoorRequest.setDeviceCode(deviceInfo.getDeviceCode());
            openDoorRequest.setDeviceId(deviceInfo.getDeviceId());
            openDoorRequest.setPhone(phone);
            mPresenter.confirmOpenDoor(this, openDoorRequest);
        }
    }

    @Override
    public void onResidentialSelected(int position) {
        // residential_id is passed for every selection, but requestDeviceList only uses it at
        // position 0.
        requestDeviceList(position, residential_id);
    }

    @BindView(R.id.iv_exit)
    public ImageView ivExit;
    @BindView(R.id.iv_user_icon)
    public ImageView ivUserIcon;
    @BindView(R.id.tv_user_name)
    public TextView tvUserName;

    @BindView(R.id.tv_user_exit)
    public TextView tvUserExit;
    @BindView(R.id.rl_top)
    public RelativeLayout rlTop;
    @BindView(R.id.tv_key_name)
    public TextView tvKeyName;
    @BindView(R.id.rl_center)
    public RelativeLayout rlCenter;
    @BindView(R.id.gridView)
    public GridView gridView;
    @BindView(R.id.rl_main)
    public RelativeLayout rlMain;
    @BindView(R.id.iv_location_room)
    public ImageView ivLocationRoom;
    @BindView(R.id.spinner_location_room)
    public Spinner spinnerLocationRoom;
    @BindView(R.id.rl_list_data)
    public RelativeLayout rlListData;
    @BindView(R.id.rl_not_list_data)
    public RelativeLayout rlNotListData;
    @BindView(R.id.iv_not_list_data)
    public ImageView ivNotListData;
    @BindView(R.id.dropDownListView)
    public XCDropDownListView dropDownListView;
    @BindView(R.id.iv_logo)
    public ImageView ivLogo;

    /**
     * Set in initUserInfo and sent with every community, device and door request.
     */
    public String phone = "";
    /**
     * Id matched for the located community in initDropDownList and used for drop-down position 0;
     * empty when no match was found.
     */
    public String residential_id = "";
    public String userName = "";

    @OnClick({R.id.iv_exit, R.id.tv_user_exit, R.id.iv_location_room, R.id.tv_user_name})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_user_name:
                // Tapping the user name opens FaceRecordingActivity through AppManager.
                AppManager.getInstance().startActivity(FaceRecordingActivity.class);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.v(TAG, "===main=onDestroy=");
        // Releases the location client that initActivity started, with a null check on mPresenter.
        if (mPresenter != null) {
            mPresenter.releaseLocationClient();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.v(TAG, "===main=onPause=");
    }

    /**
     * Static entry point that RoleCheckListener uses to reach onRoleChecked on the given activity.
     */
    public static void dispatchRoleChecked(MainActivity target, int checkedId) {
        target.onRoleChecked(checkedId);
    }

    /**
     * 小区数据
     */
    public ArrayList<RemoteKeyListEntity> selectedResidentials = new ArrayList<>();

    /**
     * Returns the id of the first entry whose non-empty name appears inside residentialName, or an
     * empty string when nothing matches or the lookup throws, for example on a null name or list.
     */
    public final String findResidentialId(String residentialName, List<RemoteKeyListEntity> residentialList) {
        try {
            for (int i = 0; i < residentialList.size(); i++) {
                RemoteKeyListEntity residentialEntity = residentialList.get(i);
                if (residentialEntity != null) {
                    if (!TextUtils.isEmpty(residentialEntity.getResidentialName())) {
                        // The substring test runs in this direction: a located name of Garden
                        // Phase 2 matches an entry named Garden and returns its id, while an empty
                        // located name matches nothing.
                        if (residentialName.contains(residentialEntity.getResidentialName())) {
                            return residentialEntity.getResidentialId();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Sets residential_id before building the names, since the closing requestDeviceList call for
     * position 0 sends that id.
     */
    private void initDropDownList(String residentialName, ArrayList<RemoteKeyListEntity> residentialList) {
        //获取选中的residential_id
        residential_id = findResidentialId(residentialName, residentialList);
        ArrayList<String> residentialNamesTmp = new ArrayList<>();
        //根据residential的name设置下拉列表显示(选中的residential显示在最前面)
        for (int i = 0; i < this.residentialList.size(); i++) {
            // Names come from the field this.residentialList, which includes the located entry,
            // not from the parameter of the same name, which holds only fetched entries.
            RemoteKeyListEntity residentialEntity = this.residentialList.get(i);
            if (residentialEntity != null) {
                residentialNamesTmp.add(residentialEntity.getResidentialName());
            }
        }
        if (dropDownListView != null) {
            dropDownListView.setOnItemSelectedListener(this);
            dropDownListView.setItemsData(residentialNamesTmp);
            // Loads devices for the first name shown without waiting for a selection.
            requestDeviceList(0, residential_id);
        }
    }
}
