/*
 * Lets a user call an elevator to a target floor right away, or book a call for a later time.
 * initData reads the user's phone and id from preferences and the intent extras, then initView
 * sets up the screen for the call mode. When a device is passed in, initView fills the fields from
 * it directly. Otherwise it picks a room, asks the presenter for that building's elevators and
 * builds the room popup. Presenter callbacks (showElevatorDevices, showDeviceItem, showLadderCall)
 * fill shared lists and text views, and submitRemoteCall reads the selections back from the
 * displayed text, so label strings also act as state.
 */
package com.jalderia.rtcchat.mvp.ui.activity.laddercontrol;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.RemoteKeyListEntity;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryElevatorDeviceByTelephoneRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.RemoteCallLadderByTelephoneRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryElevatorDeviceByTelephoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryLiftControlBuildingByTelephoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.RemoteCallLadderByTelephoneResponse;
import com.jalderia.rtcchat.mvp.presenter.RemoteCallElevatorPresenter;

import app.di.component.RemoteCallElevatorComponent;
import app.mvp.contract.ElevatorView;
import app.ui.adapter.DividerItemDecoration2;
import app.ui.adapter.RemoteKeyAdapter;
import app.notification.UserPrefs;
import com.jess.arms.di.component.AppComponent;
import app.core.common.event.EventBusUtil;
import app.core.common.widget.PopupWindow2;
import app.util.DateUtils;
import app.util.ToastUtils;
import lib.core.common.view.callback.EventBusAware;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 远程呼梯
 */
public class RemoteCallElevatorActivity extends BaseActivity<RemoteCallElevatorPresenter> implements ElevatorView {

    //页面标题
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;

    //呼梯房间
    @BindView(R.id.rl_room)
    public RelativeLayout rlRoom;
    /**
     * Shows the selected room name; it is disabled when a device was passed in, so the room cannot
     * be changed.
     */
    @BindView(R.id.tv_house)
    public TextView tvHouse;
    /**
     * Used as the anchor view when the room popup is shown.
     */
    @BindView(R.id.iv_door_house)
    public ImageView ivDoorHouse;
    @BindView(R.id.iv_used_house)
    public ImageView ivUsedHouse;
    @BindView(R.id.rl_selElevator)
    public RelativeLayout rlSelElevator;
    /**
     * Its text is compared with selectElevatorHint in validateInput, so resetting it to that exact
     * hint marks "no elevator chosen".
     */
    @BindView(R.id.tv_selElevator)
    public TextView tvSelElevator;

    //当前楼层
    @BindView(R.id.rl_location_floor)
    public RelativeLayout rlLocationFloor;
    @BindView(R.id.iv_location_floor)
    public ImageView ivLocationFloor;
    /**
     * Text such as "3层" is parsed back to a number in submitRemoteCall; the swap action exchanges
     * it with the target floor text.
     */
    @BindView(R.id.tv_currentFloor_value)
    public TextView tvCurrentFloorValue;

    //目标楼层
    @BindView(R.id.selFloor)
    public RelativeLayout selFloor;
    @BindView(R.id.tv_aimsFloor)
    public TextView tvAimsFloor;
    @BindView(R.id.iv_aims_floor)
    public ImageView ivAimsFloor;
    /**
     * Compared with selectHint to detect that no target floor was chosen, then stripped of "层" and
     * parsed in submitRemoteCall.
     */
    @BindView(R.id.tv_aimsFloor_value)
    public TextView tvAimsFloorValue;
    //预约呼梯时间
    @BindView(R.id.rl_reservationCallLadderTime)
    public RelativeLayout rlReservationCallLadderTime;
    @BindView(R.id.tv_reservationCallLadderTime)
    public TextView tvReservationCallLadderTime;
    /**
     * Holds the reservation time string that submitRemoteCall compares with the current time;
     * showElevatorError also writes into it.
     */
    @BindView(R.id.tv_selCallLadderTime)
    public TextView tvSelCallLadderTime;
    //立即呼梯、确认预约
    @BindView(R.id.tv_immediatelyCallElevator)
    public TextView tvImmediatelyCallElevator;
    @BindView(R.id.ibBack)
    public ImageButton ibBack;

    @BindView(R.id.tv_rideElevator)
    public TextView tvRideElevator;
    //是否有电梯数据布局控制
    @BindView(R.id.rl_havaElevator)
    public RelativeLayout rl_have_elevator;
    @BindView(R.id.rl_not_elevator_data)
    public RelativeLayout rl_not_elevator_data;

    //转换数据布局控制
    @BindView(R.id.rl_conversion_data)
    public RelativeLayout rl_conversion_data;
    @BindView(R.id.iv_conversion_data)
    public ImageView iv_conversion_data;



    //房间楼层设备弹窗
    public RecyclerView recyclerView;
    /**
     * Stays null until the popup content is built, which is why refreshHouseAdapter checks for
     * null.
     */
    public RemoteKeyAdapter houseAdapter;
    /**
     * Created only when no device was passed in; otherwise it stays null and room taps open
     * nothing.
     */
    public PopupWindow2 popupWindow;
    public PopupWindow2.PopupConfig popupConfig;
    /**
     * Index of the room to preselect when there are several; an out-of-range value leaves
     * selectedRoom null.
     */
    public int itemPosition = 0;//进入呼梯页面的选中项
    public String phone = "";//电话
    /**
     * Never null after readIntentData, and shared by reference with the popup's adapter.
     */
    public List<RemoteKeyListEntity> roomList;//房间List
    public List<QueryLiftControlBuildingByTelephoneResponse.Rows> liftBuildings;//梯控楼栋列表
    /**
     * Set by queryElevators and by showDeviceItem type 0; used as the prefix of the elevator
     * label.
     */
    public String buildingName = "";//楼栋名称
    public String elevatorName = "";//电梯名称
    /**
     * Indexed by selectedElevatorIndex to pick the elevator id sent in the call request.
     */
    public List<QueryElevatorDeviceByTelephoneResponse.DeviceList> elevatorDevices;//设备数据列表
    /**
     * Entries are floor numbers from the device's comma-separated autoFloor with "层" appended,
     * e.g. "5" becomes "5层".
     */
    public ArrayList<String> currentFloorOptions;//当前楼层列表
    public ArrayList<String> aimsFloorOptions;//目标楼层列表
    public ArrayList<String> elevatorNames;//电梯名称列表
    /**
     * Reset to 0 when a room is picked; set by showDeviceItem type 1.
     */
    public int selectedElevatorIndex = 0;//弹窗-电梯选择-选中的索引
    /**
     * Must match exactly the text written into tvSelElevator on reset, or validateInput cannot
     * detect a missing elevator.
     */
    public String selectElevatorHint = "请选择需要乘坐的电梯";
    /**
     * Same string that initView writes when the device has no default layer, so validateInput
     * rejects that state.
     */
    public String selectHint = "请选择";
    //选中房间信息
    public RemoteKeyListEntity selectedRoom;//选中房间-包含楼栋、房间的id、name等信息
    /**
     * Read from the "sel_item_data" extra; when present, the screen skips the room query and popup
     * entirely.
     */
    public QueryElevatorDeviceByTelephoneResponse.DeviceList selectedDevice;//页面传入的电梯设备
    public int callMode = 1;//呼梯模式，1:立即呼梯；2、3:预约呼梯
    /**
     * Parsed from the stored user id; 0 when none is stored.
     */
    public int userId;

    @Override
    public void goBack() {
        exitPage();
    }

    /**
     * Posts the "slide_listener_key" string on the default EventBus before closing, so subscribers
     * hear about every exit through the back button or goBack.
     */
    public final void exitPage() {
        EventBus.getDefault().post("slide_listener_key");
        closeActivity(RemoteCallElevatorActivity.class);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        RemoteCallElevatorComponent
                .builder()
                .appComponent(appComponent)
                .remoteCallElevatorModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void initStatusBar() {
        EventBusUtil.register(this);
    }

    @Override
    public void restoreStatusBar() {
        EventBusUtil.unregister(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_remote_call_elevator;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        phone = UserPrefs.getInstance().getUserPhone(this);
        elevatorNames = new ArrayList<>();
        liftBuildings = new ArrayList<>();
        elevatorDevices = new ArrayList<>();
        currentFloorOptions = new ArrayList<>();
        aimsFloorOptions = new ArrayList<>();
        String userIdString = UserPrefs.getInstance().getUserId(this);
        // An empty stored id becomes "0", so userId is 0; any stored text is passed to
        // Integer.valueOf as it is.
        userId = Integer.valueOf(TextUtils.isEmpty(userIdString) ? "0" : UserPrefs.getInstance().getUserId(this));
        // Intent fields must be read before initView, which branches on callMode and
        // selectedDevice.
        readIntentData();
        initView();
    }

    @OnClick({
            R.id.ibBack,
            R.id.tv_house,
            R.id.rl_selElevator,
            R.id.tv_currentFloor_value,
            R.id.tv_aimsFloor_value,
            R.id.selFloor,
            R.id.tv_immediatelyCallElevator,
            R.id.iv_used_house,
            R.id.rl_conversion_data,
            R.id.rl_reservationCallLadderTime,
            R.id.rl_room
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibBack:
                exitPage();
                break;
            case R.id.tv_house:
            case R.id.rl_room:
            case R.id.iv_used_house:
                // Refreshes the adapter before showing the popup so it reflects the current
                // roomList.
                refreshHouseAdapter();
                // popupWindow is null when a device was passed in, so the room popup never opens
                // in that case.
                if (popupWindow != null) {
                    popupWindow.show(ivDoorHouse, popupConfig, 0, 0);
                }
                break;
            case R.id.rl_selElevator://选择电梯
                ((RemoteCallElevatorPresenter) presenter).showDevicePicker(this, 1, elevatorNames, "", "", "", elevatorDevices);
                break;
            case R.id.tv_currentFloor_value://当前楼层
                ((RemoteCallElevatorPresenter) presenter).showDevicePicker(this, 2, currentFloorOptions, "当前楼层", "", "",  elevatorDevices);
                break;
            case R.id.selFloor:
            case R.id.tv_aimsFloor_value://目标楼层
                ((RemoteCallElevatorPresenter) presenter).showDevicePicker(this, 3, aimsFloorOptions, "目标楼层", "", "",  elevatorDevices);
                break;
            case R.id.rl_reservationCallLadderTime:
                // Opens the reservation time picker through the presenter.
                presenter.showTimePicker(this);
                break;
            case R.id.tv_immediatelyCallElevator://立即呼梯
                submitRemoteCall();
                break;

                //切换方向，当前楼层和目的楼层切换位置
            case R.id.rl_conversion_data:
                // Swaps the displayed texts. For example, "1层" and "5层" become "5层" and "1层". If
                // the target still reads "请选择", the current floor gets that text, and
                // submitRemoteCall later falls back to floor 1 when it cannot parse it.
                String tv_current_floor_value = tvCurrentFloorValue.getText().toString().trim();
                String tv_aims_floor_value = tvAimsFloorValue.getText().toString().trim();
                tvCurrentFloorValue.setText(tv_aims_floor_value);
                tvAimsFloorValue.setText(tv_current_floor_value);

                break;
        }
    }

    @Override
    public void setListeners(@Nullable Bundle savedInstanceState) {

    }

    /**
     * 获取传递过来的参数
     */
    public final void readIntentData() {
        if (getIntent() != null) {
            roomList = getIntent().getParcelableArrayListExtra("list_data");
            selectedDevice = getIntent().getParcelableExtra("sel_item_data");
            itemPosition = getIntent().getIntExtra("item_position", 0);
            callMode = getIntent().getIntExtra("callelevator_type", 1);
        }
        if (roomList == null) {
            roomList = new ArrayList<>();
        }
    }

    /**
     * 加载视图
     */
    public final void initView() {
        tvTitleName.setText("呼梯");

        // callMode is the caller's "callelevator_type": 1 remote call, 2 and 3 reservations.
        if (callMode == 1) {
            tvImmediatelyCallElevator.setText("立即呼梯");
            tvImmediatelyCallElevator.setTag("RemoteCall");
            rlReservationCallLadderTime.setVisibility(View.GONE);
            ivUsedHouse.setVisibility(View.VISIBLE);
        } else if (callMode == 2) {
            tvImmediatelyCallElevator.setText("确认预约");
            tvImmediatelyCallElevator.setTag("ReservationCall");
            rlReservationCallLadderTime.setVisibility(View.VISIBLE);
            ivUsedHouse.setVisibility(View.VISIBLE);
        } else if (callMode == 3) {
            tvImmediatelyCallElevator.setText("确认预约");
            tvImmediatelyCallElevator.setTag("ReservationCall");
            rlReservationCallLadderTime.setVisibility(View.VISIBLE);
            ivUsedHouse.setVisibility(View.GONE);
            // Mode 3 shows the elevator layout before any query result arrives.
            showElevatorLayout(true);
        }

        // With a device passed in, there is no elevator query and no room popup; the labels come
        // straight from the device.
        if (selectedDevice != null) {
            showElevatorLayout(true);


            // Room selection is locked because the device already fixes residential, building and
            // elevator.
            tvHouse.setEnabled(false);
            ivUsedHouse.setEnabled(false);
            String houseName = TextUtils.isEmpty(selectedDevice.getResidentialName()) ? "" : selectedDevice.getResidentialName();
            tvHouse.setText(houseName);

            String buildingName = (TextUtils.isEmpty(selectedDevice.getBuildingName()) ? "" : selectedDevice.getBuildingName());
            String elevator_name = (TextUtils.isEmpty(selectedDevice.getElevatorName()) ? "" : selectedDevice.getElevatorName());
            String elevator_name_suffix = (TextUtils.isEmpty(selectedDevice.getElevatorName()) ? "" : "电梯");

            // For example, building "3栋" and elevator "A" give "3栋A电梯"; an empty elevator name
            // drops the "电梯" suffix and leaves only the building name.
            String selElevator = buildingName + elevator_name + elevator_name_suffix;
            tvSelElevator.setText(selElevator);

            // A default layer of "8" becomes "8层"; an empty one becomes "请选择", which validateInput
            // then rejects as no target floor.
            String defaultLayer = (TextUtils.isEmpty(selectedDevice.getDefaultLayer()) ? "请选择" : selectedDevice.getDefaultLayer() + "层");
            if (!TextUtils.isEmpty(selectedDevice.getAutoFloor())) {
                // autoFloor "1,2,3" yields "1层", "2层" and "3层" in both the current and target
                // option lists.
                String[] floorOptions = selectedDevice.getAutoFloor().split(",");
                for (int i = 0; i < floorOptions.length; i++) {
                    currentFloorOptions.add(floorOptions[i] + "层");
                    aimsFloorOptions.add(floorOptions[i] + "层");
                }
            }

            tvAimsFloorValue.setText(defaultLayer);
        } else {

            // With zero or one room, the first is selected if it exists; an empty list leaves
            // selectedRoom null.
            if (roomList.size() <= 1) {
                //默认选中一户
                selectFirstRoom();
            } else {
                //默认选中指定一户
                if (itemPosition > -1 && itemPosition < roomList.size()) {
                    selectedRoom = roomList.get(itemPosition);
                    String houseName = "";
                    if (!TextUtils.isEmpty(selectedRoom.getSelRoomName())) {
                        houseName = selectedRoom.getSelRoomName();
                    }
                    tvHouse.setText(houseName);
                }
            }
            //加载电梯
            queryElevators(selectedRoom, "加载中...");
            // The popup is built after the room is chosen, so its adapter starts on the same
            // roomList.
            initPopupWindow();
        }
    }

    public final void initPopupWindow() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The popup's content view and its item click handling are set up in initContentView.
        popupWindow = new PopupWindow2(this, R.layout.popup_call_elevator_house, 950, ViewGroup.LayoutParams.WRAP_CONTENT) {

            @Override
            public void initContentView() {
                View contentView = getContentView();
                recyclerView = contentView.findViewById(R.id.rv_data_list);
                recyclerView.setLayoutManager(new LinearLayoutManager(RemoteCallElevatorActivity.this, LinearLayoutManager.VERTICAL, false));
                recyclerView.addItemDecoration(new DividerItemDecoration2(RemoteCallElevatorActivity.this, 1, Color.parseColor("#EAEAEE")));
                // The adapter receives roomList itself, so refreshHouseAdapter shows any later
                // changes to that list.
                houseAdapter = new RemoteKeyAdapter(RemoteCallElevatorActivity.this, roomList, R.layout.item_call_elevator_house);
                houseAdapter.setOnItemClickListener(new EventBusAware() {
                    @Override
                    public void onItemClick(int position) {
                        // Every selection is reset before the new room's query, so elevators and
                        // floors from the previous building do not carry over; the current floor
                        // falls back to "1层".
                        selectedElevatorIndex = 0;
                        //重置所有选项
                        tvSelElevator.setText("请选择需要乘坐的电梯");
                        tvCurrentFloorValue.setText("1层");
                        tvAimsFloorValue.setText("请选择");
                        tvSelCallLadderTime.setText("请选择呼梯时间");
                        currentFloorOptions.clear();
                        aimsFloorOptions.clear();
                        elevatorNames.clear();
                        liftBuildings.clear();

                        //加载电梯
                        if (position >= 0 && position < roomList.size()) {
                            selectedRoom = roomList.get(position);
                            tvHouse.setText(selectedRoom.getSelRoomName());
                            queryElevators(selectedRoom, "加载中...");
                        }
                        popupWindow.getPopupWindow().dismiss();
                    }
                });
                recyclerView.setAdapter(houseAdapter);
            }

            @Override
            public void initEvents() {

            }
        };
        //设置PopupWindow的参数配置
        popupConfig = new PopupWindow2.PopupConfig(129);
        popupConfig.setFlag(128);
    }

    /**
     * Does nothing until the popup content, and with it the adapter, has been built.
     */
    public final void refreshHouseAdapter() {
        if (houseAdapter != null) {
            houseAdapter.notifyDataSetChanged();
        }
    }

    public final void selectFirstRoom() {
        if (roomList != null && roomList.size() > 0) {
            //默认选中一户
            selectedRoom = roomList.get(0);
            String houseName = TextUtils.isEmpty(selectedRoom.getSelRoomName()) ? "" : selectedRoom.getSelRoomName();
            tvHouse.setText(houseName);
        }
    }

    /**
     * 判断选项是否选中
     */
    public final boolean validateInput() {
        //电梯不能为空
        if (selectElevatorHint.equals(tvSelElevator.getText().toString().trim())) {
            ToastUtils.showShortWithGravity("请选择需要乘坐的电梯！", Gravity.CENTER);
            return false;
        }
        //预约必须选中时间
        if (callMode == 2 || callMode == 3) {
            if ("请选择呼梯时间".equals(tvSelCallLadderTime.getText().toString().trim())
                    || TextUtils.isEmpty(tvSelCallLadderTime.getText().toString().trim())) {
                ToastUtils.showShortWithGravity("请选择呼梯时间！", Gravity.CENTER);
                return false;
            }
        }
        //楼层必须选中
        if (selectHint.equals(tvAimsFloorValue.getText().toString().trim())) {
            ToastUtils.showShortWithGravity("请选择目标楼层！", Gravity.CENTER);
            return false;
        }
        return true;
    }

    /**
     * 远程呼梯
     */
    public final void submitRemoteCall() {
        // The elevator id comes from elevatorDevices at selectedElevatorIndex, or is 0 if that
        // index is out of range.
        if (validateInput()) {
            int elevatorId = 0;
            if (selectedElevatorIndex >= 0 && selectedElevatorIndex < elevatorDevices.size()) {
                elevatorId = elevatorDevices.get(selectedElevatorIndex).getId();
            }
            int type = 1;
            String reservationTime = "";
            if ((callMode == 2 || callMode == 3)) {
                String nowDataTime = DateUtils.getNowTime();
                String reservationTimeSel = "";
                if (!TextUtils.isEmpty(tvSelCallLadderTime.getText().toString().trim())) {
                    reservationTimeSel = tvSelCallLadderTime.getText().toString().trim();
                }
                // The times are compared as strings, so both must use the same fixed-width field
                // order; an equal time is also rejected, so only a strictly later time goes on.
                if (nowDataTime.compareTo(reservationTimeSel) > 0) {
                    ToastUtils.showShortWithGravity("预约时间不能早于等于当前时间！", Gravity.CENTER);
                    return;
                } else if (nowDataTime.equals(reservationTimeSel)) {
                    ToastUtils.showShortWithGravity("预约时间不能早于等于当前时间！", Gravity.CENTER);
                    return;
                }

                // In reservation modes, a passed-in device's id takes precedence over the list
                // selection.
                if (selectedDevice != null) {
                    elevatorId = selectedDevice.getId();
                }
                if (!TextUtils.isEmpty(tvSelCallLadderTime.getText().toString().trim())) {
                    reservationTime = tvSelCallLadderTime.getText().toString().trim();
                }
                // The request type is 2 for reservations and stays 1 for an immediate call, which
                // also sends an empty reservation time.
                type = 2;
            }
            String currentFloor = tvCurrentFloorValue.getText().toString().trim();
            int currentFloorNumber = 1;
            // "3层" becomes 3; text that does not parse after "层" is stripped keeps the default of
            // 1.
            if (!TextUtils.isEmpty(currentFloor)) {
                currentFloor = currentFloor.replace("层", "");
                try {
                    currentFloorNumber = Integer.valueOf(currentFloor);
                } catch (NumberFormatException e) {
                    // 非数字楼层时保留默认的1层
                }
            }
            String aimsFloor = tvAimsFloorValue.getText().toString().trim();
            if (!TextUtils.isEmpty(aimsFloor)) {
                // validateInput has already rejected the placeholder, so a value such as "12层"
                // reaches Integer.valueOf as "12".
                aimsFloor = aimsFloor.replace("层", "");
            }

            RemoteCallLadderByTelephoneRequest request = new RemoteCallLadderByTelephoneRequest(
                    userId,
                    elevatorId,
                    reservationTime,
                    type,
                    currentFloorNumber,
                    Integer.valueOf(aimsFloor)
            );
            presenter.remoteCallLadder(request);
        }
    }

    /**
     * 查询房间所在楼栋的电梯设备
     */
    public final void queryElevators(RemoteKeyListEntity building, String msg) {
        int buildingId = 0;
        int residentialId = 0;
        if (building != null) {
            buildingId = building.getBuilding_id();
            residentialId = selectedRoom.getRoomId();
            buildingName = (TextUtils.isEmpty(building.getBuilding_name()) ? "" : building.getBuilding_name());
        }
        QueryElevatorDeviceByTelephoneRequest request = new QueryElevatorDeviceByTelephoneRequest(phone, buildingId, residentialId);
        // The presenter gets the building id and loading text along with the request; the result
        // comes back through showElevatorDevices.
        presenter.queryElevatorDevice(request, buildingId, msg);
    }

    @Override
    public void showElevatorDevices(QueryElevatorDeviceByTelephoneResponse response, int request_buildingId) {
        if (response == null) {
            ToastUtils.showShort("服务器异常！");
            return;
        }

        if(response.getData()==null){
            ToastUtils.showShort("未查询到楼栋对应的电梯！");
            showElevatorLayout(false);
            elevatorDevices.clear();
            return;
        }

        if(response.getData().getDeviceList()==null){
            ToastUtils.showShort("未查询到楼栋对应的电梯！");
            showElevatorLayout(false);
            elevatorDevices.clear();
            return;
        }

        if(response.getData().getDeviceList().size()<=0){
            ToastUtils.showShort("未查询到楼栋对应的电梯！");
            showElevatorLayout(false);
            elevatorDevices.clear();
            return;
        }

        if (response.getCode() == 0) {
            try {
                elevatorDevices.clear();
                elevatorNames.clear();
                // Rebuilds the device and name lists in response order, so index i of
                // elevatorNames matches index i of elevatorDevices for the picker.
                for (int i = 0; i < response.getData().getDeviceList().size(); i++) {
                    QueryElevatorDeviceByTelephoneResponse.DeviceList itemData = response.getData().getDeviceList().get(i);
                    elevatorDevices.add(itemData);

                    // The floor lists are filled only from the first device, which is the default.
                    if (i == 0) {
                        currentFloorOptions.clear();
                        aimsFloorOptions.clear();
                    }

                    String elevator_name = TextUtils.isEmpty(itemData.getElevatorName()) ? "" : itemData.getElevatorName();
                    elevatorNames.add(elevator_name);

                    if (i == 0 && !TextUtils.isEmpty(itemData.getAutoFloor())) {
                        String[] floorOptions = itemData.getAutoFloor().split(",");

                        for (int i1 = 0; i1 < floorOptions.length; i1++) {
                            currentFloorOptions.add(floorOptions[i1] + "层");
                            aimsFloorOptions.add(floorOptions[i1] + "层");
                        }
                    }
                }
                // When floor options exist, the target floor defaults to the first option and the
                // label to the building plus the first device's name, e.g. "3栋" and "A" give
                // "3栋A电梯".
                if (aimsFloorOptions.size() > 0) {
                    String defaultLayer = aimsFloorOptions.get(0);
                    if (elevatorDevices.size() > 0) {
                        QueryElevatorDeviceByTelephoneResponse.DeviceList itemData = elevatorDevices.get(0);
                        elevatorName = TextUtils.isEmpty(itemData.getElevatorName()) ? "" : itemData.getElevatorName();
                    }

                    String elevator_name_suffix = (TextUtils.isEmpty(elevatorName) ? "" : "电梯");
                    String selElevator = buildingName + elevatorName + elevator_name_suffix;
                    tvSelElevator.setText(selElevator);

                    tvAimsFloorValue.setText(TextUtils.isEmpty(defaultLayer) ? "请选择" : defaultLayer);
                }

                // Any non-zero code hides the elevator layout and toasts the server message, or an
                // empty string when there is none.
                if (elevatorDevices.size() > 0) {
                    showElevatorLayout(true);
                } else {
                    showElevatorLayout(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showElevatorLayout(false);
            ToastUtils.showShort(!TextUtils.isEmpty(response.getMessage()) ? response.getMessage() : "");
        }
    }

    @Override
    public void showElevatorError(String msg) {
        // Shows the message in the reservation time label; an empty message leaves that label
        // unchanged.
        if (!TextUtils.isEmpty(msg)) {
            tvSelCallLadderTime.setText(msg);
        }
    }

    /**
     * 是否有电梯数据
     */
    public final void showElevatorLayout(boolean b) {
        if (b) {
            rl_have_elevator.setVisibility(View.VISIBLE);
            rl_not_elevator_data.setVisibility(View.GONE);
        } else {
            rl_have_elevator.setVisibility(View.GONE);
            rl_not_elevator_data.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showDeviceItem(int positionType, QueryElevatorDeviceByTelephoneResponse.DeviceList data, int position) {
        if (positionType == 0) {
            //楼栋层数据
            int request_buildingId = 0;
            String building_name = "";
            if (data != null) {
                request_buildingId = data.getBuildingId();
                building_name = !TextUtils.isEmpty(data.getBuildingName()) ? data.getBuildingName() : "";
                buildingName = building_name;
            }
            QueryElevatorDeviceByTelephoneRequest request = new QueryElevatorDeviceByTelephoneRequest(phone, request_buildingId);
            presenter.queryElevatorDevice(request, request_buildingId, "加载中...");
        } else if (positionType == 1) {
            //选中指定电梯
            selectedElevatorIndex = position;
            if (selectedElevatorIndex >= 0 && selectedElevatorIndex < elevatorDevices.size()) {
                QueryElevatorDeviceByTelephoneResponse.DeviceList itemData = elevatorDevices.get(position);
                elevatorName = TextUtils.isEmpty(itemData.getElevatorName()) ? "" : itemData.getElevatorName();
                currentFloorOptions.clear();
                aimsFloorOptions.clear();
                if (!TextUtils.isEmpty(itemData.getAutoFloor())) {
                    for (String floor : itemData.getAutoFloor().split(",")) {
                        currentFloorOptions.add(floor + "层");
                        aimsFloorOptions.add(floor + "层");
                    }
                }
            }
            // Uses the elevatorName field, which keeps its previous value when the index was out
            // of range.
            String elevatorName_suffix = (TextUtils.isEmpty(elevatorName) ? "" : "电梯");
            String selElevator = buildingName + elevatorName + elevatorName_suffix;
            tvSelElevator.setText(selElevator);
        } else if (positionType == 2) {
            //当前楼层默认相关数据
            if (position >= 0 && position < currentFloorOptions.size()) {
                String currentLayer = currentFloorOptions.get(position);
                tvCurrentFloorValue.setText(currentLayer);
            }

        } else if (positionType == 3) {
            //根据选中目标楼层刷新相关控件
            if (position >= 0 && position < aimsFloorOptions.size()) {
                String autoLayer = aimsFloorOptions.get(position);
                tvAimsFloorValue.setText(autoLayer);
            }
        }
    }

    @Override
    public void showLoading(boolean show, String message) {
        // Shows or hides the loading dialog with the given message.
        showLoadingDialog(show, message);
    }

    @Override
    public void showLadderCall(RemoteCallLadderByTelephoneResponse response) {
        if (response == null) {
            ToastUtils.showShort("服务器错误！");
            return;
        }

        if (response.getCode() == 0) {
            //请求成功
            if(callMode == 1){
                ToastUtils.showShort(TextUtils.isEmpty(response.getMessage()) ? "呼梯成功！" : response.getMessage());
            }else if(callMode == 2  ||callMode == 3){
                ToastUtils.showShort(TextUtils.isEmpty(response.getMessage()) ? "预约成功！" : response.getMessage());
            }
        } else {
            //请求失败
            ToastUtils.showShort(TextUtils.isEmpty(response.getMessage()) ? "" : response.getMessage());
        }
    }
}
