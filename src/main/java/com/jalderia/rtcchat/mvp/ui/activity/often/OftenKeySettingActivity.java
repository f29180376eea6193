/*
 * Shows the user's door keys or elevators in a list that can be checked and dragged into order,
 * and saves the chosen order. initData reads key_type from the intent, sets the hint text, builds
 * the list and asks the presenter for either common keys or all elevators. Each response handler
 * splits the server's comma-separated sort string and passes it, with the unordered items, to the
 * presenter's sortAndDispatchKeys. showComKeysDiff appends the two lists it is given to keyList
 * and redraws. Saving joins the ids of checked rows in list order and sends them through the
 * presenter, and a successful update leaves through goBack.
 */
package com.jalderia.rtcchat.mvp.ui.activity.often;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.module.mvp.model.entity.request.QueryAllElevatorDeviceRequest;
import com.jalderia.common.module.mvp.model.entity.request.UpdateElevatorComKeysRequest;
import com.jalderia.common.module.mvp.model.entity.response.QueryAllElevatorDeviceResponse;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryCommonKeysResquest;
import com.jalderia.rtcchat.mvp.model.entity.request.UpdateComKeysRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.UpdateComKeysResponse;
import com.jalderia.rtcchat.mvp.presenter.OftenKeySettingPresenter;

import com.jess.arms.di.component.AppComponent;
import app.core.common.event.EventBusUtil;
import lib.core.common.view.callback.EventBusAware;
import app.util.ToastUtils;
import app.di.component.DaggerOftenKeySettingComponent;
import app.mvp.contract.ComKeysView;
import app.ui.adapter.DeviceSelectAdapter;
import app.ui.adapter.DividerItemDecoration2;
import app.ui.drag.DragCallback;
import app.notification.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OftenKeySettingActivity extends BaseActivity<OftenKeySettingPresenter>
        implements ComKeysView, EventBusAware {

    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R.id.tv_setting_hint)
    public TextView tvSettingHint;
    @BindView(R.id.rl_setting_hint)
    public RelativeLayout rlSettingHint;
    @BindView(R.id.rcv_key_list)
    public RecyclerView rcvKeyList;
    @BindView(R.id.tv_save)
    public TextView tvSave;
    public String userId;
    public DeviceSelectAdapter adapter;
    /**
     * List handed to the adapter. The response handlers clear it before sorting, and
     * showComKeysDiff is the only place that adds to it, so each load replaces the earlier rows.
     */
    public ArrayList<QueryComKeysListResponse.DataList> keyList;
    /**
     * Every branch here tests only for 0, so any other value is handled as elevators; 0 is also
     * the default when the intent has no key_type.
     */
    public int keyType; //key类型：[0:开门钥匙 1:电梯]

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_often_key_setting;
    }

    @Override
    public void onBackClick() {
        goBack();
    }

    /**
     * 回退
     */
    public final void goBack() {
        // Posts a plain string event on the default EventBus before closing, so subscribers can
        // react to the user leaving; the back button, onBackClick and a successful save all come
        // through here.
        EventBus.getDefault().post("slide_listener_key");
        closeActivity(OftenKeySettingActivity.class);
    }

    /**
     * 读取key类型
     */
    public final void readKeyType() {
        if (getIntent() != null) {
            // Falls back to 0 (door keys) when the extra is absent.
            keyType = getIntent().getIntExtra("key_type", 0);
        }
    }

    /**
     * 初始化列表
     */
    public final void initRecyclerView() {
        rcvKeyList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Spacing of 20 between rows, drawn in the light grey colour parsed here.
        rcvKeyList.addItemDecoration(new DividerItemDecoration2(this, 20, Color.parseColor("#F5F5F5")));
        // keyList must already exist at this point, which is why initData creates it before
        // calling initRecyclerView; otherwise the adapter would be built with null.
        adapter = new DeviceSelectAdapter(keyList);
        rcvKeyList.setAdapter(adapter);
        rcvKeyList.setHasFixedSize(true);

        // DragCallback wraps the same adapter, and ItemTouchHelper turns drag gestures on the rows
        // into calls on it, so the user can reorder the list before saving.
        DragCallback callback = new DragCallback(adapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(rcvKeyList);

    }

    /**
     * 解锁钥匙常用：
     * 可将以下远程开门钥匙设为常用，切换到所在房屋即可优先显示
     * <p>
     * 电梯常用：
     * 可将常用电梯添加至主页，并可对其进行排序
     */
    public final void initHintText() {
        //标题
        tvTitleName.setText("");

        //文字提示
        if (keyType == 0) {
            // Hint chosen by keyType, so readKeyType must run before this method.
            tvSettingHint.setText("可将以下远程开门钥匙设为常用，切换到所在房屋即可优先显示");
        } else {
            tvSettingHint.setText("可将常用电梯添加至主页，并可对其进行排序");
        }


    }

    /**
     * 刷新列表
     */
    public final void refreshAdapter() {
        if (adapter != null) {
            // Copies keyType into the adapter on every refresh, so the rows are drawn for the
            // current kind of key.
            adapter.mode = keyType;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(int errorCode) {

    }

    @Override
    public void injectComponent(@NonNull AppComponent appComponent) {
        DaggerOftenKeySettingComponent.builder().appComponent(appComponent).view(this).build()
                .inject(this);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The stored phone number serves as the user id in every request this screen sends.
        userId = UserPrefs.getInstance().getUserPhone(this);
        keyList = new ArrayList<>();

        // readKeyType runs first because initHintText and the query branch below both read
        // keyType.
        readKeyType();
        initHintText();
        initRecyclerView();

        if (keyType == 0) {
            // keyType 0 queries common door keys; anything else queries all elevators, and each
            // request has its own response handler.
            mPresenter.queryCommonKeys(new QueryCommonKeysResquest(userId));
        } else {
            mPresenter.queryAllElevators(new QueryAllElevatorDeviceRequest(userId));
        }


    }

    @Override
    public void initListeners(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showLoading() {
        // EventBus registration follows the presenter's loading callbacks: registered in
        // showLoading, unregistered in hideLoading.
        EventBusUtil.register(this);
    }

    @Override
    public void hideLoading() {
        EventBusUtil.unregister(this);
    }

    @OnClick({R.id.ib_back, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                goBack();
                break;

            case R.id.tv_save:
                //拼接修改后的sort字符串
                StringBuilder sortString = new StringBuilder();
                // Walks keyList in its current, possibly dragged, order and collects the ids of
                // checked rows only; for example, checked ids 12 then 7 give "12,7,".
                for (int i = 0; i < keyList.size(); i++) {
                    QueryComKeysListResponse.DataList model = keyList.get(i);
                    if (model.isChecked()) {
                        sortString.append(model.getDeviceId()).append(",");
                    }
                }
                //删除末尾逗号
                if (sortString.length() > 2) {
                    sortString.replace(sortString.toString().length() - 1, sortString.toString().length(), "");
                }

                // The same id string goes to the door-key or the elevator update endpoint,
                // depending on keyType.
                if (keyType == 0) {
                    //请求接口更新数据
                    mPresenter.updateComKeys(new UpdateComKeysRequest(userId, sortString.toString()));
                } else {
                    //电梯

                    mPresenter.updateElevatorKeys(new UpdateElevatorComKeysRequest(userId, sortString.toString()));
                }

                break;
        }
    }

    @Override
    public void showComKeysList(QueryComKeysListResponse response) {
        String unknownData = "未获取到数据";
        if (response.getCode() == 0) {
            // Missing data or a missing data list stops here with a toast, and keyList is left
            // untouched.
            if (response == null || response.getData() == null || response.getData().getDataList() == null) {
                ToastUtils.showShort("未获取到数据！");
                return;
            }
            if (response.getData().getDataList().size() > 0) {
                // Cleared before sorting so the rows appended later replace the old ones instead
                // of adding to them.
                keyList.clear();

                //将接口返回的sort字符串拆分为列表
                List<String> sort = new ArrayList<>();
                String sortString = response.getData().getSort();
                if (!TextUtils.isEmpty(sortString)) {
                    // A sort of "3,1,2" becomes ["3","1","2"]; a null or empty sort leaves the
                    // list empty.
                    String[] strings = sortString.split(",");
                    for (int i = 0; i < strings.length; i++) {
                        sort.add(strings[i]);
                    }
                }

                ArrayList<QueryComKeysListResponse.DataList> orderlessList = new ArrayList<>();
                // The items are copied into a new list before being handed to the presenter for
                // ordering.
                orderlessList.addAll(response.getData().getDataList());

                //根据sort中的顺序，将orderlessList中的元素整理为keyList
                mPresenter.sortAndDispatchKeys(sort, orderlessList);


            } else {
                // An empty list or a non-zero code shows the server message, or the fallback text
                // when the message is empty.
                ToastUtils.showShort(TextUtils.isEmpty(response.getMessage()) ? unknownData : response.getMessage());
            }
        } else {
            ToastUtils.showShort(TextUtils.isEmpty(response.getMessage()) ? unknownData : response.getMessage());
        }
    }

    @Override
    public void showAllElevatorDevices(QueryAllElevatorDeviceResponse response) {
        String unknownData = "未获取到数据";
        if (response.getCode() == 0) {
            if (response == null
                    || response.getData() == null
                    || response.getData().getDeviceList() == null) {
                ToastUtils.showShort("未获取到数据！");
                return;
            }
            if (response.getData().getDeviceList().size() > 0) {
                keyList.clear();

                //将接口返回的sort字符串拆分为列表
                List<String> sortStringList = new ArrayList<>();
                // Same parsing as for door keys: the comma-separated ids become the order list,
                // and an empty sort gives an empty list.
                String sort = response.getData().getSort();
                if (!TextUtils.isEmpty(sort)) {
                    String[] strings = sort.split(",");
                    for (int i = 0; i < strings.length; i++) {
                        sortStringList.add(strings[i]);
                    }
                }

                ArrayList<QueryComKeysListResponse.DataList> orderlessList = new ArrayList<>();
                for (int i = 0; i < response.getData().getDeviceList().size(); i++) {
                    QueryAllElevatorDeviceResponse.DeviceList elevatorDevice =
                            response.getData().getDeviceList().get(i);
                    // Each elevator is converted into the door-key row type so that one adapter
                    // and one sorting path serve both kinds; a missing elevator name becomes "".
                    QueryComKeysListResponse.DataList item = new QueryComKeysListResponse.DataList();
                    item.setProductionName(TextUtils.isEmpty(elevatorDevice.getElevatorName()) ? "" : elevatorDevice.getElevatorName());
                    item.setDeviceId(elevatorDevice.getId());
                    orderlessList.add(item);
                }
                //根据sort中的顺序，将orderlessList中的元素整理为keyList
                mPresenter.sortAndDispatchKeys(sortStringList, orderlessList);


            } else {
                ToastUtils.showShort(TextUtils.isEmpty(response.getMessage()) ? unknownData : response.getMessage());
            }
        } else {
            ToastUtils.showShort(TextUtils.isEmpty(response.getMessage()) ? unknownData : response.getMessage());
        }
    }

    @Override
    public void showUpdateComKeys(UpdateComKeysResponse response) {
        // A null response shows a server-error toast and keeps the screen open.
        if (response == null) {
            ToastUtils.showShort("服务器异常！");
            return;
        }
        if (response.getCode() == 0) {
            // On code 0 the server message is shown, or a default success text, and the screen
            // closes through goBack.
            ToastUtils.showShort(TextUtils.isEmpty(response.getMessage()) ? "修改成功！" : response.getMessage());
            goBack();
        } else {
            ToastUtils.showShort(TextUtils.isEmpty(response.getMessage()) ? "" : response.getMessage());
        }

    }

    /**
     * 显示处理后的列表
     */
    @Override
    public void showComKeysDiff(ArrayList<QueryComKeysListResponse.DataList> keyList1, ArrayList<QueryComKeysListResponse.DataList> keyList2) {
        // Rows from keyList1 come first, followed by those from keyList2.
        keyList.addAll(keyList1);
        keyList.addAll(keyList2);

        refreshAdapter();

    }
}
