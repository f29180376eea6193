/*
 * Runs the phone-number and SMS-code login screen: it shows the form, sends code and login
 * requests to the injected LoginPresenter, and renders the presenter's results through the
 * LoginView methods. initData triggers initViews, which stops a running BSGMqttService and fills
 * in the last stored login phone. A successful showLogin stores the user data, starts that service
 * again, sets the push alias and opens MainCommonActivity with the user's id, name and phone.
 * isPrivacyAgreed is the only consent state and gates the login click, and the presenter's timer
 * is stopped on both pause and destroy.
 */
package com.jalderia.rtcchat.mvp.ui.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.AuthCodeRequest;
import com.jalderia.rtcchat.mvp.model.entity.AuthCodeResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.ApploginByTypeRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.ApploginByTypeResponse;
import com.jalderia.rtcchat.mvp.presenter.LoginPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.MainCommonActivity;
import com.jalderia.rtcchat.mvp.ui.receiver.PushMessageReceiver;
import com.jalderia.rtcchat.service.BSGMqttService;
import com.bumptech.glide.Glide;
import com.mob.pushsdk.MobPush;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import app.core.common.event.EventBusUtil;
import app.util.ScreenUtils;
import app.util.StatusBarUtils2;
import app.util.ToastUtils;
import app.di.component.LoginComponent;
import app.di.component.LoginComponent2;
import app.mvp.contract.LoginView;
import app.notification.ServiceUtils;
import app.notification.UserPrefs;

/**
 * 登录
 */

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {
    @BindView(R.id.ivBack)
    public ImageView ivBack;
    @BindView(R.id.tvTitleName)
    public TextView tvTitleName;
    @BindView(R.id.etInputPhone)
    public EditText etInputPhone;// 手机号
    @BindView(R.id.etInputAuthCode)
    public EditText etInputAuthCode;//验证码

    @BindView(R.id.btnLogin)
    public Button btnLogin;

    @BindView(R.id.tvGetAuthCode)
    public TextView tvGetAuthCode;// 获取验证码
    @BindView(R.id.tvLoginName)
    public TextView tvLoginName;

    @BindView(R.id.ivBgLogin)
    public ImageView ivBgLogin;

    //   私隐协议
    @BindView(R.id.tvSla)
    public TextView tvSla;

    @BindView(R.id.ivPrivacy)
    public ImageView ivPrivacy;
    @BindView(R.id.ll_privacy)
    public RelativeLayout ll_privacy;


    /**
     * Consent flag for the agreement checkbox. It starts true to match the checked icon set in
     * initViews and is flipped only by ll_privacy clicks; while it is false, a login click shows a
     * toast and sends nothing.
     */
    public boolean isPrivacyAgreed = true;


    /**
     * Called from onResume. It reads the alert extra only when both the intent and its extras are
     * non-null.
     */
    public final void handleIntentExtras() {
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                bundle.getString("cn.jpush.android.ALERT");
            }
        }
    }

    /**
     * 获取手机分辨率信息
     */
    public String getScreenParams() {
        // Fills a DisplayMetrics from the default display; the pixel sizes below come from
        // ScreenUtils rather than from these metrics.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        // 获取分辨率宽(像素)密度
        float xdpi = dm.xdpi;
        // 获取分辨率高(像素)密度
        float ydpi = dm.ydpi;
        // 屏幕密度dpi
        int densityDpi = dm.densityDpi;
        // 屏幕密度
        float density = dm.density;
        // 字体缩放
        float scaledDensity = dm.scaledDensity;

        int heightPixels = ScreenUtils.getScreenHeight(this);
        // Converts pixels to dp by dividing by density, e.g. 2340 px at density 3.0 gives 780 dp.
        float heightDP = heightPixels/density;

        int widthPixels = ScreenUtils.getScreenWidth(this);
        float widthDP = widthPixels/density;

        float smallestWidthDP = 0f;
        // Smallest width is the lower of the two dp sizes, so a 1080x2340 px screen at density 3.0
        // yields 360 dp in either orientation.
        if (widthDP < heightDP) {
            smallestWidthDP = widthDP;
        } else {
            smallestWidthDP = heightDP;
        }


        // Builds a multi-line report with one labelled value per line, which initViews writes to
        // the log.
        String screenParams = "";
        screenParams = "=== screen params ===";
        screenParams+= "\nheightPixels: "+ heightPixels +"px";
        screenParams+= "\nwidthPixels: "+ widthPixels +"px";
        screenParams+= "\nxdpi: "+ xdpi +"dpi";
        screenParams+= "\nydpi: "+ ydpi +"dpi";
        screenParams+= "\ndensityDpi: "+densityDpi+"dpi";
        screenParams+= "\ndensity: "+ density;
        screenParams+= "\nscaledDensity: "+ scaledDensity;
        screenParams+= "\nheightDP: "+ heightDP +"dp";
        screenParams+= "\nwidthDP: "+ widthDP +"dp";
        screenParams+= "\nsmallestWidthDP: "+ smallestWidthDP+"dp";


        return screenParams;
    }

    public final void initViews() {

        // The whole setup sits in one try block: any exception prints its stack trace and skips
        // the remaining steps, leaving later views as the layout defines them.
        try {

            StatusBarUtils2.setStatusBar(this);
            // A running BSGMqttService is stopped on entering the login screen; showLogin starts
            // it again after a successful login.
            boolean isServicerunning = ServiceUtils.isServiceRunning(this.getApplicationContext(), BSGMqttService.class.getName());
            if (isServicerunning) {
                Intent intent = new Intent(this, BSGMqttService.class);
                this.stopService(intent);
            }

            ivBgLogin.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(this).load(R.drawable.lanunch).into(ivBgLogin);
            ivBack.setVisibility(View.GONE);
            tvTitleName.setText("登录");

            // The checked icon matches the initial isPrivacyAgreed value of true; changing one
            // without the other makes the checkbox and the login gate disagree.
            ivPrivacy.setBackgroundResource(R.drawable.checkbox_checked);

            // Fills in the phone last saved by showLogin through setLoginUserPhone; an empty or
            // null value leaves the field empty.
            String phoneNumber = UserPrefs.getInstance().getLoginUserPhone(LoginActivity.this);
            etInputPhone.setText(!TextUtils.isEmpty(phoneNumber) ? phoneNumber : "");
            //  使用指定的色值对部分文本进行颜色设置.
            SpannableString sla = new SpannableString("已阅读并同意《星河云服务协议》和《隐私政策声明》");
            // Span indices are end-exclusive character positions. 6 to 15 colours the first
            // bracketed title including both brackets, the character at 15 between the titles
            // keeps the default colour, and 16 to the end colours the second title. Editing the
            // text means moving these indices.
            sla.setSpan(new ForegroundColorSpan(Color.parseColor("#3D3D3D")), 6, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sla.setSpan(new ForegroundColorSpan(Color.parseColor("#3D3D3D")), 16, sla.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvSla.setText(sla);

            // 获取手机的分辨率信息
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            //获取活动区域的宽度
            int width = metrics.widthPixels;
            //获取活动区域的高度
            int height = metrics.heightPixels;
            //获取屏幕密度（方法1）
            float density = metrics.density;
            //获取屏幕密度（方法2）
            int densityDpi = metrics.densityDpi;
            //屏幕宽度算法:屏幕宽度（像素）/屏幕密度
            int screenWidth = (int) (width / (densityDpi / 160));
            //屏幕高度算法:屏幕高度（像素）/屏幕密度
            int screenHeight = (int) (height / (densityDpi / 160));
            // The logged dp sizes use densityDpi / 160 in integer arithmetic, so 480 dpi gives 3
            // and a 1080 px width logs as 360; these values go only to the log.
            Log.v("==手机宽高==", "手机屏幕宽：" + width + "====手机屏幕高==" + height +
                    "==手机屏幕像素宽度===" + width + "===手机屏幕像素高度==" + height + "===手机屏幕像素密度dpi=" + densityDpi
                    + "====density===" + density+"=====dpWidth===="+screenWidth+"===dpHeight==="+screenHeight);


            String screenParams = getScreenParams();
            // Appends one fresh random sequence to the screen report for the verbose log.
            Log.v("==loginactivity==", screenParams+"===ra=="+generateRandomSequence());

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns one five-digit number as text. Math.random() in [0,1) is scaled by 10000 and offset
     * by 10000, then truncated by the int cast, giving 10000 to 19999; e.g. 0.25 yields 12500. The
     * loop runs once, so the string always has five digits.
     */
    public final String generateRandomSequence() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 1; i++) {
            int sequence = (int) (Math.random() * 10000 + 10000);
            sb.append(sequence);
        }
        return sb.toString();
    }


    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component from the app component and this view, then injects this
        // activity; that injection supplies the presenter used by every click handler and
        // lifecycle method.
        LoginComponent.Builder builder = LoginComponent2.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void setupPresenter() {
        // Hands this activity to the presenter's showExitDialog right after setup.
        presenter.showExitDialog(this);
    }

    @Override
    public void initEvents(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // This is the only step run on data setup: initEvents is empty, and click handling comes
        // from the OnClick binding.
        initViews();

    }

    @Override
    public void showLoading() {
        EventBusUtil.showLoadingDialog(this);
    }

    @Override
    public void hideLoading2() {
        EventBusUtil.hideLoadingDialog(this);
    }

    @Override
    public void handleStatus(boolean isNoData, String title) {
        showStatus(isNoData, title);
    }

    @OnClick({R.id.tvGetAuthCode, R.id.btnLogin, R.id.tvSla, R.id.ll_privacy
    })
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tvGetAuthCode://获取验证码

                // The phone is trimmed but not validated here, so empty input is still sent to the
                // presenter.
                String phoneNumber = etInputPhone.getText().toString().trim();
                // 请求验证码
                AuthCodeRequest authCodeRequest = new AuthCodeRequest();
                authCodeRequest.setTelephone(phoneNumber);
                authCodeRequest.setType("3");// 验证码操作类型 3登录
                presenter.requestAuthCode(authCodeRequest);

                break;
            case R.id.btnLogin://登录
                // Consent gate: with the box unchecked, the toast is shown and the method returns
                // before any request is built.
                if (!isPrivacyAgreed) {
                    ToastUtils.showShortCentered("请勾选同意星河云服务协议");
                    return;
                }

                ApploginByTypeRequest loginRequest = new ApploginByTypeRequest();
                loginRequest.setMsgCode(etInputAuthCode.getText().toString().trim());
                loginRequest.setTelephone(etInputPhone.getText().toString().trim());
                loginRequest.setType(8);
                loginRequest.setTermType(2);
                presenter.loginByType(loginRequest);
                break;
            case R.id.tvSla://服务协议
                // The agreement link opens IntimityStatementActivity on top of the login screen
                // without finishing it.
                Intent intentAgreement = new Intent(this, IntimityStatementActivity.class);
                startActivity(intentAgreement);
                break;

            case R.id.ll_privacy:
                // 判断同意不同意
                if (isPrivacyAgreed) {
                    isPrivacyAgreed = false;
                    btnLogin.setBackgroundResource(R.drawable.shape_button_gray_bg);
                    ivPrivacy.setBackgroundResource(R.drawable.checkbox_uncheck);
                } else {
                    btnLogin.setEnabled(true);
                    isPrivacyAgreed = true;
                    btnLogin.setBackgroundResource(R.drawable.shape_button_onclick_bg);
                    ivPrivacy.setBackgroundResource(R.drawable.checkbox_checked);
                }
                break;
        }
    }

    @Override
    public void showAuthCode(AuthCodeResponse authCodeResponse) {
        // A null response and a response with isSuccess false both end in a toast; the failure
        // toast prefers the server message and falls back to a fixed text.
        if (authCodeResponse == null) {
            ToastUtils.show("未获取到验证码！");
            return;
        }
        if (authCodeResponse.isSuccess()) {
            // On success the old code is cleared, the presenter's timer starts, and focus moves to
            // the code field for the new code.
            etInputAuthCode.setText("");
            presenter.startTimer();
            etInputAuthCode.requestFocus();
        } else {
            ToastUtils.show(TextUtils.isEmpty(authCodeResponse.getMessage()) ? "获取验证码失败！" : authCodeResponse.getMessage());
        }
    }

    @Override
    public void showAgreement(SpannableString proContent) {
        // Puts the given text on the get-code button and disables it; a null text keeps the
        // current label but still disables it. Nothing happens when the button field is null, as
        // it is after unbind.
        if (tvGetAuthCode != null) {
            if (proContent != null) {
                tvGetAuthCode.setText(proContent);
            }
            tvGetAuthCode.setEnabled(false);
        }
    }

    @Override
    public void hideLoading() {
        // Re-enables the get-code button and restores its default label, reversing the state set
        // by showAgreement.
        tvGetAuthCode.setEnabled(true);
        tvGetAuthCode.setText("获取验证码");
    }

    @Override
    public void showLogin(ApploginByTypeResponse loginByTypeResponse) {
        // A null response clears stored user data before the toast, so no earlier session survives
        // the failed login.
        if (loginByTypeResponse == null) {
            UserPrefs.getInstance().clearUserData(this);
            ToastUtils.show("未获取到数据！");
            return;
        }
        // Code 0 is the only success path. Any other code clears the entered auth code and the
        // stored user data, then shows the server message or a default.
        if (loginByTypeResponse.getCode() == 0) {
            // An exception thrown in the success path before navigation is printed and swallowed,
            // leaving the user on this screen with no message.
            try {

                String randomSequence = "";
                // The push receiver is enabled before any data is read, so it is on even when the
                // response carries no data.
                PushMessageReceiver.enabled = true;
                Bundle bundle = new Bundle();
                // 把登陆的手机号返回过去
                String phoneNumber = etInputPhone.getText().toString().trim();
                if (loginByTypeResponse.getData() != null) {
                    ApploginByTypeResponse.Data data = loginByTypeResponse.getData();
                    if (!TextUtils.isEmpty(data.getTelephone())) {
                        phoneNumber = data.getTelephone();
                    }

                    // These are two separate calls: the first only tests for emptiness and the
                    // second supplies the kept value, so the two numbers may differ. Because the
                    // generator always returns five digits, Integer.valueOf never receives an
                    // empty string here, and the parsed sequence is only logged.
                    if (!TextUtils.isEmpty(generateRandomSequence())) {
                        randomSequence = generateRandomSequence();
                    }
                    int sequence;
                    sequence = Integer.valueOf(randomSequence);

                    // The push alias is the uid, then the literal text, then the version; e.g. uid
                    // 42 and version 3 give 42xhy3.
                    StringBuilder uid = new StringBuilder();
                    uid.append(data.getUid());
                    uid.append("xhy");
                    uid.append(data.getVersion());
                    MobPush.setAlias(uid.toString());
                    Log.v("==login=uid==", uid.toString()+"===="+ "Sequence==" +sequence+"=="+"reg==");


                    // An empty server user name is replaced by the same placeholder text both in
                    // preferences and in the bundle.
                    UserPrefs.getInstance().setUserName(LoginActivity.this, TextUtils.isEmpty(data.getUserName()) ? "未实名认证" : data.getUserName());
                    UserPrefs.getInstance().setFaceCorrect(LoginActivity.this, data.getFaceCorrect());
                    UserPrefs.getInstance().setIdentificationCorrect(LoginActivity.this, data.getIdentificationCorrect());

                    // 平台用户id
                    bundle.putString("user_id", String.valueOf(data.getUid()));
                    String userName = !TextUtils.isEmpty(data.getUserName()) ? data.getUserName() : "未实名认证";
                    bundle.putString("user_name", userName);
                    UserPrefs.getInstance().setUserId(LoginActivity.this, String.valueOf(data.getUid()));
                    // The service starts only when data is present; without data the user still
                    // reaches the main screen, but a service stopped in initViews stays stopped.
                    Intent intent = new Intent(this, BSGMqttService.class);
                    startService(intent);

                }

                // Push restart and the phone saves run for every code-0 response, with or without
                // data.
                MobPush.restartPush();
                // The login phone saved here is the value initViews reads back to fill in the
                // phone field next time.
                UserPrefs.getInstance().setLoginUserPhone(LoginActivity.this, phoneNumber);
                // 持久化到本地的手机号码
                UserPrefs.getInstance().setUserPhone(LoginActivity.this, phoneNumber);
                bundle.putString("residential_phone", phoneNumber);
                Intent intentLogin = new Intent(LoginActivity.this, MainCommonActivity.class);
                intentLogin.putExtras(bundle);
                // The main screen is started before this activity is finished through AppManager,
                // and it receives the bundle. user_id and user_name are present in it only when
                // the response had data; residential_phone is always set.
                AppManager.getInstance().startActivity(intentLogin);
                AppManager.getInstance().finishActivity(LoginActivity.class);

            } catch (Exception exception) {
                exception.printStackTrace();
            }

        } else {
            etInputAuthCode.setText("");
            UserPrefs.getInstance().clearUserData(LoginActivity.this);
            ToastUtils.show(TextUtils.isEmpty(loginByTypeResponse.getMessage()) ? "登录失败！" : loginByTypeResponse.getMessage());
        }
    }


    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The extras are read again each time the screen resumes, not only on creation.
        handleIntentExtras();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Also stops the timer on destroy, so a normal close calls stopTimer once on pause and
            // again here.
            presenter.stopTimer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the foreground stops the code timer, so it does not keep running while the
        // activity is paused.
        if (presenter != null) {
            presenter.stopTimer();
        }
    }
}
