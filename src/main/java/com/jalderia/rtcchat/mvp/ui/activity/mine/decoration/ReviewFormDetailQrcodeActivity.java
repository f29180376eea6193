/*
 * Shows the details and check-in QR code of one renovation application passed in through the
 * intent, and lets the owner cancel it or open its worker list. initData reads the item, then
 * setupViews fills the text fields, sets the status-dependent widgets and draws a QR code whose
 * URL carries the application id. Confirming cancellation in the dialog sends a status update
 * through the presenter, and a successful response redraws the page in the cancelled state. The
 * worker list is opened for a result, and the returned worker count replaces the shown number.
 */
package com.jalderia.rtcchat.mvp.ui.activity.mine.decoration;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.view.SolidView;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.request.UpdateRenovationStatusByOwnerRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryRenovationListByOwnerResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.UpdateRenovationStatusByOwnerResponse;
import com.jalderia.rtcchat.mvp.presenter.ReviewFormDetailQrcodePresenter;

import com.jess.arms.di.component.AppComponent;
import app.core.common.event.EventBusUtil;
import common.integration.imageloader.glide.GlideRequestBuilder;
import common.util.ImageLoader;
import app.util.QrCodeUtils;
import app.util.ToastUtils;
import app.di.component.DaggerReviewFormDetailQrcodeComponent;
import app.di.component.ReviewFormDetailQrcodeComponent;
import app.mvp.contract.RenovationStatusView2;
import app.ui.dialog.CancelConfirmDialog;

/**
 * 装修模块-查看申请表详情二维码
 */
public class ReviewFormDetailQrcodeActivity extends BaseActivity<ReviewFormDetailQrcodePresenter> implements RenovationStatusView2, CancelConfirmDialog.ConfirmCallback {

    /**
     * Null when the intent has no item under the extra key; every reader checks for null, so the
     * page then keeps its layout defaults.
     */
    public QueryRenovationListByOwnerResponse.RenovationList decorationItem;
    /**
     * Stays 0 unless setupViews copies the item's id, so a missing item puts id 0 into the QR URL.
     */
    public int decorationId;

    //长按二维码时对话框中的选项
    public final String[] saveMenuItems = {"保存图片到手机"};

    @BindView(R.id.iv_qr_code)
    public ImageView ivQrCode;

    @BindView(R.id.tv_register_entrance)
    public TextView tvRegisterEntrance;//登记入口


    @BindView(R.id.tv_qrcode_hint)
    public TextView tvQrcodeHint;

    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;

    @BindView(R.id.ibBack) public ImageButton ibBack;//返回
    @BindView(R.id.ivReviewStatus)
    public ImageView ivReviewStatus;   //状态图片

    @BindView(R.id.rl_qr_code_not)
    public RelativeLayout rl_qr_code_not;
    @BindView(R.id.rl_qr_code)
    public RelativeLayout rl_qr_code;

    @BindView(R.id.tvCancelApply)
    public TextView tvCancelApply; //  取消申请

    @BindView(R.id.tv_then_invalid_text)
    public
    TextView tv_then_invalid_text; //二维码已失效

    @BindView(R.id.ivDecorationRoom)
    public ImageView ivDecorationRoom; //装修房间 图标
    @BindView(R.id.tvDecorationRoom)
    public TextView tvDecorationRoom;  //房间标题
    @BindView(R.id.tvDecorationRoomValue)
    public TextView tvDecorationRoomValue; //房间值

    @BindView(R.id.tvApplyName)
    public TextView tvApplyName;//申请人
    @BindView(R.id.tvApplyNameValue)
    public TextView tvApplyNameValue; //申请人值

    @BindView(R.id.tvApplyPhone)
    public TextView tvApplyPhone;    //联系电话
    @BindView(R.id.tvApplyPhoneValue)
    public TextView tvApplyPhoneValue; //联系电话值

    @BindView(R.id.tvPrincipalName)
    public TextView tvPrincipalName; //负责人
    @BindView(R.id.tvPrincipalNameValue)
    public TextView tvPrincipalNameValue; //负责人值

    @BindView(R.id.tvPrincipalPhone)
    public TextView tvPrincipalPhone; //联系电话
    @BindView(R.id.tvPrincipalPhoneValue)
    public TextView tvPrincipalPhoneValue; //联系电话值

    @BindView(R.id.tvDecorationTime)
    public TextView tvDecorationTime;
    @BindView(R.id.tvDecorationTimeValue)
    public TextView tvDecorationTimeValue;

    @BindView(R.id.solidView)
    public SolidView solidView;

    @BindView(R.id.ivDecorationHint)
    public ImageView ivDecorationHint;

    @BindView(R.id.tvDecorationHint)
    public TextView tvDecorationHint;

    @BindView(R.id.tvDepositValue)
    public TextView tvDepositValue;//装修押金值

    @BindView(R.id.tvDeposit)
    public TextView tvDeposit;  //装修押金

    @BindView(R.id.tvManagerPhone)
    public TextView tvManagerPhone; //物业电话

    @BindView(R.id.tvManagerPhoneValue)
    public TextView tvManagerPhoneValue;  //物业电话值

    @BindView(R.id.tvManagerRegulationsTime)
    public TextView tvManagerRegulationsTime;  //  装修规定

    @BindView(R.id.tvManagerRegulationsTimeValue)
    public TextView tvManagerRegulationsTimeValue;  //  装修规定值

    @BindView(R.id.tvWriteWorkerInfo)
    public TextView tvWriteWorkerInfo; //请填写工人信息

    @BindView(R.id.view_line)
    public View view_line;

    @BindView(R.id.tvWorkerNumber)
    public TextView tvWorkerNumber; // 填写的入场人数。

    @BindView(R.id.tvWorkerNumberTwo)
    public TextView tvWorkerNumberTwo; //人

    /**
     * Its visibility also acts as the switch that lets QrCodeLongClickListener offer the save
     * menu.
     */
    @BindView(R.id.tvPressSaveQrcode)
    public TextView tvPressSaveQrcode;

    @BindView(R.id.rlCompany) public RelativeLayout rlCompany;
    @BindView(R.id.rlApplyInfo) public RelativeLayout rlApplyInfo;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_review_form_detail_qrcode_new;
    }

    @Override
    public void goBack() {
        finishActivity(ReviewFormDetailQrcodeActivity.class);
    }

    @Override
    public void initListeners(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Order matters here: decorationId must be taken from the item before the QR string is built.
     * Text is filled first, then the status widgets; the long-press listener is attached even when
     * no bitmap was made, since the save handler checks for null.
     */
    public final void setupViews() {
        tvTitleName.setText("申请单详情");

        showRenovationInfo();

        showDepositInfo();

        // Without an item no status is applied, so the status icon and widget visibility stay as
        // the layout defines them.
        if (decorationItem != null) {
            int status = decorationItem.getStatus();
            updateStatusView(status);
            decorationId = decorationItem.getId();
        }

        // Encodes a fixed check-in page address with decorationId appended as a 230 by 230 bitmap;
        // for id 15 the query ends in decorationId=15.
        Bitmap bitmap = QrCodeUtils.createQrCode("https://admin.qrservice.example/weapp/index.html#/pages/web/decoration/checkin/main?decorationId=" + decorationId, 230, 230, null);
        if (bitmap != null) {
            // A null bitmap leaves the image view without a QR image.
            ivQrCode.setImageBitmap(bitmap);
        }
        ivQrCode.setOnLongClickListener(new QrCodeLongClickListener(this, bitmap));
    }

    /**
     * Fills the room, applicant, leader and time fields; each null or empty string is replaced by
     * an empty one so no field shows null.
     */
    public final void showRenovationInfo() {
        if (decorationItem == null) {
            return;
        }

        // The count is set before any status check; statuses 5 to 7 later hide it.
        tvWorkerNumber.setText(String.valueOf(decorationItem.getRegisterNumber())); //人数

        StringBuilder buffer = new StringBuilder();
        // Parts are joined with no separator: residential X, building Y and room Z show as XYZ,
        // and an empty part simply drops out.
        buffer.append(TextUtils.isEmpty(decorationItem.getResidentialName()) ? "" : decorationItem.getResidentialName())
                .append(TextUtils.isEmpty(decorationItem.getBuildingName()) ? "" : decorationItem.getBuildingName())
                .append(TextUtils.isEmpty(decorationItem.getRoomName()) ? "" : decorationItem.getRoomName());
        tvDecorationRoomValue.setText(buffer.toString());//设置装修房间值

        tvApplyNameValue.setText(TextUtils.isEmpty(decorationItem.getRenovationName()) ? "" : decorationItem.getRenovationName());
        tvApplyPhoneValue.setText(TextUtils.isEmpty(decorationItem.getRenovationTelephone()) ? "" : decorationItem.getRenovationTelephone());

        tvPrincipalNameValue.setText(TextUtils.isEmpty(decorationItem.getLeaderName()) ? "" : decorationItem.getLeaderName());
        tvPrincipalPhoneValue.setText(TextUtils.isEmpty(decorationItem.getLeaderPhone()) ? "" : decorationItem.getLeaderPhone());

        StringBuilder timeBuffer = new StringBuilder();
        // Each time keeps its label even when empty, so with no start time the first line reads
        // just （开始）, followed by a line break and the end time.
        timeBuffer.append(TextUtils.isEmpty(decorationItem.getStartTime()) ? "" : decorationItem.getStartTime())
        .append("（开始）").append("\n").append(TextUtils.isEmpty(decorationItem.getEndTime()) ? "" : decorationItem.getEndTime()).append("（结束）");
        tvDecorationTimeValue.setText(timeBuffer.toString());//装修时间
    }

    /**
     * The deposit amount gets a yuan suffix; the property phone and renovation rules fall back to
     * empty text.
     */
    public final void showDepositInfo() {
        if (decorationItem == null) {
            return;
        }
        tvDepositValue.setText(decorationItem.getRenovationDeposit() + "元");
        tvManagerPhoneValue.setText(TextUtils.isEmpty(decorationItem.getResidentialTelephone()) ? "" : decorationItem.getResidentialTelephone());
        tvManagerRegulationsTimeValue.setText(TextUtils.isEmpty(decorationItem.getRenovationRemarks()) ? "" : decorationItem.getRenovationRemarks());
    }

    //设置装修押金控件状态
    public final void setDepositVisible(boolean visible) {
        // GONE rather than INVISIBLE lets the layout close up the three deposit views when hidden.
        if (visible) {
            solidView.setVisibility(View.VISIBLE);
            tvDeposit.setVisibility(View.VISIBLE);
            tvDepositValue.setVisibility(View.VISIBLE);
        } else {
            solidView.setVisibility(View.GONE);
            tvDeposit.setVisibility(View.GONE);
            tvDepositValue.setVisibility(View.GONE);
        }
    }

    /**
     * 根据申请状态切换状态图片及相关控件的显示
     */
    public final void updateStatusView(int status) {
        // Statuses 2 and 4 show the cancel button, worker entry and save hint and hide the no-code
        // overlay; 5, 6 and 7 do the reverse and show the invalid text. The deposit stays visible
        // for 5 but is hidden for 6 and 7. Any other status only sets a default icon and leaves
        // every widget as the layout or an earlier call left it.
        int iconRid;
        switch (status) {
            case 2:
                iconRid = R.drawable.pic_reviewed_status;
                view_line.setVisibility(View.VISIBLE);
                tvCancelApply.setVisibility(View.VISIBLE);
                tvWriteWorkerInfo.setVisibility(View.VISIBLE);
                tvWorkerNumber.setVisibility(View.VISIBLE);
                tvWorkerNumberTwo.setVisibility(View.VISIBLE);
                tv_then_invalid_text.setVisibility(View.INVISIBLE);
                tvPressSaveQrcode.setVisibility(View.VISIBLE);
                rl_qr_code_not.setVisibility(View.INVISIBLE);

                setDepositVisible(true);

                break;
            case 4:
                iconRid = R.drawable.pic_in_the;
                tvWriteWorkerInfo.setVisibility(View.VISIBLE);
                view_line.setVisibility(View.VISIBLE);
                tvWorkerNumber.setVisibility(View.VISIBLE);
                tvWorkerNumberTwo.setVisibility(View.VISIBLE);
                tv_then_invalid_text.setVisibility(View.INVISIBLE);
                tvCancelApply.setVisibility(View.VISIBLE);
                tvPressSaveQrcode.setVisibility(View.VISIBLE);
                rl_qr_code_not.setVisibility(View.INVISIBLE);

                setDepositVisible(true);

                break;
            case 5:
                iconRid = R.drawable.pic_expired;
                tvCancelApply.setVisibility(View.GONE); //取消申请GONE
                tvWriteWorkerInfo.setVisibility(View.GONE); //请填写工人信息GONE
                tvWorkerNumber.setVisibility(View.GONE);  // 人数GONE
                tvWorkerNumberTwo.setVisibility(View.GONE);
                view_line.setVisibility(View.GONE);
                tv_then_invalid_text.setVisibility(View.VISIBLE);
                // INVISIBLE here also blocks the long-press save menu, which checks this view for
                // VISIBLE.
                tvPressSaveQrcode.setVisibility(View.INVISIBLE);
                rl_qr_code_not.setVisibility(View.VISIBLE);     // 控件的显示

                setDepositVisible(true);

                break;
            case 6: //6已取消
                iconRid = R.drawable.pic_have_cancelled;
                tvCancelApply.setVisibility(View.GONE); //取消申请GONE
                tvWriteWorkerInfo.setVisibility(View.GONE); //请填写工人信息GONE
                tvWorkerNumber.setVisibility(View.GONE);  // 人数GONE
                tvWorkerNumberTwo.setVisibility(View.GONE);
                view_line.setVisibility(View.GONE);
                tv_then_invalid_text.setVisibility(View.VISIBLE);
                tvPressSaveQrcode.setVisibility(View.INVISIBLE);
                rl_qr_code_not.setVisibility(View.VISIBLE);     // 控件的显示

                setDepositVisible(false);

                break;
            case 7:
                iconRid = R.drawable.pic_expired_grey;
                tvCancelApply.setVisibility(View.GONE); //取消申请GONE
                tvWriteWorkerInfo.setVisibility(View.GONE); //请填写工人信息GONE
                tvWorkerNumber.setVisibility(View.GONE);  // 人数GONE
                tvWorkerNumberTwo.setVisibility(View.GONE);
                view_line.setVisibility(View.GONE);
                tv_then_invalid_text.setVisibility(View.VISIBLE);
                tvPressSaveQrcode.setVisibility(View.INVISIBLE);
                rl_qr_code_not.setVisibility(View.VISIBLE);     // 控件的显示

                setDepositVisible(false);
                break;
            default:
                iconRid = R.drawable.img_default_80;
                break;
        }
        //加载图片
        GlideRequestBuilder<Drawable> request = ImageLoader.with(this).load(Integer.valueOf(iconRid));
        // The icon resource id goes through the image loader's Glide request; default options are
        // applied before the target view is set.
        request.applyDefaultOptions();
        request.into(ivReviewStatus);
    }

    @Override
    public void injectComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity.
        ReviewFormDetailQrcodeComponent.Builder builder = DaggerReviewFormDetailQrcodeComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Reads the application item from the intent extras before setupViews, which depends on
        // it; with no intent or extras the item stays null.
        if (getIntent() != null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                decorationItem = extras.getParcelable("decoration_list_item_data");
            }
        }
        setupViews();
    }


    @OnClick(value = {R.id.ibBack, R.id.tvCancelApply,
            R.id.tvWriteWorkerInfo, R.id.tvWorkerNumber, R.id.tvWorkerNumberTwo,
            R.id.view_line
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finishActivity(ReviewFormDetailQrcodeActivity.class);
                break;
            case R.id.tv_cancel_apply:
                mPresenter.showConfirmDialog(this, "取消装修后，装修申请及权限将被终止，确认取消吗？", 0, this);
                break;

            case R.id.tv_write_worker_info:
            case R.id.tv_worker_number:
            case R.id.tv_worker_number_two:
            case R.id.view_line:
                // Both values default to 0, so with no item, or an item with no registered
                // workers, the toast is shown and no screen opens.
                int registerNumber = 0;
                int id = 0;
                if (decorationItem != null) {
                    id = decorationItem.getId();
                    registerNumber = decorationItem.getRegisterNumber();
                }
                if (registerNumber <= 0) {
                    ToastUtils.showShortCentered("请先填写工人信息！");
                    return;
                }
                // Opens the worker list with request code 1001, which onActivityResult matches to
                // read back the worker count.
                Intent intent = new Intent(ReviewFormDetailQrcodeActivity.this, DecorationWorkerListActivity.class);
                intent.putExtra("renovation_id", id);
                intent.putExtra("worker_number", registerNumber);
                startActivityForResult(intent, 1001);
                break;

        }
    }

    @Override
    public void onResult(boolean isConfirm, int id) {
        // Runs after the confirm dialog closes; only a confirmation sends a request.
        if (isConfirm) {
            int requestStatus = 0;
            int renovationId = 0;
            if (decorationItem != null) {
                requestStatus = decorationItem.getStatus();
                renovationId = decorationItem.getId();
            }
            // Statuses 1, 2 and 4 become 6, the cancelled status; any other status, including the
            // 0 used when the item is null, is sent as 0. For example an item in status 4 sends a
            // request with status 6.
            switch (requestStatus) {
                case 1:
                case 2:
                case 4:
                    requestStatus = 6;
                    break;
                default:
                    requestStatus = 0;
                    break;
            }
            // The third argument is an empty string; the presenter's response arrives in
            // showRenovationStatusUpdate.
            UpdateRenovationStatusByOwnerRequest request = new UpdateRenovationStatusByOwnerRequest(renovationId, requestStatus, "");
            mPresenter.updateRenovationStatusByOwner(request);
        }
    }


    @Override
    public void showRenovationStatusUpdate(UpdateRenovationStatusByOwnerResponse response) {

        // A null response is treated as a server failure and leaves the page unchanged.
        if (response == null) {
            ToastUtils.showShortCentered("服务器异常！");
            return;
        }
        // Code 0 means success; the views switch to the cancelled layout, while decorationItem
        // keeps its old status value.
        if (response.getCode() == 0) {
            updateStatusView(6);
        } else {
            // Non-zero codes show the server message, or an empty toast when it has none.
            ToastUtils.showShortCentered(TextUtils.isEmpty(response.getMessage()) ? "" : response.getMessage());
        }
    }
    @Override
    public void showLoading() {
        // Showing and hiding the loading state both go through the event bus helper, passing this
        // activity.
        EventBusUtil.showLoading(this);
    }

    @Override
    public void hideLoading() {
        EventBusUtil.hideLoading(this);
    }

    @Override
    public void showMessage(boolean isError, String message) {
        showMessageToast(isError, message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with no data intent are ignored.
        if (data != null) {
            switch (requestCode) {
                case 1001:
                    // Only the displayed count changes; decorationItem keeps its earlier register
                    // number, which the worker-entry click still reads. A missing extra shows 0.
                    int workerNumber = data.getIntExtra("worker_number", 0);
                    tvWorkerNumber.setText(String.valueOf(workerNumber));
                    break;
                default:
                    break;
            }
        }
    }

}
