/*
 * Fetches the renovation passes for the stored phone number and either lists them or goes straight
 * to MinePassCredentialsActivity. initData creates passList, sends the query, then sets up the
 * title and the list. showRenovationByTelephone rejects null or empty results with a toast; when
 * exactly one pass comes back it opens that pass directly and closes this screen, and otherwise it
 * refreshes the list. Tapping a row opens the same credentials screen with an extra flag, unless
 * the pass has status 2. Back and onBack close the screen through closeActivity.
 */
package com.jalderia.rtcchat.mvp.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryRenovationByTelephoneRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryRenovationByTelephoneResponse;
import com.jalderia.rtcchat.mvp.presenter.PassListPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.mine.decoration.MinePassCredentialsActivity;

import com.jess.arms.di.component.AppComponent;
import app.core.common.event.EventBusUtil;
import app.modules.common.recycler.listener.OnItemClickListener;
import app.util.ToastUtils;
import app.di.component.DaggerPassListComponent;
import app.di.component.PassListComponent;
import app.mvp.contract.RenovationQueryView;
import app.ui.adapter.RenovationListAdapter;
import app.notification.UserPrefs;

import java.util.ArrayList;
import java.util.List;

public class PassListActivity extends BaseActivity<PassListPresenter> implements RenovationQueryView, OnItemClickListener {

    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R.id.rcv_list)
    public RecyclerView rcvList;
    public RenovationListAdapter passAdapter;
    /**
     * Passes shown by the adapter; showRenovationByTelephone appends to this list and onItemClick
     * reads from it by index.
     */
    public List<QueryRenovationByTelephoneResponse.RenovationList>passList;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pass_list;
    }

    @Override
    public void injectComponent(@NonNull AppComponent appComponent) {
        // This component's builder takes the activity through view() rather than module() before
        // injecting.
        PassListComponent.Builder builder = DaggerPassListComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void registerEventBus(){
        EventBusUtil.register(this);
    }

    @Override
    public void unregisterEventBus(){
        EventBusUtil.unregister(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // passList is created before the query is sent and before initRecyclerView hands it to the
        // adapter.
        passList = new ArrayList<>();
        String phone = UserPrefs.getInstance().getUserPhone(this);
        presenter.queryRenovationByTelephone(new QueryRenovationByTelephoneRequest(phone));
        initTitle();
        initRecyclerView();
    }

    @Override
    public void showMessage(boolean result, String msg) {
        displayMessage(result, msg);
    }

    /**
     * 装修队查询列表
     * */
    @Override
    public void showRenovationByTelephone(QueryRenovationByTelephoneResponse entity) {

        // Each failure step shows a toast and returns: a null response gets a server-error
        // message, and a null data object, a null list or an empty list gets the no-data message.
        if(entity == null){
            ToastUtils.showShort("服务器异常！");
            return;
        }

        QueryRenovationByTelephoneResponse.Data data = entity.getData();
        if(data == null){
            ToastUtils.showShort("未获取到数据！");
            return;
        }
        List<QueryRenovationByTelephoneResponse.RenovationList> list = entity.getData().getRenovationList();
        if(list == null){
            ToastUtils.showShort("未获取到数据！");
            return;
        }
        int size = list.size();
        if(size<=0){
            ToastUtils.showShort("未获取到数据！");
            return;
        }
        // The code is checked only after the list checks, so a non-zero code with an empty list
        // shows the generic no-data text rather than the server message.
        if(entity.getCode() == 0){
            // Items are appended to whatever passList already holds; the list is not cleared
            // first.
            for (int i = 0; i <size ; i++) {
                QueryRenovationByTelephoneResponse.RenovationList resultDto = list.get(i);
                passList.add(resultDto);
            }

            int listSize = passList.size();
            // With exactly one pass the list is skipped: for example, a response with 1 item opens
            // the credentials screen with that item and closes this one. With 2 or more items the
            // adapter is refreshed and the user picks one.
            if(listSize ==1){
                Intent intent = new Intent(this, MinePassCredentialsActivity.class);
                Bundle bundle = new Bundle();
                // The pass goes under the "mine_pass_data" key as a Parcelable; unlike a row tap,
                // no "mine_pass_item_click" flag is added.
                bundle.putParcelable("mine_pass_data",passList.get(0));
                intent.putExtras(bundle);
                launchActivity(intent);
                closeActivity(PassListActivity.class);
            }else{
                refreshAdapter();
            }

        }else {
            // The server message is preferred when it is non-empty, shown centered; otherwise the
            // no-data text is shown.
            ToastUtils.showShortCentered(!TextUtils.isEmpty(entity.getMessage())?entity.getMessage():"未获取到数据！");
        }
    }


    @OnClick(R.id.ib_back)
    public void onClick(){
        closeActivity(PassListActivity.class);
    }

    @Override
    public void initListener(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onBack() {
        closeActivity(PassListActivity.class);
    }

    @Override
    public void onItemClick(int itemPositon) {
        int size =  passList.size();
        // Out-of-range indexes are ignored. A pass with status 2 shows a centered not-yet-valid
        // toast and is not opened.
        if(itemPositon>=0&&itemPositon<size ){
            //未到授权时间不让通过
            if(passList.get(itemPositon).getStatus()==2){
                ToastUtils.showShortCentered("此授权未到生效时间！");
                return;
            }
            Intent intent = new Intent(this, MinePassCredentialsActivity.class);
            Bundle bundle = new Bundle();
            // The value 1 under "mine_pass_item_click" marks that the credentials screen was
            // opened from a row tap rather than by the single-item shortcut.
            bundle.putInt("mine_pass_item_click",1);
            bundle.putParcelable("mine_pass_data",passList.get(itemPositon));
            intent.putExtras(bundle);
            launchActivity(intent);
            // This screen is closed after the launch, just as in the single-item path.
            closeActivity(PassListActivity.class);
        }
    }

    public final void initTitle() {
        tvTitleName.setText("我的通行证");
    }

    public final void initRecyclerView() {
        rcvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        passAdapter = new RenovationListAdapter(this, passList, R.layout.item_pass_list);
        passAdapter.setOnItemClickListener(this);
        rcvList.setAdapter(passAdapter);
        rcvList.setHasFixedSize(true);
    }

    public final void refreshAdapter() {
        if(passAdapter!=null){
            passAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Logs the destroy event at verbose level under this class's TAG.
        Log.v(TAG,"==PASS=onDestroy==");
    }
}
