/*
 * Runs an elevator-calling screen: it loads the user's keys, each labelled with a room name, lets
 * the user switch key from a popup list, and shows the elevator devices and banner carousel for
 * the chosen key. Server results arrive through the presenter in the show* callbacks. These refill
 * keyList, elevatorList and bannerList in place, so the adapters built around those same lists see
 * each change. The key-list handler picks selectedKey and then requests devices for it, and that
 * key also feeds the remote call, reservation and QR requests. The QR path creates a code, shows
 * it in one reused dialog, queries call status on dialog actions and regenerates codes through
 * DelayedCallTask.
 */
package com.jalderia.rtcchat.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.base.BaseFragment;
import com.jalderia.common.module.mvp.model.entity.UnfoldRetrieveEntity;
import com.jalderia.common.module.mvp.model.entity.response.QueryUserQrCodeCallsStatusResponse;
import com.jalderia.rtcchat.mvp.ui.activity.QrCodeCallLadderActivity;
import com.jalderia.common.view.CarouselView;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListByPhoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.RemoteKeyListEntity;
import com.jalderia.rtcchat.mvp.model.entity.request.CreateLiftQrCodeRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryElevatorDeviceByTelephoneRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryUserQrCodeCallsStatusRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryWxAppBannerRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.CreateLiftQrCodeResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryElevatorDeviceByTelephoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryWxAppBannerResponse;
import com.jalderia.rtcchat.mvp.presenter.CallLadderPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.laddercontrol.RemoteCallElevatorActivity;
import com.jalderia.rtcchat.mvp.ui.activity.mine.help.UseHelpActivity;

import app.di.component.CallLadderComponent;
import app.di.component.CallLadderComponent2;
import app.mvp.contract.ElevatorQrView;
import app.ui.adapter.DividerItemDecoration2;
import app.ui.adapter.ElevatorAdapter;
import app.ui.adapter.RemoteKeyAdapter;
import app.ui.dialog.CancelConfirmDialog;
import app.ui.dialog.QrCodeDialog2;
import app.notification.UserPrefs;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import app.core.common.event.EventBusUtil;
import app.common.core.task.TaskExecutor;
import core.app.common.task.TaskPriority;
import app.common.core.task.ThreadType;
import lib.core.common.view.callback.EventBusAware;
import app.util.StatusBarUtils;
import app.util.StatusBarUtils2;
import app.util.ToastUtils;
import app.modules.common.entity.BannerItem;
import app.core.common.widget.PopupWindow2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as its own listener for carousel page clicks, elevator row actions, list item clicks and
 * QR dialog actions, so the matching callbacks below are driven by those widgets.
 */
public class CallLadderFragment extends BaseFragment<CallLadderPresenter> implements ElevatorQrView, CarouselView.OnPageItemClickListener,EventBusAware,ElevatorAdapter.ElevatorActionListener,QrCodeDialog2.QrCodeListener{

    @BindView(R.id.rl_top)
    public RelativeLayout rlTop;

    @BindView(R.id.iv_door_house)
    public ImageView ivDoorHouse;
    @BindView(R.id.tv_house)
    public TextView tvHouse;
    @BindView(R.id.iv_used_house)
    public ImageView ivUsedHouse;
    @BindView(R.id.rl_not_data)
    public RelativeLayout rl_not_data;
    @BindView(R.id.rcv_elevator_list)
    public RecyclerView rcvElevatorList;
    @BindView(R.id.tv_common_elevator)
    public TextView tvCommonElevator;
    @BindView(R.id.rl_carousel_view_call_ladder)
    public RelativeLayout rlCarouselViewCallLadder;
    @BindView(R.id.rl_qrcode_call_ladder)
    public RelativeLayout rlQrcodeCallLadder;
    @BindView(R.id.rl_remote_call_ladder)
    public RelativeLayout rlRemoteCallLadder;
    @BindView(R.id.rl_reservation_call_ladder)
    public RelativeLayout rlReservationCallLadder;
    @BindView(R.id.tv_request_help)
    public TextView tvRequestHelp;
    @BindView(R.id.carouse_l_view)
    public CarouselView carouselView;
    @BindView(R.id.iv_door_qrcode)
    public ImageView ivDoorQrcode;
    @BindView(R.id.iv_invite_visitors)
    public ImageView ivInviteVisitors;
    @BindView(R.id.iv_invite_takeaway)
    public ImageView ivInviteTakeaway;

    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;


    @BindView(R.id.tv_not_data)
    public TextView tv_not_data;

    /**
     * Drop-down of houses, built once in initPopupWindow and opened from the title-area clicks in
     * onClick; popupWindowParams is the config passed on each show.
     */
    public PopupWindow2 popupWindow;
    public PopupWindow2.PopupConfig popupWindowParams;

    public RecyclerView popupRecyclerView;
    /**
     * popupRecyclerView and houseAdapter are assigned only inside the popup's initContentView,
     * which is why notifyHouseAdapter checks houseAdapter for null.
     */
    public RemoteKeyAdapter houseAdapter;//  楼栋的适配器
    public ElevatorAdapter elevatorAdapter;//电梯列表的适配器
    /**
     * Read from UserPrefs in initData and sent with the key query and every device query.
     */
    public String phoneNumber = "";
    /**
     * bannerList, keyList and elevatorList are created once in initData and afterwards only
     * cleared and refilled, never reassigned, because the adapters keep references to these same
     * list objects.
     */
    public ArrayList<QueryWxAppBannerResponse.Rows> bannerList;
    public List<RemoteKeyListEntity> keyList;//钥匙数据
    public List<QueryElevatorDeviceByTelephoneResponse.DeviceList> elevatorList;//电梯数据

    /**
     * Taken from keyList whenever it is set; stays null until a key response arrives, and while
     * null, device requests send ids of 0 and the call buttons show the not-open toast.
     */
    public RemoteKeyListEntity selectedKey;//用户选择的钥匙

    public QrCodeDialog2 qrCodeDialog;//二维码弹窗
    /**
     * Reset to an empty string on every failed QR response in showLiftQrCode.
     */
    public String qrCodeContent = "";  // 生成的二维码
    /**
     * Handed to the QR dialog as its starting house. Updated by popup clicks, even out-of-range
     * ones, and by dialog action 3, and reset to 0 by the slide event, separately from
     * selectedItemPosition.
     */
    public int selectedHouseIndex = 0;// 下拉选择楼栋的索引
    /**
     * Copied from selectedKey by updateAppointmentFlag and pushed into elevatorAdapter.mode by
     * refreshElevatorAdapter.
     */
    public int appointmentCallLadder = 0;// 判断当前钥匙是否可以预约电梯
    /**
     * Index of selectedKey inside keyList, kept in step wherever selectedKey is assigned.
     */
    public int selectedItemPosition = 0;
    public CallLadderFragment() {
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects this fragment's
        // dependencies.
        CallLadderComponent.Builder builder = CallLadderComponent2.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=  inflater.inflate(R.layout.fragment_call_ladder, container, false);
        return view;
    }
    @Override
    public void showLoading(boolean z, String str) {
        showProgress(z,str);
    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        phoneNumber = UserPrefs.getInstance().getUserPhone(getActivity());
        // The lists must exist before initTitleAndPopup and initElevatorList run, since the
        // adapters created there receive these list objects.
        keyList = new ArrayList<>();
        bannerList = new ArrayList<>();
        elevatorList = new ArrayList<>();
        new ArrayList<>();
        if (!TextUtils.isEmpty(UserPrefs.getInstance().getUserId(getActivity()))){
            UserPrefs.getInstance().getUserId(getActivity());
        }
        initTitleAndPopup();
        initElevatorList();
        // Keys and devices are not requested here; they load only when the slide event reaches
        // receiveMessage.
        presenter.loadDefaultBanners();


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
    public void onResume() {
        super.onResume();
        if (carouselView != null){
            // The autoplay flag is set on every resume and cleared in onStop, so it is true only
            // between those two callbacks.
            carouselView.autoPlay = true;
            carouselView.startAutoPlay();
        }
        Log.v("==callLadderFragment===", "onResume");
    }
    @Override
    public void onStop() {
        super.onStop();
        if (carouselView != null) {
            carouselView.autoPlay = false;
        }
        Log.v("==callLadderFragment===", "onStop");
    }
    @OnClick({R.id.tv_request_help, R.id.rl_qrcode_call_ladder, R.id.rl_remote_call_ladder, R.id.rl_reservation_call_ladder,R.id.tv_house, R.id.iv_used_house, R.id.rl_top})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_request_help:
                presenter.loadRoomPage(getActivity(),"000-00000000");
                break;
            case R.id.rl_qrcode_call_ladder:
                // 检查是否有权限信息
                if (!hasKeys()) {
                    // 无权限信息，提示授权
                    showNoPermission();
                    return;
                }
                // 生成二维码并显示弹窗
                createLiftQrCode(-1);
                break;
            case R.id.rl_remote_call_ladder:
                // 远程遥控呼叫
                callLadderByType(1);
                break;

            case R.id.rl_reservation_call_ladder:
                // 电梯预约
                callLadderByType(2);
                break;
            case R.id.tv_house:
            case R.id.iv_used_house:
            case R.id.rl_top:
                // The popup list is refreshed before showing so it matches the current keyList,
                // and the popup is anchored under ivDoorHouse.
                notifyHouseAdapter();
                popupWindow.show(ivDoorHouse, popupWindowParams,0,0);
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(String message) {
        // Only this exact string triggers a reload: the house index goes back to 0, the status bar
        // is restyled, and keys and banners are requested again for the stored phone number.
        if ("slide_listener_call_ladder".equals(message)) {
            selectedHouseIndex = 0;
            StatusBarUtils.getInstance().setLightStatusBar(getActivity().getWindow(), true);
            StatusBarUtils2.setStatusBarColor(getActivity(), ContextCompat.getColor(getActivity(), R.color.black));
            presenter.loadComKeysList(new QueryComKeysListResquest(phoneNumber));
            requestBanners();
        }
    }

    /**
     * 请求当前页面的Banner数据
     */
    public final void requestBanners() {
        // Does nothing when no presenter is set.
        if (null != presenter) {
            QueryWxAppBannerRequest request = new QueryWxAppBannerRequest();
            presenter.loadBanner(request);
        }
    }

    public final void refreshElevatorAdapter() {
        if (elevatorAdapter != null) {
            // mode is updated before notifying so every row redraws against the current key's
            // reservation flag.
            elevatorAdapter.mode = appointmentCallLadder;
            elevatorAdapter.notifyDataSetChanged();
        }
    }
    public final void clearElevatorList() {
        // Clears in place so the adapter's list is emptied too, then swaps in the no-data view
        // before the redraw.
        elevatorList.clear();
        updateElevatorListVisibility();
        refreshElevatorAdapter();
    }
    public final void selectFirstKey() {
        // An empty or null keyList leaves selectedKey and the house label unchanged.
        if (keyList != null && keyList.size() > 0) {
            selectedKey = keyList.get(0);
            updateAppointmentFlag();
            RemoteKeyListEntity itemData = keyList.get(0);
            selectedItemPosition = 0;
            String roomName = itemData.getSelRoomName();
            tvHouse.setText(TextUtils.isEmpty(roomName) ? "" : roomName);
        }
    }
    public final void updateElevatorListVisibility() {
        if (elevatorList.size() > 0) {
            rcvElevatorList.setVisibility(View.VISIBLE);
            rl_not_data.setVisibility(View.GONE);
        } else {
            rcvElevatorList.setVisibility(View.GONE);
            rl_not_data.setVisibility(View.VISIBLE);
        }
    }
    public final void showNoHouse() {
        tvHouse.setText("暂无房屋");
    }
    public final void requestElevatorDevices(String loadingMessage) {
        // With no selected key both ids stay 0, so the request goes out with the phone number, 0
        // and 0.
        int buildingId = 0;
        int roomId = 0;
        if (selectedKey != null) {
            buildingId = selectedKey.getBuilding_id();
            roomId = selectedKey.getRoomId();
        }
        QueryElevatorDeviceByTelephoneRequest request = new QueryElevatorDeviceByTelephoneRequest(phoneNumber, buildingId, roomId);
        presenter.loadElevatorDevice(request, loadingMessage);
    }
    public final void updateAppointmentFlag() {
        // A null key leaves the previous flag in place rather than resetting it.
        if (selectedKey != null) {
            appointmentCallLadder = selectedKey.getAppointment_call_ladder();
        }
    }
    public final void initElevatorList() {
        if (carouselView != null){
            carouselView.setOnPageItemClickListener(this);
        }
        rcvElevatorList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false));
        rcvElevatorList.addItemDecoration(new DividerItemDecoration2(getActivity(), 2, Color.parseColor("#EAEAEA")));
        // The adapter is built over elevatorList itself. This fragment receives both its item
        // clicks, which onItemClick ignores, and its control actions, which go to onControl.
        elevatorAdapter = new ElevatorAdapter(getActivity(), elevatorList, R.layout.item_elevator_list);
        elevatorAdapter.setOnItemClickListener(this);
        elevatorAdapter.setListener(this);
        rcvElevatorList.setAdapter(elevatorAdapter);
        rcvElevatorList.setHasFixedSize(true);
    }
    /**
     * 初始化
     */
    public final void initTitleAndPopup() {
        tvTitleName.setText("呼梯");
        initPopupWindow();
    }

    /**
     * 初始化弹窗
     */
    public final void initPopupWindow() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        // Content views are made in initContentView; houseAdapter is built over keyList itself, so
        // later refills show after notifyHouseAdapter.
        popupWindow = new PopupWindow2(getActivity(), R.layout.layout_house_popup, 950, WindowManager.LayoutParams.WRAP_CONTENT) {
            @Override
            public void initContentView() {
                View contentView = getContentView();
                popupRecyclerView = contentView.findViewById(R.id.rcv_house);
                popupRecyclerView.setLayoutManager(new LinearLayoutManager(CallLadderFragment.this.getActivity(), LinearLayoutManager.VERTICAL, false));
                //添加分割线
                popupRecyclerView.addItemDecoration(new DividerItemDecoration2(CallLadderFragment.this.getActivity(), 1, Color.parseColor("#FFFFFF")));
                houseAdapter = new RemoteKeyAdapter(CallLadderFragment.this.getActivity(), keyList, R.layout.item_remotekey_list);

                houseAdapter.setOnItemClickListener(new EventBusAware() {
                    @Override
                    public void onItemClick(int position) {
                        // 保存选中索引
                        selectedHouseIndex = position;
                        // The index is stored in selectedHouseIndex before the bounds check. Only
                        // an in-range click changes the selected key, updates the reservation flag
                        // and label, and reloads devices with a loading message.
                        if (position >= 0 && position < keyList.size()) {
                            selectedItemPosition = position;
                            selectedKey = keyList.get(position);
                            updateAppointmentFlag();
                            tvHouse.setText(selectedKey.getSelRoomName());
                            requestElevatorDevices("加载中...");

                        }
                        // 隐藏弹窗
                        popupWindow.getPopupWindow().dismiss();
                    }
                });
                popupRecyclerView.setAdapter(houseAdapter);
            }

            @Override
            public void initEvents() {
            }
        };
        popupWindowParams = new PopupWindow2.PopupConfig(129);
        popupWindowParams.setFlag(128);
    }

    /**
     * 请求生成二维码
     */
    public final void createLiftQrCode(final int command) {
        // Without a selected key nothing is sent and a failure toast is shown; otherwise the
        // request carries 0 and the key's id, and command travels alongside it to the presenter.
        if (selectedKey != null) {
           //请求二维码
            CreateLiftQrCodeRequest request = new CreateLiftQrCodeRequest(0, selectedKey.getId());
            presenter.createLiftQrCode(request, command);
        } else {
            ToastUtils.showShort("数据异常，生成二维码失败！");
        }
    }

    /**
     * Each type checks its own flag on selectedKey, and only a value of exactly 1 opens the call
     * screen; type values other than 1 and 2 do nothing once the key check passes.
     */
    public final void callLadderByType(int type) {
        // 检查是否有权限信息
        if (!hasKeys()) {
            // 无权限信息，提示授权
            showNoPermission();
            return;
        }
        // 检查当前钥匙是否开放所需功能
        if (type == 1) {
            // 远程遥控呼叫
            if (selectedKey != null) {
                if (selectedKey.getOne_button_elevator() == 1) {
                    // 开放当前功能，打开远程呼梯
                    openRemoteCallElevator(1);
                } else {
                    ToastUtils.showWithGravity("此楼栋暂未开放呼梯功能！", Gravity.CENTER);
                }
            } else {
                ToastUtils.showWithGravity("此楼栋暂未开放呼梯功能！", Gravity.CENTER);
            }
        } else if (type == 2) {
            // 电梯预约
            if (selectedKey != null) {
                if (selectedKey.getAppointment_call_ladder() == 1) {
                    // 开放当前功能，打开远程呼梯
                    openRemoteCallElevator(2);
                } else {
                    ToastUtils.showWithGravity("此楼栋暂未开放呼梯功能！", Gravity.CENTER);
                }
            } else {
                ToastUtils.showWithGravity("此楼栋暂未开放呼梯功能！", Gravity.CENTER);
            }
        }
    }

    public final void openRemoteCallElevator(int type) {
        Bundle bundle = new Bundle();
        // Passes only the keys whose flag for this type equals the selected key's, plus the
        // selected key's index in that filtered list. For example, with one_button_elevator flags
        // [1, 0, 1] and the third key selected, the list holds the first and third keys and
        // item_position is 1.
        List<RemoteKeyListEntity> filteredKeys = getKeysByType(type);
        // The raw ArrayList cast holds because getKeysByType always builds an ArrayList.
        bundle.putParcelableArrayList("list_data", (ArrayList) filteredKeys);
        bundle.putInt("callelevator_type", type);
        // This index refers to the filtered list passed alongside it.
        bundle.putInt("item_position", filteredKeys.indexOf(selectedKey));
        Intent intent = new Intent(getActivity(), RemoteCallElevatorActivity.class);
        intent.putExtras(bundle);
        AppManager.getInstance().startActivity(intent);
    }

    @Override
    public void showQrCodeHistory(ArrayList<BannerItem> qrcodeList) {
        if (carouselView != null){
            carouselView.updateData(qrcodeList);
        }
    }
    @Override
    public void showQrCodeItems(ArrayList<BannerItem> qrcodeList) {
        if (carouselView != null){
            carouselView.setData(qrcodeList, 3000, 1);
        }
        requestBanners();
    }
    @Override
    public void onPageItemClick(int position) {
        if(position == 0){
            openActivity(UseHelpActivity.class);
        }
    }

    @Override
    public void onControl(int position) {
        // Positions outside elevatorList return early before get is called.
        if (position < 0 || position >= elevatorList.size()) {
            return;
        }
        QueryElevatorDeviceByTelephoneResponse.DeviceList itemData = elevatorList.get(position);
        int elevator_yuyue = 0;
        if (selectedKey != null) {
            elevator_yuyue = selectedKey.getAppointment_call_ladder();
        }
        // Refused when connectStatus is 0, when status or deviceStatus is 2, or when the key's
        // reservation flag is 0, which is also the value used when no key is selected.
        if (itemData.getConnectStatus() == 0
                || itemData.getStatus() == 2
                || itemData.getDeviceStatus() == 2
                || elevator_yuyue == 0) {
            ToastUtils.showWithGravity("此电梯当前不可预约！", Gravity.CENTER);
            return;
        }
        // 需要跳转页面， 携带参数
        Bundle bundle = new Bundle();
        bundle.putParcelable("sel_item_data", itemData);
        // 设置跳转页面的标记， 预约
        bundle.putInt("callelevator_type", 3);
        Intent intent = new Intent(getActivity(), RemoteCallElevatorActivity.class);
        intent.putExtras(bundle);
        AppManager.getInstance().startActivity(intent);
    }

    /**
     * 包含返回码判断
     */
    @Override
    public void showElevatorDeviceByTelephone(QueryElevatorDeviceByTelephoneResponse showCommonElevatorBeans) {
        // A null response shows a toast and keeps the old rows, and missing or empty device data
        // clears the list. Rows with a non-zero code show the server message and also keep the old
        // rows, because the code is checked only after the emptiness tests.
        if (showCommonElevatorBeans == null) {
            ToastUtils.showShort("服务器异常！");
        } else {
            if (showCommonElevatorBeans.getData() == null) {
                clearElevatorList();
                return;
            }
            if(showCommonElevatorBeans.getData().getDeviceList() == null){
                clearElevatorList();
                return;
            }
            if (showCommonElevatorBeans.getData().getDeviceList().size() <= 0) {
                clearElevatorList();
                return;
            }
            if (showCommonElevatorBeans.getCode() == 0) {
                elevatorList.clear();
                // The rows are copied into the shared list rather than replacing it, so the
                // adapter sees them.
                for (int i = 0; i < showCommonElevatorBeans.getData().getDeviceList().size(); i++) {
                    QueryElevatorDeviceByTelephoneResponse.DeviceList deviceList = showCommonElevatorBeans.getData().getDeviceList().get(i);
                    elevatorList.add(deviceList);
                }
            } else {
                String message = showCommonElevatorBeans.getMessage();
                ToastUtils.showShort(TextUtils.isEmpty(message) ? "" : message);
            }
            updateElevatorListVisibility();
            // 更新适配器状态
            refreshElevatorAdapter();
        }
    }
    @Override
    public void showWxAppBanner(QueryWxAppBannerResponse showBannerData){
        // Only a code of 0 with at least one row replaces bannerList and hands it to the
        // presenter; every other response leaves the banners as they were.
        if (showBannerData == null){
            return;
        } else {
            if (showBannerData.getCode() == 0) {
                if (showBannerData.getData() != null && showBannerData.getData().getRows() != null && showBannerData.getData().getRows().size() > 0) {
                    bannerList.clear();
                    for (int i = 0; i < showBannerData.getData().getRows().size(); i++) {
                        QueryWxAppBannerResponse.Rows rows = showBannerData.getData().getRows().get(i);
                        bannerList.add(rows);
                    }
                    presenter.handleBannerList(bannerList);
                }
            }
        }

    }

    /**
     * 钥匙列表数据，包含返回码判断
     */
    @Override
    public void showRoomListByPhone(QueryRoomListByPhoneResponse showCommonKeysBeans) {
        // A null response and the three returns for missing data all skip the device request at
        // the end, while a non-zero code still reaches it and reloads devices for the previous
        // selection.
        if (showCommonKeysBeans == null) {
            ToastUtils.showShort("服务器异常！");
            showNoHouse();
            return;
        } else {
            if (showCommonKeysBeans.getCode() == 0) {
                if (showCommonKeysBeans.getData() == null) {
                    showNoHouse();
                    return;
                }
                if(showCommonKeysBeans.getData().getDataList() == null){
                    showNoHouse();
                    return;
                }
                if (showCommonKeysBeans.getData().getDataList().size() <= 0) {
                    showNoHouse();
                    return;
                }
                keyList.clear();
                // 规则判断：如果返回钥匙数据为1条时，默认选中，如果有多条数据时，默认选中key_type==1的钥匙
                for (int i = 0; i < showCommonKeysBeans.getData().getDataList().size(); i++) {
                    QueryRoomListByPhoneResponse.DataList response = showCommonKeysBeans.getData().getDataList().get(i);
                    // Each server row is converted by the presenter before being added to the
                    // cleared shared list.
                    RemoteKeyListEntity mEntity = presenter.convertToRemoteKey(response);
                    keyList.add(mEntity);
                }
                // One key is selected directly. With several, the loop does not break, so the last
                // key with key_type 1 wins: types [2, 1, 1] select index 2. With no key_type 1,
                // the first key is used.
                if (keyList.size() <= 1) {
                    selectFirstKey();
                } else {
                    if (hasKeyTypeOne()) {
                        for (int i = 0; i < keyList.size(); i++) {
                            RemoteKeyListEntity itemData = keyList.get(i);
                            if (itemData.getKey_type() == 1) {
                                selectedKey = itemData;
                                selectedItemPosition = i;
                                updateAppointmentFlag();
                                String roomName = itemData.getSelRoomName();
                                tvHouse.setText(TextUtils.isEmpty(roomName) ? "" : roomName);
                            }
                        }
                    } else {
                        selectFirstKey();
                    }
                }
                // Refreshes the popup list so it shows the new keys.
                notifyHouseAdapter();
            } else {
                String message = showCommonKeysBeans.getMessage();
                ToastUtils.showShort(TextUtils.isEmpty(message) ? "" : message);
            }
        }
        // Device loading follows every key response that got past the null and empty checks, using
        // whatever selectedKey now holds, with no loading text.
        requestElevatorDevices("");
    }
    /**
     * 更新楼栋列表适配器
     */
    public final void notifyHouseAdapter() {
        if (houseAdapter != null) {
            houseAdapter.notifyDataSetChanged();
        }
    }
    // 判断是否存在key_type为1的钥匙
    public final boolean hasKeyTypeOne() {
        // Linear scan returning on the first match; false for an empty list.
        for (RemoteKeyListEntity itemData : keyList) {
            if (itemData.getKey_type() == 1) {
                return true;
            }
        }
        return false;
    }
    public final boolean hasKeys() {
        // keyList is never null after initData, so this only checks for emptiness.
        if (keyList.size() > 0) {
            return true;
        }
        return false;
    }
    public final void showNoPermission() {
        String message = "您暂无权限，" +
                "\n" + "请联系业主或管理处授权！";
        ToastUtils.showWithGravity(message, Gravity.CENTER);
    }

    /**
     * 按呼梯类型筛选钥匙列表
     */
    public final List<RemoteKeyListEntity> getKeysByType(int type) {
        // Filters on the flag matching type, compared against the selected key's value, which is 0
        // when none is selected; type values other than 1 and 2 give an empty list. Example:
        // appointment flags [1, 1, 0] with the first key selected give the first two keys.
        List<RemoteKeyListEntity> fliterKeysList = new ArrayList<>();

        if (type == 1) {
            int selectedOneMode = 0;
            if (selectedKey != null) {
                selectedOneMode = selectedKey.getOne_button_elevator();
            }
            // 根据所选tab类型返回当前对应类型的钥匙
            for (int i = 0; i < keyList.size(); i++) {
                RemoteKeyListEntity itemData = keyList.get(i);
                int elevatorType = itemData.getOne_button_elevator();
                if (elevatorType == selectedOneMode) {
                    fliterKeysList.add(itemData);
                }
            }
        } else if (type == 2) {
            int selectedElevatorCall = 0;
            if (selectedKey != null) {
                selectedElevatorCall = selectedKey.getAppointment_call_ladder();
            }
            // 根据所选tab类型返回当前对应类型的钥匙
            for (int i = 0; i < keyList.size(); i++) {
                RemoteKeyListEntity itemData = keyList.get(i);
                int electorCallType = itemData.getAppointment_call_ladder();
                if (electorCallType == selectedElevatorCall) {
                    fliterKeysList.add(itemData);
                }
            }
        }

        return fliterKeysList;
    }

    @Override
    public void showLiftQrCode(CreateLiftQrCodeResponse entity, int type){
        // Every failure path clears qrCodeContent and shows a centered toast, using the server
        // message when present.
        if (entity == null) {
            qrCodeContent = "";
            ToastUtils.showShortCentered("未获取到生成的二维码数据！");
        } else {
            if (entity.getCode() == 0) {
                if (entity.getData() != null) {
                    qrCodeContent = TextUtils.isEmpty(entity.getData().getSec_conten()) ? "" : entity.getData().getSec_conten();
                    // Types 3 and -1 open the dialog with the full keyList and selectedHouseIndex;
                    // any other type only reloads the code in an existing dialog and does nothing
                    // if none has been created.
                    if (type == 3 || type == -1) {
                        showQrCodeDialog(this.getActivity(), entity.getData(), this, keyList, qrCodeContent, selectedHouseIndex);
                    } else {
                        if (qrCodeDialog != null) {
                            qrCodeDialog.loadQrCode(qrCodeContent);
                        }
                    }
                } else {
                    ToastUtils.showShortCentered(TextUtils.isEmpty(entity.getMessage()) ? "未获取到生成的二维码数据！" : entity.getMessage());
                    qrCodeContent = "";
                }
            } else {
                qrCodeContent = "";
                ToastUtils.showShortCentered(TextUtils.isEmpty(entity.getMessage()) ? "未获取到生成的二维码数据！" : entity.getMessage());
            }
        }
    }
    /**
     * 获取梯控结果码，对二维码状态进行提示
     */
    @Override
    public void showUserQrCodeCallsStatus(QueryUserQrCodeCallsStatusResponse showBuildAuditStatusBeans){
        // Code 0 and code 1 both stop the dialog's expiry timer and show a confirm dialog: type 1
        // with the data on success, type 0 with no data on code 1. Other codes and a null response
        // are ignored.
        if (showBuildAuditStatusBeans == null) {
            return;
        } else {
            if (showBuildAuditStatusBeans.getCode() == 0) {
                if (qrCodeDialog != null) {
                    qrCodeDialog.stopExpireTimer();
                }
                String message = TextUtils.isEmpty(showBuildAuditStatusBeans.getMessage()) ? "呼梯成功！" : showBuildAuditStatusBeans.getMessage();
                showQrCodeConfirmDialog(message, 1, showBuildAuditStatusBeans.getData());
            } else if (showBuildAuditStatusBeans.getCode() == 1) {
                if (qrCodeDialog != null) {
                    qrCodeDialog.stopExpireTimer();
                }
                String message = TextUtils.isEmpty(showBuildAuditStatusBeans.getMessage()) ? "您暂无权限，请联系业主或管理中心授权！" : showBuildAuditStatusBeans.getMessage();
                showQrCodeConfirmDialog(message, 0, null);
            }
        }
    }



    public final void showQrCodeConfirmDialog(String message, int type, QueryUserQrCodeCallsStatusResponse.Data data) {
        // Only confirming acts: it stops and dismisses the QR dialog, and for type 1 opens
        // QrCodeCallLadderActivity with the raw data and the floor list built from it.
        CancelConfirmDialog dialog = new CancelConfirmDialog(getActivity(), message, 0, "", "确认", R.color.gray_7A7A7A, R.color.blue_2688FF);
        dialog.showAt(0, 20, false);
        dialog.setCallback(new CancelConfirmDialog.ConfirmCallback() {
            @Override
            public void onResult(boolean confirm, int action) {
                if (confirm) {
                    if (qrCodeDialog != null) {
                        qrCodeDialog.stopExpireTimer();
                        qrCodeDialog.dismiss();
                    }
                    if (type == 1) {
                        Intent intent = new Intent(getActivity(), QrCodeCallLadderActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("ladder_data", data);
                        bundle.putParcelableArrayList("ladder_list_data", buildFloorList(data));
                        intent.putExtras(bundle);
                        CallLadderFragment.this.launchActivity(intent);
                    }
                }
            }
        });
    }
    /**
     * Wraps each floor number with a second value of 0, so floors [3, 5] give the two entries (3,
     * 0) and (5, 0); null data or null floors give an empty list.
     */
    public final ArrayList<UnfoldRetrieveEntity> buildFloorList(QueryUserQrCodeCallsStatusResponse.Data success) {
        ArrayList<UnfoldRetrieveEntity> floor_data = new ArrayList<>();
        if (success != null) {
            if (success.getFloor() != null && success.getFloor().size() > 0) {
                for (int i = 0; i < success.getFloor().size(); i++) {
                    Integer floor = success.getFloor().get(i);
                    UnfoldRetrieveEntity bean = new UnfoldRetrieveEntity(floor, 0);
                    floor_data.add(bean);
                }
            }
        }
        return floor_data;
    }

    /**
     * Elevator row item clicks are accepted but ignored.
     */
    @Override
    public void onItemClick(int position) {
    }
    @Override
    public void onAction(QrCodeDialog2 dialog, RemoteKeyListEntity currentKey, CreateLiftQrCodeResponse.Data currentQrCodeData, int action, int position) {
        // Action 3 records the dialog's chosen house, 5 queries call status with the code's owner
        // id and datetime, and 10 opens the QR call screen. Any other action schedules a
        // createLiftQrCode delayed by one second, with that action as the command.
        if (action == 3) {
            // 记录弹窗中选中的楼栋索引
            if (currentKey != null) {
                // The index is kept only when the dialog reports a key.
                selectedHouseIndex = position;
            }
        } else if (action == 5) {
            // 查询二维码呼梯状态
            int ownerId = 0;
            String failCode = "";
            if (currentQrCodeData != null) {
                ownerId = currentQrCodeData.getOwnerId();
                // Without QR data the status query goes out with owner id 0 and an empty datetime.
                failCode = TextUtils.isEmpty(currentQrCodeData.getDatetime()) ? "" : currentQrCodeData.getDatetime();
            }
            QueryUserQrCodeCallsStatusRequest request = new QueryUserQrCodeCallsStatusRequest(ownerId, failCode);
            presenter.loadUserQrCodeStatus(request);
        } else if (action == 10) {
            openActivity(QrCodeCallLadderActivity.class);
        } else {
            // 延时后重新生成二维码
            TaskExecutor.getInstance().execute(new DelayedCallTask(this, TaskPriority.NORMAL, action), ThreadType.NORMAL_THREAD);
        }
    }
    public void showQrCodeDialog(Context context, CreateLiftQrCodeResponse.Data qrCodeData, QrCodeDialog2.QrCodeListener actionListener, List<RemoteKeyListEntity> keyList, String qrCodeContent, int selectedHouseIndex) {
        // One dialog is created on first use and reused; the parameters shadow the fields of the
        // same names, and callers pass those fields.
        if (qrCodeDialog == null) {
            qrCodeDialog = new QrCodeDialog2(context);
        }
        if (qrCodeDialog != null) {
            // An already showing dialog is left untouched, so new data does not replace what it
            // displays; the listener is attached after showQr.
            if (!qrCodeDialog.isShowing()) {
                qrCodeDialog.showQr(keyList, qrCodeData, qrCodeContent, selectedHouseIndex);
                qrCodeDialog.setTipDialog(actionListener);
            }
        }
    }
}
