/*
 * Shows the user's care-alert notices in a list and opens a detail screen for the one tapped.
 * initData creates the empty record list, reads the user id, sets the title and adapter, then asks
 * the presenter for the newest messages. The presenter answers through showNewestMessageByType,
 * which refills concernRecords in place and refreshes the adapter. onItemClick reads the same list
 * by position and turns the record into a HomeListEntity with composed alert text, and openDetail
 * passes it to AccordingTypeShowMessageActivity. Closing, from the back button or closePage, goes
 * through AppManager by class.
 */
package com.jalderia.rtcchat.mvp.ui.activity.message;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.entity.HomeListEntity;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryNewestMessageByTypeRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryNewestMessageByTypeResponse;
import com.jalderia.rtcchat.mvp.presenter.MessageNoticePresenter;

import com.jess.arms.di.component.AppComponent;
import app.core.common.event.EventBusUtil;
import com.jess.arms.integration.AppManager;
import app.util.ToastUtils;
import lib.core.common.view.callback.EventBusAware;
import app.di.component.DaggerMessageNoticeComponent;
import app.di.component.MessageNoticeComponent;
import app.mvp.contract.MessageView2;
import app.ui.adapter.DividerItemDecoration2;
import app.modules.main.mvp.ui.adapter.MessageNoticeAdapter;
import app.notification.UserPrefs;

import java.util.ArrayList;

public class MessageNoticeActivity extends BaseActivity<MessageNoticePresenter> implements MessageView2, EventBusAware {

    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R.id.rl_message_notice_list)
    public RecyclerView rlMessageNoticeList;
    @BindView(R.id.rl_not_data)
    public RelativeLayout rl_not_data;

    /**
     * Parsed once in initData from the stored user id and used only to build the newest-message
     * query.
     */
    public int userId;
    /**
     * Null until initRecyclerView runs, which is why refreshList checks it before notifying.
     */
    public MessageNoticeAdapter noticeAdapter;
    /**
     * Shared by the adapter, showNewestMessageByType and onItemClick, and adapter click positions
     * index into it. It is created in initData before the adapter is built and is never reassigned
     * afterwards.
     */
    public ArrayList<QueryNewestMessageByTypeResponse.ConcernRecordList> concernRecords;

    /**
     * Closes the screen the same way as the back button, through navigateBack.
     */
    @Override
    public void closePage() {
        navigateBack();
    }
    public final void initRecyclerView() {
        rlMessageNoticeList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlMessageNoticeList.addItemDecoration(new DividerItemDecoration2(this,
                20, Color.parseColor("#F5F5F5")));
        // The adapter receives concernRecords itself. showNewestMessageByType only clears and
        // refills that list and never replaces it, so the reference passed here stays the one that
        // later changes.
        noticeAdapter = new MessageNoticeAdapter(this, concernRecords,
                R.layout.item_layout_message_notice);
        // Registers this activity as the adapter's listener, so taps arrive at onItemClick with an
        // adapter position.
        noticeAdapter.setListener(this);
        rlMessageNoticeList.setAdapter(noticeAdapter);
        rlMessageNoticeList.setHasFixedSize(true);
    }

    public final void initTitle() {
        tvTitleName.setText("消息通知");
    }

    @Override
    public void injectComponent(@NonNull AppComponent appComponent) {
        MessageNoticeComponent.Builder builder = DaggerMessageNoticeComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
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
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message_notice;
    }

    /**
     * Left empty because all view setup needs concernRecords, and that setup runs in initData.
     */
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {

    }

    @OnClick(R.id.ib_back)
    public void onClick() {
        navigateBack();
    }

    /**
     * Finishes this screen through AppManager by class rather than calling finish(). closePage and
     * the back button both end here.
     */
    public final void navigateBack() {
        AppManager.getInstance().finishActivity(MessageNoticeActivity.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters here. The list must exist before initRecyclerView hands it to the adapter,
        // and the adapter must be set before the query whose result refreshList reports to it.
        concernRecords = new ArrayList<QueryNewestMessageByTypeResponse.ConcernRecordList>();
        userId = Integer.valueOf(UserPrefs.getInstance().getUserId(this));
        initTitle();
        initRecyclerView();
        presenter.queryNewestMessages(new QueryNewestMessageByTypeRequest(userId, 0, 1));
    }

    /**
     * Does nothing while noticeAdapter is still null.
     */
    public final void refreshList() {
        if(noticeAdapter != null) {
            noticeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showNewestMessageByType(QueryNewestMessageByTypeResponse response) {
        // A null response is dropped without any message, and the current list stays on screen.
        if(response == null) {
            return;
        }
        if(response.getCode() != 0) {
            // A non-zero code counts as failure. The server message is toasted, or an empty string
            // when it has none.
            ToastUtils.showShort(TextUtils.isEmpty(response.getMessage()) ?
                    "" : response.getMessage());
        }else{
            // Missing data, a missing list or an empty list all return early, so the records and
            // visibility already shown stay unchanged.
            if(response.getData() == null) {
                return;
            }
            if(response.getData().getConcernRecordList() == null){
                return;
            }
            if(response.getData().getConcernRecordList().size()<=0){
                return;
            }
            // The contents are replaced in place. The list is cleared, then every record is copied
            // across in server order, so the adapter's list reference remains valid.
            concernRecords.clear();
            for (int i = 0; i < response.getData().getConcernRecordList().size(); i++) {
                QueryNewestMessageByTypeResponse.ConcernRecordList dataList = response.getData().getConcernRecordList().get(i);
                concernRecords.add(dataList);
            }
            if(concernRecords.size()>0) {
                rl_not_data.setVisibility(View.GONE);
                rlMessageNoticeList.setVisibility(View.VISIBLE);
            }else{
                rl_not_data.setVisibility(View.VISIBLE);
                rlMessageNoticeList.setVisibility(View.GONE);
            }
            refreshList();
        }
    }

    @Override
    public void showMessage(boolean show, String url) {

    }

    @Override
    public void onItemClick(int position) {
        // Ignores positions outside concernRecords. For example, with 3 records only positions 0
        // to 2 pass.
        if(position < 0 || position >= concernRecords.size()) {
            return;
        }
        QueryNewestMessageByTypeResponse.ConcernRecordList dataList = concernRecords.get(position);
        // The detail entity always gets the same title, type 3 and emergency flag 0, whichever
        // record was tapped.
        HomeListEntity homeListEntity = new HomeListEntity();
        homeListEntity.setMsgTypeTitle("我的关爱");
        homeListEntity.setMsgType(3);
        homeListEntity.setIsEmergency(  0);
        // A null record still opens the detail screen, just without a date or content.
        if(dataList != null) {
            homeListEntity.setMsgDate(TextUtils.isEmpty(dataList.getSendTime()) ?
                    "" : dataList.getSendTime());
            // Care alert text: who did not enter which residential area in time
            StringBuilder stringBuilder = new StringBuilder();
            // Each null or empty field becomes an empty string, because
            // StringBuilder.append(String) would otherwise write the text "null". The care
            // target's name and the residential area name are separated by a tab.
            stringBuilder.append("【示例社区】" ).append("关爱预警，您的关爱对象")
                    .append(TextUtils.isEmpty(dataList.getCreateUserName()) ? "" : dataList.getCreateUserName())
                    .append("\t").append("未在指定时间内进入").append(
                    TextUtils.isEmpty(dataList.getResidentialName()) ? "" : dataList.getResidentialName())
                    .append("，请进入小程序或app查看详情");
            homeListEntity.setMsgContent(stringBuilder.toString());
        }
        openDetail(homeListEntity);
    }

    /**
     * Puts the entity in a Bundle under the "broadcast_data" key, which the detail activity has to
     * read with that same key, and starts it through AppManager.
     */
    public final void openDetail(HomeListEntity homeListEntity ) {
        Intent intent = new Intent(this, AccordingTypeShowMessageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("broadcast_data",homeListEntity );
        intent.putExtras(bundle);
        AppManager.getInstance().startActivity(intent);
    }

}
