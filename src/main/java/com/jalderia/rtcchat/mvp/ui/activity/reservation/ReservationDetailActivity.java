/*
 * Shows one visit application's outcome and details. initData reads the extras that
 * MineReservationActivity sends, draws the status header from them at once, then asks the
 * presenter for the full record by applyId. The presenter answers through showVisitsDetail, which
 * fills the detail rows. The header relies on the tab and status passed in the intent, while the
 * pass-mode section depends on the tab and on the status returned by the server. A tab value of 1
 * combined with a status of -1 is shown as a refusal.
 */
package com.jalderia.rtcchat.mvp.ui.activity.reservation;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.request.VisitsApplyDetailRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.VisitsApplyDetailResponse;
import com.jalderia.rtcchat.mvp.presenter.ReservationDetailPresenter;

import com.jess.arms.di.component.AppComponent;
import app.core.common.event.EventBusUtil;
import com.jess.arms.integration.AppManager;
import app.util.ToastUtils;
import app.core.chat.di.component.DaggerReservationDetailComponent;
import app.mvp.contract.VisitsApplyDetailView;

/**
 * 访客申请，预约详情
 */
public class ReservationDetailActivity extends BaseActivity<ReservationDetailPresenter>
        implements VisitsApplyDetailView {


    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    @BindView(R.id.view_line)
    public View viewLine;
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R.id.rl_reservation_result_detail_top)
    public RelativeLayout rlReservationDetailTop;
    @BindView(R.id.iv_reservation_result)
    public ImageView ivReservationResult;
    @BindView(R.id.tv_reservation_result)
    public TextView tvReservationResult;
    @BindView(R.id.tv_reservation_result_description)
    public TextView tvReservationResultDescription;
    @BindView(R.id.rl_info)
    public RelativeLayout rlInfo;
    @BindView(R.id.rl_pass_mode)
    public RelativeLayout rlPassMode;
    @BindView(R.id.rl_visit_information)
    public RelativeLayout rlVisitInfo;
    @BindView(R.id.tv_reservation_date)
    public TextView tvReservationDate;
    @BindView(R.id.tv_visit_person)
    public TextView tvVisitPerson;
    @BindView(R.id.tv_visit_address)
    public TextView tvVisitAddress;
    @BindView(R.id.tv_visit_room)
    public TextView tvVisitRoom;
    @BindView(R.id.tv_visit_building)
    public TextView tvVisitBuilding;
    @BindView(R.id.tv_come_visit_person)
    public TextView tvComeVisitPerson;
    @BindView(R.id.tv_phone_number)
    public TextView tvPhoneNumber;
    @BindView(R.id.tv_id_card_no)
    public TextView tvIdCardNo;
    @BindView(R.id.tv_car)
    public TextView tvCar;
    @BindView(R.id.tv_visit_cause)
    public TextView tvVisitCause;
    @BindView(R.id.tv_pass_count)
    public TextView tvPassCount;
    @BindView(R.id.tv_pass_mode)
    public TextView tvPassMode;
    @BindView(R.id.tv_come_visit_information)
    public TextView tvComeVisitInfo;
    @BindView(R.id.tv_visit_information)
    public TextView tvVisitInfo;
    @BindView(R.id.cl_info)
    public ConstraintLayout clInfo;
    @BindView(R.id.tv_reservation_date_result)
    public TextView tvReservationDateResult;
    @BindView(R.id.tv_visit_person_result)
    public TextView tvVisitPersonResult;
    @BindView(R.id.tv_visit_address_result)
    public TextView tvVisitAddressResult;
    @BindView(R.id.tv_visit_room_result)
    public TextView tvVisitRoomResult;
    @BindView(R.id.tv_visit_building_result)
    public TextView tvVisitBuildingResult;
    @BindView(R.id.tv_come_visit_person_result)
    public TextView tvComeVisitPersonResult;
    @BindView(R.id.tv_phone_number_result)
    public TextView tvPhoneNumberResult;
    @BindView(R.id.tv_id_card_no_result)
    public TextView tvIdCardNoResult;
    @BindView(R.id.tv_car_result)
    public TextView tvCarResult;
    @BindView(R.id.tv_visit_cause_result)
    public TextView tvVisitCauseResult;

    @BindView(R.id.tv_pass_count_result)
    public TextView tvPassCountResult;
    @BindView(R.id.tv_pass_mode_result)
    public TextView tvPassModeResult;

    @BindView(R.id.tv_refuse_cause)
    public TextView tv_refuse_cause;//拒绝原因


    /**
     * Set from the "reservation_type" extra, which is the list tab the row came from, not a status
     * the server returned.
     */
    public int reservationType = 0;//预约审批的结果  0-待审核；1-通过；2-已过期
    public int applyId = 0;//访客申请id

    public VisitsApplyDetailResponse.Data visitsData;

    /**
     * Filled from the "refuse_ause" extra and shown only in the refused case.
     */
    public String refuseCause = "";//拒绝原因

    /**
     * Within tab 1, the value -1 switches the header to the refusal text.
     */
    public int visitsStatus = 0;//访客申请状态


    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_reservation_detail;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        DaggerReservationDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)//仅仅通过一个module 工厂方法的参数，存放我们的mView 的接口的实现类对象
                .build()
                .inject(this);
    }

    @OnClick({
            R.id.ib_back,
    })
    public void onClick() {
        goBack();
    }

    @Override
    public void goBack() {
        AppManager.getInstance().finishActivity(ReservationDetailActivity.class);
    }


    /**
     * 功能描述: 读取上一个页面----预约列表页传递过来的数据
     */

    public final void readIntent() {

        // getIntExtra falls back to 0 when an extra is missing, so a missing extra reads as
        // application id 0 and as the pending tab.
        if (null != getIntent()) {
            applyId = getIntent().getIntExtra("apply_id", 0);//序号
            // The value is read and discarded; nothing in this class keeps it.
            getIntent().getIntExtra("interface_type", 0);//接口类型
            reservationType = getIntent().getIntExtra("reservation_type", 0);//1:通过；2：过期;0;待审核
            // The key matches the one MineReservationActivity.onItemClick writes.
            refuseCause = getIntent().getStringExtra("refuse_ause");//拒绝原因
            visitsStatus = getIntent().getIntExtra("visits_status", 0);//访客审核状态

        }
        Log.v("==mReservationType==", "====" + reservationType);
    }

    /**
     * 功能描述: 显示预约申请状态
     */
    public final void showResult() {

        tvTitleName.setText("预约详情");

        // A value outside 0 to 2 matches no case, so the header keeps what the layout defines.
        switch (reservationType) {//1:通过；2：过期;0;待审核
            case 0://0;待审核
                tv_refuse_cause.setVisibility(View.GONE);

                ivReservationResult.setBackgroundResource(R.drawable.icon_reservation_status_under_investigation);//"审核中"背景图
                tvReservationResult.setText("审核中");//预约状态
                tvReservationResultDescription.setText("您的预约申请等待被访人审核，审核结果将通过公众号发送给您，"
                        + "请关注公众号【示例家园】！");//预约说明
                break;
            case 1://1:通过
                // Tab 1 holds both approved and refused applications, and status -1 separates the
                // refused ones, which also show the reason line.
                if (visitsStatus == -1) {//拒绝

                    tv_refuse_cause.setVisibility(View.VISIBLE);

                    ivReservationResult.setBackgroundResource(R.drawable.icon_reservation_status_refuse);

                    tvReservationResult.setText("预约失败！");
                    tvReservationResultDescription.setText("您的预约申请已被拒绝，请重新申请。");

                    String cause = refuseCause;
                    tv_refuse_cause.setText("拒绝原因：" + cause);

                } else {//通过
                    tv_refuse_cause.setVisibility(View.GONE);

                    ivReservationResult.setBackgroundResource(R.drawable.icon_reservation_status_passed);

                    tvReservationResult.setText("预约通过！");
                    tvReservationResultDescription.setText("您的预约申请已被审核通过，请到公众号【示例家园】录入人脸信息，"
                            + "以便顺利通行！");
                }
                break;
            case 2://2：过期
                tv_refuse_cause.setVisibility(View.GONE);

                ivReservationResult.setBackgroundResource(R.drawable.icon_reservation_status_passed);
                tvReservationResult.setText("已过期");

                tvReservationResultDescription.setText("您的预约申请已过期，请重新申请");
                break;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // readIntent must run first, because showResult switches on the fields it sets and the
        // request below needs applyId.
        readIntent();//读取上一个页面传递过来的数据，房间预约列表点击进来

        showResult();//显示预约申请状态

        // Sends the request even when applyId fell back to 0.
        mPresenter.requestVisitsApplyDetail(new VisitsApplyDetailRequest(applyId));//获取预约详情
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
    public void showMessage(boolean success, String message) {
    }


    /**
     * 获取预约信息详情
     */
    @Override
    public void showVisitsDetail(VisitsApplyDetailResponse response) {

        // A null response only shows a toast, so the header from the intent stays and the detail
        // rows remain unfilled.
        if (null == response) {
            ToastUtils.showShort("服务器异常！");
            return;
        }

        if (response.getCode() == 0) {//成功

            if (null == response.getData()) {
                ToastUtils.showShort("未获取数据！");
                return;
            }

            // Kept in a field as well as passed to fillDetail.
            visitsData = response.getData();//预约信息详情

            fillDetail(visitsData);//填充预约详情

        } else {
            ToastUtils.showShort(TextUtils.isEmpty(response.getMessage())
                    ? "未获取数据！" : response.getMessage());
        }
    }


    /**
     * 功能描述: 填充预约详情
     *
     * @param data 预约信息详情
     */
    public final void fillDetail(VisitsApplyDetailResponse.Data data) {
        if (null == data) {
            return;
        }

        // Each null or empty value becomes "" so the row is blanked. The ID card and car rows fall
        // back to "无" instead.
        tvReservationDateResult.setText(TextUtils.isEmpty(data.getVisitsTime()) ? "" : data.getVisitsTime());//访问时间
        tvVisitPersonResult.setText(TextUtils.isEmpty(data.getOwnerName()) ? "" : data.getOwnerName());//被访人
        tvVisitAddressResult.setText(TextUtils.isEmpty(data.getResidentialName()) ? "" : data.getResidentialName());//预约房间所在的小区
        tvVisitRoomResult.setText(TextUtils.isEmpty(data.getBuildingName()) ? "" : data.getBuildingName());//预约房间的楼栋
        tvVisitBuildingResult.setText(TextUtils.isEmpty(data.getRoomName()) ? "" : data.getRoomName());//预约房间楼栋的房间信息
        tvComeVisitPersonResult.setText(TextUtils.isEmpty(data.getVisitsName())
                ? "" : data.getVisitsName());//来访人姓名

        tvPhoneNumberResult.setText(TextUtils.isEmpty(data.getTelephone()) ? "" : data.getTelephone());//来访人电话号码
        tvIdCardNoResult.setText(TextUtils.isEmpty(data.getIdenNumber()) ? "无" : data.getIdenNumber());//来访人身份证号码
        tvCarResult.setText(TextUtils.isEmpty(data.getCarNumber()) ? "无" : data.getCarNumber());//来访人车辆号码

        tvVisitCauseResult.setText(!TextUtils.isEmpty(data.getVisitsCause()) ? data.getVisitsCause() : "");//来访事由

        // The pass-mode section appears only for tab 1 when the fetched status is not -1. This
        // check reads the server's status, while showResult reads the status from the intent.
        if (reservationType == 1) { //通过
            if (data.getVisitsStatus() == -1) {//拒绝-----> 隐藏通过方式部分
                rlPassMode.setVisibility(View.GONE);
            } else {
                rlPassMode.setVisibility(View.VISIBLE);
                // String.valueOf is needed because setText with an int would look the number up as
                // a string resource id.
                tvPassCountResult.setText(String.valueOf(data.getOpenNumber()));//移动端----门禁数量
            }
        } else {
            rlPassMode.setVisibility(View.GONE);
        }

    }
}
