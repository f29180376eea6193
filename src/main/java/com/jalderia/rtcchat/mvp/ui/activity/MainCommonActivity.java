package com.jalderia.rtcchat.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.entity.EventBusEntity;
import com.jalderia.common.entity.PushLadderControlEntity;
import com.jalderia.common.entity.ScanCodeResultEntity;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.OpenDoorResponse;
import com.jalderia.rtcchat.mvp.presenter.MainCommonPresenter;
import com.jalderia.rtcchat.mvp.ui.fragment.DoorBearFragment;
import com.jalderia.rtcchat.mvp.ui.fragment.MainFragment;
import com.jalderia.rtcchat.mvp.ui.fragment.ParkingFragment;
import com.jess.arms.di.component.AppComponent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.core.common.event.EventBusUtil;
import app.di.component.DaggerMainCommonComponent;
import app.mvp.contract.DoorOpenView;
import app.notification.UserPrefs;
import app.util.ToastUtils;

/**
 * The main screen after login. It hosts MainFragment (home, keys, mine) and routes what reaches the
 * app: the push payload it is opened with ("mob_push_data", or JPush's "cn.jpush.android.ALERT"),
 * push events on EventBus (code 3000), the door page's "doorBear" event and the QR codes scanned
 * from the key tabs (ui type 1201). The parking and door pages show in place of the tabs until back.
 */
public class MainCommonActivity extends BaseActivity<MainCommonPresenter> implements DoorOpenView {
    /** The latest parking push payload; ParkingFragment shows the car in it. */
    public static String pendingMessage;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMainCommonComponent.builder().setAppComponent(appComponent).setDependency(this).build().inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main_common;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A restored screen already shows the page its payload opened.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new MainFragment()).commit();
            handlePushData(getIntent());
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, later getIntent calls would still return the intent that first
        // started the activity.
        setIntent(intent);
        handlePushData(intent);
    }

    /**
     * A parking payload (it names the car) is kept for ParkingFragment, which shows it; any other
     * goes to the presenter, which opens the call screen for a call and reports a failed door.
     */
    public void handlePushData(Intent intent) {
        String pushData = intent == null ? null : intent.getStringExtra("mob_push_data");
        // The JPush key is read only when mob_push_data is missing or empty.
        if (TextUtils.isEmpty(pushData) && intent != null) {
            // NotificationHelper.showMessageNotification (JPush) puts the payload here.
            pushData = intent.getStringExtra("cn.jpush.android.ALERT");
        }
        if (TextUtils.isEmpty(pushData)) {
            return;
        }
        // This is a plain substring test, so any payload whose text contains licenseLateSn is
        // treated as parking.
        if (pushData.contains("licenseLateSn")) {
            // This is set before the post, so a parking page that is already listening reads the
            // new payload.
            pendingMessage = pushData;
            EventBus.getDefault().post("update_parking_data");
            showPage(new ParkingFragment());
        } else {
            presenter.handlePushMessage(this, pushData);
        }
    }

    @Override
    public void registerEventBus() {
        EventBusUtil.register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBusUtil.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushEvent(EventBusEntity event) {
        // Only code 3000 is a push; other EventBusEntity types are left alone.
        if (event.getType() == 3000) {
            presenter.handlePushMessage(this, event.getContent());
        }
    }

    /**
     * "doorBear" (after an owner's application, or help's remote unlock) shows the door page, and
     * the slide event loads it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDoorBear(String message) {
        if ("doorBear".equals(message)) {
            // showPage finishes its transaction before returning, so the door page is added before
            // the slide event goes out.
            showPage(new DoorBearFragment());
            EventBus.getDefault().post("slide_listener_doorban");
        }
    }

    /**
     * Shows a page in the container in place of the one there (hidden, not destroyed); back brings
     * that one back.
     */
    public void showPage(Fragment page) {
        FragmentManager manager = getSupportFragmentManager();
        // This settles earlier transactions, so findFragmentById returns the page now on top,
        // which is the one hidden.
        manager.executePendingTransactions();
        // commitAllowingStateLoss lets a page open even after onSaveInstanceState; that change can
        // be lost if the activity is recreated.
        manager.beginTransaction().hide(manager.findFragmentById(R.id.container)).add(R.id.container, page)
                .addToBackStack(null).commitAllowingStateLoss();
        manager.executePendingTransactions();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanResult(ScanCodeResultEntity entity) {
        // Only scans from the key tabs (type 1201) are handled here; other types are ignored.
        if (entity.getType() == 1201) {
            presenter.handleScanResult(this, UserPrefs.getInstance().getUserPhone(this), entity);
        }
    }

    @Override
    public void showOpenDoor(OpenDoorResponse response) {
        // Null counts as failure and code 0 as success; otherwise the server's message is shown,
        // or the default text when it is empty.
        if (response == null) {
            ToastUtils.showShortCentered("开门失败！");
        } else if (response.getCode() == 0) {
            ToastUtils.showShortCentered("门已打开，请尽快通过！");
        } else {
            ToastUtils.showShortCentered(TextUtils.isEmpty(response.getMessage()) ? "开门失败！" : response.getMessage());
        }
    }

    @Override
    public void showDoorError(String errorMsg) {
        // errorMsg is read as a JSON PushLadderControlEntity; a null result or an empty
        // accessLayer falls back to the plain failure text.
        PushLadderControlEntity entity = JSON.parseObject(errorMsg, PushLadderControlEntity.class);
        ToastUtils.showShortCentered(entity == null || TextUtils.isEmpty(entity.getAccessLayer())
                ? "开门失败！" : "开门失败，楼层：" + entity.getAccessLayer());
    }

    @Override
    public void handleBackPressed() {
        // False means nothing is stacked above the tabs, so the task goes to the background
        // instead of finishing.
        if (!getSupportFragmentManager().popBackStackImmediate()) {
            moveTaskToBack(true);
        }
    }
}
