/*
 * Lists the messages of one message type for the signed-in user, and opens a detail screen when an
 * item is tapped. initData reads the user id and the type and emergency flag from the launching
 * intent, builds the list and the title, then asks the presenter for a page of messages. The
 * presenter answers through showBroadcastList, which converts each returned item into a
 * MessageListEntity and appends it to the shared messages list, then hands off to updateListState
 * to sort and redraw. Pull-to-refresh repeats the same request with the current pageIndex.
 */
package com.jalderia.rtcchat.mvp.ui.activity.message;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.rtcchat.entity.HomeListEntity;
import com.jalderia.rtcchat.entity.MessageListEntity;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryBroadcastByUserIdListRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryBroadcastByUserIdListResponse;
import com.jalderia.rtcchat.mvp.presenter.AccordingTypeShowMessageActivityPresenter;
import com.jalderia.rtcchat.R;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import app.util.ToastUtils;
import com.jess.arms.mvp.IView;
import app.di.component.AccordingTypeShowMessageComponent;
import app.di.component.AccordingTypeShowMessageComponent2;
import app.mvp.contract.BroadcastListView;
import app.ui.adapter.MessageListAdapter;
import app.module.chat.mvp.ui.adapter.ColorDividerDecoration;
import app.notification.UserPrefs;
import util.logging.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class AccordingTypeShowMessageActivity extends BaseActivity<AccordingTypeShowMessageActivityPresenter> implements BroadcastListView, IView, SwipeRefreshLayout.OnRefreshListener, MessageListAdapter.ItemListener {

    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    @BindView(R.id.tv_title_name)
    public TextView tv_title_name;
    @BindView(R.id.rcv_message)
    public RecyclerView rcvMessage;
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rl_not_data)
    public RelativeLayout rl_not_data;

    /**
     * Created in setupRecyclerView, so it is null until initData runs; updateListState checks for
     * that.
     */
    public MessageListAdapter adapter;
    /**
     * Shared by the adapter, the sort and the response handler. It is created in initData before
     * the adapter is built, and each successful response adds to it rather than replacing it.
     */
    public ArrayList<MessageListEntity> messages;
    /**
     * Parsed from the stored user id. An empty stored id gives 0; a non-numeric one makes
     * Integer.valueOf throw NumberFormatException.
     */
    public int userId;
    /**
     * Page number sent with each request. It starts at 1 and showBroadcastList advances it after
     * each successful refresh.
     */
    public int pageIndex = 1;
    public int pageSize = 100;
    /**
     * Both are copied from the launching entry in readIntentData and sent with every request.
     * msgType also chooses the title, the sort key and whether tapped items open.
     */
    public int isEmergency = 0;
    public int msgType = 0;
    public HomeListEntity broadcastEntity;

    @OnClick(R.id.ib_back)
    public void onClick() {
        AppManager.getInstance().finishActivity(AccordingTypeShowMessageActivity.class);
    }

    @Override
    public void onBack() {
        AppManager.getInstance().finishActivity(AccordingTypeShowMessageActivity.class);
    }

    /**
     * Looks for a parcelable under "broadcast_data". Without an intent, extras or entry,
     * isEmergency and msgType keep their defaults of 0.
     */
    public final void readIntentData(){
        if(getIntent() != null){
            Bundle bundle = getIntent().getExtras();
            if(bundle != null){
                broadcastEntity = bundle.getParcelable("broadcast_data");

                if(broadcastEntity != null){
                    isEmergency = broadcastEntity.getIsEmergency();
                    msgType = broadcastEntity.getMsgType();
                }
            }
        }
    }

    /**
     * With no launching entry, only the fallback title is set and the refresh listener is never
     * attached, so onRefresh is never triggered on that path.
     */
    public final void setupTitleAndRefresh(){
        if(broadcastEntity == null) {
            tv_title_name.setText("通知消息");
            return;
        }

        // type 1000 is shown under its own title and queried as type 0
        if(1000 == msgType){
            tv_title_name.setText("小区头条");
        }else {
            tv_title_name.setText(broadcastEntity.getMsgTypeTitle());
        }

        if(mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setOnRefreshListener(this);
        }

        mSwipeRefreshLayout.setColorSchemeResources(
                android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light);
        mSwipeRefreshLayout.setProgressBackgroundColorSchemeResource(
                android.R.color.white);
    }

    /**
     * Builds a vertical list whose row taps call back into onItemClick with the row position.
     * setHasFixedSize tells the RecyclerView that its own size does not change with the adapter
     * contents.
     */
    public final void setupRecyclerView(){
        rcvMessage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        rcvMessage.addItemDecoration(new ColorDividerDecoration(this, 1, Color.parseColor("#FAFAFA")));
        adapter = new MessageListAdapter(this, messages, R.layout.layout_system_message_item);
        adapter.setOnItemClickListener(this);
        rcvMessage.setAdapter(adapter);

        rcvMessage.setHasFixedSize(true);
    }

    /**
     * Copies the screen state into a request, with userType always 1. For example, msgType 1000
     * with pageIndex 2 gives type 0, pageIndex "2" and pageSize "100"; msgType 3 is sent
     * unchanged.
     */
    public final QueryBroadcastByUserIdListRequest buildRequest(){
        QueryBroadcastByUserIdListRequest req = new QueryBroadcastByUserIdListRequest();
        int newType = msgType;
        if(1000 == newType){
            newType = 0;
        }
        req.setType(newType);
        req.setUserType(1);
        req.setUserId(userId);
        req.setIsEmergency(isEmergency);
        req.setPageIndex(String.valueOf(pageIndex));
        req.setPageSize(String.valueOf(pageSize));

        return req;
    }

    /**
     * Orders messages newest first by comparing o2 to o1, so larger values come first: by sendTime
     * when msgType is 3, otherwise by createTime. Every entry needs a non-null time, or compareTo
     * throws.
     */
    public final void sortMessages(){
        if(3 == msgType){
            Collections.sort(messages, new Comparator<MessageListEntity>() {
                @Override
                public int compare(MessageListEntity o1, MessageListEntity o2) {
                    return o2.getSendTime().compareTo(o1.getSendTime());
                }
            });
        }else {
            Collections.sort(messages, new Comparator<MessageListEntity>() {
                @Override
                public int compare(MessageListEntity o1, MessageListEntity o2) {
                    return o2.getCreateTime().compareTo(o1.getCreateTime());
                }
            });
        }
    }

    /**
     * Builds the dependency component from the app component and this view, then injects the
     * presenter that requestMessages and showBroadcastList use.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        AccordingTypeShowMessageComponent.Builder builder = AccordingTypeShowMessageComponent2.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_according_type_show_message;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must exist before setupRecyclerView passes it to the adapter.
        messages = new ArrayList<>();
        String id = UserPrefs.getInstance().getUserId(this);
        userId = Integer.valueOf(TextUtils.isEmpty(id) ? "0" : UserPrefs.getInstance().getUserId(this));

        // Order matters: readIntentData fills msgType, isEmergency and broadcastEntity, which
        // setupTitleAndRefresh and buildRequest then read.
        readIntentData();
        setupRecyclerView();
        setupTitleAndRefresh();

        requestMessages(true);
    }

    @Override
    public void onRefresh() {
        Log.v(TAG, "==onRefresh==");
        requestMessages(true);
    }

    /**
     * With msgType 3, taps do nothing. Otherwise the tapped entry is passed under
     * "broadcast_data", the key that MessageDetailActivity.readIntentData reads it back from.
     */
    @Override
    public void onItemClick(int position) {
        if(3 == msgType){
            return;
        }

        // Positions outside 0..size-1 are ignored instead of making get throw.
        if(position < 0 || position >= messages.size()){
            return;
        }

        MessageListEntity message = messages.get(position);

        Intent intent = new Intent(this, MessageDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable( "broadcast_data", message);
        intent.putExtras(bundle);
        AppManager.getInstance().startActivity(intent);
    }

    @Override
    public void showLoading() {
        Logger.tag(TAG).debug("showLoading");
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        Logger.tag(TAG).debug("hideLoading");
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showBroadcastEmpty() {
        // Posted to the UI thread so the toast can appear even when this callback arrives on
        // another thread.
        runOnUiThread(()->ToastUtils.showShort("服务器异常！"));
    }

    /**
     * Every call builds a fresh request from the current fields, so a refresh uses whatever
     * pageIndex the last success left.
     */
    public final void requestMessages(boolean refresh){
        presenter.queryBroadcastList(buildRequest(), refresh);
    }

    /**
     * Only code 0 counts as success. Broadcast items are appended in order, each converted by the
     * presenter with its index. Concern records are appended next; when msgType is 3 the list is
     * cleared first, which also drops the broadcast items just added. An empty or missing part
     * shows the up-to-date tip and stops the spinner, and for concern records only when msgType is
     * 3. Both branches end in updateListState; a failure also toasts the server message, or a
     * fixed text when that is empty.
     */
    @Override
    public void showBroadcastList(QueryBroadcastByUserIdListResponse response, boolean refresh) {
        if(response.getCode() == 0) {
            if(refresh){pageIndex++;}
            if(response.getData().getBroadcastList() != null) {
                if(response.getData().getBroadcastList().size() <= 0){
                    showLatestTip(response);
                    hideLoading();
                }else {
                    for (int i = 0; i < response.getData().getBroadcastList().size(); i++) {
                        QueryBroadcastByUserIdListResponse.BroadcastList item = response.getData().getBroadcastList().get(i);
                        MessageListEntity message = presenter.toMessageListEntity(i, item);
                        messages.add(message);
                    }
                }
            }else {
                showLatestTip(response);
                hideLoading();
            }
            if(null != response.getData().getConcernRecordList()){
                if(response.getData().getConcernRecordList().size() <= 0){
                    if(3 == msgType){
                        showLatestTip(response);
                        hideLoading();
                    }
                }else {
                    if(3 == msgType){
                        messages.clear();
                    }
                    for (int i = 0; i < response.getData().getConcernRecordList().size(); i++) {
                        QueryBroadcastByUserIdListResponse.ConcernRecordList item = response.getData().getConcernRecordList().get(i);
                        MessageListEntity message = presenter.toMessageListEntity(i, item);
                        messages.add(message);
                    }
                }
            }else {
                if(3 == msgType){
                    showLatestTip(response);
                    hideLoading();
                }
            }

            updateListState(true);

        }else {
            updateListState(true);
            ToastUtils.showShort(TextUtils.isEmpty(response.getMessage()) ? "未获取到最新数据！" : response.getMessage());
        }
    }

    /**
     * Toasts only when the local count equals the server total. For example, 5 held with a total
     * of 5 shows it; 3 held with a total of 5 shows nothing.
     */
    public void showLatestTip(QueryBroadcastByUserIdListResponse response){
        if(messages.size() == response.getData().getTotal()){
            ToastUtils.showShort("已是最新！");
        }
    }

    /**
     * Sorts and redraws, then swaps between the list container and the empty view: at least one
     * message shows the list, while none or a null list shows the empty view. The null-list path
     * returns before the spinner is stopped.
     */
    public final void updateListState(boolean refresh){
        sortMessages();
        if(adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (messages == null) {
            mSwipeRefreshLayout.setVisibility(View.GONE);
            rl_not_data.setVisibility(View.VISIBLE);
            return;
        }
        if (messages.size() > 0) {
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            rl_not_data.setVisibility(View.GONE);
        } else {
            mSwipeRefreshLayout.setVisibility(View.GONE);
            rl_not_data.setVisibility(View.VISIBLE);
        }

        mSwipeRefreshLayout.setRefreshing(false);
    }
}
