/*
 * Shows the current user's complaints and suggestions in a vertical list, loaded through the
 * presenter and reloaded on request. initView creates the backing list, sets up the RecyclerView
 * and adapter, then asks for data. The presenter answers through showComplaints, which refills the
 * same dataList and notifies the adapter. A main-thread EventBus message equal to "refresh_data"
 * sends the same request again while the fragment is registered. Tapping a row opens the reply
 * screen with that complaint's id, and tapping an image passes the users to the presenter's
 * picker.
 */
package com.jalderia.rtcchat.mvp.ui.fragment.complaintsuggest;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jalderia.common.base.BaseFragment;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.entity.UserViewInfo;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryComplaintByUserIdRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryComplaintByUserIdResponse;
import com.jalderia.rtcchat.mvp.presenter.MineComplaintOpinionPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.complaintsuggest.ComplaintOpinionReplyActivity;
import com.jalderia.rtcchat.mvp.ui.adapter.MineComplaintOpinionAdapter;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import app.core.common.event.EventBusUtil;
import lib.core.common.view.callback.EventBusAware;
import app.util.ToastUtils;
import app.di.component.MineComplaintOpinionComponent;
import app.di.component.MineComplaintOpinionComponent2;
import app.mvp.contract.ComplaintView;
import app.ui.adapter.DividerItemDecoration2;
import app.listener.UserListLoadedListener;
import app.notification.UserPrefs;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class MineComplaintOpinionFragment extends BaseFragment<MineComplaintOpinionPresenter> implements ComplaintView, EventBusAware {

    @BindView(R.id.rv_list)
    public RecyclerView rvList;

    /**
     * Created once in initView and after that only cleared and refilled, so the instance given to
     * the adapter is the one that gets updated.
     */
    public ArrayList<QueryComplaintByUserIdResponse.DataList> dataList;
    public MineComplaintOpinionAdapter adapter;

    public String tag = "MineComplaintOpinionFragment";

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Receives every posted object on the main thread; calling equals on the literal means a null
     * event or any other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(Object object) {
        if ("refresh_data".equals(object)) {
            requestComplaintList();
        }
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
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component with this fragment as its view, then
        // injects into this fragment.
        MineComplaintOpinionComponent2.Builder builder = MineComplaintOpinionComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public View inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine_complaint_opinion, container, false);
    }

    @Override
    public void initView(@Nullable Bundle savedInstaceState) {
        Log.v(tag, "==initData==");

        // Must exist before initRecyclerView passes it to the adapter and before
        // requestComplaintList's answer clears and refills it.
        dataList = new ArrayList<>();

        //初始化列表
        initRecyclerView();

        //投诉建议列表
        requestComplaintList();
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvList.addItemDecoration(new DividerItemDecoration2(getActivity(), 20, Color.parseColor("#F5F5F5")));
        adapter = new MineComplaintOpinionAdapter(dataList, getActivity());
        // Opens the reply screen for the tapped row; a position outside dataList, such as 3 when
        // two items are shown, still starts the activity but without the complaint_id extra.
        adapter.setItemClickListener(new EventBusAware() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getActivity(), ComplaintOpinionReplyActivity.class);
                if (position >= 0 && position < dataList.size()) {
                    intent.putExtra("complaint_id", dataList.get(position).getId());
                }
                AppManager.getInstance().startActivity(intent);
            }
        });
        // Passes the count and user list from a tapped image to the presenter's picker, with the
        // hosting activity as context.
        adapter.setImageClickListener(new UserListLoadedListener() {
            @Override
            public void onUsersLoaded(int count, ArrayList<UserViewInfo> users) {
                presenter.showUserPicker(getActivity(), count, users);
            }
        });
        rvList.setAdapter(adapter);
    }

    /**
     * 刷新列表
     */
    private void notifyAdapterChanged() {
        // Skips the notify if a response arrives before initRecyclerView has created the adapter.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void requestComplaintList() {
        // The stored user id is a string; Integer.valueOf parses it, so a non-numeric value throws
        // NumberFormatException before any request is sent.
        int userId = Integer.valueOf(UserPrefs.getInstance().getUserId(getActivity()));
        QueryComplaintByUserIdRequest request = new QueryComplaintByUserIdRequest(userId);
        presenter.queryComplaintByUserId(request);
    }

    /**
     * Required by the interface but left empty; row taps go to the listener set in
     * initRecyclerView.
     */
    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void showComplaints(QueryComplaintByUserIdResponse response) {
        // A null response leaves the current rows as they are and only shows a toast.
        if (response == null) {
            ToastUtils.showShort("服务器异常！");
            return;
        }

        // Code 0 is success; a missing data object, a missing list or an empty list each clear
        // dataList and notify before the toast.
        if (response.getCode() == 0) {//服务器正常
            if (response.getData() == null) {
                dataList.clear();
                notifyAdapterChanged();
                ToastUtils.showShort("未获取到数据！");
                return;
            }
            if (response.getData().getDataList() == null) {
                dataList.clear();
                notifyAdapterChanged();
                ToastUtils.showShort("未获取到数据！");
                return;
            }
            if (response.getData().getDataList().size() <= 0) {
                dataList.clear();
                notifyAdapterChanged();
                ToastUtils.showShort("未获取到数据！");
                return;
            }
            // Items are copied one at a time into the existing list instead of replacing it, so
            // the adapter's list object stays the same.
            dataList.clear();
            for (int i = 0; i < response.getData().getDataList().size(); i++) {
                QueryComplaintByUserIdResponse.DataList data = response.getData().getDataList().get(i);
                dataList.add(data);
            }
            notifyAdapterChanged();
        } else {
            // Any other code keeps the previous rows and shows the server's message, falling back
            // to a fixed text when that message is null or empty.
            String message = "未获取到数据！";
            if (!TextUtils.isEmpty(response.getMessage())) {
                message = response.getMessage();
            }
            ToastUtils.showShort(message);
        }
    }
}
