/*
 * Scan-to-open-door screen: it reads the caller's channel and direction from the intent and the
 * user id from UserPrefs, and shows the channel position. The user picks how many people will
 * pass, then submits an open-door request through ScanOpenDoorPresenter. The presenter answers
 * through the ScanCodeView callbacks: showScanStatus updates the chosen count, showScanCode turns
 * the server reply into a result dialog, and showScanError fills the description text. initData
 * must run after injection so that presenter is set. initViews creates the dialog that
 * showResultDialog later reuses.
 */
package com.jalderia.rtcchat.mvp.ui.activity.scan;

import android.content.DialogInterface;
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
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryOwnerActiveScanCodeRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryOwnerActiveScanCodeResponse;
import com.jalderia.rtcchat.mvp.presenter.ScanOpenDoorPresenter;

import app.di.component.ScanOpenDoorComponent;
import app.di.component.ScanOpenDoorComponent2;
import app.mvp.contract.ScanCodeView;
import app.notification.UserPrefs;
import com.jess.arms.di.component.AppComponent;
import app.core.common.event.EventBusUtil;
import app.util.ToastUtils;
import shared.core.common.widget.dialog.PromptDialog;

public class ScanOpenDoorActivity extends BaseActivity<ScanOpenDoorPresenter> implements ScanCodeView {

    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    @BindView(R.id.tv_titleName)
    public TextView tvTitleName;
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R.id.tv_location_channel)
    public TextView tvLocationChannel;
    @BindView(R.id.tv_location_channel_value)
    public TextView tvLocationChannelValue;
    @BindView(R.id.tv_select_person_count)
    public TextView tvSelectPersonCount;
    @BindView(R.id.tv_show_select_person_count)
    public TextView tvShowSelectPersonCount;
    @BindView(R.id.rl_location_channel)
    public RelativeLayout rlLocationChannel;
    @BindView(R.id.tv_note)
    public TextView tvNote;
    @BindView(R.id.tv_description)
    public TextView tv_description;
    @BindView(R.id.rl_description)
    public RelativeLayout rlDescription;
    @BindView(R.id.iv_next_select)
    public ImageView iv_next_select;
    @BindView(R.id.tv_confirm_submit)
    public TextView tv_confirm_submit;
    /**
     * Number of people sent with the request; it starts at 1 and is replaced only by
     * showScanStatus.
     */
    public int selectedPersonCount = 1;
    /**
     * Parsed from the stored user id in initData; it stays 0 when none is stored.
     */
    public int ownerId = 0;
    /**
     * Intent values are kept as strings, with "0" for absent or empty extras, so Integer.valueOf
     * in onClick has a number to parse. A non-numeric extra makes that call throw
     * NumberFormatException.
     */
    public String channelId = "0";
    public String channelPosition = "0";
    public String direction = "0";
    public PromptDialog resultDialog;

    @Override
    public void killMyself() {
        killActivity(ScanOpenDoorActivity.class);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        // layout resource of this page
        return R.layout.activity_scan_open_door;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The app component and this view are both given to the builder before build(), and inject
        // fills the presenter used in initData and onClick.
        ScanOpenDoorComponent2.Builder builder = ScanOpenDoorComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // An empty stored user id maps to "0" before parsing, e.g. "" gives ownerId 0 and "42"
        // gives 42.
        ownerId = Integer.valueOf(TextUtils.isEmpty(UserPrefs.getInstance().getUserId(this)) ? "0" : UserPrefs.getInstance().getUserId(this));
        // Extras are read before initViews so the channel position shown there is the intent's
        // value, not the "0" default.
        readIntentExtras();
        presenter.showTips();
        initViews();
    }

    @Override
    public void initListener(@Nullable Bundle savedInstanceState) {
    }

    public final void readIntentExtras() {
        if (getIntent() != null) {
            // Each extra is fetched twice, once for the empty check and once for the value; a
            // missing extra and an empty one both fall back to "0".
            channelId = TextUtils.isEmpty(getIntent().getStringExtra("channel_id")) ? "0" : getIntent().getStringExtra("channel_id");
            channelPosition = TextUtils.isEmpty(getIntent().getStringExtra("channel_position")) ? "0" : getIntent().getStringExtra("channel_position");
            direction = TextUtils.isEmpty(getIntent().getStringExtra("direction")) ? "0" : getIntent().getStringExtra("direction");
        }
    }

    /**
     * The dialog is created here and reused for results, so its listeners and icon are replaced on
     * each showing.
     */
    public final void initViews() {
        tvTitleName.setText("扫码开门");
        tvLocationChannelValue.setText(TextUtils.isEmpty(channelPosition) ? "" : channelPosition);
        if (resultDialog == null) {
            resultDialog = new PromptDialog(this);
        }

    }

    @Override
    public void showScanStatus(String message, final int peopleCount) {
        // The callback may arrive off the main thread, so the stored count and the label change
        // are posted together to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                selectedPersonCount = peopleCount;
                tvShowSelectPersonCount.setText(message);
            }
        });
    }

    @Override
    public void showScanError(String message) {
        tv_description.setText(message);
    }

    @Override
    public void showScanCode(QueryOwnerActiveScanCodeResponse response) {
        if (response == null) {
            ToastUtils.showShort("服务器异常！");
            return;
        }
        // Code 0 is success and gets a default message if the server sent none. Every other code,
        // including 2, shows the server message or an empty string.
        if (response.getCode() == 0) {
            showResultDialog(response.getCode(), TextUtils.isEmpty(response.getMessage()) ? "通道已打开，请尽快通行" : response.getMessage());
        } else if (response.getCode() == 2) {
            showResultDialog(response.getCode(), TextUtils.isEmpty(response.getMessage()) ? "" : response.getMessage());
        } else {
            showResultDialog(response.getCode(), TextUtils.isEmpty(response.getMessage()) ? "" : response.getMessage());
        }
    }

    /**
     * Any non-zero result switches the dialog to the failure icon; on success a fresh dialog with
     * the default icon is used when none is showing.
     */
    public final void showResultDialog(final int result, String message) {
        if (result != 0) {
            // failure icon
            resultDialog.setIconResource(R.drawable.ic_exception);
        } else if (!resultDialog.isShowing()) {
            resultDialog = new PromptDialog(this);
        }
        resultDialog.setMessageText(message);
        // Listeners are set again on every call because they capture this call's result.
        // Confirming a success closes the activity; confirming a failure only closes the dialog.
        resultDialog.setOnConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resultDialog.cancel();
                if (result == 0) {
                    ScanOpenDoorActivity.this.killActivity(ScanOpenDoorActivity.class);
                }
            }
        });
        resultDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                resultDialog.cancel();
            }
        });
        // The guard keeps a dialog that is already on screen from being shown twice; its text and
        // listeners have just been updated in place.
        if (!resultDialog.isShowing()) {
            resultDialog.show();
        }
    }


    @OnClick({R.id.ib_back, R.id.tv_show_select_person_count, R.id.iv_next_select, R.id.tv_confirm_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back:
                killActivity(ScanOpenDoorActivity.class);
                break;
            case R.id.iv_next_select:
            // The count label and its arrow open the same picker, seeded with the current count,
            // with choices from presenter.buildPeopleCountOptions.
            case R.id.tv_show_select_person_count:
                // 选择通行人数
                presenter.showPickerDialog(this, 1, selectedPersonCount, presenter.buildPeopleCountOptions());
                break;
            case R.id.tv_confirm_submit:
                // The request is built from the fields at tap time, so a count picked after the
                // screen opened is the one that gets sent.
                presenter.queryOwnerScanCode(new QueryOwnerActiveScanCodeRequest(ownerId, Integer.valueOf(channelId), selectedPersonCount, 3, Integer.valueOf(direction)));
                break;
            default:
                break;
        }
    }

    @Override
    public void showState(boolean isFind, String message) {
        updateState(isFind, message);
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
