/*
 * Runs the settings ("about") screen: it sets the title, the version label, the cache-size label,
 * and a red dot shown only when Bugly's upgrade info has a higher version code than the installed
 * app. initData calls presenter.loadAboutItems and then setupViews, so it relies on setupComponent
 * having already injected presenter. Row taps go through onClick, and list taps through
 * onItemClick. Both lead to the phone-number change screen, the update check, recommend-download,
 * cache clearing, the logout dialog or closing the screen. showLoading and hideLoading attach this
 * activity to the event bus and detach it again.
 */
package com.jalderia.rtcchat.mvp.ui.activity.mine.about;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.entity.AboutEntity;
import com.jalderia.rtcchat.mvp.presenter.AboutAppPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.ReplaceMobilePhoneNumberActivity;
import com.jalderia.rtcchat.mvp.ui.activity.mine.RecommendDownloadActivity;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import app.core.common.event.EventBusUtil;
import app.util.AppInfoUtils;
import app.util.ToastUtils;
import app.util.CacheUtils;
import lib.core.common.util.PackageInfoUtils;
import lib.core.common.view.callback.EventBusAware;
import lib.core.app.di.component.DaggerAboutAppComponent;
import app.mvp.contract.AboutView;

import java.util.ArrayList;

/**
 * 关于我们
 */
public class AboutAppActivity extends BaseActivity<AboutAppPresenter> implements AboutView,
        EventBusAware {

    /**
     * Each bound field is assigned in AboutAppActivity_ViewBinding's constructor and set back to
     * null in its unbind, so the fields are only usable between those two calls.
     */
    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R.id.rl_update_phone)
    public RelativeLayout rlUpdatePhone;
    @BindView(R.id.tv_version_no)
    public TextView tvVersionNo;
    @BindView(R.id.rl_version)
    public RelativeLayout rlVersion;
    @BindView(R.id.rl_recommend_download)
    public RelativeLayout rlRecommendDownload;
    @BindView(R.id.rl_clear_cache)
    public RelativeLayout rlClearCache;
    @BindView(R.id.tv_exit_login)
    public TextView tvExitLogin;
    /**
     * Its text is rebuilt by updateCacheSize, both at startup and after every cache clear.
     */
    @BindView(R.id.tv_clear_cache)
    public TextView tv_clear_cache;
    @BindView(R.id.rl_check_update)
    public RelativeLayout rl_check_update;
    /**
     * Shown or hidden only by setupViews, from one read of the upgrade info, and not refreshed
     * after checkForUpdate.
     */
    @BindView(R.id.view_red_point)
    public View viewRedPoint;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about_app;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component plus this view, then injects this
        // activity, which fills presenter.
        DaggerAboutAppComponent.builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .injectActivity(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The presenter is asked for its items first, then the static labels and red dot are set
        // up.
        presenter.loadAboutItems(this);
        setupViews();
    }


    /**
     * The received items are ignored; the screen is built from the fixed rows in the layout.
     */
    @Override
    public void showAboutList(ArrayList<AboutEntity> items) {

    }

    /**
     * Attaching here and detaching in hideLoading means the pair must be called in balance, or the
     * activity stays registered on the event bus.
     */
    @Override
    public void showLoading() {
        EventBusUtil.attach(this);
    }

    @Override
    public void hideLoading() {
        EventBusUtil.detach(this);
    }

    /**
     * Position 0 opens the phone-number change screen and position 2 runs checkForUpdate; any
     * other position does nothing.
     */
    @Override
    public void onItemClick(int position) {
        if (position == 0) {// 修改手机号
            AppManager.getInstance().startActivity(ReplaceMobilePhoneNumberActivity.class);
        } else if (position == 2) {
            checkForUpdate();
        }
    }

    /**
     * Ids are matched in the switch below; an id without a case is ignored.
     */
    @OnClick({R.id.rl_update_phone, R.id.rl_version, R.id.rl_recommend_download, R.id.rl_clear_cache,
            R.id.tv_exit_login, R.id.ib_back, R.id.rl_check_update})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_update_phone://修改手机号
                AppManager.getInstance().startActivity(ReplaceMobilePhoneNumberActivity.class);
                break;
            case R.id.rl_check_update://检查更新
                checkForUpdate();
                break;
            case R.id.rl_recommend_download://推荐下载
                launchActivity(RecommendDownloadActivity.class);
                break;
            case R.id.rl_clear_cache://清除缓存
                // The label is recomputed right after clearing, so it shows the size left over
                // rather than the old value.
                CacheUtils.getInstance().clearAllCache(AboutAppActivity.this);
                updateCacheSize();
                break;
            case R.id.tv_exit_login://退出登录
                presenter.showLogoutDialog(this);
                break;
            case R.id.ib_back:
                finishActivity();
                break;
        }
    }

    @Override
    public void handleBack() {
        finishActivity();
    }

    /**
     * Closes the screen through AppManager by class, not by calling finish() directly; the back
     * button and handleBack both end here.
     */
    public final void finishActivity() {
        AppManager.getInstance().finishActivity(AboutAppActivity.class);
    }

    /**
     * For the red dot: a null upgrade info hides it. An upgrade versionCode of 12 against an
     * installed code of 11 shows it. 11 against 11 hides it.
     */
    public final void setupViews() {
        updateCacheSize();
        tvTitleName.setText("设置");
        String versionNo = PackageInfoUtils.getVersionName(this);
        // A version name of "1.2.0" gives the label "V-1.2.0".
        tvVersionNo.setText("V-" + versionNo);
        UpgradeInfo upgradeInfo = Beta.getUpgradeInfo();
        if (upgradeInfo == null) {
            viewRedPoint.setVisibility(View.INVISIBLE);
        } else {
            if (upgradeInfo.versionCode > AppInfoUtils.getVersionCode(this).intValue()) {
                viewRedPoint.setVisibility(View.VISIBLE);
            } else {
                viewRedPoint.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Starts a Bugly upgrade check, then reads the upgrade info at once. If that info is null, or
     * its versionCode is not above the installed one (e.g. 11 against 11), it toasts that the app
     * is already up to date. When a newer code is found, this method itself shows nothing.
     */
    public final void checkForUpdate() {
        Beta.checkUpgrade(false, false);
        UpgradeInfo upgradeInfo = Beta.getUpgradeInfo();
        if (upgradeInfo == null) {
            ToastUtils.showLong("当前已是最新版本！");
        } else {
            if (upgradeInfo.versionCode <= AppInfoUtils.getVersionCode(this).intValue()) {
                ToastUtils.showLong("当前已是最新版本！");
            }
        }
    }

    /**
     * The label is "清理缓存" plus the size in brackets, e.g. "2.5MB" gives "清理缓存(2.5MB)". When the
     * size text equals "0.0Byte", the suffix is dropped and only "清理缓存" remains.
     */
    public final void updateCacheSize() {
        StringBuilder stringBuilder = new StringBuilder();
        String cacheSize = CacheUtils.getInstance().getCacheSizeText(this);
        stringBuilder.append("清理缓存").append(("0.0Byte".equals(cacheSize) ? "" : ("(" + cacheSize + ")")));
        tv_clear_cache.setText(stringBuilder.toString());
    }
}
