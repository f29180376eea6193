/*
 * Lists the keys of the house passed in the extras and hands taps to the presenter. initData reads
 * the extras, wraps the house in a one-entry list, and wires the list view; in door mode it also
 * wires the tabs. It then calls loadKeys, which empties the shared keys list and starts one
 * presenter query. The answer comes back through showComKeys, showChannelDevices or
 * showElevatorDevices, which map each item through the presenter and append it. The adapter draws
 * that same keys list and onItemClick hands it to the presenter, so rows and positions stay
 * aligned. Every callback checks its response through isFailed first.
 */
package com.jalderia.rtcchat.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.OpenDoorResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResponse;
import com.jalderia.rtcchat.mvp.model.entity.RemoteKeyListEntity;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryElevatorDeviceByTelephoneRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryChannelDeviceListByPhoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryElevatorDeviceByTelephoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryOwnerActiveScanCodeResponse;
import com.jalderia.rtcchat.mvp.presenter.RemoteKeyOpenDoorPresenter;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

import app.di.component.RemoteKeyOpenDoorComponent;
import app.mvp.contract.DoorControlView;
import app.notification.UserPrefs;
import app.ui.adapter.RemoteKeyListAdapter;
import app.util.ToastUtils;
import lib.core.common.view.callback.EventBusAware;

/**
 * 远程开门: all keys of one house, opened from the key lists' add entry. key_type 0 shows the door
 * keys, on two tabs (unit doors, gate channels); any other value shows the house's elevators. A
 * tap goes to RemoteKeyOpenDoorPresenter.handleKeyClick, which confirms and opens or calls.
 */
public class RemoteKeyOpenDoorActivity extends BaseActivity<RemoteKeyOpenDoorPresenter>
        implements DoorControlView, EventBusAware {
    /**
     * Tab of the unit doors; the gate channels' tab is the presenter's "smart_channel_all_door".
     */
    public static final String TAB_DOOR = "smart_door";

    public TabLayout tabLayout;
    /**
     * Draws the keys list in place, so each change to keys must be followed by
     * notifyDataSetChanged.
     */
    public RemoteKeyListAdapter adapter;
    /**
     * The house from the extras, as the one-entry list the presenter's queries read.
     */
    public ArrayList<RemoteKeyListEntity> houses = new ArrayList<>();
    /**
     * The show callbacks only append to this list, so loadKeys must clear it before each query.
     */
    public ArrayList<RemoteKeyListEntity> keys = new ArrayList<>();
    public String phone;
    /**
     * Tag of the selected tab. Its start value equals the first tab's tag, because adding that tab
     * fires no listener.
     */
    public String tab = TAB_DOOR;
    public int keyType;
    /**
     * Building and room ids are used only by the elevator query; a missing extra leaves 0.
     */
    public int buildingId;
    public int roomId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        RemoteKeyOpenDoorComponent.builder().appComponent(appComponent).remoteKeyOpenDoorView(this).build().inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_remote_key_open_door;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        phone = UserPrefs.getInstance().getUserPhone(this);
        Intent intent = getIntent();
        // A missing key_type gives 0, so the screen falls back to door keys.
        keyType = intent.getIntExtra("key_type", 0);
        buildingId = intent.getIntExtra("building_id", 0);
        roomId = intent.getIntExtra("room_id", 0);
        // The callers put the house's room id under "residential_id"; the presenter sends it on.
        RemoteKeyListEntity house = new RemoteKeyListEntity();
        house.setResidentialName(intent.getStringExtra("residential_name"));
        // Stored as text, so a missing extra becomes "0".
        house.setResidentialId(String.valueOf(intent.getIntExtra("residential_id", 0)));
        houses.add(house);

        ((TextView) findViewById(R.id.tv_title_name)).setText(house.getResidentialName());
        findViewById(R.id.ib_back).setOnClickListener(v -> finish());
        adapter = new RemoteKeyListAdapter(this, keys, R.layout.item_remote_key_list);
        // The adapter gets the same key type as this screen.
        adapter.displayMode = keyType;
        adapter.setOnItemClickListener(this);
        RecyclerView keyListView = findViewById(R.id.rcv_key_list);
        keyListView.setLayoutManager(new LinearLayoutManager(this));
        keyListView.setAdapter(adapter);
        tabLayout = findViewById(R.id.tab_layout);
        if (keyType == 0) {
            // TabLayout selects the first tab added, so the door tab starts selected, which
            // matches tab's initial value.
            tabLayout.addTab(tabLayout.newTab().setText("单元门").setTag(TAB_DOOR));
            tabLayout.addTab(tabLayout.newTab().setText("通道门").setTag("smart_channel_all_door"));
            // The listener is added after both tabs, so adding them triggers no load; the first
            // load is the explicit call at the end.
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab selected) {
                    tab = (String) selected.getTag();
                    loadKeys();
                }

                @Override
                public void onTabUnselected(TabLayout.Tab unselected) {
                }

                // Neither unselect nor reselect reloads, so tapping the current tab again keeps
                // the list.
                @Override
                public void onTabReselected(TabLayout.Tab reselected) {
                }
            });
        } else {
            // In elevator mode tab keeps TAB_DOOR and is still passed to handleKeyClick.
            tabLayout.setVisibility(View.GONE);
        }
        loadKeys();
    }

    /**
     * Empties the list, then asks for the keys of the current tab, or the house's elevators.
     */
    public final void loadKeys() {
        // Clearing and notifying before the query removes the old rows at once, so the answer
        // fills an empty list.
        keys.clear();
        adapter.notifyDataSetChanged();
        if (keyType == 0) {
            presenter.queryDeviceKeys(houses, 0, phone, tab);
        } else {
            // Elevators are queried by phone, building and room, not by the house list.
            presenter.queryElevatorDevice(new QueryElevatorDeviceByTelephoneRequest(phone, buildingId, roomId));
        }
    }

    @Override
    public void onItemClick(int position) {
        // The presenter gets the live list and the mode, so it reads the tapped key itself.
        presenter.handleKeyClick(this, keys, position, phone, tab, keyType);
    }

    @Override
    public void showComKeys(QueryComKeysListResponse response) {
        // isFailed runs first and returns true for a null response, so the getData calls after it
        // never run on null. Missing data or a missing list returns without a toast and leaves the
        // list empty.
        if (isFailed(response == null, response == null ? 0 : response.getCode(), response == null ? null : response.getMessage())
                || response.getData() == null || response.getData().getDataList() == null) {
            return;
        }
        // Each item is mapped by the presenter and appended after the rows already there.
        for (QueryComKeysListResponse.DataList data : response.getData().getDataList()) {
            keys.add(presenter.toEntityFromKeys(data));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showChannelDevices(QueryChannelDeviceListByPhoneResponse response) {
        if (isFailed(response == null, response == null ? 0 : response.getCode(), response == null ? null : response.getMessage())
                || response.getData() == null || response.getData().getDataList() == null) {
            return;
        }
        for (QueryChannelDeviceListByPhoneResponse.DataList data : response.getData().getDataList()) {
            keys.add(presenter.toEntityFromChannel(data));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showElevatorDevices(QueryElevatorDeviceByTelephoneResponse response) {
        if (isFailed(response == null, response == null ? 0 : response.getCode(), response == null ? null : response.getMessage())
                || response.getData() == null || response.getData().getDeviceList() == null) {
            return;
        }
        for (QueryElevatorDeviceByTelephoneResponse.DeviceList data : response.getData().getDeviceList()) {
            keys.add(presenter.toEntityFromElevator(data));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showOpenDoor(OpenDoorResponse response) {
        if (!isFailed(response == null, response == null ? 0 : response.getCode(), response == null ? null : response.getMessage())) {
            // Reached only with a non-null response and code 0; an empty server message falls back
            // to the fixed text.
            ToastUtils.showShortCentered(TextUtils.isEmpty(response.getMessage()) ? "门已打开，请尽快通过！" : response.getMessage());
        }
    }

    @Override
    public void showActiveScanCode(QueryOwnerActiveScanCodeResponse response) {
        if (!isFailed(response == null, response == null ? 0 : response.getCode(), response == null ? null : response.getMessage())) {
            ToastUtils.showShortCentered(TextUtils.isEmpty(response.getMessage()) ? "开门成功" : response.getMessage());
        }
    }

    /**
     * Toasts a missing response or a failed code (the server's message, or a default) and says
     * whether it did.
     */
    public final boolean isFailed(boolean missing, int code, String message) {
        // A missing response is checked first, so the code and message passed with it are ignored.
        // Example: (false, 2, "") toasts 操作失败！ and returns true; (false, 0, null) toasts nothing
        // and returns false.
        if (missing) {
            ToastUtils.showShortCentered("服务器异常！");
        } else if (code != 0) {
            ToastUtils.showShortCentered(TextUtils.isEmpty(message) ? "操作失败！" : message);
        }
        return missing || code != 0;
    }
}
