/*
 * Shows a QR code for the app download link and lets the user share that link through WeChat or
 * SMS. initData calls initViews, which creates the WeChat API handle, sets the title and renders
 * the QR code. onClick then routes the three bound views by id: WeChat sharing goes to the
 * injected presenter together with that handle, SMS goes to a utility, and back closes the screen.
 * Sharing relies on initData having run first, because that is when the handle is created.
 */
package com.jalderia.rtcchat.mvp.ui.activity.mine;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.jalderia.rtcchat.mvp.presenter.RecommendDownloadPresenter;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.di.component.RecommendDownloadActivityComponent;
import app.di.component.RecommendDownloadComponent;
import app.mvp.contract.SimpleView;
import com.jess.arms.di.component.AppComponent;
import app.core.common.event.EventBusUtil;
import common.util.ImageLoader;
import app.util.AppInfoUtils;
import app.util.QrCodeUtils;

/**
 * description：推荐下载
 */
public class RecommendDownloadActivity extends BaseActivity<RecommendDownloadPresenter> implements SimpleView {
    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R.id.iv_qr_code)
    public ImageView ivQrCode;
    @BindView(R.id.ll_recommend_download)
    public LinearLayout llRecommendDownload;
    @BindView(R.id.ll_wechat_share)
    public LinearLayout llWechatShare;
    @BindView(R.id.ll_sms_share)
    public LinearLayout llSmsShare;

    /**
     * Created in initViews and passed to the presenter on every WeChat share; null until initViews
     * runs.
     */
    public IWXAPI wxApi;


    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_recommend_download;
    }

    @Override
    public void injectComponent(@NonNull AppComponent appComponent) {
        // The builder needs the app component and this activity as module before build; inject
        // then supplies the presenter that onClick uses for sharing.
        RecommendDownloadActivityComponent.Builder builder = RecommendDownloadComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
    }

    @Override
    public void initListener(@Nullable Bundle savedInstanceState) {

    }

    public final void initViews() {
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        tvTitleName.setText("推荐下载");
        // The same download URL is encoded here and also embedded in both share texts in onClick,
        // so changing it means changing all three places.
        loadQrCode("https://admin.portal.example/download/index.html");
    }

    /**
     * Encodes content as a QR code of size 300 with the round launcher icon as its logo. Empty or
     * null content, or a null result from the QR utility, leaves the image view unchanged.
     */
    public final void loadQrCode(String content) {
        if (!TextUtils.isEmpty(content)) {
            // The cast requires the mipmap to load as a BitmapDrawable, because the QR utility
            // takes its Bitmap as the logo.
            BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(R.mipmap.ic_launcher_round);
            Bitmap logoBitmap = drawable.getBitmap();
            Bitmap qrCodeBitmap = QrCodeUtils.createQrCodeWithLogo(content, 300, logoBitmap);
            if (qrCodeBitmap != null) {
                ImageLoader.with(RecommendDownloadActivity.this).load(qrCodeBitmap).into(ivQrCode);
            }
        }
    }

    /**
     * One handler serves all three bound views and dispatches on the view id; any id without a
     * case does nothing.
     */
    @OnClick({R.id.ll_wechat_share, R.id.ll_sms_share, R.id.ib_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back://返回
                closeActivity(RecommendDownloadActivity.class);
                break;
            case R.id.ll_wechat_share://微信分享
                String contentText = "【云途门禁】请点击链接内容，下载云途APP " + "https://admin.portal.example/download/index.html";
                // The presenter receives the share text and the bare link separately, along with
                // the API handle from initViews.
                presenter.shareWebpage(this, wxApi, contentText, "https://admin.portal.example/download/index.html");
                break;
            case R.id.ll_sms_share://发送短信
                String smsContent = "【云途门禁】请点击短信链接内容，下载云途APP " + "https://admin.portal.example/download/index.html";
                // Only the message text and this activity are passed; no recipient is chosen here.
                AppInfoUtils.sendSms(smsContent, this);
                break;
        }
    }

    @Override
    public void showMessage(boolean success, String message) {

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
    public void restartSelf() {
        // A restart is handled by closing this screen, the same way as the back button.
        closeActivity(RecommendDownloadActivity.class);
    }

}
