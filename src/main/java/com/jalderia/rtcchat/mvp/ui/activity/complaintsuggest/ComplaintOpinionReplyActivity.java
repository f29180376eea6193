/*
 * Shows one complaint or suggestion with its date, text, department, type icon, attached pictures
 * and reply thread, and lets the user add replies. initData reads complaint_id from the intent,
 * sets the title and builds both lists, then asks the presenter to load the complaint. Results
 * come back through the show* view callbacks. These refill pictureList and rlReplyContentList in
 * place and refresh their adapters. Replies and status updates go to the presenter as request
 * objects keyed by complaintId. Each reply also carries the user id and name saved from the loaded
 * complaint.
 */
package com.jalderia.rtcchat.mvp.ui.activity.complaintsuggest;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.view.ClearableEditText;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.entity.UserViewInfo;
import com.jalderia.rtcchat.mvp.model.entity.request.AddComplaintMessageRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryComplaintByIdRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.UpdateComplaintStatusRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.AddComplaintMessageResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryComplaintByIdResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.UpdateComplaintStatusResponse;
import com.jalderia.rtcchat.mvp.presenter.ComplaintOpinionReplyPresenter;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import app.core.common.event.EventBusUtil;
import lib.core.common.view.callback.EventBusAware;
import app.util.DateUtils;
import app.util.ToastUtils;
import app.di.component.ComplaintOpinionReplyComponent;
import app.main.chat.mvp.contract.ComplaintOpinionReplyView;
import app.main.chat.mvp.ui.adapter.ColorDividerItemDecoration;
import app.ui.adapter.ComplaintAdapter;
import app.ui.adapter.GridSpacingItemDecoration;
import app.ui.adapter.UserAvatarListAdapter;

import java.util.ArrayList;

public class ComplaintOpinionReplyActivity extends BaseActivity<ComplaintOpinionReplyPresenter> implements ComplaintOpinionReplyView, EventBusAware {

    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.tv_txt_content)
    public TextView tvTxtContent;
    @BindView(R.id.rv_item_img_list)
    public RecyclerView rvItemImgList;
    @BindView(R.id.rl_item_list)
    public RelativeLayout rlItemList;
    @BindView(R.id.tv_solve)
    public TextView tvSolve;
    @BindView(R.id.rl_list_item)
    public RelativeLayout rlListItem;
    @BindView(R.id.rlv_reply_list)
    public RecyclerView rlvReplyList;
    @BindView(R.id.et_description_detail)
    public ClearableEditText etDescriptionDetail;
    @BindView(R.id.tv_add_reply_content)
    public TextView tvAddReplyContent;
    @BindView(R.id.tv_confirm_reply)
    public TextView tvConfirmReply;
    @BindView(R.id.rl_reply_content)
    public RelativeLayout rlReplyContent;
    @BindView(R.id.rl_bottom)
    public RelativeLayout rlBottom;
    @BindView(R.id.iv_location)
    public ImageView ivLocation;
    @BindView(R.id.iv_complaint_opinion)
    public ImageView ivComplaintOpinion;
    @BindView(R.id.tv_location)
    public TextView tvLocation;
    @BindView(R.id.rl_end_complaint_opinion)
    public RelativeLayout rlEndComplaintOpinion;
    @BindView(R.id.rl_complaint_title)
    public RelativeLayout rlComplaintTitle;
    /**
     * Stays 0 when the intent lacks the complaint_id extra; every request this screen sends
     * carries it.
     */
    public int complaintId;
    /**
     * complaintUserName and complaintUserId are set only when showQueryComplaintById receives a
     * complaint record, so a reply sent before that carries "" and 0.
     */
    public String complaintUserName = "";
    public int complaintUserId;


    public UserAvatarListAdapter pictureAdapter;
    public ComplaintAdapter rlReplyContentAdapter;
    /**
     * The adapters are built on these exact list objects, and later code clears and refills them
     * in place before notifying the adapters. They are never swapped for new lists.
     */
    public ArrayList<UserViewInfo> pictureList;
    public ArrayList<QueryComplaintByIdResponse.DataList> rlReplyContentList;


    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_complaint_opinion_reply;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component receives the app component and this activity as the view; inject(this)
        // then supplies the presenter used throughout this screen.
        ComplaintOpinionReplyComponent.builder().appComponent(appComponent).
                view(this).
                build().inject(this);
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
    public void initData(@Nullable Bundle savedInstanceState) {
        // The lists must exist before initRecyclerViews hands them to the adapters. getIntentData
        // must also run before queryComplaintById so that the request carries the real id.
        pictureList = new ArrayList<>();
        rlReplyContentList = new ArrayList<>();
        getIntentData();
        initTitle();
        initRecyclerViews();
        queryComplaintById();
    }

    /**
     * 获取传递的参数
     */
    public final void getIntentData() {
        if (getIntent() != null) {
            complaintId = getIntent().getIntExtra("complaint_id", 0);
        }
    }

    /**
     * 初始化图片列表和回复列表
     */
    public final void initRecyclerViews() {
        // Pictures are laid out three per row; the spacing decoration is given the same 3 columns,
        // spacing 12 and false for its third argument.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rvItemImgList.setLayoutManager(gridLayoutManager);
        rvItemImgList.addItemDecoration(new GridSpacingItemDecoration(3, 12, false));
        pictureAdapter = new UserAvatarListAdapter(this, pictureList, R.layout.item_grid_image);
        // This activity is the picture click listener, so a tap ends in onItemClick below.
        pictureAdapter.setOnItemClickListener(this);
        rvItemImgList.setAdapter(pictureAdapter);
        rvItemImgList.setHasFixedSize(true);
        rlvReplyList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Reply rows are separated by a divider of size 20 in colour #FAFAFA.
        rlvReplyList.addItemDecoration(new ColorDividerItemDecoration(this, 20, Color.parseColor("#FAFAFA")));
        rlReplyContentAdapter = new ComplaintAdapter(this, rlReplyContentList, R.layout.item_complaint_list);
        rlvReplyList.setAdapter(rlReplyContentAdapter);
        rlvReplyList.setHasFixedSize(true);
    }

    public final void initTitle() {
        // The title is fixed text; nothing else on this screen changes it.
        tvTitleName.setText("投诉与建议详情");
    }

    /**
     * 通知回复列表变化
     */
    public final void notifyReplyChanged() {
        // The null check covers calls made before initRecyclerViews has created the adapter.
        if (rlReplyContentAdapter != null) {
            rlReplyContentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 通知图片列表变化
     */
    public final void notifyPictureChanged() {
        if (pictureAdapter != null) {
            pictureAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.tv_confirm_reply, R.id.tv_solve, R.id.ib_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                AppManager.getInstance().killActivity(ComplaintOpinionReplyActivity.class);
                break;
            case R.id.tv_confirm_reply:
                // The text is trimmed, so input made only of spaces counts as empty and shows a
                // toast instead of sending.
                String replyContent = etDescriptionDetail.getText().toString().trim();
                if (TextUtils.isEmpty(replyContent)) {
                    ToastUtils.showShort("请输入回复内容！");
                } else {
                    addComplaintMessages(replyContent);
                }
                break;
            case R.id.tv_finish:
                updateComplaintStatus();
                break;
        }
    }

    /**
     * 发送回复消息
     */
    private void addComplaintMessages(String str) {
        // The final 1 matches the user type "1" set on the locally added reply in
        // showAddComplaintMessage.
        presenter.addComplaintMessage(new AddComplaintMessageRequest(str, complaintId, complaintUserId, complaintUserName, 1));
    }

    /**
     * 修改投诉与建议状态
     */
    private void updateComplaintStatus() {
        // Only the complaint id is sent. On success, showUpdateComplaintStatus switches the screen
        // to the ended layout.
        presenter.updateComplaintStatus(new UpdateComplaintStatusRequest(complaintId));
    }

    /**
     * 查询投诉与建议
     */
    private void queryComplaintById() {
        presenter.queryComplaintById(new QueryComplaintByIdRequest(complaintId));
    }

    @Override
    public void onItemClick(int position) {
        // Hands the presenter the tapped index together with the full pictureList, which holds one
        // UserViewInfo per picture path.
        presenter.showImagePicker(this, position, pictureList);
    }

    @Override
    public void showState(boolean state, String message) {
        // This view callback forwards the state and message unchanged to the inherited applyState.
        applyState(state, message);
    }

    @Override
    public void showQueryComplaintById(QueryComplaintByIdResponse data) {
        // A null response shows a fixed server error toast. A non-zero code shows the server's
        // message, or empty text if it has none. Only code 0 is treated as success.
        if (data == null) {
            ToastUtils.showShort("服务器异常！");
            return;
        }
        final int respCode = data.getCode();
        if (respCode == 0) {
            if (data.getData() == null) {
                ToastUtils.showShort("未获取到数据！");
                return;
            }
            QueryComplaintByIdResponse.ComplaintList complaintList = data.getData().getComplaintList();
            // Without a complaint record the detail fields and pictures are left as they were, but
            // the reply list below is still processed.
            if (complaintList != null) {
                QueryComplaintByIdResponse.ComplaintList complaintList1 = data.getData().getComplaintList();
                complaintUserId = data.getData().getComplaintList().getComplaint_user_id();
                // A null or empty name is stored as "", so the reply request never carries null
                // here.
                complaintUserName = TextUtils.isEmpty(data.getData().getComplaintList().getComplaint_user_name()) ? "" :
                        data.getData().getComplaintList().getComplaint_user_name();
                //图片
                if (!TextUtils.isEmpty(complaintList1.getComplaint_picture())) {
                    // The picture list is cleared only when a picture string exists. With no
                    // pictures, old entries stay in the list but the grid is hidden.
                    rlItemList.setVisibility(View.VISIBLE);
                    pictureList.clear();
                    // complaint_picture is a comma-separated list; for example "a.jpg,b.jpg" gives
                    // two entries, and String.split drops trailing empty pieces, so "a.jpg,b.jpg,"
                    // also gives two.
                    String[] imgList = complaintList1.getComplaint_picture().split(",");
                    for (int i = 0; i < imgList.length; i++) {
                        UserViewInfo strData = new UserViewInfo(imgList[i]);
                        pictureList.add(strData);
                    }
                } else {
                    rlItemList.setVisibility(View.GONE);
                }
                // bindComplaintDetail ends with notifyPictureChanged, which is what refreshes the
                // grid after pictureList was refilled above.
                this.bindComplaintDetail(complaintList1);
            }
            //回复列表
            if (data.getData().getDataList() != null && data.getData().getDataList().size() > 0) {
                rlReplyContentList.clear();
                for (int i = 0; i < data.getData().getDataList().size(); i++) {
                    QueryComplaintByIdResponse.DataList dataList = data.getData().getDataList().get(i);
                    rlReplyContentList.add(dataList);
                }
                notifyReplyChanged();
            }
        } else {
            // The server message is shown as is; a null message becomes empty toast text.
            String msg = TextUtils.isEmpty(data.getMessage()) ? "" : data
                    .getMessage();
            ToastUtils.showShort(msg);
        }
    }

    /**
     * 添加回复结果
     */
    @Override
    public void showAddComplaintMessage(AddComplaintMessageResponse data) {
        if (data == null) {
            ToastUtils.showShort("服务器异常！");
            return;
        }
        final int respCode = data.getCode();
        if (respCode == 0) {
            // On success the reply is appended locally instead of reloading the complaint. The
            // message is read back from the input field, stamped with the current time and marked
            // as user type "1".
            QueryComplaintByIdResponse.DataList dataList = new QueryComplaintByIdResponse.DataList();
            dataList.setComplaint_user_type("1");
            dataList.setComplaint_message(etDescriptionDetail.getText().toString().trim());
            dataList.setComplaint_message_time(DateUtils.getNowDateTime());
            rlReplyContentList.add(dataList);
            notifyReplyChanged();
            // The field is cleared only after its text has been copied into the new row, because
            // the message is taken from the field and not from the response.
            etDescriptionDetail.setText("");
        } else {
            String msg = TextUtils.isEmpty(data.getMessage()) ? "" : data
                    .getMessage();
            ToastUtils.showShort(msg);
        }
    }

    /**
     * 修改投诉与建议的状态的结果
     */
    @Override
    public void showUpdateComplaintStatus(UpdateComplaintStatusResponse data) {
        // A null response gets the same fixed server error toast used by the other callbacks.
        if (data == null) {
            ToastUtils.showShort("服务器异常！");
            return;
        }

        if (data.getCode() == 0) {
            // Success switches to the ended layout: the end banner is shown and the reply list,
            // reply input and bottom bar are hidden.
            rlEndComplaintOpinion.setVisibility(View.VISIBLE);
            rlvReplyList.setVisibility(View.GONE);
            rlReplyContent.setVisibility(View.GONE);
            rlBottom.setVisibility(View.GONE);

        } else {
            ToastUtils.showShort(TextUtils.isEmpty(data.getMessage()) ? "" : data
                    .getMessage());
        }

    }

    public final void bindComplaintDetail(QueryComplaintByIdResponse.ComplaintList complaintList) {
        // Statuses 1 and 2 show the reply input and bottom bar and hide the end banner; 3 does the
        // reverse; any other value leaves these views as they were.
        int status = complaintList.getComplaint_status();
        switch (status) {
            case 1:
            case 2:
                rlEndComplaintOpinion.setVisibility(View.GONE);
                rlReplyContent.setVisibility(View.VISIBLE);
                rlBottom.setVisibility(View.VISIBLE);
                break;
            case 3:
                rlEndComplaintOpinion.setVisibility(View.VISIBLE);
                rlReplyContent.setVisibility(View.GONE);
                rlBottom.setVisibility(View.GONE);
                break;
        }
        // The location icon is shown only when a department name exists, matching the department
        // text set below.
        if (TextUtils.isEmpty(complaintList.getComplaint_dept_name())) {
            ivLocation.setVisibility(View.GONE);
        } else {
            ivLocation.setVisibility(View.VISIBLE);
        }
        tvDate.setText(TextUtils.isEmpty(complaintList.getComplaint_time()) ? "" : complaintList.getComplaint_time());
        // An empty or missing description shows placeholder text instead of a blank area.
        tvTxtContent.setText(TextUtils.isEmpty(complaintList.getComplaint_description()) ? "暂无内容" : complaintList.getComplaint_description()
        );
        tvLocation.setText(TextUtils.isEmpty(complaintList.getComplaint_dept_name()) ? "" : complaintList.getComplaint_dept_name());
        // Types 1 and 2 each get their own icon; any other type keeps the current background.
        if (complaintList.getComplaint_type() == 1) {
            ivComplaintOpinion.setBackgroundResource(R.drawable.icon_jinji);
        } else if (complaintList.getComplaint_type() == 2) {
            ivComplaintOpinion.setBackgroundResource(R.drawable.icon_xunjian);
        }
        notifyPictureChanged();
    }

    @Override
    public void initListener(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void killMyself() {
        AppManager.getInstance().killActivity(ComplaintOpinionReplyActivity.class);
    }
}
