/*
 * Shows one renovation application passed in through the launching Intent and lets the owner
 * cancel it, apply again or edit it. initData reads the Parcelable stored under
 * "decoration_list_item_data" into decorationListItem, the state that the display methods read.
 * refreshView then fills the text fields and calls updateStatusView, which picks the status image
 * and decides which buttons show. Cancelling goes through a confirm dialog whose answer reaches
 * onResult, which asks the presenter to update the status; a successful response handled in
 * showRenovationStatus switches the view to status 6. Re-apply and edit both hand the same item,
 * with a decoration status flag set, to MineDecorationActivity.
 */
package com.jalderia.rtcchat.mvp.ui.activity.mine.decoration;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.view.SolidView;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.request.UpdateRenovationStatusByOwnerRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryRenovationListByOwnerResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.UpdateRenovationStatusByOwnerResponse;
import com.jalderia.rtcchat.mvp.presenter.ApplyDetailPresenter;

import app.di.component.ApplyDetailComponent;
import app.di.component.ApplyDetailComponentImpl;
import app.mvp.contract.RenovationStatusView;
import app.ui.dialog.CancelConfirmDialog;
import com.jess.arms.di.component.AppComponent;
import app.core.common.event.EventBusUtil;
import common.integration.imageloader.glide.GlideRequestBuilder;
import common.util.ImageLoader;
import app.util.ToastUtils;

public class ApplyDetailActivity extends BaseActivity<ApplyDetailPresenter> implements RenovationStatusView,CancelConfirmDialog.ConfirmCallback{

    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R.id.iv_apply_refuse)
    public ImageView ivApplyRefuse;
    @BindView(R.id.iv_review_status)
    public ImageView ivReviewStatus;
    @BindView(R.id.tv_apply_name_value)
    public TextView tvApplyNameValue;
    @BindView(R.id.tv_apply_phone_value)
    public TextView tvApplyPhoneValue;
    @BindView(R.id.tv_principal_name_value)
    public TextView tvPrincipalNameValue;
    @BindView(R.id.tv_principal_phone_value)
    public TextView tvPrincipalPhoneValue;
    @BindView(R.id.tv_decoration_time_value)
    public TextView tvDecorationTimeValue;

    @BindView(R.id.tv_again_apply)
    public TextView tvAgainApply;
    @BindView(R.id.tv_cancel_apply)
    public TextView tvCancelApply;
    @BindView(R.id.tv_info_edit)
    public TextView tvInfoEdit;

    @BindView(R.id.iv_decoration_hint)
    public ImageView ivDecorationHint;
    @BindView(R.id.tv_decoration_hint)
    public TextView tvDecorationHint;
    @BindView(R.id.tv_deposit_value)
    public TextView tvDepositValue;
    @BindView(R.id.tv_manager_regulations_time_value)
    public TextView tvManagerRegulationsTimeValue;
    @BindView(R.id.tv_manager_phone)
    public TextView tvManagerPhone;
    @BindView(R.id.tv_manager_phone_value)
    public TextView tvManagerPhoneValue;
    @BindView(R.id.tv_then_refuse)
    public TextView tvThenRefuse;
    @BindView(R.id.solidView)
    public SolidView solidView;
    @BindView(R.id.tv_deposit)
    public TextView tvDeposit;

    @BindView(R.id.tv_decoration_room_value)
    public TextView tv_decoration_room_value;

    /**
     * The item being shown. It is null when the Intent carried no extras or no Parcelable under
     * the key, and then the fill methods return early and only the title is set.
     */
    public QueryRenovationListByOwnerResponse.RenovationList decorationListItem;

    @Override
    public void goBack() {
        killActivity(ApplyDetailActivity.class);
    }

    /**
     * updateStatusView runs last and only when an item exists, because it reads the item's status
     * and, for status 3, the item's remarks.
     */
    public final void refreshView(){
        tvTitleName.setText("申请单详情");
        showApplicantInfo();
        showDepositAndManagerInfo();
        if(decorationListItem != null){
            updateStatusView(decorationListItem.getStatus());
        }
    }

    /**
     * Each field falls back to "" when its value is empty. The room line joins the residential,
     * building and room names with no separator, so "A", "B" and "101" show as "AB101", and a
     * missing part is simply skipped.
     */
    public final void showApplicantInfo(){
        if(decorationListItem == null){
            return;
        }
        StringBuilder sbRoomPart = new StringBuilder();
        sbRoomPart.append(TextUtils.isEmpty(decorationListItem.getResidentialName()) ? "" : decorationListItem.getResidentialName());
        sbRoomPart.append(TextUtils.isEmpty(decorationListItem.getBuildingName()) ? "" : decorationListItem.getBuildingName());
        sbRoomPart.append(TextUtils.isEmpty(decorationListItem.getRoomName()) ? "" : decorationListItem.getRoomName());
        tv_decoration_room_value.setText(sbRoomPart.toString());
        tvApplyNameValue.setText(TextUtils.isEmpty(decorationListItem.getRenovationName()) ? "" : decorationListItem.getRenovationName());
        tvApplyPhoneValue.setText(TextUtils.isEmpty(decorationListItem.getRenovationTelephone()) ? "" : decorationListItem.getRenovationTelephone());
        tvPrincipalNameValue.setText(TextUtils.isEmpty(decorationListItem.getLeaderName()) ? "" : decorationListItem.getLeaderName());
        tvPrincipalPhoneValue.setText(TextUtils.isEmpty(decorationListItem.getLeaderPhone()) ? "" : decorationListItem.getLeaderPhone());
        // Start and end times go on two lines, each followed by its marker: with start S and end E
        // the text is S（开始）, a newline, then E（结束）. An empty time leaves its marker standing
        // alone.
        StringBuilder sbDecorationTime = new StringBuilder();
        sbDecorationTime.append(TextUtils.isEmpty(decorationListItem.getStartTime()) ? "" : decorationListItem.getStartTime());
        sbDecorationTime.append("（开始）").append("\n");
        sbDecorationTime.append(TextUtils.isEmpty(decorationListItem.getEndTime()) ? "" : decorationListItem.getEndTime());
        sbDecorationTime.append("（结束）");
        tvDecorationTimeValue.setText(sbDecorationTime.toString());
    }

    public final void showDepositAndManagerInfo(){
        if(decorationListItem == null){
            return;
        }
        // The deposit is joined to the currency suffix by plain string concatenation, with no
        // empty check like the other fields.
        tvDepositValue.setText(decorationListItem.getRenovationDeposit()+"元");
        tvManagerPhoneValue.setText(TextUtils.isEmpty(decorationListItem.getResidentialTelephone()) ? "" : decorationListItem.getResidentialTelephone());
        tvManagerRegulationsTimeValue.setText(TextUtils.isEmpty(decorationListItem.getRenovationRemarks()) ? "" : decorationListItem.getRenovationRemarks());
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_apply_detail;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the DI component from the app component, with this activity as the view, then
        // injects into this activity.
        ApplyDetailComponent.Builder builder = ApplyDetailComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    /**
     * Re-apply and edit share one path, and the boolean tells openDecorationList which status flag
     * to set. Cancel opens a confirm dialog with dialog id 0 and passes this activity as the
     * callback, so the answer arrives in onResult.
     */
    @OnClick({R.id.ib_back, R.id.tv_again_apply, R.id.tv_cancel_apply,R.id.tv_info_edit})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.ib_back:
                killActivity(ApplyDetailActivity.class);
                break;
            case R.id.tv_again_apply:
            case R.id.tv_info_edit:
                openDecorationList(v.getId() == R.id.tv_again_apply);
                break;
            case R.id.tv_cancel_apply:
                presenter.showConfirmDialog(this,"当前已处于装修申请中，确认要取消 申请吗？",0,this);
                break;
            default:
                break;
        }
    }

    @Override
    public void initListener(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // The item is read under the same key that openDecorationList uses when it forwards the
        // item.
        if(getIntent() != null){
            Bundle decorationItemBundle = getIntent().getExtras();
            if(decorationItemBundle != null){
                decorationListItem = decorationItemBundle.getParcelable("decoration_list_item_data");
            }
        }
        // Runs even when no item was found, so the screen still gets its title.
        refreshView();
    }

    @Override
    public void showRenovationStatus(UpdateRenovationStatusByOwnerResponse response) {
        // A null response shows a server-error toast. Code 0 moves the view to the cancelled state
        // 6 without reloading the item. Any other code shows the server's message, or an empty
        // toast if there is none.
        if(response == null){
            ToastUtils.show("服务器异常！");
        }else {
            if(response.getCode() == 0){
                updateStatusView(6);
            }else {
                ToastUtils.show(TextUtils.isEmpty(response.getMessage()) ? "" : response.getMessage());
            }
        }
    }

    /**
     * 再次申请或编辑信息：传参至 MineDecorationActivity 并跳转
     */
    public final void openDecorationList(boolean isAgainApply){
        Intent intent = new Intent(this,MineDecorationActivity.class);
        Bundle bundle = new Bundle();
        // Re-apply sets the item's decoration status flag to 0 and edit sets it to 1 before the
        // item is parcelled, so the receiving screen can tell the two apart. With a null item, a
        // null Parcelable is put under the key.
        if(isAgainApply){
            if(decorationListItem != null){
                decorationListItem.setDecorationStatus(0);
            }
        }else {
            if(decorationListItem != null){
                decorationListItem.setDecorationStatus(1);
            }
        }
        bundle.putParcelable("decoration_list_item_data",decorationListItem);
        intent.putExtras(bundle);
        launchActivity(intent);
        killActivity(ApplyDetailActivity.class);
    }

    /**
     * Shows or hides the deposit row as a group: the divider, the label and the value together.
     */
    public final void setDepositVisible(boolean isVisible){
        if(isVisible){
            solidView.setVisibility(View.VISIBLE);
            tvDeposit.setVisibility(View.VISIBLE);
            tvDepositValue.setVisibility(View.VISIBLE);
        }else {
            solidView.setVisibility(View.GONE);
            tvDeposit.setVisibility(View.GONE);
            tvDepositValue.setVisibility(View.GONE);
        }
    }

    /**
     * The image starts as the reviewing drawable. Status 0 and any unlisted status keep it and
     * change no visibility, so they show whatever the layout sets. Status 1 shows cancel, edit and
     * the deposit. Status 3 swaps to the refused image and shows re-apply. Status 6 hides the
     * action buttons, the refusal views and the deposit.
     */
    public final void updateStatusView(int mineState){
        int statusImageId = R.drawable.reviewing;
        switch (mineState){
            case 1:
                //申请中
                ivApplyRefuse.setVisibility(View.GONE);
                tvThenRefuse.setVisibility(View.GONE);
                tvCancelApply.setVisibility(View.VISIBLE);
                tvInfoEdit.setVisibility(View.VISIBLE);
                setDepositVisible(true);
                break;
            case 3:
                //申请已拒绝
                statusImageId = R.drawable.review_refused;
                tvCancelApply.setVisibility(View.GONE);
                tvInfoEdit.setVisibility(View.GONE);
                tvAgainApply.setVisibility(View.VISIBLE);
                // This case reads decorationListItem with no null check, so it needs an item to be
                // set; refreshView only calls this method when one exists.
                String remarks = decorationListItem.getRemarks();
                tvThenRefuse.setText(TextUtils.isEmpty(remarks) ? "" : remarks);
                setDepositVisible(false);
                break;
            case 6:
                //已取消
                statusImageId = R.drawable.review_cancle;
                ivApplyRefuse.setVisibility(View.GONE);
                tvThenRefuse.setVisibility(View.GONE);
                tvCancelApply.setVisibility(View.GONE);
                tvInfoEdit.setVisibility(View.GONE);
                setDepositVisible(false);
                break;
            case 0:
            default:
                break;
        }
        // Whatever case was taken, the chosen drawable is loaded into ivReviewStatus through the
        // image loader with its default options.
        GlideRequestBuilder<Drawable> request = ImageLoader.with(this).load(statusImageId);
        request.applyDefaultOptions();
        request.into(ivReviewStatus);
    }

    @Override
    public void registerEventBus() {
        // Must stay paired with unregisterEventBus below.
        EventBusUtil.register(this);
    }

    @Override
    public void onOperationResult(boolean success, String msg) {
    }

    @Override
    public void onResult(boolean isConfirm, int dialogID) {
        // A declined dialog does nothing. Without an item, both the status and the id stay 0.
        if(isConfirm){
            int decorationApplyStatus = 0;
            int decorationApplyID = 0;
            if(decorationListItem != null){
                decorationApplyStatus = decorationListItem.getStatus();
                decorationApplyID = decorationListItem.getId();
            }
            //状态为 1、2、4 时取消申请，请求状态为 6
            int requestStatus = (decorationApplyStatus == 1 || decorationApplyStatus == 2 || decorationApplyStatus == 4) ? 6 : 0;
            // For example, status 2 with id 15 sends (15, 6, ""), while status 3 sends (id, 0,
            // ""). Only the request is sent here; no result is handled in this method.
            presenter.updateRenovationStatus(new UpdateRenovationStatusByOwnerRequest(decorationApplyID,requestStatus,""));
        }
    }

    @Override
    public void unregisterEventBus() {
        EventBusUtil.unregister(this);
    }
}
