/*
 * Shows a screen for choosing a lift's target floor: a grid of common floors, a grid of all
 * floors, and a box for typing a floor number. When there are more than eight floors, the
 * all-floor grid folds down to eight cells. initData fills the floor lists from the intent extras,
 * builds the two grid adapters over those same list objects, then sets visibility, starts a
 * one-second tick counter and watches the text box. Every tap first checks the tick count. Once
 * that count passes 15, the tap only opens the refresh dialog; otherwise the presenter sends the
 * request, and showQuickCallLadderByUserId marks the floor lit in each list and redraws the grids.
 */
package com.jalderia.rtcchat.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.module.mvp.model.entity.UnfoldRetrieveEntity;
import com.jalderia.common.module.mvp.model.entity.response.QueryUserQrCodeCallsStatusResponse;
import com.jalderia.common.view.ClearableEditText;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.response.QuickCallLadderByUserIdResponse;
import com.jalderia.rtcchat.mvp.presenter.QrCodeCallLadderPresenter;

import app.di.component.QrCodeCallLadderComponent;
import app.mvp.contract.QuickCallView;
import app.ui.adapter.FloorAdapter;
import app.ui.adapter.UnfoldFloorAdapter;
import com.jess.arms.di.component.AppComponent;
import app.core.common.dialog.listener.ActivityCallback;
import app.core.common.event.EventBusUtil;
import app.core.common.util.DensityUtils;
import app.util.ToastUtils;
import lib.core.common.view.callback.EventBusAware;
import app.core.common.widget.recycler.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class QrCodeCallLadderActivity extends BaseActivity<QrCodeCallLadderPresenter> implements QuickCallView, EventBusAware, ActivityCallback {
    /**
     * Every floor from the extras, each with unfoldRetrieve 0, plus a trailing collapse cell when
     * there are more than eight floors; isFloorAllowed, isFloorSelected and findAllFloorIndex scan
     * this list.
     */
    public List<UnfoldRetrieveEntity> fullFloorList;
    /**
     * Filled from the comma-separated commonFloors of ladderData; backs the common grid, and
     * positions in it are what type 1 requests carry.
     */
    public List<UnfoldRetrieveEntity> commonFloorList;
    /**
     * The all-floor adapter holds this same list object, so expanding and collapsing clear and
     * refill it in place rather than reassigning it.
     */
    public List<UnfoldRetrieveEntity> displayedFloorList;       // 当前显示的楼层
    /**
     * Empty when there are eight floors or fewer; otherwise it holds the first seven floors plus
     * an expand cell (unfoldRetrieve 1) carrying the eighth floor's number.
     */
    public List<UnfoldRetrieveEntity> collapsedFloorList;       // 折叠时的楼层, 0,1 楼层
    /**
     * Raw floor numbers in extras order, passed to buildLadderRequest with every request.
     */
    public List<Integer> floorNumbers;




    /**
     * Read from the "ladder_data" extra; stays null when it is missing, and is handed to the
     * presenter unchanged.
     */
    public QueryUserQrCodeCallsStatusResponse.Data ladderData;


    /* 通用目标楼层 */
    public FloorAdapter commonFloorAdapter;

    /* 全部目标楼层 */
    public UnfoldFloorAdapter allFloorAdapter;



    /**
     * Timer and task are created lazily in startTimer and nulled in stopTimer, so a later
     * startTimer builds fresh ones.
     */
    public Timer timer;
    public TimerTask timerTask;
    /**
     * Incremented once per second on the Timer's own thread and compared with 15 by isPageExpired;
     * nothing in this class resets it.
     */
    public int tickCount = 0;

    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    @BindView(R.id.tv_titleName)
    public TextView tvTitleName;
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R.id.rcv_common_goal_floor)
    public RecyclerView rcvCommonGoalFloor;
    @BindView(R.id.tv_not_common_floor)
    public TextView tvNotCommonFloor;
    @BindView(R.id.rcv_all_goal_floor)
    public RecyclerView rcvAllGoalFloor;
    @BindView(R.id.tv_not_all_floor)
    public TextView tvNotAllFloor;
    @BindView(R.id.et_input_floor)
    public ClearableEditText etInputFloor;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_qr_code_call_ladder;
    }

    @Override
    public void injectComponent(@NonNull AppComponent appComponent) {
        QrCodeCallLadderComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Left empty; all setup runs in initData.
     */
    @Override
    public void initWidgets(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The lists must exist before readIntentExtras fills them and before the adapters capture
        // them by reference.
        this.fullFloorList = new ArrayList<>();
        this.commonFloorList = new ArrayList<>();
        this.displayedFloorList = new ArrayList<>();
        this.collapsedFloorList = new ArrayList<>();
        this.floorNumbers = new ArrayList<>();

        /* 读取intent中获取的值 */
        readIntentExtras();
        // Order matters: the adapters are built over the filled lists, and setupViews reads their
        // sizes to choose which views to show.
        initGoalFloorViews();
        setupViews();
    }


    /* 读取intent中获取的值 */
    public final void readIntentExtras() {
        // 获取Bundle中的数据
        Bundle bundle = getIntent().getExtras();
        // With no extras every list stays empty, so setupViews shows both "no floor" texts.
        if (bundle != null) {
            this.ladderData = bundle.getParcelable("ladder_data");
            ArrayList<UnfoldRetrieveEntity> tempData = bundle.getParcelableArrayList("ladder_list_data");

            if (ladderData != null) {
                String commonFloors = ladderData.getCommonFloors();
                if (!TextUtils.isEmpty(commonFloors)) {
                    // For example "3,5,,12" yields floors 3, 5 and 12; empty pieces are skipped,
                    // but a non-numeric piece makes Integer.valueOf throw NumberFormatException.
                    String[] floors = commonFloors.split(",");
                    if (floors != null && floors.length > 0) {
                        for (int i = 0; i < floors.length; i++) {
                            String floor = floors[i];
                            if (!TextUtils.isEmpty(floor)) {
                                this.commonFloorList.add(new UnfoldRetrieveEntity(Integer.valueOf(floor)));  /* 通用目标楼层 */
                            }
                        }
                    }
                }
            }

            if (tempData != null && tempData.size() > 0) {
                int tempSize = tempData.size();
                for (int i = 0; i < tempSize; i++) {
                    UnfoldRetrieveEntity floorEntity = tempData.get(i);

                    this.floorNumbers.add(floorEntity.getFloor());

                    this.fullFloorList.add(new UnfoldRetrieveEntity(floorEntity.getFloor(), 0));  /* 所有楼层 */

                    // Trace with 10 floors: fullFloorList gets 10 cells plus the collapse cell (11
                    // in all), and collapsedFloorList gets positions 0 to 6 as normal floors and
                    // position 7 as the expand cell. With 8 floors or fewer, displayedFloorList
                    // gets every floor and there are no expand or collapse cells.
                    if (tempSize > 8) {
                        if (i < 8) {
                            if (i == 7) { /* 7个楼层后面的一个 */
                                this.collapsedFloorList.add(new UnfoldRetrieveEntity(floorEntity.getFloor(), 1));  /* "展开"楼层 */
                            } else {
                                this.collapsedFloorList.add(new UnfoldRetrieveEntity(floorEntity.getFloor(), 0));  /* 折叠时显示的楼层 */
                            }
                        }
                    } else {
                        this.displayedFloorList.add(new UnfoldRetrieveEntity(floorEntity.getFloor(), 0));
                    }
                }

                if (tempSize > 8) {
                    this.displayedFloorList.addAll(collapsedFloorList);
                    // The collapse cell (unfoldRetrieve 2) goes only into the full list, so it
                    // appears as the last cell after expanding.
                    this.fullFloorList.add(new UnfoldRetrieveEntity(100, 2));  // 楼层是100
                }
            }
        }
    }

    /* 初始化目标楼层 */
    public final void initGoalFloorViews() {
        /* 通用目标楼层 */
        this.commonFloorAdapter = new FloorAdapter(this, this.commonFloorList, R.layout.layout_common_floor_item);

        // The activity is the listener, so taps in the common grid reach its own onItemClick.
        this.commonFloorAdapter.setOnItemClickListener(this);

        // Both grids use four columns.
        rcvCommonGoalFloor.setLayoutManager(new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false));

        // 1 dp of spacing is converted to pixels for the current screen density.
        rcvCommonGoalFloor.addItemDecoration(new SpacingItemDecoration((int) DensityUtils.dpToPx(getResources(), (float) 1.0)));

        rcvCommonGoalFloor.setAdapter(commonFloorAdapter);

        rcvCommonGoalFloor.setHasFixedSize(true);


        /* 全部目标楼层 */
        this.allFloorAdapter = new UnfoldFloorAdapter(this, this.displayedFloorList, R.layout.layout_item_all_floor);

        rcvAllGoalFloor.setLayoutManager(new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false));

        rcvAllGoalFloor.addItemDecoration(new SpacingItemDecoration((int) DensityUtils.dpToPx(getResources(), (float) 1.0)));

        rcvAllGoalFloor.setAdapter(allFloorAdapter);

        rcvAllGoalFloor.setHasFixedSize(true);


        // Handles taps in the all-floor grid; position indexes displayedFloorList.
        allFloorAdapter.setOnItemClickListener(new EventBusAware() {
            @Override
            public void onItemClick(int position) {
                /* 刷新页面 */
                if (isPageExpired()) {
                    showRefreshDialog();
                    return;
                }

                UnfoldRetrieveEntity item = displayedFloorList.get(position);
                if (item == null) {
                    return;
                }

                // 已选中楼层判断
                // The expand entry shares its index with the 8th floor, so lighting that floor
                // marks it too; it still expands.
                if (item.isSelectedFloor() && item.getUnfoldRetrieve() == 0) {
                    ToastUtils.showShortCentered("此楼层已点亮，无需重复操作！");
                    return;
                }

                // Only a normal floor (0) is rejected when already lit; expand and collapse cells
                // get past that check so they keep toggling.
                int unfoldRetrieve = item.getUnfoldRetrieve();

                // 1 expands to the full list, 2 folds back to the eight collapsed cells, and 0
                // sends a request for a real floor.
                switch (unfoldRetrieve) {
                    case 1: {
                        // 将完整数据塞入已加载的model
                        displayedFloorList.clear();
                        // After this, the displayed list holds the very same entity objects as
                        // fullFloorList.
                        displayedFloorList.addAll(fullFloorList);
                        /* 刷新全部楼层列表 */
                        refreshAllFloorAdapter();
                        break;
                    }
                    case 2: { // 已加载的数据消除
                        // 折叠
                        displayedFloorList.clear();
                        displayedFloorList.addAll(collapsedFloorList);
                        /* 刷新全部楼层列表 */
                        refreshAllFloorAdapter();
                        break;
                    }
                    case 0: {
                        // Type 0 tells the response handler that position indexes the all-floor
                        // lists.
                        sendFloorRequest(item.getFloor(), position, 0);
                        break;
                    }
                }

            }
        });
    }

    public final void setupViews() {
        // The expiry count starts when the views are set up.
        startTimer();
        tvTitleName.setText("二维码呼梯");
        if (this.commonFloorList.size() > 0) {
            rcvCommonGoalFloor.setVisibility(View.VISIBLE);
            tvNotCommonFloor.setVisibility(View.GONE);
        } else {
            rcvCommonGoalFloor.setVisibility(View.GONE);
            tvNotCommonFloor.setVisibility(View.VISIBLE);
        }

        if (displayedFloorList.size() > 0) {
            rcvAllGoalFloor.setVisibility(View.VISIBLE);
            tvNotAllFloor.setVisibility(View.GONE);
        } else {
            rcvAllGoalFloor.setVisibility(View.GONE);
            tvNotAllFloor.setVisibility(View.VISIBLE);
        }
        // Confirm stays disabled until the text box holds text.
        tvConfirm.setEnabled(false);

        etInputFloor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.v(logTag, "=onTextChanged==" + s);
                // Enabled state and background image are switched together so the button looks the
                // way it behaves.
                if (!TextUtils.isEmpty(s)) {
                    tvConfirm.setEnabled(true);
                    tvConfirm.setBackgroundResource(R.mipmap.bg_btn_conform_enable);
                } else {
                    tvConfirm.setEnabled(false);
                    tvConfirm.setBackgroundResource(R.mipmap.bg_btn_conform_disable);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }


    public final void refreshAllFloorAdapter() {
        if (this.allFloorAdapter != null) {
            this.allFloorAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 页面过期
     */
    public final void showRefreshDialog() {
        // Shown for any tap that arrives after isPageExpired turns true; it tells the user to scan
        // the code again.
        presenter.showLadderPicker(this,
                this,
                "刷新提示",
                "此页面有效时间已过,请重新读码进入",
                "我知道了，返回首页",
                0);
    }

    /**
     * 开始计时
     */
    public final void startTimer() {
        Log.v(logTag, "==startTime==");

        // Reuses an existing timer and task when they are present.
        if (this.timer == null) {
            this.timer = new Timer();
        }

        if (this.timerTask == null) {
            this.timerTask = new TimerTask() {
                @Override
                public void run() {
                    tickCount++;
                    Log.v(logTag, "=count=" + tickCount);
                }
            };
        }

        // First tick after 1 s, then one every 1 s, so tickCount reaches 16 about 16 s after
        // start.
        this.timer.schedule(this.timerTask, 1000, 1000);
    }


    /**
     * 结束计时
     */
    public final void stopTimer() {
        Log.v(logTag, "==stopTimer==");
        // The task is cancelled first, then the timer; purge drops cancelled tasks, and nulling
        // both lets startTimer rebuild them.
        if (this.timerTask != null) {
            this.timerTask.cancel();
            this.timerTask = null;
        }

        if (this.timer != null) {
            this.timer.cancel();
            this.timer.purge();
            this.timer = null;
        }
    }

    /**
     * 页面过期
     */
    public final boolean isPageExpired() {
        // Example: tickCount 15 is not expired, 16 is; that is roughly 16 seconds after
        // startTimer.
        return this.tickCount > 15;
    }

    public final void notifyAllFloorItemChanged(int index) {
        if (this.allFloorAdapter != null) {
            // Passing a payload lets the adapter do a partial rebind of that one cell.
            this.allFloorAdapter.notifyItemChanged(index, "item");
        }
    }

    public final void notifyCommonFloorItemChanged(int index) {
        if (this.commonFloorAdapter != null) {
            this.commonFloorAdapter.notifyItemChanged(index, "item");
        }
    }

    /**
     * Plain delegate to notifyAllFloorItemChanged.
     */
    public final void notifyAllFloorItemAt(int index) {
        notifyAllFloorItemChanged(index);
    }

    public final void notifyCommonFloorItemAt(int index) {
        notifyCommonFloorItemChanged(index);
    }


    @OnClick({R.id.ib_back, R.id.tv_confirm})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ib_back) { // 返回按钮
            // Back, goBackToHome and a successful refresh all call goTo with this class.
            goTo(QrCodeCallLadderActivity.class);
            return;
        }

        if (id == R.id.tv_confirm) {
            /* 刷新页面 */
            if (isPageExpired()) {
                this.showRefreshDialog();
                return;
            }

            // Text that is empty after trimming becomes "-1", which matches no floor, so
            // isFloorAllowed rejects it; whitespace-only text can enable the button and ends up
            // here.
            String strFloor = TextUtils.isEmpty(etInputFloor.getText().toString().trim()) ? "-1" : etInputFloor.getText().toString().trim();
            Integer floor = Integer.valueOf(strFloor);

            // The already-lit check runs before the permission check, so a lit floor gets the
            // "already lit" toast.
            if (isFloorSelected(floor)) {
                ToastUtils.showShortCentered("此楼层已点亮，无需重复操作！");
                return;
            }

            /* 输入楼层是否超过所在小区楼层范围 */
            if (!isFloorAllowed(floor)) {
                ToastUtils.showShortCentered("您的权限下暂无此楼层");
                return;
            }

            // Position -1 and type -1 route the response to the branch that rereads the text box.
            sendFloorRequest(floor.intValue(), -1, -1);
        }
    }

    /**
     * The timer is stopped on destroy so its thread does not keep ticking.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        /* 停止定时器 */
        stopTimer();
    }


    /**
     * 是否包含楼层，index=-1:不包含
     */
    public final int findCommonFloorIndex(Integer floor) {
        // Returns the first matching position in the common list, or -1.
        int index = -1;
        int size = this.commonFloorList.size();

        for (int i = 0; i < size; i++) {
            if (floor == this.commonFloorList.get(i).getFloor()) {
                index = i;
                break;
            }
        }
        return index;
    }


    /**
     * 已选楼层(包含展示和折叠)
     */
    public final void markAllFloorSelected(Integer floor) {
        /* 刷新全部楼层列表 */
        int index = this.findAllFloorIndex(floor);
        /* 全部楼层 selected = true */
        if (index > -1 && index < fullFloorList.size()) {
            // The index found in fullFloorList is reused in the displayed and collapsed lists;
            // entries there share positions only with the leading part of the full list.
            fullFloorList.get(index).setSelectedFloor(true);  /* 原数据更改 */
        }
        /* 默认楼层 selected = true */
        if (index > -1 && index < displayedFloorList.size()) {
            displayedFloorList.get(index).setSelectedFloor(true); /* 变化更改 */
        }

        /* 折叠楼层 selected = true */
        if (index > -1 && index < collapsedFloorList.size()) {
            collapsedFloorList.get(index).setSelectedFloor(true); /* 变化更改 */
        }

        this.notifyAllFloorItemAt(index);
    }

    /**
     * 已选楼层(通用目标楼层)
     */
    public final void markCommonFloorSelected(Integer floor) {
        /* 刷新常用目标楼层 */
        int index = this.findCommonFloorIndex(floor);
        /* 通用常用目标楼层 */
        if (index > -1 && index < commonFloorList.size()) {
            // The common grid is only redrawn when the floor is actually one of the common floors.
            commonFloorList.get(index).setSelectedFloor(true);

            this.notifyCommonFloorItemAt(index);
        }
    }


    /**
     * 是否包含目标楼层
     */
    public final boolean isFloorAllowed(Integer floor) {
        // Linear scan of fullFloorList; a typed floor is allowed only if it appears there.
        boolean result = false;

        for (UnfoldRetrieveEntity unfoldRetrieveEntity : fullFloorList) {
            if (floor == unfoldRetrieveEntity.getFloor()) {
                result = true;
                break;
            }
        }

        return result;
    }

    /**
     * True only when the floor is in fullFloorList and that entry is already marked lit.
     */
    public final boolean isFloorSelected(Integer floor) {
        boolean result = false;
        for (UnfoldRetrieveEntity unfoldRetrieveEntity : fullFloorList) {
            if (floor == unfoldRetrieveEntity.getFloor() && unfoldRetrieveEntity.isSelectedFloor()) {
                result = true;
                break;
            }
        }

        return result;
    }


    /**
     * Handles taps in the common grid; position indexes commonFloorList.
     */
    @Override
    public void onItemClick(int position) {
        /* 刷新页面 */
        if (isPageExpired()) {
            this.showRefreshDialog();
            return;
        }

        UnfoldRetrieveEntity item = this.commonFloorList.get(position);
        if (item == null) {
            return;
        }

        // 已选中楼层判断
        if (item.isSelectedFloor()) {
            ToastUtils.showShortCentered("此楼层已点亮，无需重复操作！");
            return;
        }

        // Type 1 marks this as a common-grid request for the response handler.
        sendFloorRequest(item.getFloor(), position, 1);
    }


    /**
     * 请求楼层
     */
    public final void sendFloorRequest(int floor, int position, int type) {
        // The presenter builds the request from ladderData, the floor and all floor numbers;
        // position and type pass through unchanged and come back in showQuickCallLadderByUserId.
        this.presenter.callLadderByUserId(presenter.buildLadderRequest(this.ladderData, floor, this.floorNumbers), position, type);
    }


    /**
     * Selected state lives on each entity object, so the floor is marked separately in every list
     * that may hold it, and then the other grid is synced by floor number.
     */
    @Override
    public void showQuickCallLadderByUserId(QuickCallLadderByUserIdResponse response, int position, int type) {

        // Type 0: the same position is marked in the full, displayed and collapsed lists. For
        // example, position 2 with 10 floors marks the third floor in all three lists, and the
        // floor taken last (from the collapsed list) is the one synced to the common grid.
        Integer floor = -1;
        if (type == 0) { //全部楼层
            if (position > -1 && position < this.fullFloorList.size()) {
                UnfoldRetrieveEntity unfoldRetrieveEntity = this.fullFloorList.get(position);
                floor = unfoldRetrieveEntity.getFloor();
                unfoldRetrieveEntity.setSelectedFloor(true);
            }

            if (position > -1 && position < this.displayedFloorList.size()) {
                UnfoldRetrieveEntity unfoldRetrieveEntity = this.displayedFloorList.get(position);
                floor = unfoldRetrieveEntity.getFloor();
                unfoldRetrieveEntity.setSelectedFloor(true);
            }

            if (position > -1 && position < this.collapsedFloorList.size()) {
                UnfoldRetrieveEntity unfoldRetrieveEntity = this.collapsedFloorList.get(position);
                floor = unfoldRetrieveEntity.getFloor();
                unfoldRetrieveEntity.setSelectedFloor(true);
            }

            this.notifyAllFloorItemChanged(position);
            this.markCommonFloorSelected(floor); //同步通用目标楼层
        } else if (type == 1) { //通用目标楼层
            if (position > -1 && position < this.commonFloorList.size()) {
                UnfoldRetrieveEntity unfoldRetrieveEntity = this.commonFloorList.get(position);
                floor = unfoldRetrieveEntity.getFloor();
                unfoldRetrieveEntity.setSelectedFloor(true);

                this.notifyCommonFloorItemChanged(position);
            }

            this.markAllFloorSelected(floor); //同步全部目标楼层
        } else {
            // Type -1, a typed floor: shows the server message or a default text, then rereads the
            // text box to learn which floor to mark.
            ToastUtils.showShortCentered(TextUtils.isEmpty(response.getMessage()) ? "目标楼层点亮成功！" : response.getMessage());

            String strFloor = TextUtils.isEmpty(etInputFloor.getText().toString().trim()) ? "-1" : etInputFloor.getText().toString().trim();
            Integer tempFloor = Integer.valueOf(strFloor);
            this.markCommonFloorSelected(tempFloor); //同步通用目标楼层
            this.markAllFloorSelected(tempFloor); //同步全部目标楼层
        }

    }


    /**
     * 是否包含楼层，index=-1:不包含
     */
    public final int findAllFloorIndex(Integer floor) {
        // Returns the first matching position in fullFloorList, or -1.
        int index = -1;
        int size = this.fullFloorList.size();

        for (int i = 0; i < size; i++) {
            if (floor == this.fullFloorList.get(i).getFloor()) {
                index = i;
                break;
            }
        }
        return index;
    }

    @Override
    public void onRefreshResult(boolean isSuccess, String action, Object item) {
        // Nothing happens on failure; on success the screen is opened again.
        if (isSuccess) {
            this.goTo(QrCodeCallLadderActivity.class);
        }
    }


    @Override
    public void goBackToHome() {
        goTo(QrCodeCallLadderActivity.class);
    }

    @Override
    public void showResult(boolean isSuccess, String message) {
        this.handleResult(isSuccess, message);
    }

    @Override
    public void showLoading() {
        // showLoading registers with EventBus and hideLoading unregisters, so the two calls must
        // come in pairs.
        EventBusUtil.register(this);
    }

    @Override
    public void hideLoading() {
        EventBusUtil.unregister(this);
    }


}
