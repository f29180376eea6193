/*
 * Shows the user's rooms and, for the selected room, a paged list of door keys (page 0) or
 * elevator devices (any other page), with QR-code, visitor, message and scan shortcuts around
 * them. Requests go to the presenter, which answers through the show* callbacks. An EventBus
 * "slide_listener_key" message reloads the rooms, showRoomList picks selectedRoomIndex and then
 * asks for the keys of the current page, and key results are converted by the presenter before
 * showKeyList merges lists into keyList. roomList, keyList, selectedRoomIndex and keyType are
 * shared with the adapters and the popup, so the lists are only cleared and refilled in place.
 * QR-dialog actions can schedule DelayedRefreshTask, which waits a second and then calls
 * requestQrCode on the UI thread through UiRefreshRunnable.
 */
package com.jalderia.rtcchat.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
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
import com.jalderia.common.module.mvp.model.entity.request.CreateQrCodeRequest;
import com.jalderia.common.module.mvp.model.entity.request.UserRemoteCallRequest;
import com.jalderia.common.module.mvp.model.entity.response.CreateQrCodeResponse;
import com.jalderia.common.view.CarouselView;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.entity.KeyListEntity;
import com.jalderia.rtcchat.mvp.model.entity.OpenDoorRequest;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListByPhoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.RemoteKeyListEntity;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryElevatorDeviceByTelephoneRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryUserQrCodeCallsStatusRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryWxAppBannerRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryElevatorDeviceByTelephoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryWxAppBannerResponse;
import com.jalderia.rtcchat.mvp.presenter.KeyFragmentPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.RemoteKeyOpenDoorActivity;
import com.jalderia.rtcchat.mvp.ui.activity.message.MessageNoticeActivity;
import com.jalderia.rtcchat.mvp.ui.activity.often.OftenKeySettingActivity;
import com.jalderia.rtcchat.mvp.ui.activity.scan.ScanerCodeActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import core.app.chat.di.component.DaggerKeyFragmentComponent;
import app.mvp.contract.KeyListView;
import app.ui.adapter.DividerItemDecoration2;
import app.ui.adapter.KeyListAdapter;
import core.app.chat.mvp.ui.adapter.KeyPagerAdapter;
import app.ui.adapter.RemoteKeyAdapter;
import app.ui.dialog.QrCodeDialog;
import app.notification.UserPrefs;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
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
 * 钥匙fragment
 */
public class KeyFragment extends BaseFragment<KeyFragmentPresenter> implements KeyListView, EventBusAware,
        CarouselView.OnPageItemClickListener,QrCodeDialog.QrCodeListener, ViewPager.OnPageChangeListener {
    @BindView(R.id.rc_door_key)
    public RecyclerView rcvDoorKey;
    /**
     * Filled by addRoomsFromResponse. The same list object goes to roomAdapter and pagerAdapter,
     * so it is cleared and refilled but never reassigned after initData.
     */
    public List<RemoteKeyListEntity> roomList;
    @BindView(R.id.tab_layout)
    public SlidingTabLayout tabLayout;
    /**
     * Created on the first showQrCodeDialog and then kept, so later QR responses that do not open
     * the dialog can still push a new image into it.
     */
    public QrCodeDialog qrCodeDialog;
    @BindView(R.id.iv_door_house)
    public ImageView ivDoorHouse;
    @BindView(R.id.tv_house)
    public TextView tvHouse;
    /**
     * Set only when the popup builds its content view in initRoomPopup.
     */
    public RecyclerView popupRecyclerView;
    /**
     * Index into roomList for the current room. It is reset to 0 on the slide message and set by
     * showRoomList, by popup clicks and by dialog action 3. Every reader bounds-checks it, because
     * roomList can be empty or shorter than the stored index.
     */
    public int selectedRoomIndex = 0;
    @BindView(R.id.rl_carousel_view_door_bear)
    public RelativeLayout rlCarouselViewDoorBear;
    @BindView(R.id.carousel_view_door_bear)
    public CarouselView carouselViewDoorBear;
    /**
     * "0" when preferences hold no user id. onItemClick parses it as an int.
     */
    public String userId;
    public String phoneNumber;
    /**
     * Toast text used when the user has no room key; it is also handed to openAuthorizationPage.
     */
    public String hintMessage = "此功能需要先有房屋钥匙才可使用。业主可直接申请，家人/租户可由物业或业主授权。";

    @BindView(R.id.iv_scan)
    public ImageView ivScan;
    @BindView(R.id.iv_door_qrcode)
    public ImageView ivDoorQrcode;

    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    /**
     * Renders keyList. Its item clicks come back to this fragment's onItemClick.
     */
    public KeyListAdapter keyAdapter;
    public RemoteKeyAdapter roomAdapter;
    /**
     * Replaced by the presenter's names in initData. A page's position is also used as keyType.
     */
    public ArrayList<String> tabTitles;
    /**
     * Shared by reference with keyAdapter and pagerAdapter, so it is only cleared and refilled in
     * place.
     */
    public ArrayList<KeyListEntity> keyList;
    public KeyPagerAdapter pagerAdapter;
    /**
     * Room picker anchored under the house icon. Its list is built in initContentView.
     */
    public PopupWindow2 roomPopup;
    /**
     * Built in initRoomPopup and passed to every roomPopup.show call.
     */
    public PopupWindow2.PopupConfig popupStyle;
    @BindView(R.id.back_ib)
    public ImageButton ibBack;
    @BindView(R.id.title_tv)
    public TextView tvTitleName;
    /**
     * Index of the selected page: 0 loads door keys and any other value loads elevator devices. It
     * is also copied into both adapters as their display mode.
     */
    public int keyType = 0;
    @BindView(R.id.rl_qrcode_open_door)
    public RelativeLayout rlQrcodeOpenDoor;
    @BindView(R.id.rl_list_top)
    public RelativeLayout rlTop;
    @BindView(R.id.tv_door_scan)
    public TextView tvDoorScan;
    @BindView(R.id.iv_door_user)
    public ImageView ivUsedHouse;
    @BindView(R.id.tv_door_message)
    public TextView tvDoorMessage;
    @BindView(R.id.iv_door_message)
    public ImageView ivMessageNotice;
    @BindView(R.id.rl_invite_visitors)
    public RelativeLayout rlInviteVisitors;
    @BindView(R.id.iv_invite_visitors)
    public ImageView ivInviteVisitors;
    @BindView(R.id.rl_invite_takeaway)
    public RelativeLayout rlInviteTakeaway;
    @BindView(R.id.iv_invite_takeaway)
    public ImageView ivInviteTakeaway;
    @BindView(R.id.tv_often_setting)
    public TextView tvOftenSetting;
    /**
     * Last QR text received; it becomes "" on every failed or empty response.
     */
    public String qrCodeContent;


    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_key, container, false);
    }

    /**
     * The list fields must exist before initViewPager and initRoomPopup, because those hand these
     * exact objects to the adapters.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        tabTitles = new ArrayList<>();
        roomList = new ArrayList<>();
        keyList = new ArrayList<>();
        // Overwrites the empty list created above, so the pager titles are whatever list the
        // presenter returns.
        tabTitles = mPresenter.getCallOptionNames();
        // Falls back to "0" so that later Integer parsing has a numeric value when nothing is
        // stored.
        userId = TextUtils.isEmpty(UserPrefs.getInstance().getUserId(getActivity())) ? "0" : UserPrefs.getInstance().getUserId(getActivity());
        phoneNumber = UserPrefs.getInstance().getUserPhone(getActivity());
        initViewPager();
        initRoomPopup();
        initTitle();
        mPresenter.showFunctionIcons();

    }

    @Override
    public void showMessage(boolean e, String str) {
        displayMessage(e, str);
    }

    /**
     * A null response, missing data or an empty room list shows "no room" and returns without
     * requesting keys. A non-zero code only shows a toast and still falls through to
     * requestKeysForPage with the rooms already held.
     */
    @Override
    public void showRoomList(QueryRoomListByPhoneResponse response) {
        if (response == null) {
            ToastUtils.showShort("服务器异常！");
            showNoRoom();
            return;
        }
        if (response.getCode() == 0) {
            if (response.getData() == null) {
                showNoRoom();
                return;
            }
            if (response.getData().getDataList() == null) {
                showNoRoom();
                return;
            }
            List<QueryRoomListByPhoneResponse.DataList> list = response.getData().getDataList();
            // The old rooms are cleared only when a non-empty list arrives. An empty response
            // leaves the previous rooms in roomList while the title reads "no room".
            if (list.size() > 0) {
                roomList.clear();
            } else {
                showNoRoom();
                return;
            }
            addRoomsFromResponse(response, list);
            // Reached with at least one room. With exactly one, the title shows room 0 and
            // selectedRoomIndex is not touched here.
            if (roomList.size() <= 1) {
                showFirstRoomName();
            } else {
                // With several rooms, the title shows a room whose key_type is 1; if several
                // match, the last one wins. selectedRoomIndex is moved to that room.
                if (mPresenter.hasAccessKey(roomList)) {
                    for (int i = 0; i < roomList.size(); i++) {
                        RemoteKeyListEntity entity = roomList.get(i);
                        if (entity.getKey_type() == 1) {
                            tvHouse.setText(TextUtils.isEmpty(entity.getSelRoomName()) ? "" : entity.getSelRoomName());
                            selectedRoomIndex = i;
                        }
                    }
                } else {
                    showFirstRoomName();
                }
            }

            // roomList was changed in place, so the popup adapter must be told to redraw it.
            refreshRoomAdapter();
        } else {
            ToastUtils.showShort(!TextUtils.isEmpty(response.getMessage()) ? response.getMessage() : "");
        }

        // Runs both after a successful load and after a non-zero code, so keys are always
        // requested for whatever room selectedRoomIndex points at.
        requestKeysForPage(keyType);
    }

    /**
     * Empty data is checked before the code, so an empty list clears the key page whatever the
     * code is. On code 0 keyList is emptied first, because showKeyList appends to it rather than
     * replacing it.
     */
    @Override
    public void showComKeys(QueryComKeysListResponse response) {
        if (response == null) {
            ToastUtils.showShort("服务器异常！");
            return;
        }
        if (response.getData() == null ||
                response.getData().getDataList() == null || response.getData().getDataList().size() <= 0) {
            clearAndRefresh();
            return;
        }
        if (response.getCode() == 0) {
            keyList.clear();
            List<QueryComKeysListResponse.DataList> listList = response.getData().getDataList();
            ArrayList<KeyListEntity> resultsList = mPresenter.convertComKeys(listList);
            // The sort value and the converted keys go to the presenter's filter. keyList is
            // refilled only through showKeyList.
            mPresenter.filterCheckedDevices(response.getData().getSort(), resultsList);
        } else {
            ToastUtils.showShort(TextUtils.isEmpty(response.getMessage()) ? "未获取到数据" : response.getMessage());
        }
    }

    /**
     * Mirrors showComKeys for elevator devices: empty data clears the page, code 0 converts and
     * filters, and any other code shows the server message.
     */
    @Override
    public void showElevatorDevice(QueryElevatorDeviceByTelephoneResponse response) {
        if (response == null) {
            ToastUtils.showShort("服务器异常！");
            return;
        }
        if (response.getData() == null
                || response.getData().getDeviceList() == null || response.getData().getDeviceList().size() <= 0) {
            Log.v(TAG, "==ELEVATOR=");
            clearAndRefresh();
            return;
        }
        if (response.getCode() == 0) {
            keyList.clear();
            ArrayList<KeyListEntity> devicesList = mPresenter.convertElevatorDevices(response.getData().getDeviceList());
            mPresenter.filterCheckedDevices(response.getData().getSort(), devicesList);
        } else {
            ToastUtils.showShort(TextUtils.isEmpty(response.getMessage()) ? "" : response.getMessage());
        }

    }

    /**
     * With an empty sort, both list and moreList are appended, in that order. Otherwise only
     * moreList is appended. keyList has already been cleared by the caller's response handler.
     */
    @Override
    public void showKeyList(String sort, ArrayList<KeyListEntity> list, ArrayList<KeyListEntity> moreList) {
        if (TextUtils.isEmpty(sort)) {
            keyList.addAll(list);
        }
        // The cap below applies only at exactly seven entries. For example, 7 entries become 6,
        // with index 5 flagged as the add entry and indexes 0 to 4 unflagged. Lists of eight or
        // more are left as they are.
        keyList.addAll(moreList);
        //超过六个时只保留前六个，第六个作为添加入口
        if (keyList.size() == 7) {
            keyList.remove(6);
            for (int i = 0; i < keyList.size(); i++) {
                KeyListEntity entity = keyList.get(i);
                if (i == 5) {
                    entity.setAddKey(true);
                } else {
                    entity.setAddKey(false);
                }
            }
        }
        // The key adapter is refreshed first so that its mode follows keyType, and then the pager
        // receives the same mode and list references.
        refreshKeyAdapter();
        updatePagerAdapter();
    }

    /**
     * actionType is the type passed to requestQrCode. A value of 3 or -1 opens the dialog, and any
     * other value reloads the image in an existing dialog. Every failure path resets qrCodeContent
     * to "".
     */
    @Override
    public void showQrCode(CreateQrCodeResponse response, int actionType) {
        if (response == null) {
            qrCodeContent = "";
            ToastUtils.showShort("未获取到生成的二维码数据！");
            return;
        }
        if (response.getCode() == 0) {
            if (response.getData() != null) {
                qrCodeContent = !TextUtils.isEmpty(response.getData().getSecConten())?response.getData().getSecConten():"";
                if (actionType == 3 || actionType == -1) {
                    showQrCodeDialog(response.getData());
                } else {
                    // If no dialog was ever created, a refresh response only updates
                    // qrCodeContent.
                    if (qrCodeDialog != null) {
                        setBackgroundAlpha(getActivity(), 1.0f);
                        qrCodeDialog.loadQrImage(qrCodeContent);
                    }

                }
            } else {
                ToastUtils.showShort(!TextUtils.isEmpty(response.getMessage()) ? response.getMessage() : "未获取到生成的二维码数据！");
                qrCodeContent = "";
            }

        } else {
            qrCodeContent = "";
            ToastUtils.showShort(!TextUtils.isEmpty(response.getMessage()) ? response.getMessage() : "未获取到生成的二维码数据！");
        }

    }

    /**
     * Shown only when not already showing. It receives roomList and selectedRoomIndex so the
     * dialog can offer a room switch, which it reports back through onAction.
     */
    public final void showQrCodeDialog(CreateQrCodeResponse.Data data) {
        if (qrCodeDialog == null) qrCodeDialog = new QrCodeDialog(getActivity());
        if (qrCodeDialog != null && !qrCodeDialog.isShowing()) {
            setBackgroundAlpha(getActivity(), 1.0f);
            qrCodeDialog.setListener(this);
            qrCodeDialog.showQrCode(roomList, data,qrCodeContent, selectedRoomIndex);
        }
    }

    /**
     * Builds one RemoteKeyListEntity for each response item, with empty names turned into "" and
     * an empty user type turned into "0".
     */
    public final void addRoomsFromResponse(QueryRoomListByPhoneResponse response, List<QueryRoomListByPhoneResponse.DataList> list) {
        for (int i = 0; i < list.size(); i++) {
            // Reads the response's list again by index. The caller passes that same list, so the
            // indexes line up.
            QueryRoomListByPhoneResponse.DataList dataItem = response.getData().getDataList().get(i);
            RemoteKeyListEntity entity = new RemoteKeyListEntity();
            entity.setResidentialName(dataItem.getResidential_name());
            entity.setKey_type(dataItem.getKey_type());
            entity.setId(dataItem.getId());
            entity.setRoomId(dataItem.getRoom_id());
            entity.setBuilding_id(dataItem.getBuilding_id());
            entity.setResidentialId(String.valueOf(dataItem.getResidential_id()));
            entity.setUserType(TextUtils.isEmpty(dataItem.getUser_type())?"0":dataItem.getUser_type());
            entity.setBuilding_name(TextUtils.isEmpty(dataItem.getBuilding_name())?"":dataItem.getBuilding_name());
            entity.setRoom_name(TextUtils.isEmpty(dataItem.getRoom_name())?"":
                    dataItem.getRoom_name());
            // The display name joins estate, building and room without separators. For example,
            // "Garden", "3" and "201" give "Garden3201", and a missing building gives "Garden201".
            entity.setSelRoomName((TextUtils.isEmpty(entity.getResidentialName())?"":entity.getResidentialName()) + (TextUtils.isEmpty(entity.getBuilding_name())?"":entity.getBuilding_name()) + (TextUtils.isEmpty(entity.getRoom_name())?"":entity.getRoom_name()));
            roomList.add(entity);
        }
    }

    public final void showNoRoom() {
        tvHouse.setText("暂无房屋");
    }

    /**
     * Only changes the title text; selectedRoomIndex is not updated here.
     */
    public final void showFirstRoomName() {
        if (roomList != null && roomList.size() > 0) {
            RemoteKeyListEntity entity = roomList.get(0);
            tvHouse.setText(TextUtils.isEmpty(entity.getSelRoomName())?"":entity.getSelRoomName());
        }
    }

    /**
     * Does nothing before initViewPager has created the adapter. Otherwise it pushes the current
     * mode and the shared list references, then redraws.
     */
    public final void updatePagerAdapter() {
        if (pagerAdapter == null) return;
        pagerAdapter.viewMode = keyType;
        pagerAdapter.roomList = roomList;
        pagerAdapter.keyList = keyList;
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Empties the shown keys at once, so the previous page's or room's entries are not displayed
     * while a new request is pending.
     */
    public final void clearAndRefresh() {
        keyList.clear();
        updatePagerAdapter();
        refreshKeyAdapter();
    }

    /**
     * Type 0 requests community door keys, and every other value requests elevator devices.
     */
    public final void requestKeysForPage(int type) {
        if (type == 0) {
            requestComKeys();
        } else {
            requestElevatorDevices();
        }
    }

    /**
     * Sends nothing when no valid room is selected, so the key page stays empty.
     */
    public final void requestComKeys() {
        if (selectedRoomIndex < 0 || selectedRoomIndex >= roomList.size()) {
            return;
        }
        RemoteKeyListEntity entity = roomList.get(selectedRoomIndex);
        mPresenter.loadComKeysList(new QueryComKeysListResquest(phoneNumber, entity.getRoomId()));
    }

    /**
     * Unlike requestComKeys, it still sends a request when no room is selected, using building id
     * 0 and room id 0.
     */
    public final void requestElevatorDevices() {
        int buildings_id = 0;
        int roomId = 0;
        if (selectedRoomIndex >= 0 && selectedRoomIndex < roomList.size()) {
            RemoteKeyListEntity entity = roomList.get(selectedRoomIndex);
            buildings_id = entity.getBuilding_id();
            roomId = entity.getRoomId();
        }
        mPresenter.loadElevatorDevices(new QueryElevatorDeviceByTelephoneRequest(phoneNumber, buildings_id, roomId));
    }

    public final void refreshRoomAdapter(){
        if (roomAdapter != null) roomAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the Dagger component from the app component with this fragment as the view, then
     * injects its fields, including mPresenter.
     */
    @Override
    public void injectComponent(AppComponent appComponent) {
        DaggerKeyFragmentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * The house icon, the house name and the user icon all open the room popup.
     */
    @OnClick({R.id.back_ib, R.id.iv_door_message, R.id.tv_door_message, R.id.iv_scan, R.id.tv_door_scan, R.id.rl_qrcode_open_door,
            R.id.rl_invite_visitors, R.id.rl_invite_takeaway, R.id.rc_door_key,R.id.tv_often_setting,
            //popupWindow点击
            R.id.iv_door_house,R.id.tv_house,R.id.iv_door_user})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_ib:
                goBack();
                break;
            case R.id.tv_door_message:
            case R.id.iv_door_message:
                AppManager.getAppManager().startActivity(MessageNoticeActivity.class);
                break;
            case R.id.tv_door_scan:
            case R.id.iv_scan:
                Intent intent = new Intent(getActivity(), ScanerCodeActivity.class);
                intent.putExtra("ui_type", 1201);
                AppManager.getAppManager().startActivity(intent);
                break;
            case R.id.rl_qrcode_open_door:
                // Without any room key, only the hint toast is shown and no QR request is sent.
                if (!mPresenter.hasKeys(roomList)) {
                    ToastUtils.showShort(hintMessage);
                    break;
                }
                // Action -1 makes showQrCode open the dialog rather than only reload its image.
                requestQrCode(selectedRoomIndex,-1);

                break;
            case R.id.rl_invite_visitors:
                mPresenter.openAuthorizationPage(getActivity(), roomList, 2, hintMessage);
                break;
            case R.id.rl_invite_takeaway:
                mPresenter.openAuthorizationPage(getActivity(), roomList, 3, hintMessage);
                break;
            case R.id.tv_often_setting:
                if(selectedRoomIndex>=0 && selectedRoomIndex< roomList.size()) {
                    RemoteKeyListEntity  roomEntity = roomList.get(selectedRoomIndex);
                    Intent intent1 = new Intent(getActivity(), OftenKeySettingActivity.class);
                    intent1.putExtra("ROOM_ID", roomEntity.getRoomId());
                    intent1.putExtra("key_type", keyType);
                    intent1.putExtra("building_id", roomEntity.getBuilding_id());
                    AppManager.getAppManager().startActivity(intent1);
                }else{
                    ToastUtils.showShort("暂无房屋信息！");
                }
                break;
                //popupWindow点击
            case R.id.iv_door_user:
            case R.id.tv_house:
            case R.id.iv_door_house:
                // Refreshed before showing, because roomList may have been refilled since the
                // popup was last opened.
                refreshRoomAdapter();
                roomPopup.show(ivDoorHouse, popupStyle, 0, 0);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The page index becomes keyType, which decides both what is requested and how the adapters
     * render.
     */
    @Override
    public void onPageSelected(int position) {
        keyType = position;
        // Cleared before requesting, so the old page's entries are gone while the new list loads.
        clearAndRefresh();
        requestKeysForPage(position);
    }


    /**
     * Auto-play is resumed here and only switched off by flag in onStop.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (carouselViewDoorBear != null) {
            carouselViewDoorBear.autoPlay = true;
            carouselViewDoorBear.startAutoPlay();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (carouselViewDoorBear != null) {
            carouselViewDoorBear.autoPlay = false;
        }
    }

    /**
     * Delivered on the main thread, because both branches touch views and the adapters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(String msg) {
        if ("slide_listener_key".equals(msg)) {
            Log.v(TAG, "==SLIDE_LISTENER==");
            // The room selection is reset before the room list reloads. showRoomList then picks
            // the final index and requests the keys.
            selectedRoomIndex = 0;
            StatusBarUtils.getInstance().setStatusBarLightMode(this.getActivity().getWindow(), true);
            StatusBarUtils2.setStatusBarColor(this.getActivity(), ContextCompat.getColor(getActivity(), R.color.white));
            // The keys request is chained after this room request through showRoomList, not issued
            // directly here.
            mPresenter.loadRoomListByPhone(new QueryComKeysListResquest(phoneNumber));
            clearAndRefresh();
            requestWxBanner();
        } else if ("slide_listener_call_ladder".equals(msg)) {
            // Moving to page 1 goes through onPageSelected when the page actually changes, which
            // also sets keyType.
            if (viewPager != null) viewPager.setCurrentItem(1);
            clearAndRefresh();
            // Requests the elevator list explicitly, because setCurrentItem on the page already
            // shown does not call onPageSelected.
            requestKeysForPage(1);
        }
    }

    @Override
    public void registerEventBus() {
        EventBusManager.register(this);

    }

    @Override
    public void unregisterEventBus() {
        EventBusManager.unregister(this);
    }

    @Override
    public void showWxAppBanner(QueryWxAppBannerResponse response) {

    }
    /**
     * Skipped while the presenter has not been injected.
     */
    public final void requestWxBanner(){
        if(mPresenter!=null){
            mPresenter.loadWxAppBanner(new QueryWxAppBannerRequest());
        }
    }

    /**
     * Passes the banner items to the carousel with 3000 and 1 as its settings, then asks for the
     * banner again.
     */
    @Override
    public void showItems(ArrayList<BannerItem> list) {
        if (carouselViewDoorBear != null) {
            carouselViewDoorBear.setData(list, 3000, 1);
        }
        requestWxBanner();

    }

    @Override
    public void onPageItemClick(int position) {

    }

    /**
     * The carousel reports page clicks to this fragment. The key adapter is created over keyList
     * and wrapped by the pager adapter.
     */
    public final void initViewPager() {
        if (carouselViewDoorBear != null) {
            carouselViewDoorBear.setOnPageItemClickListener(this);
        }

        keyAdapter = new KeyListAdapter(getActivity(), keyList, R.layout.item_door_keys_edittext);
        keyAdapter.setOnItemClickListener(this);
        pagerAdapter = new KeyPagerAdapter(getActivity(), tabTitles, keyAdapter);

        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(this);
        // Must come after setAdapter, because the tab layout builds its tabs from the pager's
        // adapter.
        tabLayout.setViewPager(viewPager);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * The back button is hidden and the title is fixed.
     */
    public final void initTitle() {
        ibBack.setVisibility(View.GONE);
        tvTitleName.setText("安和家园");
    }

    /**
     * The popup is 950 px wide and as tall as its content. Its list is built in initContentView
     * over the shared roomList.
     */
    public final void initRoomPopup() {
        DisplayMetrics metric = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        roomPopup = new PopupWindow2(getActivity(), R.layout.view_popup, 950, ViewGroup.LayoutParams.WRAP_CONTENT) {

            @Override
            public void initContentView() {
                View contentView = getContentView();
                popupRecyclerView = (RecyclerView) contentView.findViewById(R.id.rc_popup);
                popupRecyclerView.setLayoutManager(new LinearLayoutManager(KeyFragment.this.getActivity(), LinearLayoutManager.VERTICAL, false));
                popupRecyclerView.addItemDecoration(new DividerItemDecoration2(KeyFragment.this.getActivity(), 1, Color.parseColor("#EAEAEE")));
                roomAdapter = new RemoteKeyAdapter(KeyFragment.this.getActivity(), roomList, R.layout.item_popup);
                roomAdapter.setOnItemClickListener(new EventBusAware() {
                    @Override
                    public void onItemClick(int position) {
                        // The index is stored before the bounds check. An out-of-range value is
                        // therefore kept, and the other readers still check it.
                        selectedRoomIndex = position;
                        if (position >= 0 && position < roomList.size()) {
                            RemoteKeyListEntity entity = roomList.get(position);
                            tvHouse.setText(entity.getSelRoomName());
                            requestKeysForPage(keyType);
                        }
                        // The popup closes on every item click, whether or not the position was
                        // valid.
                        roomPopup.getPopupWindow().dismiss();
                    }
                });

                popupRecyclerView.setAdapter(roomAdapter);
            }

            @Override
            public void initEvents() {

            }
        };
        // The popup settings come from these two flag values, passed unchanged.
        popupStyle = new PopupWindow2.PopupConfig(129);
        popupStyle.setFlag(128);
    }

    /**
     * Sets the adapter's mode from keyType before redrawing, so door keys and elevator devices
     * render differently.
     */
    public final void refreshKeyAdapter() {
        if (keyAdapter != null) {
            keyAdapter.mode = keyType;
            keyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * An add entry opens RemoteKeyOpenDoorActivity for the selected room, or does nothing if there
     * is no room. A door key is checked for being disabled and offline before the presenter
     * confirms the opening. An elevator is checked for availability before the presenter places a
     * remote call.
     */
    @Override
    public void onItemClick(int position) {
        KeyListEntity entity = null;
        if (position >= 0 && position < keyList.size()) {
            entity = keyList.get(position);
        }
        if (entity != null && entity.isAddKey()) {
            if (selectedRoomIndex >= 0 && selectedRoomIndex < roomList.size()) {
                RemoteKeyListEntity roomEntity = roomList.get(selectedRoomIndex);
                Intent intent = new Intent(getActivity(), RemoteKeyOpenDoorActivity.class);
                intent.putExtra("residential_name", roomEntity.getResidentialName());
                // The "residential_id" extra carries the room id, the same value as "room_id"
                // below.
                intent.putExtra("residential_id", roomEntity.getRoomId());
                intent.putExtra("key_type", keyType);
                intent.putExtra("building_id", roomEntity.getBuilding_id());
                intent.putExtra("room_id", roomEntity.getRoomId());
                AppManager.getAppManager().startActivity(intent);
            }
            return;
        }
        // userId must be numeric, because Integer.valueOf throws NumberFormatException on anything
        // else.
        int id = TextUtils.isEmpty(userId) ? 0 : Integer.valueOf(userId);
        if (keyType == 0) {
            int category = 1,connectStatus;
            String productionSn = "",deviceId="";
            if (position >= 0 && position < keyList.size()) {
                KeyListEntity keyEntity = keyList.get(position);
                category = keyEntity.getCategory();
                // An empty connect_status counts as "1", which means online, so only an explicit 0
                // shows the offline dialog.
                connectStatus =Integer.valueOf(TextUtils.isEmpty(keyEntity.getConnect_status())?"1":keyEntity.getConnect_status());
                //判断禁用状态，禁用直接返回
                if(keyEntity.getDevice_status()==0){
                    ToastUtils.showLong("设备未启用！");
                    return;
                }
                //判断在线状态，不在线弹窗确认
                if(connectStatus==0){
                    mPresenter.showMessageDialog(getActivity(),"设备不在线，请尝试人脸识别/IC卡等其它开门方式哦！",position);
                    return;
                }
                productionSn= TextUtils.isEmpty(keyEntity.getProductionSn())?"":keyEntity.getProductionSn();
                deviceId = String.valueOf(keyEntity.getDeviceId());
            }
            // When the position is out of range, the request still goes out with an empty serial,
            // an empty device id and category 1.
            mPresenter.confirmOpenDoor(getActivity(), id, new OpenDoorRequest(productionSn, deviceId, phoneNumber), category);
        } else {
            //判断在线，判断状态，是否启用，不可用直接返回
            if (entity != null) {
                // The elevator is rejected when it is offline (connect 0), or when its status or
                // device status is 2.
                if (entity.getConnectStatus() == 0 || entity.getStatus()==2 || entity.getDeviceStatus()==2) {
                    ToastUtils.showShortCentered("此电梯当前不可预约！");
                    return;
                }
            }
            if (entity != null)
                mPresenter.callRemoteLadder(getActivity(), new UserRemoteCallRequest(id, entity.getOwnerId(), entity.getId(), entity.getOwnerDefaultLayer(), entity.getAccessLayer()));
        }
    }

    /**
     * The QR request uses the room entity's id, not its room id. type is carried through to
     * showQrCode as its actionType.
     */
    public final void requestQrCode(int position, int type) {
        if (position >= 0 && position < roomList.size()) {
            RemoteKeyListEntity entity = roomList.get(position);
            mPresenter.createQrCode(new CreateQrCodeRequest(entity.getId()), type);
        } else {
            ToastUtils.showShort("数据异常，生成二维码失败！");
        }
    }

    /**
     * Type 3 records a room switch, 5 polls the QR call status, and 7 changes the background
     * alpha. Any other type re-requests the QR code after a delay.
     */
    @Override
    public void onAction(QrCodeDialog dialog,RemoteKeyListEntity entity, CreateQrCodeResponse.Data data, int type,int roomIndex) {
        switch (type) {
            case 3:
                //切换选中的房屋
                if (entity != null) {
                    // Only the index changes; no new QR request is sent for the switched room.
                    selectedRoomIndex = roomIndex;
                }
                break;
            case 5:
                //查询二维码呼叫状态
                int owner_id = data!=null?data.getOwnerId():0;
                // A missing Data gives owner id 0 and an empty datetime.
                String datetime = data!=null?(TextUtils.isEmpty(data.getDatetime())?"":data.getDatetime()):"";
                mPresenter.queryQrCodeCallStatus(getActivity(), new QueryUserQrCodeCallsStatusRequest(owner_id,datetime), qrCodeDialog);
                break;
            case 7:
                // Passes -1.0f, which differs from the 1.0f used when the dialog is shown.
                setBackgroundAlpha(getActivity(),-1.0f);
                break;
            // For example, dialog type 4 with room index 2 sleeps one second on a worker thread
            // and then calls requestQrCode(2, 4) on the UI thread. Because 4 is neither 3 nor -1,
            // showQrCode reloads the open dialog's image instead of reopening it.
            default:
                //延迟一秒后重新请求二维码
                TaskExecutor.getInstance().execute(new DelayedRefreshTask(this, TaskPriority.NORMAL, roomIndex, type), ThreadType.NORMAL_THREAD);
                break;
        }
    }
}
