/*
 * initData looks up the views and sets two click handlers. The get-code tap sends the entered
 * number to the presenter, and the answer comes to showAuthCode. On success that calls
 * presenter.startTimer, and the presenter then drives the button through showHighlightedText and
 * startCountdown. The confirm tap sends the stored number, the new number and the code, and
 * showUpdateTel handles the result.
 */
package com.jalderia.rtcchat.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.AuthCodeRequest;
import com.jalderia.rtcchat.mvp.model.entity.AuthCodeResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.UpdateUserTelRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.UpdateUserTelResponse;
import com.jalderia.rtcchat.mvp.presenter.ReplaceMobilePhoneNumberPresenter;
import com.jess.arms.di.component.AppComponent;

import app.di.component.DaggerReplaceMobilePhoneNumberComponent;
import app.mvp.contract.PhoneBindView;
import app.notification.UserPrefs;
import app.util.ToastUtils;

/**
 * Moves the account to a new phone number: the code is sent to the new number, and once the
 * gateway accepts it the owner is logged out to log in again with the new number.
 */
public class ReplaceMobilePhoneNumberActivity extends BaseActivity<ReplaceMobilePhoneNumberPresenter> implements PhoneBindView {
    public EditText etInputPhone;
    public EditText etInputAuthCode;
    public TextView tvGetAuthCode;
    public Button btnConfirm;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerReplaceMobilePhoneNumberComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_replace_mobile_phone_number;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        etInputPhone = findViewById(R.id.etInputPhone);
        etInputAuthCode = findViewById(R.id.etInputAuthCode);
        tvGetAuthCode = findViewById(R.id.tvGetAuthCode);
        // The confirm button is the layout's btnLogin view.
        btnConfirm = findViewById(R.id.btnLogin);
        // The number is trimmed and sent with the fixed type "3".
        tvGetAuthCode.setOnClickListener(v -> presenter.requestAuthCode(
                new AuthCodeRequest(etInputPhone.getText().toString().trim(), "3")));
        btnConfirm.setOnClickListener(v -> {
            // Only the code is checked here; an empty one stops before any request.
            if (TextUtils.isEmpty(etInputAuthCode.getText().toString().trim())) {
                ToastUtils.show("请输入验证码！");
                return;
            }
            UpdateUserTelRequest request = new UpdateUserTelRequest();
            // The current number comes from UserPrefs, the new one from the input field.
            request.telephone = UserPrefs.getInstance().getUserPhone(this);
            request.newTelephone = etInputPhone.getText().toString().trim();
            request.msgCode = etInputAuthCode.getText().toString().trim();
            presenter.updateUserTel(request);
        });
    }

    @Override
    public void startCountdown() {
        // Makes the button clickable again with its default label.
        tvGetAuthCode.setEnabled(true);
        tvGetAuthCode.setText("获取验证码");
    }

    @Override
    public void showHighlightedText(SpannableString spannable) {
        // The button stays disabled while the presenter's text is shown, so no second code can be
        // asked for meanwhile.
        tvGetAuthCode.setEnabled(false);
        tvGetAuthCode.setText(spannable);
    }

    @Override
    public void showAuthCode(AuthCodeResponse response) {
        // A null response, or one not marked success, toasts the server message, or a default when
        // that message is empty.
        if (response != null && response.isSuccess()) {
            presenter.startTimer();
        } else {
            ToastUtils.show(response == null || TextUtils.isEmpty(response.getMessage()) ? "获取验证码失败！" : response.getMessage());
        }
    }

    @Override
    public void showUpdateTel(UpdateUserTelResponse response) {
        // Only code 0 counts as success; a null response takes the failure branch.
        if (response != null && response.getCode() == 0) {
            ToastUtils.show("手机号已更换，请重新登录");
            // Logout follows the success toast and goes through the presenter.
            presenter.logout(this);
        } else {
            ToastUtils.show(response == null || TextUtils.isEmpty(response.getMessage()) ? "更换失败！" : response.getMessage());
        }
    }

    @Override
    public void handleBackPressed() {
        finish();
    }
}
