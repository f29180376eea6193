/*
 * Collects a real name and an SMS verification code for a room chosen earlier, then submits a room
 * application through the presenter. The city and the residential, building and room ids and names
 * come from Intent extras, and the phone number comes from UserPrefs. Tapping the get-code view
 * requests a code, and the reply in showAuthCode starts the countdown. A successful submit stores
 * the applyId and queries the residential config. showResidentialConfig then sends the user to
 * ID-card certification, the review dialog or the face-collection picker, and onToggled handles
 * the picker's answer.
 */
package com.jalderia.rtcchat.mvp.ui.activity.applykey;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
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
import com.jalderia.rtcchat.mvp.model.entity.AuthCodeRequest;
import com.jalderia.rtcchat.mvp.model.entity.AuthCodeResponse;
import com.jalderia.rtcchat.mvp.model.entity.RoomApplyRequest;
import com.jalderia.rtcchat.mvp.model.entity.RoomApplyResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryResidentialConfigByIdRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryResidentialConfigByIdResponse;
import com.jalderia.rtcchat.mvp.presenter.ApplyKeyNewActivityPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.IdCardCertificationActivity;
import com.jalderia.rtcchat.mvp.ui.activity.SelectPlotActivity;
import com.jalderia.rtcchat.mvp.ui.activity.UploadFacePhotoActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import app.core.common.event.EventBusUtil;
import app.util.ToastUtils;
import app.di.component.DaggerApplyKeyNewActivityComponent;
import app.listener.ToggleListener;
import app.mvp.contract.RoomApplyView;
import app.ui.dialog.MessageDialog;
import app.notification.UserPrefs;

/**
 * 描述：申请钥匙
 */
public class ApplyKeyNewActivityActivity extends BaseActivity<ApplyKeyNewActivityPresenter> implements RoomApplyView, ToggleListener {
    @BindView(R.id.ib_back)
    public ImageButton ibBack;

    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;

    @BindView(R.id.tv_room_no)
    public TextView tvRoomNo;
    /**
     * Second back control, next to the room row; onClick sends it to goBack, the same as ibBack.
     */
    @BindView(R.id.iv_back_sel)
    public ImageView ivBackSel;
    @BindView(R.id.rl_sel_room_no)
    public RelativeLayout rlSelRoomNo;
    @BindView(R.id.tv_user_name)
    public TextView tvUserName;
    @BindView(R.id.et_input_user_name)
    public ClearableEditText etInputUserName;
    @BindView(R.id.view_user_name)
    public View viewUserName;
    @BindView(R.id.tv_phone_no)
    public TextView tvPhoneNo;
    @BindView(R.id.tv_phone_no_value)
    public TextView tvPhoneNoValue;
    @BindView(R.id.view_phone_no_value)
    public View viewPhoneNoValue;
    @BindView(R.id.tv_verification_code)
    public TextView tvVerificationCode;
    @BindView(R.id.et_input_verification_code)
    public ClearableEditText etInputVerificationCode;
    /**
     * Both the get-code button and the countdown display: showAgreement disables it and shows the
     * timer text, and hideLoading restores it.
     */
    @BindView(R.id.tv_get_authCode)
    public TextView tv_get_authCode;
    @BindView(R.id.rl_input_info)
    public RelativeLayout rlInputInfo;
    @BindView(R.id.tv_confirm_submit)
    public TextView tvConfirmSubmit;
    @BindView(R.id.tv_show_sel_city)
    public TextView tvShowSelCity;

    /**
     * phone goes into both the auth-code request and the room application. getStringExtra returns
     * null for a missing extra, so after readIntentExtras selCity and the three names below may be
     * null even though they start as "".
     */
    public String selCity = "", phone = "";//选择的城市，手机号码
    /**
     * These ids default to 0 when their extras are missing, and they are sent as they are in
     * RoomApplyRequest and QueryResidentialConfigByIdRequest.
     */
    public int residentialId;//小区id
    public int buildingId;//楼栋id
    public int roomId;//房间id
    public String residentialName = "", buildingName = "", roomName = "";//小区名称，楼栋名称，房间名称

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_apply_key_new;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

    }

    /**
     * The order matters: phone and the extras must be set before initViewData copies them into the
     * views.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A null or empty stored phone becomes "", so later uses see "" rather than null.
        phone = TextUtils.isEmpty(UserPrefs.getInstance().getUserPhone(this)) ? "" : UserPrefs.getInstance().getUserPhone(this);
        readIntentExtras();
        initViewData();
    }

    /**
     * 获取Intent传递参数
     */
    public final void readIntentExtras() {
        // With no Intent the fields keep their initial values, "" and 0.
        if (getIntent() != null) {
            selCity = getIntent().getStringExtra("sel_city");
            residentialId = getIntent().getIntExtra("residential_id", 0);
            buildingId = getIntent().getIntExtra("building_id", 0);
            roomId = getIntent().getIntExtra("room_id", 0);
            residentialName = getIntent().getStringExtra("residential_name");
            buildingName = getIntent().getStringExtra("buildingl_name");
            roomName = getIntent().getStringExtra("room_name");
        }
    }

    /**
     * 初始化视图数据
     */
    public final void initViewData() {
        tvTitleName.setText("申请钥匙");
        // A missing city extra (null) is shown as an empty label.
        tvShowSelCity.setText(TextUtils.isEmpty(selCity) ? "" : selCity);
        tvPhoneNoValue.setText(phone);
    }

    @Override
    public void registerEvents() {
        EventBusUtil.register(this);
    }

    @Override
    public void unregisterEvents() {
        EventBusUtil.unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Builds the component with this activity as the view and injects the presenter; every
     * presenter call below depends on it.
     */
    @Override
    public void injectDependencies(@NonNull AppComponent appComponent) {
        DaggerApplyKeyNewActivityComponent
                .builder()
                .setAppComponent(appComponent)
                .setView(ApplyKeyNewActivityActivity.this)
                .build()
                .inject(this);
    }

    @Override
    public void goBack() {
        // Finishes only this screen; the review-dialog confirm path and onToggled(false) also
        // close SelectPlotActivity.
        killActivity(ApplyKeyNewActivityActivity.class);
    }

    @OnClick({R.id.ib_back, R.id.iv_back_sel, R.id.tv_get_authCode, R.id.tv_confirm_submit})
    public void onClick(View view) {
        // The two back ids share one branch. Submit checks the trimmed name first, then the
        // trimmed code, and only sends when both are non-empty; for example, a name of "   " trims
        // to "" and stops at the first toast.
        switch (view.getId()) {
            case R.id.ib_back://返回
            case R.id.iv_back_sel://返回
                goBack();
                break;
            case R.id.tv_confirm_submit://确认提交
                if (TextUtils.isEmpty(etInputUserName.getText().toString().trim())) {
                    ToastUtils.showShort("请输入真实姓名！");
                    return;
                }
                if (TextUtils.isEmpty(etInputVerificationCode.getText().toString().trim())) {
                    ToastUtils.showShort("请输入验证码！");
                    return;
                }
                submitApplyKey();
                break;
            case R.id.tv_get_authCode:
                //获取验证码
                presenter.requestAuthCode(new AuthCodeRequest(phone, "3"));
                break;
        }
    }

    /**
     * 提交申请钥匙
     */
    public final void submitApplyKey() {
        // Argument order follows the RoomApplyRequest constructor: residential, building and room
        // id/name pairs, phone, trimmed code, the number 3 parsed from "3", then the trimmed real
        // name. The reply arrives in showRoomApply.
        presenter.applyRoom(new RoomApplyRequest(residentialId,
                residentialName,
                buildingId,
                buildingName,
                roomId,
                roomName,
                phone,
                etInputVerificationCode.getText().toString().trim(),
                Integer.valueOf("3"),
                etInputUserName.getText().toString().trim() //真实姓名
        ));
    }

    @Override
    public void showResidentialConfig(QueryResidentialConfigByIdResponse response) {
        // A null response gets a server-error toast, while a response with null data is ignored
        // without any message.
        if (response == null) {
            ToastUtils.showShort("服务器异常！");
            return;
        }
        if (response.getData() == null) {
            return;
        }
        int idcardType = response.getData().getIdcardType();
        // With idcardType 1 the ID-card step is skipped only when the stored identification flag
        // is 1; any other idcardType goes straight to the review or face step.
        if (idcardType == 1) {//需要身份证信息
            if (UserPrefs.getInstance().getIdentificationCorrect(getApplicationContext()) == 1) {//身份证信息已认证
                showReviewOrFaceCollect();
            } else {//跳转到身份证认证界面
                launchActivity(IdCardCertificationActivity.class);
            }
        } else {//不需要身份证信息
            showReviewOrFaceCollect();
        }
    }

    @Override
    public void showRoomApply(RoomApplyResponse response) {
        if (response == null) {
            return;
        }
        // Only code 0 counts as success. The applyId is saved before the config query, so the next
        // step can read it from UserPrefs; any other code shows the server's message.
        if (response.getCode() == 0) {
            if (response.getData() != null) {
                UserPrefs.getInstance().setApplyId(this, response.getData().getApplyId());
                //调用查询住宅配置信息接口
                presenter.queryResidentialConfig(new QueryResidentialConfigByIdRequest(residentialId));
            } else {
                ToastUtils.showShort("未获取到ApplyId!");
            }
        } else {
            ToastUtils.showShort(response.getMessage());
        }
    }

    //弹出人脸采集，业主审核
    public final void showReviewOrFaceCollect() {
        //人脸信息已认证时提示等待审核
        if (UserPrefs.getInstance().getFaceCorrect(this) == 1) {
            // Runs when the stored face flag is 1: the application now only needs review, so a
            // dialog reports the submission instead of opening face collection.
            MessageDialog dialog = new MessageDialog(this,
                    R.style.ActionLeftDialog,
                    "提交成功，等待审核",
                    false,
                    new MessageDialog.ResultListener() {
                        @Override
                        public void onResult(Dialog dialog, boolean value) {
                            // The dialog is always dismissed. Only a positive answer also closes
                            // this screen and SelectPlotActivity, so the user goes back past the
                            // plot selection.
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            if (value) {//确认后关闭申请页和选择小区页
                                AppManager.getInstance().killActivity(ApplyKeyNewActivityActivity.class);
                                AppManager.getInstance().killActivity(SelectPlotActivity.class);
                            }
                        }
                    });
            dialog.setTitle("");
            dialog.show();
        } else {
            // This activity is passed as the ToggleListener, so the picker's choice comes back
            // through onToggled.
            presenter.showPicker(this, this);
        }
    }

    @Override
    public void showAuthCode(AuthCodeResponse response) {
        // A null response shows a toast, and the code button keeps whatever state it had.
        if (response == null) {
            ToastUtils.show("未获取到验证码！");
            return;
        }
        if (response.isSuccess()) {
            // On success the old code is cleared, the countdown starts and focus moves to the code
            // input. On failure the server message is shown, or a default text when it is empty.
            etInputVerificationCode.setText("");
            /** 验证码获取成功，开始倒计时 */
            presenter.startTimer();
            etInputVerificationCode.requestFocus();
        } else {
            ToastUtils.show(TextUtils.isEmpty(response.getMessage()) ? "获取验证码失败！" : response.getMessage());
        }
    }

    @Override
    public void hideLoading() {
        // Puts the get-code button back to its enabled default label.
        tv_get_authCode.setEnabled(true);
        tv_get_authCode.setText("获取验证码");
    }

    @Override
    public void showMessage(boolean z, String msg){
        displayMessage(z, msg);
    }

    @Override
    public void showAgreement(SpannableString spannableString) {
        // Shows the given text and disables the button, so a new code cannot be requested until
        // hideLoading runs.
        tv_get_authCode.setText(spannableString);
        tv_get_authCode.setEnabled(false);
    }

    @Override
    public void onToggled(boolean on) {
        // true opens face upload with apply_key set to 1300. false closes this screen and
        // SelectPlotActivity, the same as confirming the review dialog.
        if (on) {
            Intent intent = new Intent(ApplyKeyNewActivityActivity.this, UploadFacePhotoActivity.class);
            intent.putExtra("apply_key", 1300);
            launchIntent(intent);
        } else {
            AppManager.getInstance().killActivity(ApplyKeyNewActivityActivity.class);
            AppManager.getInstance().killActivity(SelectPlotActivity.class);
        }
    }
}
