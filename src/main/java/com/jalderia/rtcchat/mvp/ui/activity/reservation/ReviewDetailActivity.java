/*
 * Shows one visit reservation for review and lets the reviewer approve or refuse it. initData
 * reads the apply id, reservation type and status from the launching Intent, sets the header and
 * buttons from them, then asks the presenter for the detail, which comes back through
 * showVisitsApplyDetail and fillDetail. Tapping agree or refuse stores approvalAction and opens
 * VisitApprovalDialog. The dialog answers through onResult, which sends the approval request.
 * showApprovalVisitsApply closes the screen when the reply code is 0. approvalAction has to be set
 * before the dialog calls back, because onResult reads that field and not the dialog's type
 * argument.
 */
package com.jalderia.rtcchat.mvp.ui.activity.reservation;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.entity.RefuseAgreeEntity;
import com.jalderia.rtcchat.mvp.model.entity.request.ApprovalVisitsApplyRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.VisitsApplyDetailRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.ApprovalVisitsApplyResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.MyVisitsApplyResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.VisitsApplyDetailResponse;
import com.jalderia.rtcchat.mvp.presenter.ReviewDetailPresenter;

import app.di.component.ReviewDetailComponent2;
import app.di.component.ReviewDetailComponent;
import app.mvp.contract.VisitsApprovalView2;
import app.ui.dialog.VisitApprovalDialog;
import com.jess.arms.di.component.AppComponent;
import app.core.common.event.EventBusUtil;
import com.jess.arms.integration.AppManager;
import app.util.ToastUtils;

/**
 * 预约审核详情
 */
public class ReviewDetailActivity extends BaseActivity<ReviewDetailPresenter> implements VisitsApprovalView2, VisitApprovalDialog.ApprovalListener {

    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R.id.tv_review_status)
    public TextView tvReviewStatus;
    @BindView(R.id.tv_wait_review)
    public TextView tvWaitReview;//待审核
    @BindView(R.id.tv_review_time)
    public TextView tvReviewTime;
    @BindView(R.id.tv_review_time_value)
    public TextView tvReviewTimeValue;
    @BindView(R.id.tv_refuse_cause)
    public TextView tvRefuseCause;
    @BindView(R.id.tv_refuse_cause_value)
    public TextView tvRefuseCauseValue;
    @BindView(R.id.iv_review_status)
    public ImageView ivReviewStatus;
    @BindView(R.id.iv_wait_review)
    public ImageView iv_wait_review;
    //审核详情头
    @BindView(R.id.rl_reservation_detail_top)
    public RelativeLayout rlReservationDetailTop;
    @BindView(R.id.iv_reservation_info)
    public ImageView ivReservationInfo;
    @BindView(R.id.tv_reservation_info)
    public TextView tvReservationInfo;
    // 预约信息
    @BindView(R.id.tv_visit_time)
    public TextView tvVisitTime;
    @BindView(R.id.tv_visit_time_result)
    public TextView tvVisitTimeResult;
    @BindView(R.id.tv_visit_cause)
    public TextView tvVisitCause;//来访事由
    @BindView(R.id.tv_visit_cause_result)
    public TextView tvVisitCauseResult;
    @BindView(R.id.tv_visit_car)
    public TextView tvVisitCar;
    @BindView(R.id.tv_visit_car_result)
    public TextView tvVisitCarResult;
    @BindView(R.id.tv_visit_address)
    public TextView tvVisitAddress;
    @BindView(R.id.tv_visit_address_result)
    public TextView tvVisitAddressResult;
    @BindView(R.id.rl_info)
    public RelativeLayout rlInfo;
    @BindView(R.id.rl_reservation_info)
    public RelativeLayout rlReservationInfo;

    //来访人员信息
    @BindView(R.id.iv_come_visit_person_info)
    public ImageView ivComeVisitPersonInfo;
    @BindView(R.id.tv_come_visit_person_info)
    public TextView tvComeVisitPersonInfo;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_name_result)
    public TextView tvNameResult;
    @BindView(R.id.tv_phone_number)
    public TextView tvPhoneNumber;
    @BindView(R.id.tv_phone_number_result)
    public TextView tvPhoneNumberResult;
    @BindView(R.id.tv_id_card_no)
    public TextView tvIdCardNo;
    @BindView(R.id.tv_id_card_no_result)
    public TextView tvIdCardNoResult;
    @BindView(R.id.tv_apply_time)
    public TextView tvApplyTime;
    @BindView(R.id.tv_apply_time_result)
    public TextView tvApplyTimeResult;
    @BindView(R.id.cl_info)
    public ConstraintLayout clInfo;
    @BindView(R.id.rl_reservation_person_info)
    public RelativeLayout rlReservationPersonInfo;
    @BindView(R.id.view_line_reservation_person_info)
    public View viewLineReservationPersonInfo;//来访人员信息分隔线
    @BindView(R.id.tv_refuse)
    public TextView tvRefuse;//拒绝按钮
    @BindView(R.id.tv_agree)
    public TextView tvAgree;//同意按钮
    @BindView(R.id.ll_confirm_cancel)
    public LinearLayout ll_confirm_cancel;


    /**
     * Defaults to -3, which matches no case in initStatusView, so a launch without "visits_status"
     * leaves the status views as the layout defines them.
     */
    public int visitsStatus = -3;//审核状态  -1已拒绝 0待审核  1已同意
    /**
     * A value of 2 overrides visitsStatus in initStatusView: the screen then shows "已过期" and hides
     * the action buttons whatever the status is.
     */
    public int reservationType = 0;//预约类型
    /**
     * Stays 0 when the Intent lacks "apply_id", and 0 is then what the detail request and
     * applyRecord carry.
     */
    public int applyId = 0;  //预约id
    /**
     * Only assigned when the detail reply has code 0 and non-null data.
     */
    public VisitsApplyDetailResponse.Data visitsDetail; //预约详情
    /**
     * Written by onClick just before the dialog opens and read back in onResult, so the request's
     * action comes from the button that was tapped.
     */
    public int approvalAction = 0;  //-1：拒绝, 1：同意
    /**
     * Only its id is filled, from applyId. It is handed to the dialog, and onResult reads the id
     * back from it.
     */
    public MyVisitsApplyResponse.Rows applyRecord;//预约对象

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_review_detail;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Must run first, because initStatusView and the detail request both read the fields it
        // fills.
        initIntentData();

        initStatusView();


        // Asks for the detail by applyId. The reply arrives in showVisitsApplyDetail.
        mPresenter.requestVisitsApplyDetail(new VisitsApplyDetailRequest(applyId));
    }


    public final void initIntentData() {
        // Created before the Intent null check, so showApprovalDialog always gets a non-null row,
        // with id 0 if there was no Intent.
        applyRecord = new MyVisitsApplyResponse.Rows();
        Intent intent = getIntent();
        if (null != intent) {
            applyId = intent.getIntExtra("apply_id", 0);
            reservationType = intent.getIntExtra("reservation_type", 0);

            visitsStatus = intent.getIntExtra("visits_status", -3);

            applyRecord.setId(applyId);
        }
    }

    /**
     * Chooses the status header and whether the refuse/agree bar is shown. Example: type 2 with
     * status 0 returns early with the bar hidden. Type 0 with status 0 shows "等待审核" and the bar.
     */
    public final void initStatusView() {
        tvTitleName.setText("审核详情");
        if (reservationType == 2) {
            setRefuseInfoVisible(false);
            iv_wait_review.setVisibility(View.GONE);
            ivReviewStatus.setVisibility(View.VISIBLE);
            tvWaitReview.setText("已过期");
            ll_confirm_cancel.setVisibility(View.GONE);
            // 显示审核通过图标
            ivReviewStatus.setBackgroundResource(R.mipmap.icon_review_pass);
            return;
        }
        switch (visitsStatus) {//-1已拒绝 0待审核  1已同意
            case -1:
                setRefuseInfoVisible(true);
                tvWaitReview.setText("预约已拒绝");
                iv_wait_review.setVisibility(View.GONE);
                ivReviewStatus.setVisibility(View.VISIBLE);
                ll_confirm_cancel.setVisibility(View.GONE);

                // 显示审核未通过图标
                ivReviewStatus.setBackgroundResource(R.mipmap.icon_reservation_reject);
                break;
            case 0:
                setRefuseInfoVisible(false);
                iv_wait_review.setVisibility(View.VISIBLE);
                ivReviewStatus.setVisibility(View.GONE);
                tvWaitReview.setText("等待审核");
                ll_confirm_cancel.setVisibility(View.VISIBLE);
                break;
            // Makes only the review-time rows visible. The refuse-cause rows keep whatever
            // visibility the layout gave them.
            case 1:
                tvWaitReview.setText("预约已通过");
                ll_confirm_cancel.setVisibility(View.GONE);
                iv_wait_review.setVisibility(View.GONE);
                ivReviewStatus.setVisibility(View.VISIBLE); //可见
                tvReviewTime.setVisibility(View.VISIBLE);
                tvReviewTimeValue.setVisibility(View.VISIBLE);
                // 显示审核通过图标
                ivReviewStatus.setBackgroundResource(R.mipmap.icon_reservation_audit_pass);
                break;

        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects into this
        // activity.
        ReviewDetailComponent.Builder builder = ReviewDetailComponent2.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void showResult(boolean isSuccess, String result) {
        // Passes the presenter's generic result on to the inherited handleResult.
        handleResult(isSuccess, result);
    }

    @Override
    public void killMyself() {
        // Closes this screen through AppManager by class rather than by calling finish() directly.
        AppManager.getInstance().killActivity(ReviewDetailActivity.class);
    }


    /**
     * Toggles the review-time rows and the refuse-cause rows together. GONE also frees their
     * layout space.
     */
    public final void setRefuseInfoVisible(boolean visible) {
        if (visible) {
            tvReviewTime.setVisibility(View.VISIBLE);
            tvReviewTimeValue.setVisibility(View.VISIBLE);
            tvRefuseCause.setVisibility(View.VISIBLE);
            tvRefuseCauseValue.setVisibility(View.VISIBLE);


        } else {
            tvReviewTime.setVisibility(View.GONE);
            tvReviewTimeValue.setVisibility(View.GONE);
            tvRefuseCause.setVisibility(View.GONE);
            tvRefuseCauseValue.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ib_back, R.id.tv_refuse, R.id.tv_agree})
    public void onClick(View view) {
        // The back button closes the screen. Refuse and agree first record the action, then open
        // the dialog for the same applyRecord.
        switch (view.getId()) {
            case R.id.ib_back:
                AppManager.getInstance().killActivity(ReviewDetailActivity.class);
                break;
            case R.id.tv_refuse:
                // Must be set here. onResult builds the request from this field.
                approvalAction = -1;//-1：拒绝, 1：  同意
                showApprovalDialog(false, applyRecord);
                break;
            case R.id.tv_agree:
                approvalAction = 1;//-1：拒绝, 1：  同意
                showApprovalDialog(true, applyRecord);
                break;
        }
    }

    /**
     * A null reply shows a server-error toast. Code 0 with null data shows "未获取数据！". Any other
     * code shows the server message, or that same default if the message is empty.
     */
    @Override
    public void showVisitsApplyDetail(VisitsApplyDetailResponse response) {
        if (response == null) {
            ToastUtils.showShort("服务器异常！");
            return;
        }
        int code = response.getCode();
        String msg = "未获取数据！";
        if (code == 0) {
            if (response.getData() == null) {
                ToastUtils.showShort(msg);
                return;
            }
            visitsDetail = response.getData();
            fillDetail(visitsDetail);
        } else {
            if (!TextUtils.isEmpty(response.getMessage())) {
                msg = response.getMessage();
            }
            ToastUtils.showShort(msg);
        }
    }

    @Override
    public void showApprovalVisitsApply(ApprovalVisitsApplyResponse response) {
        if (response == null) {
            ToastUtils.show("服务器异常！");
            return;
        }
        // Only code 0 closes the screen. The caller sees the outcome only by the screen going
        // away.
        if (response.getCode() == 0) {
            AppManager.getInstance().killActivity(ReviewDetailActivity.class);
        } else {
            // Starts as an empty string, so a failure without a server message shows an empty
            // toast.
            String msg = "";
            if (!TextUtils.isEmpty(response.getMessage())) {
                msg = response.getMessage();
            }
            ToastUtils.show(msg);
        }
    }

    /**
     * 展示审批对话框
     */
    public final void showApprovalDialog(boolean isAgree, MyVisitsApplyResponse.Rows row) {
        // A new dialog on each tap. Registering this activity as callback routes the reviewer's
        // answer to onResult.
        VisitApprovalDialog dialog = new VisitApprovalDialog(this);
        dialog.setCallback(this);
        dialog.showApproval(0, 20, isAgree, row);

    }

    /**
     * Shows empty text for missing values, except the id card number and car number, which show
     * "无" instead.
     */
    public final void fillDetail(VisitsApplyDetailResponse.Data detail) {
        if (detail == null) {
            return;
        }

        tvVisitTimeResult.setText(TextUtils.isEmpty(detail.getVisitsTime()) ? "" : detail.getVisitsTime());
        tvVisitAddressResult.setText(TextUtils.isEmpty(detail.getResidentialName()) ? "" : detail.getResidentialName());
        tvNameResult.setText(TextUtils.isEmpty(detail.getVisitsName()) ? "" : detail.getVisitsName());
        tvPhoneNumberResult.setText(TextUtils.isEmpty(detail.getTelephone()) ? "" : detail.getTelephone());
        tvIdCardNoResult.setText(TextUtils.isEmpty(detail.getIdenNumber()) ? "无" : detail.getIdenNumber());
        tvVisitCarResult.setText(TextUtils.isEmpty(detail.getCarNumber()) ? "无" : detail.getCarNumber());
        tvVisitCauseResult.setText(TextUtils.isEmpty(detail.getVisitsCause()) ? "" : detail.getVisitsCause());
        tvApplyTimeResult.setText(TextUtils.isEmpty(detail.getCreateTime()) ? "" : detail.getCreateTime());
        // Uses the status inside the server detail, not the Intent's visits_status. Both status 1
        // and status -1 fill the review time from applyTime. Only -1 also fills the refuse cause.
        if (detail.getVisitsStatus() == 1) {//已同意
            tvReviewTimeValue.setText(TextUtils.isEmpty(detail.getApplyTime()) ? "" : detail.getApplyTime());
        } else if (detail.getVisitsStatus() == -1) {//已拒绝
            tvReviewTimeValue.setText(TextUtils.isEmpty(detail.getApplyTime()) ? "" : detail.getApplyTime());
            tvRefuseCauseValue.setText(TextUtils.isEmpty(detail.getRefuseCause()) ? "" : detail.getRefuseCause());


        }

    }

    @Override
    public void onResult(int type, RefuseAgreeEntity data, MyVisitsApplyResponse.Rows row) {
        // Falls back to 0 when the dialog passes no row.
        int visitApplyId = 0;
        if (row != null) {
            visitApplyId = row.getId();
        }
        // Sends approvalAction rather than the type argument. An empty refuse cause is sent as "".
        // data is dereferenced directly, so the dialog must pass it non-null.
        mPresenter.requestApprovalVisitsApply(new ApprovalVisitsApplyRequest(visitApplyId, approvalAction, TextUtils.isEmpty(data.getRefuseCause()) ? "" : data.getRefuseCause(), data.getSelCount()));
    }

    @Override
    public void registerEventBus() {
        // Registers this activity with EventBusUtil. unregisterEventBus undoes it.
        EventBusUtil.register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBusUtil.unregister(this);
    }

}
