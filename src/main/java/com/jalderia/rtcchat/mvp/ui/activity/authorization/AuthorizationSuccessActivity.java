/*
 * Shows the result of a granted authorization and lets the user share it by WeChat or SMS.
 * initData reads the status, code, type, download URL and takeaway phone from the intent, then
 * setupPage configures the screen from those fields. The status decides whether the code or a
 * pending-review notice is visible, and the type picks the hint texts. Both share buttons build
 * the same kind of message: a download link when a download URL was given, otherwise a sharing
 * link carrying the authorization code.
 */
package com.jalderia.rtcchat.mvp.ui.activity.authorization;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.jalderia.rtcchat.mvp.presenter.AuthorizationSuccessPresenter;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.di.component.AuthorizationSuccessComponent;
import app.di.component.AuthorizationSuccessComponent2;
import app.mvp.contract.TenantBaseView;
import com.jess.arms.di.component.AppComponent;
import app.core.common.event.EventBusUtil;
import common.integration.imageloader.glide.GlideRequestBuilder;
import com.jess.arms.integration.AppManager;
import app.util.AppInfoUtils;
import common.util.ImageLoader;

/**
 * @ClassName: AuthorizationSuccessActivity
 * @Description: 授权成功
 */
public class AuthorizationSuccessActivity extends BaseActivity<AuthorizationSuccessPresenter> implements TenantBaseView {

    public String authorizationStatus = "";// 101：等待物业审核，200：授权成功，显示授权码
    public int authorizationType = 0;// 0：转发给来访人员，其它：转发给家人/租客

    /**
     * Displayed in tvAuthorizationCode and appended as the code parameter of the sharing link when
     * there is no download URL.
     */
    public String authorizationCode;
    public int authorizationNewType = 0;// 为3时短信直接发送到外卖人员电话

    public String takeawayPhone = ""; //外卖人员电话号码--外卖人员信息参数

    public String downloadUrl = "";  //下载地址

    /**
     * Created in setupPage and passed to the presenter for WeChat sharing, so a WeChat tap before
     * setupPage would pass null.
     */
    public IWXAPI wxApi;



    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R.id.tv_authorization_code)
    public TextView tvAuthorizationCode;
    @BindView(R.id.tv_assign_authorization_code)
    public TextView tvAssignAuthorizationCode;
    @BindView(R.id.tv_hint_one)
    public TextView tv_hint_one;
    @BindView(R.id.tv_hint_two)
    public TextView tv_hint_two;
    @BindView(R.id.rl_wechat)
    public RelativeLayout rlWechat;
    @BindView(R.id.rl_mobile)
    public RelativeLayout rlMobile;
    @BindView(R.id.iv_authorization_success_bg)
    public ImageView iv_authorization_success_bg;
    @BindView(R.id.rl_wait_property_review)
    public RelativeLayout rl_wait_property_review;//等待物业审核提示


    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_authorization_success;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        AuthorizationSuccessComponent.Builder builder = AuthorizationSuccessComponent2.builder();
        builder.appComponent(appComponent);
        builder.view(this);//请将Activity本身作为View的实现并传入
        builder.build().inject(this);
    }

    @Override
    public void goBack() {
        finishSelf();
    }

    public void finishSelf() {
        AppManager.getInstance().finishActivity(AuthorizationSuccessActivity.class);
    }

    /**
     * Every read has a default, so a missing key gives "" or 0 instead of null. If the intent has
     * no extras at all, the field initializers stay in effect.
     */
    public final void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            extras.getString("address", "");
            authorizationCode = extras.getString("authorization_code", "");
            downloadUrl = extras.getString("download_app", "");
            authorizationStatus = extras.getString("authorization_status", "");

            authorizationType = extras.getInt("authorization_type", 0);
            authorizationNewType = extras.getInt("authorization_new_type", 0);

            takeawayPhone = extras.getString("takeaway_phone_number", "");
        }
    }

    /**
     * Reads fields filled by readIntentExtras, so it must run after it.
     */
    public final void setupPage() {

        // Skips the background load when the image view is not bound.
        if (iv_authorization_success_bg != null) {
            GlideRequestBuilder<Drawable> requestBuilder = ImageLoader.with(AuthorizationSuccessActivity.this)
                    .load(R.mipmap.icon_authorization_success_bg);
            // Turns off both memory and disk caching, so the background is decoded again each time
            // this screen opens.
            requestBuilder.skipMemoryCache(true);
            requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE);

            requestBuilder.into(iv_authorization_success_bg);
        }

        wxApi = WXAPIFactory.createWXAPI(AuthorizationSuccessActivity.this, "YOUR_WECHAT_APP_ID", false);


        tvTitleName.setText("授权成功");
        // Only "101" and "200" change visibility; any other status leaves both views as the layout
        // defines them.
        if (("101").equals(authorizationStatus)) {
            rl_wait_property_review.setVisibility(View.VISIBLE);
            tvAuthorizationCode.setVisibility(View.INVISIBLE);

        } else if (("200").equals(authorizationStatus)) {
            rl_wait_property_review.setVisibility(View.INVISIBLE);
            tvAuthorizationCode.setVisibility(View.VISIBLE);
        }
        // The code text is set even when the view is hidden for status "101".
        tvAuthorizationCode.setText(authorizationCode);

        // Type 0 uses the visitor texts; every other value uses the family/tenant texts.
        if (authorizationType==0){
            tvAssignAuthorizationCode.setText("转发给来访人员");

            tv_hint_one.setText("来访人员点击打开内容链接");
            tv_hint_two.setText("根据通行设备，选择 二维码开门或密码开 门。如需使用人脸识别，请先在链接中录 入人脸信息");
        }else{
            tvAssignAuthorizationCode.setText("转发给家人/租客");

            tv_hint_one.setText("家人/租客点击链接安装“示例门禁”APP");
            tv_hint_two.setText("好友在APP直接登录即可使用");
        }
    }

    @Override
    public void showLoading(boolean loading, String message) {
        showProgressDialog(loading, message);
    }

    /**
     * Both share branches put a download link first when downloadUrl is non-empty; otherwise they
     * use a sharing link that ends with the authorization code.
     */
    @OnClick({R.id.ib_back, R.id.rl_wechat, R.id.rl_mobile})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ib_back) {
            finishSelf();
        } else if (id == R.id.rl_wechat) {
            // 微信分享
            try {
                // The progress dialog is shown here, but this method never hides it.
                showProgressDialog(true, "请稍候...");


                String des = "";

                StringBuilder shareCode = new StringBuilder();

                if (!TextUtils.isEmpty(downloadUrl)) {
                    des = shareCode.append("【示例门禁】请点击链接内容，下载示例智慧城市APP ").append(downloadUrl).toString();
                    presenter.shareWebpage(AuthorizationSuccessActivity.this, wxApi, des, downloadUrl);
                } else {

                    String shareUrl = "https://portal.example/weapp/index.html#/pages/web/authorization/sharing/main?code=" + authorizationCode;

                    des = shareCode.append("【示例门禁】请点击链接内容，获取开门方式，可使用此种方式通行门禁设备").append(shareUrl).toString();

                    presenter.shareWebpage(AuthorizationSuccessActivity.this, wxApi,
                            des, shareUrl);
                }

            } catch (Exception e) {
                // A failure while building or sending the share is only logged, so the user sees
                // no error message.
                Log.v(TAG, "==rl_wechat==" + e.toString());
            }

        } else if (id == R.id.rl_mobile) {
            // 手机短信分享
            String sms = "";

            StringBuilder shareCode = new StringBuilder();

            if (!TextUtils.isEmpty(downloadUrl)) {
                shareCode.append("【示例门禁】请点击短信链接内容，下载示例智慧城市APP ");
                shareCode.append(downloadUrl);

                sms = shareCode.toString();
            } else {
                shareCode.append("【示例门禁】请点击短信链接内容，获取开门方式，可使用此种方式通行门禁设备");
                shareCode.append("https://portal.example/weapp/index.html#/pages/web/authorization/sharing/main?code=" + authorizationCode);
                sms = shareCode.toString();
            }

            // Type 3 sends the SMS straight to takeawayPhone. Every other type passes only the
            // text to AppInfoUtils.sendSms.
            if (authorizationNewType == 3) {
                AppInfoUtils.sendSmsToPhone(AuthorizationSuccessActivity.this, takeawayPhone, sms);
            } else {
                AppInfoUtils.sendSms(sms, AuthorizationSuccessActivity.this);
            }
        }
    }


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

    }

    /**
     * readIntentExtras must run before setupPage, because setupPage reads the fields it fills.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        readIntentExtras();
        setupPage();
    }


    @Override
    public void registerEventBus() {
        EventBusUtil.register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBusUtil.unregister(this);
    }
}
