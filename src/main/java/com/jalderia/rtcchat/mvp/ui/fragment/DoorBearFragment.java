/*
 * Drives the door-access screen: it loads the user's rooms, shows the chosen room's door keys in a
 * three-column grid, opens doors, shows an owner QR code and runs a banner carousel. Work goes out
 * through the presenter and comes back through the DoorKeyView callbacks. A
 * "slide_listener_doorban" event queries the room list. showRoomList fills keyList and picks
 * selectedIndex, then requestDoorKeys asks for that room's keys, which land in keyItems through
 * showComKeys and showKeyGroups. keyList, keyItems and selectedIndex are shared by the grid, the
 * house popup, the QR dialog and the click handlers, and initData must run first because it
 * creates these lists and the adapters.
 */
package com.jalderia.rtcchat.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.base.BaseFragment;
import com.jalderia.common.view.CarouselView;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.OpenDoorResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListByPhoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.RemoteKeyListEntity;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryOwnerByIdRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryWxAppBannerRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryOwnerActiveScanCodeResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryOwnerByIdResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryWxAppBannerResponse;
import com.jalderia.rtcchat.mvp.presenter.DoorBearPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.SelectPlotActivity;
import com.jalderia.rtcchat.mvp.ui.activity.authorization.RenterAndVisitorActivity;
import com.jalderia.rtcchat.mvp.ui.activity.message.MessageNoticeActivity;
import com.jalderia.rtcchat.mvp.ui.activity.mine.help.UseHelpActivity;
import com.jalderia.rtcchat.mvp.ui.activity.often.OftenKeySettingActivity;
import com.jalderia.rtcchat.mvp.ui.activity.scan.ScanerCodeActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import app.core.common.event.EventBusUtil;
import app.common.core.task.TaskExecutor;
import core.app.common.task.TaskPriority;
import app.common.core.task.ThreadType;
import app.task.BaseTask;
import app.modules.common.recycler.listener.OnItemClickListener;
import lib.core.common.ui.recycler.SpaceItemDecoration;
import app.core.common.util.DensityUtils;
import app.core.common.util.StatusBarColorUtils;
import app.util.StatusBarUtils;
import app.util.ToastUtils;
import app.modules.common.entity.BannerItem;
import lib.core.common.widget.CommonPopupWindow;
import app.di.component.DoorBearComponent;
import app.mvp.contract.DoorKeyView;
import app.ui.adapter.DeviceKeyAdapter;
import lib.core.app.mvp.ui.adapter.LineDividerDecoration;
import app.ui.adapter.RemoteKeyAdapter;
import app.ui.dialog.VisitorQrDialog;
import app.notification.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 门禁模块
 */
public class DoorBearFragment extends BaseFragment<DoorBearPresenter> implements DoorKeyView,
        ViewPager.OnPageChangeListener, OnItemClickListener, VisitorQrDialog.QrActionListener, CarouselView.OnPageItemClickListener {
    private static final String TAG = "DoorBearFragment";
    @BindView(R.id.rv_door_key)
    public RecyclerView rcvDoorKey;
    @BindView(R.id.cv_banner_door_bear)
    public CarouselView bannerView;
    @BindView(R.id.rl_add_door_key)
    public RelativeLayout rl_add_door_key;
    @BindView(R.id.iv_scan)
    public ImageView ivScan;
    @BindView(R.id.tv_scan)
    public TextView tvDoorScan;
    /**
     * 返回
     */
    @BindView(R.id.iv_back)
    public ImageButton ivBack;
    /**
     * title 名称
     */
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R.id.iv_message_notification)
    public ImageView iv_message_notice;
    @BindView(R.id.tv_message)
    public TextView tvDoorMessage;
    @BindView(R.id.iv_used_house)
    public ImageView iv_used_house;
    @BindView(R.id.tv_house)
    public TextView tvHouse;
    @BindView(R.id.iv_door_house)
    public ImageView ivDoorHouse;
    @BindView(R.id.tv_often_setting)
    public TextView tv_often_setting;
    /**
     * 我的钥匙
     */
    @BindView(R.id.tv_mine_key)
    public TextView tvMineKey;
    /**
     * 点击后展示
     */
    @BindView(R.id.tv_hint_click)
    public TextView tvHintClick;
    @BindView(R.id.rl_qrcode_open_door)
    public RelativeLayout rlQrcodeOpenDoor;
    @BindView(R.id.iv_door_qrcode)
    public ImageView ivDoorQrcode;
    @BindView(R.id.rl_invite_visitors)
    public RelativeLayout rlInviteVisitors;
    @BindView(R.id.iv_invite_visitors)
    public ImageView ivInviteVisitors;
    @BindView(R.id.rl_invite_takeaway)
    public RelativeLayout rlInviteTakeaway;
    @BindView(R.id.iv_invite_takeaway)
    public ImageView ivInviteTakeaway;
    @BindView(R.id.iv_add_door_key)
    public ImageView ivAddDoorKey;
    @BindView(R.id.rl_top)
    public RelativeLayout rlTop;
    @BindView(R.id.rl_carousel_view_door_bear)
    public RelativeLayout rlCarouselViewDoorBear;
    /**
     * Adapter over keyList for the house popup, created inside housePopup's initContentView; it
     * can be null before that runs, which is why notifyHouseAdapterChanged checks it.
     */
    public RemoteKeyAdapter houseAdapter;
    public RecyclerView houseRecyclerView;
    public CommonPopupWindow housePopup;
    /**
     * Built once in initHousePopup and passed to housePopup.show each time the house selector
     * opens.
     */
    public CommonPopupWindow.PopupConfig popupConfig;
    /**
     * One entry per room, converted by the presenter from the room-list reply; it feeds the house
     * popup, the house label and the room ids used for key and QR requests, and hasKeys only tests
     * that it is non-empty.
     */
    public List<RemoteKeyListEntity> keyList;
    public ArrayList<QueryWxAppBannerResponse.Rows> bannerRows;
    /**
     * Items of the key grid. initData seeds it with one placeholder, showComKeys clears it and
     * showKeyGroups appends to it; each change is followed by notifyDoorKeyAdapterChanged so the
     * grid adapter built over it redraws.
     */
    public ArrayList<QueryComKeysListResponse.DataList> keyItems;
    /**
     * Created lazily in showKeyDialog and reused afterwards; onDestroy and onConfigurationChanged
     * stop its refresh timer.
     */
    public VisitorQrDialog keyDialog;
    public DeviceKeyAdapter doorKeyAdapter;
    /**
     * 当前门卡，默认为手机默认的房屋选中
     */
    public int selectedIndex = 0;
    /**
     * 小区id
     */
    public String comId;
    /**
     * 业主标识
     */
    public String ownerId;
    /**
     * 生成的二维码内容
     */
    public String qrCodeContent;

    @Override
    public void injectComponent(@NonNull AppComponent appComponent) {
        DoorBearComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectDoorBearFragment(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_door_bear, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Log.v(TAG, "====initData===");
        // The lists are created before initViews, since initDoorKeyList builds the grid adapter
        // over keyItems and the house popup builds its adapter over keyList.
        keyList = new ArrayList<>();
        bannerRows = new ArrayList<>();
        keyItems = new ArrayList<>();
        new ArrayList<>();
        comId = TextUtils.isEmpty(UserPrefs.getInstance().getUserId(getActivity())) ?
                "0" : UserPrefs.getInstance().getUserId(getActivity());
        ownerId = UserPrefs.getInstance().getUserPhone(getActivity());
        // The grid starts with this single placeholder flagged as an add key; showComKeys clears
        // keyItems, and with it this item, once a non-empty key list arrives.
        QueryComKeysListResponse.DataList scanAddKey = new QueryComKeysListResponse.DataList();
        scanAddKey.setProductionName("远程开门");
        //判断执行添加或扫描操作
        scanAddKey.setAddKey(true);
        scanAddKey.setDeviceId(300);
        keyItems.add(scanAddKey);
        presenter.showDoorKeyOptions();
        // initViews runs after keyItems is seeded so the grid adapter starts with the placeholder;
        // rooms are not loaded here but on the "slide_listener_doorban" event.
        initViews();
        presenter.showDefaultBanners();

    }

    /**
     * Skips the request when no presenter is set; a reply is handled in showWxAppBanner.
     */
    public final void requestBanners() {
        if (presenter != null) {
            presenter.loadBanner(new QueryWxAppBannerRequest());
        }

    }

    /**
     * Sets up the key grid with three columns, 1dp spacing converted to pixels and this fragment
     * as item listener, so a tap reaches onItemClick and opens a door; carousel page taps are
     * routed to onPageItemClick.
     */
    public final void initDoorKeyList() {
        if (bannerView != null) {
            bannerView.setOnPageItemClickListener(this);
        }
        doorKeyAdapter = new DeviceKeyAdapter(getActivity(), keyItems, R.layout.item_key_door_auth);
        doorKeyAdapter.setOnItemClickListener(this);
        rcvDoorKey.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
        rcvDoorKey.addItemDecoration(new SpaceItemDecoration((int) DensityUtils.dp2px(context.getResources(), 1f)));
        rcvDoorKey.setAdapter(doorKeyAdapter);
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // measuring itself on each notify.
        rcvDoorKey.setHasFixedSize(true);
    }

    public final void initViews() {
        //标题
        ivBack.setVisibility(View.GONE);
        tvTitleName.setText("示例社区");
        initDoorKeyList();
        initHousePopup();
    }

    /**
     * Builds the house selector popup over R.layout.view_house; its content is a vertical list of
     * the rooms in keyList with divider lines between rows.
     */
    public final void initHousePopup() {
        //初始化房屋列表弹窗
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        housePopup = new CommonPopupWindow(getActivity(), R.layout.view_house, 950, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            public void initContentView() {
                View view = getContentView();
                houseRecyclerView = view.findViewById(R.id.rv_door_house);
                houseRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                houseRecyclerView.addItemDecoration(new LineDividerDecoration(getActivity(),
                        1, Color.parseColor("#EAEAEE")));
                houseAdapter = new RemoteKeyAdapter(getActivity(), keyList, R.layout.item_key_house);
                houseAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // selectedIndex is stored before the range check, so an out-of-range
                        // position still changes it; only an in-range tap updates the label and
                        // reloads keys for that room, and the popup is dismissed in both cases.
                        selectedIndex = position;
                        if (position >= 0 && position < keyList.size()) {
                            RemoteKeyListEntity entryData = keyList.get(position);
                            tvHouse.setText(entryData.getSelRoomName());
                            //切换房屋则刷新门卡
                            requestDoorKeys();
                        }
                        //选中房屋则隐藏列表
                        housePopup.getPopupWindow().dismiss();
                    }
                });
                houseRecyclerView.setAdapter(houseAdapter);
            }

            @Override
            public void initEvents() {

            }
        };

        // 弹窗显示参数
        popupConfig = new CommonPopupWindow.PopupConfig(129);
        popupConfig.setFlag(128);
    }

    /**
     * 刷新房屋列表
     */
    public final void notifyHouseAdapterChanged() {
        if (houseAdapter != null) {
            houseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 刷新门卡列表
     */
    public final void notifyDoorKeyAdapterChanged() {
        if (doorKeyAdapter != null) {
            doorKeyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.v("==door===", "onResume");
        //开始轮播
        if (bannerView != null) {
            // autoPlay is set before startAutoPlay; onStop only clears this flag again and calls
            // no stop method.
            bannerView.autoPlay = true;
            bannerView.startAutoPlay();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.v("==door===", "onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.v("==door===", "onStop");
        //停止轮播
        if (bannerView != null) {
            bannerView.autoPlay = false;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        try {
            Log.v(TAG, "===onPageSelected===" + position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @OnClick({R.id.iv_back, R.id.iv_message_notification, R.id.tv_message,
            R.id.iv_scan, R.id.tv_scan, R.id.rl_qrcode_open_door, R.id.rl_invite_takeaway, R.id.rl_invite_visitors,
            R.id.iv_add_door_key, R.id.rv_door_key, R.id.tv_often_setting, R.id.iv_door_house, R.id.tv_house, R.id.iv_used_house})
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            //消息通知
            case R.id.iv_message_notification:
            case R.id.tv_message:
                AppManager.getAppManager().openActivity(MessageNoticeActivity.class);
                break;
            case R.id.iv_back: // 设置返回
                goBack();
                break;
            //选择小区
            case R.id.iv_add_door_key://添加门卡
                launchActivity(SelectPlotActivity.class);
                break;
            //扫码
            case R.id.iv_scan:
            case R.id.tv_scan:
                intent = new Intent(getActivity(), ScanerCodeActivity.class);
                intent.putExtra("ui_type", 1201);
                AppManager.getAppManager().startActivity(intent);
                break;
            //当前手机二维码开门
            case R.id.rl_qrcode_open_door:
                // Requests the QR for the selected room with operate -1; showOwnerById handles -1
                // like 3 and opens the dialog rather than only reloading an existing one.
                if (hasKeys()) {
                    requestQrCode(selectedIndex, -1);
                } else {
                    ToastUtils.showShort("业主可直接申请钥匙，家人/租客请物业/业主帮忙授权");
                }
            break;
            //邀请租客
            case R.id.rl_invite_takeaway:
                // Both invitation buttons go through startRenterAuthorization, which refuses when
                // no room is loaded.
                startRenterAuthorization(3);
                break;
            //邀请访客
            case R.id.rl_invite_visitors:
                startRenterAuthorization(2);
                break;
            //常用设置
            case R.id.tv_often_setting:
                // Sends the selected room's id as ROOM_ID; with no rooms loaded, or a stale index,
                // only a toast is shown.
                if (selectedIndex >= 0 && selectedIndex < keyList.size()) {
                    RemoteKeyListEntity entryData = keyList.get(selectedIndex);
                    intent = new Intent(getActivity(), OftenKeySettingActivity.class);
                    intent.putExtra("ROOM_ID", entryData.getRoomId());
                    AppManager.getAppManager().startActivity(intent);
                } else {
                    ToastUtils.showShort("暂无房屋信息！");
                }
                break;
            //房屋选择
            case R.id.tv_house:
            case R.id.iv_door_house:
            case R.id.iv_used_house:
                // The adapter is refreshed before showing because showRoomList may have refilled
                // keyList since the popup was built; the popup is anchored to ivDoorHouse
                // whichever of the three views was tapped.
                notifyHouseAdapterChanged();
                housePopup.show(ivDoorHouse, popupConfig, 0, 0);
                break;
        }
    }

    /**
     * 根据已授权的钥匙，类型及房屋id，展示对应的钥匙
     */
    public final void requestDoorKeys() {
        // Does nothing while selectedIndex is out of range, for example with an empty keyList;
        // otherwise the reply is handled by showComKeys.
        if (selectedIndex >= 0 && selectedIndex < keyList.size()) {
            RemoteKeyListEntity roomItem = keyList.get(selectedIndex);
            QueryComKeysListResquest comKeysListResquest = new QueryComKeysListResquest(ownerId, roomItem.getRoomId());
            presenter.loadComKeys(comKeysListResquest);
        }
    }

    /**
     * 显示当前的房屋名称
     */
    public final void showFirstRoomName() {
        // Shows the first room's name but leaves selectedIndex untouched.
        if (keyList != null && keyList.size() > 0) {
            RemoteKeyListEntity keyListEntity = keyList.get(0);
            tvHouse.setText(TextUtils.isEmpty(keyListEntity.getSelRoomName()) ? "" : keyListEntity.getSelRoomName());
        }
    }

    public final void showNoHouse() {
        tvHouse.setText("暂无房屋");
    }

    @Override
    public void showItems(ArrayList<BannerItem> list) {
        if (bannerView != null) {
            bannerView.setData(list, 3000, 1);

        }
        // After showing the given items it asks for remote banners; a usable reply reaches
        // showWxAppBanner.
        requestBanners();
    }

    @Override
    public void showOtherItems(ArrayList<BannerItem> list) {
        if (bannerView != null) {
            bannerView.updateData(list);
        }
    }

    @Override
    public void onItemClick(int position) {
        // Door opening is left to the presenter; the fragment only passes the tapped grid position
        // with the selected room index, the ids and both lists, so selectedIndex has to still
        // point into keyList as shown.
        presenter.openDoorWithKey(getActivity(), position, selectedIndex, comId, ownerId, keyItems, keyList);
    }

    @Override
    public void showOpenDoor(OpenDoorResponse openDoorResponse) {
        // A null reply gets a generic error; otherwise the server message wins and the built-in
        // texts are only fallbacks for success and failure.
        if (openDoorResponse == null) {
            ToastUtils.show("数据异常！");
            return;
        }
        if (openDoorResponse.isSuccess()) {
            ToastUtils.show(TextUtils.isEmpty(openDoorResponse.getMessage()) ? "门已打开，请尽快通过！" : openDoorResponse.getMessage());
        } else {
            ToastUtils.show(TextUtils.isEmpty(openDoorResponse.getMessage()) ? "开门失败！" : openDoorResponse.getMessage());
        }
    }

    @Override
    public void showWxAppBanner(QueryWxAppBannerResponse queryWxAppBannerResponse) {
        if (queryWxAppBannerResponse == null) {
            return;
        }
        // Only code 0 with at least one row replaces bannerRows, so an empty or failed reply keeps
        // the banners already shown.
        if (queryWxAppBannerResponse.getCode() == 0 && queryWxAppBannerResponse.getData() != null
                && queryWxAppBannerResponse.getData().getRows() != null
                && queryWxAppBannerResponse.getData().getRows().size() > 0) {
            // Cleared before copying so repeated replies do not pile up rows.
            bannerRows.clear();
            for (int i = 0; i < queryWxAppBannerResponse.getData().getRows().size(); i++) {
                QueryWxAppBannerResponse.Rows entryData = queryWxAppBannerResponse.getData().getRows().get(i);
                bannerRows.add(entryData);
            }
            presenter.showBanners(bannerRows);
        }
    }

    @Override
    public void showActiveScanCode(QueryOwnerActiveScanCodeResponse queryOwnerActiveScanCodeResponse) {
        if (queryOwnerActiveScanCodeResponse == null) {
            ToastUtils.show("数据异常！");
            return;
        }
        // Success here is code 0; the server message is preferred over the built-in texts, as in
        // showOpenDoor.
        if (queryOwnerActiveScanCodeResponse.getCode() == 0) {
            ToastUtils.show(TextUtils.isEmpty(queryOwnerActiveScanCodeResponse.getMessage()) ? "开门成功" : queryOwnerActiveScanCodeResponse.getMessage());
        } else {
            ToastUtils.show(TextUtils.isEmpty(queryOwnerActiveScanCodeResponse.getMessage()) ? "开门失败！" : queryOwnerActiveScanCodeResponse.getMessage());
        }
    }

    @Override
    public void showRoomList(QueryRoomListByPhoneResponse queryRoomListByPhoneResponse) {
        // A null reply shows "no house" and returns before requestDoorKeys, so the key grid keeps
        // its old state; a non-zero code only toasts and falls through to requestDoorKeys with the
        // previous keyList.
        if (queryRoomListByPhoneResponse == null) {
            ToastUtils.showShort("服务器异常！");
            showNoHouse();
            return;
        } else if (queryRoomListByPhoneResponse.getCode() == 0) {
            if (queryRoomListByPhoneResponse.getData() == null) {
                //展示暂无房屋
                showNoHouse();
                return;
            }
            if (queryRoomListByPhoneResponse.getData().getDataList() == null) {
                showNoHouse();
                return;
            }
            if (queryRoomListByPhoneResponse.getData().getDataList().size() > 0) {
                // keyList is cleared only once a non-empty list has arrived; an empty list leaves
                // the earlier rooms in place.
                keyList.clear();
                for (int i = 0; i < queryRoomListByPhoneResponse.getData().getDataList().size(); i++) {
                    QueryRoomListByPhoneResponse.DataList roomItem = queryRoomListByPhoneResponse.getData().getDataList().get(i);
                    keyList.add(presenter.toRemoteKeyEntity(roomItem));
                }
                // With one room its name is shown; with several, a room of key type 1 takes
                // precedence. Example: rooms [renter, owner, renter] give selectedIndex 1. If
                // several rooms have key type 1 the loop runs on, so the last one wins.
                // showFirstRoomName does not touch selectedIndex, which receiveMessage sets to 0
                // before the query.
                if (keyList.size() <= 1) {
                    showFirstRoomName();
                } else {
                    //判断是否包括业主钥匙，业主则默认显示业主房屋，否则默认第一个
                    if (hasOwnerKey()) {//遍历判断业主
                        // The label and selectedIndex both move to the owner room, so the keys
                        // requested afterwards are for the room shown.
                        for (int i = 0; i < keyList.size(); i++) {
                            RemoteKeyListEntity keyItem = keyList.get(i);
                            if (keyItem.getKey_type() == 1) {
                                selectedIndex = i;
                                tvHouse.setText(TextUtils.isEmpty(keyItem.getSelRoomName()) ? "" : keyItem.getSelRoomName());
                            }
                        }
                    } else {
                        //默认第一个
                        showFirstRoomName();
                    }
                }
                // The popup list is refreshed after the refill; requestDoorKeys at the end then
                // loads keys for the chosen room.
                notifyHouseAdapterChanged();
            } else {
                //展示暂无房屋
                showNoHouse();
                return;
            }
        } else {
            ToastUtils.showShort(TextUtils.isEmpty(queryRoomListByPhoneResponse.getMessage()) ? "" : queryRoomListByPhoneResponse.getMessage());
        }
        //房屋变更，刷新对应的门卡
        requestDoorKeys();
    }

    @Override
    public void showOwnerById(QueryOwnerByIdResponse queryOwnerByIdResponse, int operate) {
        // Every failure path clears qrCodeContent. On success, operate 3 or -1 opens the dialog
        // through showKeyDialog, while any other operate only pushes the new content into a dialog
        // that already exists, and nothing is shown when none exists.
        if (queryOwnerByIdResponse == null) {
            qrCodeContent = "";
            ToastUtils.showShort("未获取到生成的二维码数据！");
            return;
        } else if (queryOwnerByIdResponse.getCode() == 0) {
            if (queryOwnerByIdResponse.getData() != null) {
                qrCodeContent = TextUtils.isEmpty(queryOwnerByIdResponse.getData().getSec_conten()) ? "" :
                        queryOwnerByIdResponse.getData().getSec_conten();
                if (operate == 3 || operate == -1) {//邀请租客, 当前手机点击
                    showKeyDialog();
                } else if (keyDialog != null) {
                    keyDialog.loadQrCode(qrCodeContent);
                }
            } else {
                ToastUtils.showShort(TextUtils.isEmpty(queryOwnerByIdResponse.getMessage()) ? "未获取到生成的二维码数据！" : queryOwnerByIdResponse.getMessage());
                qrCodeContent = "";
            }
        } else {
            qrCodeContent = "";
            ToastUtils.showShort(TextUtils.isEmpty(queryOwnerByIdResponse.getMessage()) ? "未获取到生成的二维码数据！" : queryOwnerByIdResponse.getMessage());
        }
    }

    @Override
    public void showComKeys(QueryComKeysListResponse queryComKeysListResponse) {
        // A null response enters the first branch and is handled by the null check there.
        if (queryComKeysListResponse == null || queryComKeysListResponse.getCode() == 0) {
            if (queryComKeysListResponse == null || queryComKeysListResponse.getData() == null
                    || queryComKeysListResponse.getData().getDataList() == null) {
                //未获取到数据
                showEmptyDoorKeys();
                ToastUtils.showShort("未获取到数据！");
                return;
            }
            // keyItems is cleared, dropping the placeholder, before presenter.updateKeyLists; the
            // size check right after sees only items added during that call, such as through
            // showKeyGroups.
            if (queryComKeysListResponse.getData().getDataList().size() > 0) {
                keyItems.clear();
                presenter.updateKeyLists(queryComKeysListResponse);
                if (keyItems.size() > 0) {
                    rl_add_door_key.setVisibility(View.GONE);
                    rcvDoorKey.setVisibility(View.VISIBLE);
                } else {
                    //未获取到钥匙信息
                    showEmptyDoorKeys();
                }
                notifyDoorKeyAdapterChanged();
            } else {
                //未获取到钥匙信息
                showEmptyDoorKeys();
            }
        } else {
            //未获取到钥匙信息
            showEmptyDoorKeys();
            // A non-zero code hides the grid and toasts the server message or a fallback.
            ToastUtils.showShort(TextUtils.isEmpty(queryComKeysListResponse.getMessage())
                    ? "未获取到数据" : queryComKeysListResponse.getMessage());
        }
    }

    @Override
    public void showKeyList(ArrayList<QueryComKeysListResponse.DataList> keyList) {

    }

    @Override
    public void showMessage(boolean success, String message) {
        showTip(success, message);
    }

    @Override
    public void showKeyGroups(String oneKey, ArrayList<QueryComKeysListResponse.DataList> doorKeys,
                              ArrayList<QueryComKeysListResponse.DataList> addKeys) {
        // Door keys are appended only when oneKey is empty, add keys always after them; this
        // method never clears keyItems, which showComKeys does before the presenter update.
        if (TextUtils.isEmpty(oneKey)) {
            keyItems.addAll(doorKeys);
        }
        keyItems.addAll(addKeys);
        // Exactly seven items are cut to six and only the sixth is flagged as add key. Example: 4
        // door keys plus 3 add keys make 7; index 6 is removed, index 5 gets addKey true, indexes
        // 0 to 4 false. Any other count, more than seven included, is left as is.
        if (keyItems.size() == 7) {//移除一个添加钥匙
            keyItems.remove(6);
            for (int i = 0; i < keyItems.size(); i++) {//更新第六个为添加钥匙
                QueryComKeysListResponse.DataList dataItem = keyItems.get(i);
                if (i == 5) {
                    dataItem.setAddKey(true);
                } else {
                    dataItem.setAddKey(false);
                }
            }
        }
        notifyDoorKeyAdapterChanged();
    }

    /**
     * Shows the add-key panel in place of the grid; the adapter is still notified so it reflects
     * any clearing done before.
     */
    public final void showEmptyDoorKeys() {
        rl_add_door_key.setVisibility(View.VISIBLE);
        rcvDoorKey.setVisibility(View.GONE);
        //未获取到钥匙信息时候，直接刷新
        notifyDoorKeyAdapterChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog's refresh timer is stopped here and in onConfigurationChanged; the dialog
        // itself is not dismissed here.
        if (keyDialog != null) {
            keyDialog.stopRefreshTimer();
        }

    }

    /**
     * 展示生成的二维码图片
     */
    public final void showKeyDialog() {
        // Created once and reused. showQr only runs while the dialog is not showing, so a reply
        // that arrives while it is open does not show it again; the listener is set each time so
        // dialog actions reach onAction.
        if (keyDialog == null) {
            keyDialog = new VisitorQrDialog(getActivity());
        }
        if (keyDialog != null && !keyDialog.isShowing()) {
            keyDialog.setListener(this);
            keyDialog.showQr(keyList, qrCodeContent, selectedIndex);
        }
    }

    @Override
    public void onAction(final VisitorQrDialog keyDialog, final RemoteKeyListEntity entryData, int operate, final int state) {
        // For operate 3 with a room chosen, state is the room index picked in the dialog and
        // becomes selectedIndex. In every case DelayedRunTask later calls requestQrCode(state,
        // operate), so state is used as a room index either way.
        if (operate == 3 && entryData != null) {//邀请租客,需要重新生成二维码图片
            selectedIndex = state;
        }
        TaskExecutor.getInstance().execute(new DelayedRunTask(DoorBearFragment.this, TaskPriority.NORMAL, state, operate), ThreadType.NORMAL_THREAD);
    }

    /**
     * 根据选中的房屋请求生成业主二维码
     *
     * @param selectedIndex 房屋下标
     * @param operateType 操作类型
     */
    public final void requestQrCode(int selectedIndex, int operateType) {
        // comId must parse as an integer here; initData puts "0" in place of an empty user id. An
        // out-of-range index only shows a toast.
        if (selectedIndex >= 0 && selectedIndex < keyList.size()) {
            RemoteKeyListEntity roomItem = keyList.get(selectedIndex);
            presenter.generateOwnerCode(new QueryOwnerByIdRequest(
                    Integer.valueOf(comId), roomItem.getRoomId(), roomItem.getId()), operateType);
        } else {
            ToastUtils.showShort("数据异常，生成二维码失败！");
        }
    }

    /**
     * 延迟一秒后在主线程重新请求二维码
     */
    private static class DelayedRunTask extends BaseTask {
        /**
         * Set once at construction, so the delayed request uses the state and operate of the
         * action that scheduled it.
         */
        private final DoorBearFragment fragment;
        private final int state;
        private final int operate;

        protected DelayedRunTask(DoorBearFragment fragment, TaskPriority priority,
                                 int state, int operate) {
            super(priority);
            this.fragment = fragment;
            this.state = state;
            this.operate = operate;
        }

        @Override
        public void run() {
            try {
                // An interrupt only prints the stack trace, and the request still goes ahead
                // afterwards.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Runs on a worker thread after the one-second sleep, and getActivity() returns null
            // once the fragment is detached, so the request is then skipped. The request
            // is posted back to the UI thread because requestQrCode touches keyList and the
            // presenter.
            Activity activity = fragment.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new UiUpdateRunnable(this));
            }
        }

        /**
         * Carries the finished task back to the UI thread, where it issues requestQrCode with the
         * task's stored state and operate.
         */
        private static class UiUpdateRunnable implements Runnable {
            private final DelayedRunTask task;

            public UiUpdateRunnable(DelayedRunTask task) {
                this.task = task;
            }

            @Override
            public void run() {
                task.fragment.requestQrCode(task.state, task.operate);
            }
        }
    }

    /**
     * 是否有业主钥匙
     */
    public final boolean hasOwnerKey() {
        // Returns at the first room with key type 1; an empty keyList gives false.
        for (int i = 0; i < keyList.size(); i++) {
            RemoteKeyListEntity keyItem = keyList.get(i);
            if (keyItem.getKey_type() == 1) {//遍历判断业主
                return true;
            }
        }
        return false;
    }

    /**
     * 是否有钥匙
     */
    public final boolean hasKeys() {
        // True once at least one room is loaded into keyList; the QR and invitation actions are
        // refused otherwise.
        return keyList.size() > 0 ? true : false;
    }

    /**
     * 注册EventBus
     */
    @Override
    public void registerEventBus() {
        EventBusUtil.register(this);
    }

    /**
     * 取消注册EventBus
     */
    @Override
    public void unregisterEventBus() {
        EventBusUtil.unregister(this);
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver on the main thread, so the status bar and views can
     * be changed directly here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(String msg) {
        // "update_banner_img" only logs. "slide_listener_doorban" resets selectedIndex to 0 before
        // querying rooms, so showRoomList starts from the first room unless it finds an owner
        // room, and then reloads the banners.
        if ("update_banner_img".equals(msg)) {
            Log.v(TAG, "==UPDATE_BANNER_IMG==");
        } else if ("slide_listener_doorban".equals(msg)) {
            Log.v(TAG, "==SLIDE_LISTENER==");
            selectedIndex = 0;
            StatusBarUtils.getInstance().setStatusBarLightMode(getActivity().getWindow(), true);
            StatusBarColorUtils.setStatusBarColor(getActivity(), ContextCompat.getColor(getActivity(), R.color.color_788BD0));
            presenter.queryRoomList(new QueryComKeysListResquest(ownerId));
            requestBanners();
        }
    }

    @Override
    public void onPageItemClick(final int position) {
        // Only the first carousel page opens the help screen; taps on other pages are ignored.
        if (position == 0) {
            launchActivity(UseHelpActivity.class);
        }
    }

    /**
     *
     * @param operate 2:邀请访客，3：邀请租客
     */
    public final void startRenterAuthorization(int operate) {
        // The room check comes first, so the toast still appears when there is no activity; the
        // activity check then avoids building an Intent with a null context.
        if (!hasKeys()) {
            ToastUtils.showShort("业主可直接申请钥匙，家人/租客请物业/业主帮忙授权");
            return;
        }
        if (getActivity() == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), RenterAndVisitorActivity.class);
        Bundle bundle = new Bundle();
        // The operate code travels as the "authorization_type" extra of RenterAndVisitorActivity.
        bundle.putInt("authorization_type", operate);
        intent.putExtras(bundle);
        AppManager.getAppManager().startActivity(intent);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.v(TAG, "====onConfigurationChanged=doorbear==");
        // The dialog is dismissed and its timer stopped; the next QR reply with operate 3 or -1
        // shows the same instance again through showKeyDialog.
        if (keyDialog != null) {
            keyDialog.dismiss();
            keyDialog.stopRefreshTimer();
        }
    }
}
