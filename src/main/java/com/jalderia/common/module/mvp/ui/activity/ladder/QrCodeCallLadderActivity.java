/*
 * Drives the QR-code ladder-call screen. It reads the ladder data and the floor list from the
 * intent extras and shows common floors and all floors in two four-column grids; the user can also
 * type a floor number. Every call goes through the presenter's quickCallLadder. That call passes
 * the position and a type code (0 all-floor grid, 1 common grid, -1 typed input) back to
 * onQuickCallLadderResult, which marks the floor lit in each list that holds it. A one-second
 * timer counts up, and once the count passes 15, every action opens a dialog that closes the
 * screen instead of calling.
 */
package com.jalderia.common.module.mvp.ui.activity.ladder;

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
import com.jalderia.common.module.R;
import com.jalderia.common.module.mvp.model.entity.UnfoldRetrieveEntity;
import com.jalderia.common.module.mvp.model.entity.response.QueryUserQrCodeCallsStatusResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QuickCallLadderByUserIdResponse;
import com.jalderia.common.module.mvp.presenter.QrCodeCallLadderPresenter;
import com.jalderia.common.view.ClearableEditText;

import app.core.common.event.EventBusUtil;
import com.jess.arms.di.component.AppComponent;
import app.core.lib.dialog.listener.OnDialogResultListener;
import app.di.component2.QrCodeCallLadderComponentImpl;
import app.ladder.contract.QuickCallLadderViewContract;
import app.core.lib.module.mvp.ui.adapter.AllFloorAdapter;
import app.core.lib.module.mvp.ui.adapter.CommonFloorAdapter;
import app.core.common.util.DensityUtils;
import app.util.ToastUtils;
import lib.core.common.view.callback.EventBusAware;
import app.ui.adapter.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 二维码呼梯
 */
public class QrCodeCallLadderActivity extends BaseActivity<QrCodeCallLadderPresenter> implements QuickCallLadderViewContract, EventBusAware, OnDialogResultListener {

    /**
     * Extras key for the parcelable ladder data read in loadIntentData.
     */
    public static final String LADDER_DATA_TAG = "ladder_data";
    /**
     * Extras key for the parcelable floor list that fills fullFloors, allFloors and floorNumbers.
     */
    public static final String LADDER_LIST_DATA_TAG = "ladder_list_data";
    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    @BindView(R.id.tv_title_name)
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


    /**
     * Comes from the extras; its common-floors string fills commonFloors, and it is passed to
     * buildRequest on every call.
     */
    public QueryUserQrCodeCallsStatusResponse.Data ladderData;
    public List<UnfoldRetrieveEntity> fullFloors;//所有的梯控数据列表
    public List<UnfoldRetrieveEntity> commonFloors;//共有楼层数据列表
    public List<UnfoldRetrieveEntity> allFloors;//所有数据
    public List<UnfoldRetrieveEntity> selectedFloors;
    /**
     * Every floor from the extras list, in order; it is sent with each request.
     */
    public List<Integer> floorNumbers;//所有的楼层序列

    public CommonFloorAdapter commonFloorAdapter;
    public AllFloorAdapter allFloorAdapter;


    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_qr_code_call_ladder;
    }



    /**
     * The timer, its task and count are created by startTimer and released by stopTimer; count is
     * incremented on the timer's own thread and read on the UI thread by isCountExceeded.
     */
    public Timer timer;
    public TimerTask timerTask;
    public int count = 0;
    @Override
    public void preInit(@Nullable Bundle savedInstanceState) {

    }

    /**
     * The order matters: the lists must exist before loadIntentData fills them, the adapters keep
     * those same list objects, and initViews reads their sizes to choose between each grid and its
     * empty-state text.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //初始化集合数据
        fullFloors = new ArrayList<>();
        commonFloors = new ArrayList<>();
        allFloors = new ArrayList<>();
        selectedFloors = new ArrayList<> ();
        floorNumbers = new ArrayList<>();

        //获取数据
        loadIntentData();

        //初始化列表
        initRecyclerViews();
        //初始化视图
        initViews();

    }


    /**
     * A null bundle leaves every list empty, so both grids show their empty-state text.
     */
    public final void loadIntentData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            ladderData = bundle.getParcelable(LADDER_DATA_TAG);
            ArrayList<UnfoldRetrieveEntity> list = bundle.getParcelableArrayList(LADDER_LIST_DATA_TAG);
            if (ladderData != null) {
                String commonFloorStrings = ladderData.getCommonFloors();
                if (!TextUtils.isEmpty(commonFloorStrings)) {
                    // Empty pieces are skipped, so "3,5,,8" yields common floors 3, 5 and 8.
                    String[] commonFloorArray = commonFloorStrings.split(",");
                    if (commonFloorArray != null && commonFloorArray.length > 0) {
                        for (int i = 0; i < commonFloorArray.length; i ++) {
                            String floorString = commonFloorArray[i];
                            if (!TextUtils.isEmpty(floorString)) {
                                commonFloors.add(new UnfoldRetrieveEntity(Integer.valueOf(floorString)));
                            }
                        }
                    }
                }
            }
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i ++) {
                    UnfoldRetrieveEntity entity = list.get(i);
                    // One fresh entity is added to both allFloors and fullFloors, so setting it
                    // selected through either list changes both.
                    UnfoldRetrieveEntity floorEntity = new UnfoldRetrieveEntity(entity.getFloor(), 0);
                    allFloors.add(floorEntity);
                    fullFloors.add(floorEntity);
                    floorNumbers.add(entity.getFloor());
                }

            }
        }
    }

    public final void initRecyclerViews() {
        commonFloorAdapter = new CommonFloorAdapter(this, commonFloors, R.layout.list_item_common_floor);
        // The activity itself handles common-grid taps through its onItemClick.
        commonFloorAdapter.setOnItemClickListener(this);//条目点击监听

        rcvCommonGoalFloor.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL,false));
        rcvCommonGoalFloor.addItemDecoration(new GridSpacingItemDecoration((int) DensityUtils.dpToPx(getResources(), 1)));
        rcvCommonGoalFloor.setAdapter(commonFloorAdapter);
        rcvCommonGoalFloor.setHasFixedSize(true);

        allFloorAdapter = new AllFloorAdapter(this, allFloors, R.layout.list_item_all_floor);

        rcvAllGoalFloor.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL,false));
        rcvAllGoalFloor.addItemDecoration(new GridSpacingItemDecoration((int) DensityUtils.dpToPx(getResources(), 1)));
        rcvAllGoalFloor.setAdapter(allFloorAdapter);
        rcvAllGoalFloor.setHasFixedSize(true);
        // The all-floor grid has its own listener; after the timeout it only shows the refresh
        // dialog.
        allFloorAdapter.setOnItemClickListener(new EventBusAware() {
            @Override
            public void onItemClick(int position) {
                if (isCountExceeded()) {
                    showRefreshDialog();
                    return;
                }
                //所有选择楼层的点击
                UnfoldRetrieveEntity entity = allFloors.get(position);
                if (entity == null) {
                    return;
                }
                // A floor already lit is refused with a toast and no request.
                if (entity.isSelectedFloor()) {
                    ToastUtils.showShortCentered("此楼层已点亮，无需重复操作！");
                    return;
                }
                // State 1 swaps the grid to fullFloors and state 2 to selectedFloors. As shown,
                // nothing fills selectedFloors, so that swap leaves the grid empty.
                int state = entity.getUnfoldRetrieve();
                switch (state) {
                    case 0:
                        unlockFloor(entity.getFloor(), position,  0);
                        break;
                    case 1:
                        allFloors.clear();
                        allFloors.addAll(fullFloors);
                        refreshAllFloorAdapter();
                        break;
                    case 2:
                        allFloors.clear();
                        allFloors.addAll(selectedFloors);
                        refreshAllFloorAdapter();
                        break;
                }

            }
        });
    }

    /**
     * Starting the timer here makes the validity countdown begin once the screen is set up.
     */
    public final void initViews() {
        startTimer();
        tvTitleName.setText("二维码呼梯");
        if (commonFloors.size() > 0) {
            rcvCommonGoalFloor.setVisibility(View.VISIBLE);
            tvNotCommonFloor.setVisibility(View.GONE);
        } else {
            rcvCommonGoalFloor.setVisibility(View.GONE);
            tvNotCommonFloor.setVisibility(View.VISIBLE);
        }
        if (allFloors.size() > 0) {
            rcvAllGoalFloor.setVisibility(View.VISIBLE);
            tvNotAllFloor.setVisibility(View.GONE);
        } else {
            rcvAllGoalFloor.setVisibility(View.GONE);
            tvNotAllFloor.setVisibility(View.VISIBLE);
        }
        // Confirm stays disabled until the input has text; the watcher below toggles it and swaps
        // its background.
        tvConfirm.setEnabled(false);
        etInputFloor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.v(logTag,"=onTextChanged=="+s);
                if (!TextUtils.isEmpty(s)) {
                    tvConfirm.setEnabled(true);
                    tvConfirm.setBackgroundResource(R.drawable.bg_textview_input_floor_blue_30);
                } else {
                    tvConfirm.setEnabled(false);
                    tvConfirm.setBackgroundResource(R.drawable.bg_textview_input_floor_30);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Used after allFloors is swapped wholesale, since every position may change.
     */
    public final void refreshAllFloorAdapter() {
        if (allFloorAdapter != null) {
            allFloorAdapter.notifyDataSetChanged();
        }
    }



    @Override
    public void onBackAction() {
         killActivity(QrCodeCallLadderActivity.class);
    }

    /**
     * Passes the activity as the result listener, so onDialogResult decides whether to close the
     * screen.
     */
    public final void showRefreshDialog() {
        presenter.showDialog(this, this, "刷新提示",
                "此页面有效时间已过,请重新读码进入","我知道了，返回首页",0);
    }

    /**
     * Existing timer and task objects are reused when not null.
     */
    public final void startTimer() {
        Log.v(logTag,"==startTime==");
        if (timer == null) {
            timer = new Timer();
        }
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    //每秒执行
                    count ++;
                    Log.v(logTag,"=count="+count);
                }
            };
        }
        // The first tick comes after one second and then once per second.
        timer.schedule(timerTask, 1000, 1000);
    }
    /**
     * The task is cancelled and the timer is cancelled and purged; both are set to null so a later
     * startTimer creates new ones.
     */
    public final void stopTimer() {
        Log.v(logTag,"==stopTimer==");
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTimer();
    }

    /**
     * The count reaches 16 about sixteen seconds after startTimer, and from then on every floor
     * action is blocked.
     */
    public final boolean isCountExceeded() {
        return count > 15;
    }

    @OnClick({R.id.ib_back, R.id.tv_confirm})//通过此注解免去在每个点击事件外围书写itemView.setOnClickListener()样本代码
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ib_back) {
            killActivity(QrCodeCallLadderActivity.class);
        } else if (id == R.id.tv_confirm) {
            if (isCountExceeded()) {
                showRefreshDialog();
                return;
            }
            // Input that is only spaces enables Confirm but trims to empty, so it becomes -1 and
            // goes on to the floor checks.
            String floorString = TextUtils.isEmpty(etInputFloor.getText().toString().trim()) ? "-1" : etInputFloor.getText().toString().trim();
            Integer floor = Integer.valueOf(floorString);
            // The already-lit check runs before the permission check, so a lit floor gets the
            // repeat toast rather than the no-permission one.
            if (isFloorSelected(floor)) {
                ToastUtils.showShortCentered("此楼层已点亮，无需重复操作！");
                return;
            }
            if (!hasFloor(floor)) {
                ToastUtils.showShortCentered("您的权限下暂无此楼层");
                return;
            }
            // Position -1 and type -1 send the result to the typed-input branch of
            // onQuickCallLadderResult.
            unlockFloor(floor, -1, -1);
        }
    }

    /**
     * Looks only in fullFloors, because the all-floor grid's list may hold a different set.
     */
    public final boolean isFloorSelected(Integer floor) {
        //遍历所有的数据，看看此楼层是否已经点亮
        for (UnfoldRetrieveEntity entity : fullFloors) {
            if (floor == entity.getFloor()) {//是所有楼层中的楼层
                if (entity.isSelectedFloor()) {
                   return true;
                }
            }
        }
        return false;
    }
    public final boolean hasFloor(Integer floor) {
        //遍历所有的数据，看看此楼层是否在已有的楼层之中
        for (UnfoldRetrieveEntity entity : fullFloors) {
            if (floor == entity.getFloor()) {//是所有楼层中的楼层
               return true;
            }
        }
        return false;
    }


    /**
     * Handles common-grid taps, sending type 1 so the result marks commonFloors by position.
     */
    @Override
    public void onItemClick(int position) {
        //点亮常用楼层
        if (isCountExceeded()) {
            showRefreshDialog();
            return;
        }
        UnfoldRetrieveEntity entity = commonFloors.get(position);
        if (entity == null) {
            return;
        }
        if (entity.isSelectedFloor()) {
            ToastUtils.showShortCentered("此楼层已点亮，无需重复操作！");
            return;
        }
        unlockFloor(entity.getFloor(), position, 1);
    }

    /**
     * Only the floor goes into the request, together with ladderData and floorNumbers; the
     * position and type go to the presenter and come back in the callback.
     */
    public final void unlockFloor(int floor, int position, int type) {
        presenter.quickCallLadder(this, this::onQuickCallLadderResult,
                presenter.buildRequest(ladderData, floor, floorNumbers), position, type);
    }

    @Override
    public void showLoading(boolean b, String message) {
        toggleLoading(b, message);
    }

    /**
     * The type decides which list the position indexes into; each branch then marks the same floor
     * in the other grid by floor number.
     */
    @Override
    public void onQuickCallLadderResult(QuickCallLadderByUserIdResponse response, int position, int type) {
        Integer lightFloor = -1;//点亮的楼层
        // One position is applied to fullFloors, allFloors and selectedFloors in turn, each
        // guarded by its own size; lightFloor ends as the floor from the last list that matched.
        if (type == 0) {
            if (position > -1 && position < fullFloors.size()) {
                UnfoldRetrieveEntity entity = fullFloors.get(position);
                lightFloor = entity.getFloor();
                entity.setSelectedFloor(true);
            }
            if (position > -1 && position < allFloors.size()) {
                UnfoldRetrieveEntity entity = allFloors.get(position);
                lightFloor = entity.getFloor();
                entity.setSelectedFloor(true);
            }
           if (position > -1 && position < selectedFloors.size()) {
               UnfoldRetrieveEntity entity = selectedFloors.get(position);
               lightFloor = entity.getFloor();
               entity.setSelectedFloor(true);
            }
           updateAllFloorItem(position);
            // Keeps the common grid in step when the same floor appears there too.
            markCommonFloorSelected(lightFloor);
        } else if (type == 1) {// 常用楼层的楼层
            if (position > -1 && position < commonFloors.size()) {
                UnfoldRetrieveEntity entity = commonFloors.get(position);
                lightFloor = entity.getFloor();
                entity.setSelectedFloor(true);
                refreshCommonFloorItem(position);
            }
            // A common floor is looked up by number in fullFloors so that the all-floor grid shows
            // it lit too.
            markFloorSelected(lightFloor);
        } else {
            // The server message is shown when there is one, otherwise the default success text.
            ToastUtils.showShortCentered(TextUtils.isEmpty(response.getMessage()) ? "目标楼层点亮成功！" : response.getMessage());
            //手动输入的楼层
            Integer inputFloor = Integer.valueOf(TextUtils.isEmpty(etInputFloor.getText().toString().trim()) ? "-1" : etInputFloor.getText().toString().trim());
            markCommonFloorSelected(inputFloor);
            markFloorSelected(inputFloor);
        }
    }

    public final void updateAllFloorItem(int position) {
        refreshAllFloorItem(position);
    }
    public final void refreshAllFloorItem(int position) {
        if (allFloorAdapter != null) {
            // Refreshes one cell with a payload instead of rebinding the whole grid.
            allFloorAdapter.notifyItemChanged(position, "item");
        }
    }
    public final void updateCommonFloorItem(int position) {
        refreshCommonFloorItem(position);
    }
    public final void refreshCommonFloorItem(int position) {
        if (commonFloorAdapter != null) {
            commonFloorAdapter.notifyItemChanged(position, "item");
        }
    }

    /**
     * Returns the first index in fullFloors whose floor matches, or -1.
     */
    public final int findFloorIndexInAll(Integer lightFloor) {
        for (int i = 0; i < fullFloors.size(); i++) {
            UnfoldRetrieveEntity entity = fullFloors.get(i);
            Integer floor = entity.getFloor();
            if (lightFloor == floor) {
                return i;
            }
        }
        return -1;
    }
    /**
     * Returns the first index in commonFloors whose floor matches, or -1.
     */
    public final int findCommonFloorIndex(Integer lightFloor) {
        for (int i = 0; i < commonFloors.size(); i++) {
            UnfoldRetrieveEntity entity = commonFloors.get(i);
            Integer floor = entity.getFloor();
            if (lightFloor == floor) {
                return i;
            }
        }
        return -1;
    }
    /**
     * The index found in fullFloors is also used for allFloors and selectedFloors, which lines up
     * only while those lists keep the same order.
     */
    public final void markFloorSelected(Integer lightFloor) {
        //找到楼层在所有楼层中的位置

        //在所有的楼层中先找
        int index = findFloorIndexInAll(lightFloor);
        if (index > -1 && index < fullFloors.size()) {
            UnfoldRetrieveEntity entity = fullFloors.get(index);
            entity.setSelectedFloor(true);
        }
        if (index > -1 && index < allFloors.size()) {
            UnfoldRetrieveEntity entity = allFloors.get(index);
            entity.setSelectedFloor(true);
        }
        if (index > -1 && index < selectedFloors.size()) {
            UnfoldRetrieveEntity entity = selectedFloors.get(index);
            entity.setSelectedFloor(true);
        }
        // Called with whatever index was found, including -1.
        updateAllFloorItem(index);
    }
    public final void markCommonFloorSelected(Integer lightFloor) {
        //找到楼层在常用楼层中的位置
        int position = findCommonFloorIndex(lightFloor);
        // A floor that is not a common floor leaves the common grid unchanged.
        if (position > -1 && position < commonFloors.size()) {
            UnfoldRetrieveEntity entity = commonFloors.get(position);
            entity.setSelectedFloor(true);
            updateCommonFloorItem(position);
        }
    }
    /**
     * Only a true result closes the screen; any other result leaves it open.
     */
    @Override
    public void onDialogResult(boolean b, String s, Object o) {
        if (b) {
            killActivity(QrCodeCallLadderActivity.class);
        }
    }


    @Override
    public void registerEventBus() {
         EventBusUtil.register(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
          // Builds the component with the app component and this activity as module, then injects
          // the activity's dependencies.
          QrCodeCallLadderComponentImpl.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    @Override
    public void unregisterEventBus() {
         EventBusUtil.unregister(this);
    }

}
