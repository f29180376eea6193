/*
 * Shows one message in detail. readIntentData takes the MessageListEntity passed under
 * "broadcast_data", and its id drives a details request to the presenter. showBroadcastDetails
 * routes the reply to bindDetail, which fills the date, content and company-name text and turns
 * the comma-separated picture field into image rows. A null reply, a failure code or missing data
 * all end in bindDetail(null), which shows the empty view.
 */
package com.jalderia.rtcchat.mvp.ui.activity.message;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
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
import com.jalderia.rtcchat.entity.MessageListEntity;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryBroadcastDetailsRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryBroadcastDetailsResponse;
import com.jalderia.rtcchat.mvp.presenter.MessageDetailActivityPresenter;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import app.module.common.widget.LoadingDialogs;
import app.util.ToastUtils;
import com.jess.arms.mvp.IView;
import app.di.component.MessageDetailComponent;
import app.di.component.DaggerMessageDetailActivityComponent;
import app.mvp.contract.BroadcastView;
import app.ui.adapter.ImageAdapter;
import app.module.chat.mvp.ui.adapter.ColorDividerDecoration;

import java.util.ArrayList;

import com.jalderia.rtcchat.R;

public class MessageDetailActivity extends BaseActivity<MessageDetailActivityPresenter> implements BroadcastView, IView, lib.core.common.view.callback.EventBusAware {

    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R.id.tv_message_title)
    public TextView tvMessageTitle;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.tv_message_content)
    public TextView tvMessageContent;
    @BindView(R.id.rl_not_data)
    public RelativeLayout rl_not_data;
    @BindView(R.id.rl_message_detail)
    public RelativeLayout rl_message_detail;
    @BindView(R.id.rcv_list)
    public RecyclerView rcvList;
    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;

    /**
     * Id sent in the details request; it stays 0 when the intent carries no entry.
     */
    public int messageId = 0;
    public MessageListEntity message;

    public ImageAdapter adapter;
    /**
     * Image addresses shown by the adapter. It is created in initData before setupRecyclerView
     * passes it on, and bindDetail appends to it.
     */
    public ArrayList<String> pictureUrls;

    @OnClick(R.id.ib_back)
    public void onClick() {
        AppManager.getInstance().finishActivity(MessageDetailActivity.class);
    }

    @Override
    public void onBack() {
        AppManager.getInstance().finishActivity(MessageDetailActivity.class);
    }

    /**
     * Reads the same key that the list screen writes in its onItemClick.
     */
    public final void readIntentData(){
        if(getIntent() != null){
            Bundle bundle = getIntent().getExtras();
            if(bundle != null){
                message = bundle.getParcelable("broadcast_data");

                if(message != null){
                    messageId = message.getId();
                }
            }
        }
    }

    /**
     * The title comes from the list entry, so it shows before the details reply arrives. A fixed
     * fallback title is used when there is no entry.
     */
    public final void setupTitle(){
        if(message == null) {
            tvTitleName.setText("消息详情");
            return;
        }

        tvTitleName.setText(message.getTitle());
    }

    public final void setupRecyclerView(){
        rcvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        int dividerHeight = 45;
        rcvList.addItemDecoration(new ColorDividerDecoration(this, dividerHeight, Color.parseColor("#FFFFFF")));
        adapter = new ImageAdapter(this, pictureUrls, R.layout.layout_message_image);
        adapter.setOnItemClickListener(this);
        rcvList.setAdapter(adapter);

        rcvList.setHasFixedSize(true);
    }

    public final void refreshAdapter(){
        if(adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MessageDetailComponent.Builder builder = DaggerMessageDetailActivityComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message_detail;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Views and the image list are prepared before the request is sent, because the reply writes
     * into them.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        pictureUrls = new ArrayList<>();

        readIntentData();
        setupTitle();
        setupRecyclerView();

        presenter.queryBroadcastDetails(new QueryBroadcastDetailsRequest(messageId));
    }

    @Override
    public void onItemClick(int position){

    }

    /**
     * Details are shown only for code 0 with non-null data and a non-null details map; every other
     * case falls back to the empty view. A null reply toasts a fixed text, and a failure code
     * toasts the server message or a fixed fallback; missing data toasts nothing.
     */
    @Override
    public void showBroadcastDetails(QueryBroadcastDetailsResponse response) {
        if(response == null){
            clearDetail();
            bindDetail(null);
            ToastUtils.showShort("服务器异常！");
            return;
        }

        if(response.getCode() == 0) {
            if(response.getData() == null){
                clearDetail();
                bindDetail(null);
                return;
            }
            if(response.getData().getBroadcastDetailsMap() == null){
                clearDetail();
                bindDetail(null);
                return;
            }

            bindDetail(response.getData().getBroadcastDetailsMap());

        }else {
            clearDetail();
            bindDetail(null);
            ToastUtils.showShort(TextUtils.isEmpty(response.getMessage()) ? "未查询到数据！" : response.getMessage());
        }
    }

    public final void clearDetail(){

    }

    /**
     * Null details blank the three texts and show the empty view. Otherwise, empty fields become
     * "" and line breaks are removed from the content, so "a\nb" shows as "ab". Image urls are
     * appended without clearing pictureUrls, so a second call adds to the earlier images.
     */
    public final void bindDetail(QueryBroadcastDetailsResponse.BroadcastDetailsMap details){
        String imgUrl = "";
        if(details == null) {
            tvDate.setText("");
            tvMessageContent.setText("");
            tvMessageTitle.setText("");

            scrollView.setVisibility(View.GONE);
            rl_not_data.setVisibility(View.VISIBLE);
        }else {
            scrollView.setVisibility(View.VISIBLE);
            rl_not_data.setVisibility(View.GONE);

            String date = TextUtils.isEmpty(details.getCreateTime()) ? "" : details.getCreateTime();
            tvDate.setText(date);

            String content = "";
            if(!TextUtils.isEmpty(details.getContent())){
                content = details.getContent();
            }

            if(!TextUtils.isEmpty(content)) {
                content = content.replace("\n", "");
            }
            tvMessageContent.setText(content);
            tvMessageTitle.setText(TextUtils.isEmpty(details.getCompanyName()) ? "" : details.getCompanyName());

            if(!TextUtils.isEmpty(details.getPicture())){
                imgUrl = details.getPicture();
            }
        }

        // picture field holds a comma-separated list of image urls
        if(!TextUtils.isEmpty(imgUrl)){
            // For example, "a.jpg,b.jpg" gives two entries; String.split drops trailing empty
            // strings, so "a.jpg," gives one.
            String urls [] = imgUrl.split(",");
            if(urls != null && urls.length > 0){
                for(int i = 0; i < urls.length; i++){
                    pictureUrls.add(urls[i]);
                }
            }
        }

        // The image list is hidden when no url was collected, including on every call with null
        // details.
        if(pictureUrls.size() <= 0){
            rcvList.setVisibility(View.GONE);
        }else {
            rcvList.setVisibility(View.VISIBLE);
        }

        refreshAdapter();
    }

    /**
     * Both calls go through LoadingDialogs with this activity.
     */
    @Override
    public void hideLoading(){
        LoadingDialogs.dismiss(this);
    }

    @Override
    public void showLoading(){
        LoadingDialogs.show(this);
    }
}
