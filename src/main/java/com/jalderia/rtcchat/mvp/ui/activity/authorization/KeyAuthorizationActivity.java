/*
 * Shows the key authorization choices and opens the matching screen when an entry is tapped.
 * initData creates both lists, asks the presenter for the authorization types, sets up the title
 * and list, then sends a key query with the stored user phone. The presenter reports back through
 * showKeyAuthorizations and showRoomList. The rooms held in roomList decide whether a tap may
 * proceed: only a user with at least one room of user type "1" can open the family, tenant or
 * visitor screens, and any other user gets a toast.
 */
package com.jalderia.rtcchat.mvp.ui.activity.authorization;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.entity.KeyAuthorizationListEntity;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListByPhoneResponse;
import com.jalderia.rtcchat.mvp.presenter.KeyAuthorizationPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.TenantAuthorizationActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import app.core.common.event.EventBusUtil;
import lib.core.common.view.callback.EventBusAware;
import app.util.ToastUtils;
import app.di.component.KeyAuthorizationComponentImpl;
import app.mvp.contract.KeyAuthorizationView;
import app.notification.UserPrefs;
import app.ui.adapter.KeyAuthorizationListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 钥匙授权选项页面
 */
public class KeyAuthorizationActivity extends BaseActivity<KeyAuthorizationPresenter> implements KeyAuthorizationView, EventBusAware {

    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.tv_text_authorization_type)
    public TextView tvTextAuthorizationType;
    @BindView(R.id.tv_text_type_hint)
    public TextView tvTextTypeHint;

    /**
     * initRecyclerView passes this list by reference to the adapter, so the list must exist before
     * that call.
     */
    public ArrayList<KeyAuthorizationListEntity> keyList;
    /**
     * Only showRoomList fills this list. While it is empty, hasOwnerRole() returns false and every
     * tap on the list is refused.
     */
    public List<QueryRoomListByPhoneResponse.DataList> roomList;
    public KeyAuthorizationListAdapter keyAdapter; //分权列表

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_key_authorization;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both lists are created before the presenter calls and initRecyclerView, because the
        // adapter takes keyList and showRoomList clears roomList without a null check.
        roomList = new ArrayList<>();
        keyList = new ArrayList<>();
        presenter.loadAuthorizationTypes();
        initTitle();
        initRecyclerView();
        // The request carries the phone stored in UserPrefs for this context and a fixed 0.
        presenter.queryKeysList(new QueryComKeysListResquest(UserPrefs.getInstance().getUserPhone(this), 0));
    }


    /**
     *         关闭页面
     */
    public void closePage() {
        // Finishes the page through AppManager by class, rather than by calling finish() on this
        // instance.
        AppManager.getInstance().finishActivity(KeyAuthorizationActivity.class);
    }

    @Override
    public void onBackClick() {
        closePage();
    }


    /**
     * 初始化分权列表
     */
    public final void initRecyclerView() {
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        keyAdapter = new KeyAuthorizationListAdapter(this, keyList, R.layout.item_key_authorization_list);
        keyAdapter.setOnItemClickListener(this);
        rvList.setAdapter(keyAdapter);
        rvList.setHasFixedSize(true);
    }

    /**
     * 初始化标题
     */
    public final void initTitle() {
        tvTitleName.setText("钥匙授权");
    }

    /**
     * Scans roomList in order and stops at the first entry whose user type is the string "1". For
     * rooms typed "2", "1", "2" it returns true on the second entry; for an empty list it returns
     * false.
     */
    public final boolean hasOwnerRole() {
        for (QueryRoomListByPhoneResponse.DataList dto : roomList) {
            if ("1".equals(dto.getUser_type())) return true;
        }
        return false;
    }

    @Override
    public void injectComponent(@NonNull AppComponent appComponent) {
        KeyAuthorizationComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectActivity(this);
    }

    @Override
    public void onItemClick(int position) {
        if (hasOwnerRole()) {
            // Any position other than 0, 1 or 2 falls through the switch and does nothing.
            switch (position) {
                case 0:  //家人
                    AppManager.getInstance().popToActivity(FamilyPersonActivity.class);
                    break;
                case 1:   //租户
                    Intent intent = new Intent(KeyAuthorizationActivity.this, TenantAuthorizationActivity.class);
                    intent.putExtra("add_update", true);
                    AppManager.getInstance().startActivity(intent);
                    break;
                case 2: //访客
                    // Visitors are sent to RenterAndVisitorActivity, with authorization type 2
                    // marking the visitor case.
                    startRenterAndVisitor(2);
                    break;
            }
        } else {
            ToastUtils.show("只有业主才可进行此授权！");
        }
    }

    /**
     * The type goes into the intent's extras under authorization_type, where
     * RenterAndVisitorActivity can read it back as an int.
     */
    public final void startRenterAndVisitor(int authorizationType) {
        Intent intent = new Intent(KeyAuthorizationActivity.this, RenterAndVisitorActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("authorization_type", authorizationType);
        intent.putExtras(bundle);
        AppManager.getInstance().startActivity(intent);
    }

    @OnClick(R.id.ib_back)
    public void onClick() {
        closePage();
    }

    @Override
    public void showLoading() {
        EventBusUtil.register(this);
    }

    @Override
    public void hideLoading() {
        EventBusUtil.unregister(this);
    }

    @Override
    public void showKeyAuthorizations(ArrayList<KeyAuthorizationListEntity> keyList) {
        this.keyList = keyList;
    }

    @Override
    public void showRoomList(QueryRoomListByPhoneResponse results) {
        // A null response is ignored without a toast and leaves roomList as it was.
        if (results == null) return;
        if (results.getCode() == 0) {
            List<QueryRoomListByPhoneResponse.DataList> list = results.getData() != null ? results.getData().getDataList() : null;
            // If the code is 0 but there is no data or the list is empty, a toast is shown and
            // roomList keeps its earlier entries instead of being cleared.
            if (results.getData() == null || list == null || list.size() <= 0) {
                ToastUtils.showShort("未查询到数据");
                return;
            }
            // Only a non-empty result replaces roomList. For example, a response with three rooms
            // leaves exactly those three, in response order.
            roomList.clear();
            for (int i = 0; i < list.size(); i++) {
                QueryRoomListByPhoneResponse.DataList dataList = list.get(i);
                roomList.add(dataList);
            }
        } else {
            // A non-zero code shows the server message, or the fixed fallback text when the
            // message is null or empty. roomList is not changed.
            ToastUtils.showShort(!TextUtils.isEmpty(results.getMessage()) ? results.getMessage() : "未查询到数据");
        }
    }



}
