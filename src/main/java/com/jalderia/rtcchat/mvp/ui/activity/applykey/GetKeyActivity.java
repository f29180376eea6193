/*
 * Lets the user type an authorization code and submit it with the stored phone to gain door
 * access. initData reads the phone and then sets up the screen: background image, hint text,
 * title, focus and keyboard. Confirm builds an ActivationLicenceCodeRequest from the code view and
 * sends it through the presenter. On success, showActivationCode saves the face and ID-card flags
 * in UserPrefs, where ApplyKeyNewActivityActivity later reads them, and passes them to the
 * presenter's dialog.
 */
package com.jalderia.rtcchat.mvp.ui.activity.applykey;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.view.NumberCodeView;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.ActivationLicenceCodeRequest;
import com.jalderia.rtcchat.mvp.model.entity.ActivationLicenceCodeResponse;
import com.jalderia.rtcchat.mvp.presenter.GetKeyPresenter;

import com.jess.arms.di.component.AppComponent;
import common.integration.imageloader.glide.GlideRequestBuilder;
import com.jess.arms.integration.AppManager;
import app.core.common.event.EventBusUtil;
import app.util.ToastUtils;
import common.util.ImageLoader;
import app.di.component.DaggerGetKeyComponent;
import app.mvp.contract.ActivationView;
import app.notification.UserPrefs;

/**
 * 描述：快速获取钥匙
 */
public class GetKeyActivity extends BaseActivity<GetKeyPresenter> implements ActivationView {
    @BindView(R.id.ib_back)
    public ImageButton ibBack;

    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R.id.numberCodeView)
    public NumberCodeView numberCodeView;
    @BindView(R.id.btn_confirm_authorization)
    public Button btnConfirmAuthorization;
    @BindView(R.id.tv_show_name)
    public TextView tv_show_name;
    @BindView(R.id.iv_get_key_bg)
    public ImageView iv_getkey_bg;

    /**
     * Taken directly from UserPrefs without a null or empty check, so the request may carry null.
     */
    public String telephone;

    /**
     * Injects the presenter with this activity as its view; the presenter calls below depend on
     * it.
     */
    @Override
    public void injectDependencies(@NonNull AppComponent appComponent) {
        DaggerGetKeyComponent
                .builder()
                .appComponent(appComponent)
                .view(GetKeyActivity.this)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_get_key;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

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
    public void initData(@Nullable Bundle savedInstanceState) {
        telephone = UserPrefs.getInstance().getUserPhone(this);
        initViews();
    }

    public final void initViews() {
        // Loads the bundled background drawable into iv_getkey_bg with the loader's default
        // options.
        GlideRequestBuilder<Drawable> builder = ImageLoader.with(this)
                .load(R.drawable.ic_get_key_bg);
        builder.applyDefaultOptions();
        builder.into(iv_getkey_bg);
        String text = "*请向住户或物业索要授权码，提交授权 码之后方可获得门禁权限。";
        SpannableString spSpannableText = new SpannableString(text);
        // Colors only the span from index 0 to 1, the leading "*". INCLUSIVE_EXCLUSIVE means text
        // inserted at index 0 would take the color too.
        spSpannableText.setSpan(new ForegroundColorSpan(Color.parseColor("#ffcc0000")), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_show_name.setText(spSpannableText);
        tvTitleName.setText("快速获取钥匙");
        // Focus on the code view together with SOFT_INPUT_STATE_VISIBLE opens the keyboard as soon
        // as the screen shows.
        numberCodeView.requestFocus();
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void goBack() {
        // The system back path and the back button both end in closeActivity.
        closeActivity();
    }

    public void closeActivity() {
        AppManager.getInstance().killActivity(GetKeyActivity.class);
    }

    @OnClick({R.id.ib_back, R.id.btn_confirm_authorization})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                closeActivity();
                break;
            case R.id.btn_confirm_authorization://确认授权
                // The code is not checked here; whatever numberCodeView returns, even a partial
                // entry, is sent.
                presenter.activateLicenceCode(buildLicenceCodeRequest());
                break;
        }
    }

    public final ActivationLicenceCodeRequest buildLicenceCodeRequest() {
        ActivationLicenceCodeRequest request = new ActivationLicenceCodeRequest();
        // Reads the code at the time of the click, so each confirm sends the current input.
        request.setLicenceCode(numberCodeView.getInputCode());
        request.setTelephone(telephone);
        return request;
    }

    @Override
    public void showActivationCode(ActivationLicenceCodeResponse response) {
        // A null response shows a failure toast. A successful response with null data does
        // nothing: no flags are saved and no dialog appears.
        if (response == null) {
            ToastUtils.showShort("提交失敗！");
            return;
        }
        if (response.isSuccess()) {
            if (response.getData() != null) {
                int faceCorrect = response.getData().getFaceCorrect();
                int identificationCorrect = response.getData().getIdentificationCorrect();
                // The flags are stored before the dialog is shown, so any screen opened from it
                // reads the new values.
                UserPrefs.getInstance().setFaceCorrect(this, faceCorrect);
                UserPrefs.getInstance().setIdentificationCorrect(this, identificationCorrect);
                presenter.showAuthorizedDialog(this, faceCorrect, identificationCorrect);
            }
        } else {
            // Uses the server message when it is present, and the default failure text otherwise.
            ToastUtils.showShort(TextUtils.isEmpty(response.getMessage()) ? "提交失败！" : response.getMessage());
        }
    }

    @Override
    public void showMessage(boolean z, String msg){
        displayMessage(z, msg);
    }
}
