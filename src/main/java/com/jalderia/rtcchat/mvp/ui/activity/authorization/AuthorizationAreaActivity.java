/*
 * Shows the owner's door points as a checkable list and hands the checked ones back to the calling
 * screen. initData creates the two lists, reads the owner id, telephone and a comma-separated id
 * string from the intent, sets up the RecyclerView and asks the presenter for devices. The view
 * callback showDevices later fills devices and checks each item against the ids read earlier. Row
 * clicks flip an item's flag through onItemClick and toggleItem, and the confirm button puts the
 * checked items into the result intent. devices and selectedDeviceIds are created in initData, so
 * every other method depends on initData having run first.
 */
package com.jalderia.rtcchat.mvp.ui.activity.authorization;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.DevicesListByOwnerIdResponse;
import com.jalderia.rtcchat.mvp.model.entity.DevicesListByOwnerIdResquest;
import com.jalderia.rtcchat.mvp.presenter.AuthorizationAreaPresenter;

import app.di.component.AuthorizationAreaComponent;
import app.di.component.DaggerAuthorizationAreaComponent;
import app.mvp.contract.DevicesListView;
import app.ui.adapter.AreaAdapter;
import app.ui.adapter.DividerItemDecoration2;
import com.jess.arms.di.component.AppComponent;
import app.core.common.event.EventBusUtil;
import com.jess.arms.integration.AppManager;
import app.util.ToastUtils;
import lib.core.common.view.callback.EventBusAware;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择全部门点
 */
public class AuthorizationAreaActivity extends BaseActivity<AuthorizationAreaPresenter> implements DevicesListView, EventBusAware {



    /**
     * Read from the "owner_id" extra and sent to the server as a string by buildRequest.
     */
    public int ownerId;
    public String telephone;
    /**
     * Comma-separated ids of devices to pre-check; readIntentExtras overwrites it with whatever
     * the intent holds, which may be null.
     */
    public String deviceIds ="";

    /**
     * The list the adapter renders; the adapter receives this same reference in initRecycler, so
     * items appended here show up after a notify call.
     */
    public List<DevicesListByOwnerIdResponse.DataList> devices;

    public AreaAdapter adapter;

    /**
     * Ids parsed from deviceIds; when empty, showDevices checks every returned device instead of
     * none.
     */
    public List<String> selectedDeviceIds;

    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.btn_confirm_authorization)
    public Button btnConfirmAuthorization;
    @BindView(R.id.rl_not_data)
    public RelativeLayout rl_not_data;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_authorization_area;
    }

    /**
     * The activity passes itself as the view, and inject supplies the presenter that initData
     * calls.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        AuthorizationAreaComponent.Builder builder = DaggerAuthorizationAreaComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);//请将Activity本身作为View的实现并传入
        builder.build().inject(this);
    }

    @Override
    public void goBack() {
        finishSelf();
    }

    /**
     * Closes the screen by class through AppManager rather than calling finish() directly; both
     * back paths and the confirm path end here.
     */
    public void finishSelf() {
        AppManager.getInstance().finishActivity(AuthorizationAreaActivity.class);
    }


    /**
     * Splits deviceIds on commas with no trimming, so "12,15" gives ["12","15"] but "12, 15" gives
     * " 15", which will not match id 15 in containsId. selectedDeviceIds must already exist, which
     * initData ensures.
     */
    public final void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            ownerId = extras.getInt("owner_id");
            telephone = extras.getString("telephone");
            deviceIds = extras.getString("device_id");
            if (!TextUtils.isEmpty(deviceIds)){
                String[] ids = deviceIds.split(",");
                for (int i = 0; i < ids.length; i++) {
                    selectedDeviceIds.add(ids[i]);
                }
            }
        }
    }

    /**
     * Builds a new ArrayList of the checked devices in list order; onClick's cast to an ArrayList
     * relies on this concrete type.
     */
    public List<DevicesListByOwnerIdResponse.DataList> getCheckedDevices() {
        List<DevicesListByOwnerIdResponse.DataList> selected = new ArrayList<>();
        for (int i = 0; i < devices.size(); i++) {
            DevicesListByOwnerIdResponse.DataList model = devices.get(i);
            if (model.isChecked()) {
                selected.add(model);
            }
        }
        return selected;
    }

    /**
     * Lays rows out vertically with a divider, and gives the adapter the shared devices list. The
     * activity registers as the click listener, so row taps arrive in onItemClick.
     */
    public final void initRecycler() {
        rvList.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        rvList.addItemDecoration(new DividerItemDecoration2(this, 2, Color.parseColor("#F5F5F5")));
        adapter = new AreaAdapter(this, devices, R.layout.item_area);
        adapter.setOnItemClickListener(this);


        rvList.setAdapter(adapter);
        // Row changes never change the RecyclerView's own size, which lets it skip a full layout
        // pass on updates.
        rvList.setHasFixedSize(true);
    }

    public final void initTitle() {
        tvTitleName.setText("所有门点");
    }

    /**
     * The null check covers calls made before initRecycler has created the adapter.
     */
    public final void refreshList() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows either the no-data placeholder or the list together with the confirm button, never
     * both.
     */
    public final void updateEmptyState() {
        if (devices.size() > 0) {
            rl_not_data.setVisibility(View.GONE);
            rvList.setVisibility(View.VISIBLE);
            btnConfirmAuthorization.setVisibility(View.VISIBLE);
        } else{
            rl_not_data.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
            btnConfirmAuthorization.setVisibility(View.GONE);
        }
    }

    public final DevicesListByOwnerIdResquest buildRequest() {
        DevicesListByOwnerIdResquest request = new DevicesListByOwnerIdResquest();
        request.setOwnerId(String.valueOf(ownerId));
        request.setTelephone(telephone);
        return request;
    }


    @Override
    public void showLoading(boolean loading, String message) {
        showProgressDialog(loading, message);
    }

    /**
     * Checks in this order: null response, missing data or list, non-zero code, empty list; each
     * failure only shows a toast. Only code 0 with a non-empty list adds items, and they are
     * appended to what devices already holds. Example: if selectedDeviceIds is ["12"] and the
     * server returns ids 12 and 20, 12 is checked and 20 is not; with no selected ids both are
     * checked.
     */
    @Override
    public void showDevices(DevicesListByOwnerIdResponse response) {
        if (response == null) {
            ToastUtils.showShort("未查询到区域门点");
            return;
        }
        //判断 返回数据
        if (response.getData() != null && response.getData().getDataList() != null) {
            if (response.getCode() == 0) {
                if (response.getData().getDataList().size() > 0) {

                    for (int i = 0; i < response.getData().getDataList().size(); i++) {
                        DevicesListByOwnerIdResponse.DataList model = response.getData().getDataList().get(i);
                        if (selectedDeviceIds.size()>0){
                            if (containsId(String.valueOf(model.getId()))) {
                                model.setChecked(true);
                            } else {
                                model.setChecked(false);
                            }
                        }else{
                            model.setChecked(true);
                        }

                        devices.add(model);
                    }
                    updateEmptyState();
                    refreshList();
                } else {
                    ToastUtils.showShort("未查询到区域门点");
                }
                return;
            }
            // A non-zero code shows the server's message, or a default text when the message is
            // empty.
            ToastUtils.showShort(TextUtils.isEmpty(response.getMessage()) ? "未查询到区域门点！" : response.getMessage());
            return;
        }
        ToastUtils.showShort("未查询到区域门点");
    }
    /**
     * A linear scan comparing strings, so numeric ids are converted with String.valueOf before the
     * call.
     */
    public final boolean containsId(String id) {
        for (int i = 0; i < selectedDeviceIds.size(); i++) {
            if (id.equals(selectedDeviceIds.get(i))){
                return true;
            }
        }
        return false;
    }



    /**
     * Back closes the screen without setting a result. Confirm returns RESULT_OK with the checked
     * devices under "EXTRA_RESULT".
     */
    @OnClick({R.id.ib_back, R.id.btn_confirm_authorization})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ib_back) {
            //返回上一页
            finishSelf();
            return;
        }
        if (id == R.id.btn_confirm_authorization) {
            //授权
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("EXTRA_RESULT", (ArrayList<? extends Parcelable>) getCheckedDevices());
            // The "sel_allarea_device" flag is added only when every item is checked; otherwise
            // the key is absent.
            if (isAllChecked(devices)){
                intent.putExtra("sel_allarea_device",true);
            }

            setResult(RESULT_OK, intent);
            finishSelf();
        }
    }

    /**
     * Returns true for an empty list, because the loop never finds an unchecked item.
     */
    public final boolean isAllChecked(List<DevicesListByOwnerIdResponse.DataList> devices){
        for (DevicesListByOwnerIdResponse.DataList device : devices) {
            if (!device.isChecked()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Positions outside the list leave the data unchanged; in range, the item's flag flips and
     * only that row is redrawn.
     */
    public final void toggleItem(int position) {
        if (position >= 0 && position < devices.size()) {
            DevicesListByOwnerIdResponse.DataList model = devices.get(position);
            model.setChecked(!model.isChecked());
        }
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }
    }


    @Override
    public void onItemClick(int index) {
        toggleItem(index);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

    }

    /**
     * The lists must exist before readIntentExtras fills selectedDeviceIds and before initRecycler
     * hands devices to the adapter; the request is sent last.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        devices = new ArrayList<>();
        selectedDeviceIds = new ArrayList<>();
        readIntentExtras();
        initRecycler();
        initTitle();
        presenter.queryDevicesList(buildRequest());
    }


    @Override
    public void registerEventBus() {
        EventBusUtil.register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBusUtil.unregister(this);
    }
}
