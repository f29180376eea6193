/*
 * Runs a chain of presenter requests whose replies come back through the RegisterView callbacks.
 * The chain starts with a renovation lookup by the user's phone, which is skipped when a pass
 * arrives in the intent. Next comes an electronic-register check for that renovation, and last an
 * owner query whose reply is drawn as the QR bitmap. The pass field is the shared state: each step
 * reads it, and a refresh does nothing until it is set. Any failed reply ends the chain with a
 * toast showing the server message, or a fixed fallback when there is none.
 */
package com.jalderia.rtcchat.mvp.ui.activity.mine.decoration;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryElectronicRegisterByTelephoneRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryOwnerByIdRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryRenovationByTelephoneRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryElectronicRegisterByTelephoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryOwnerByIdResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryRenovationByTelephoneResponse;
import com.jalderia.rtcchat.mvp.presenter.MinePassCredentialsPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.mine.PassListActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import app.di.component.MinePassCredentialsComponent;
import app.mvp.contract.RegisterView;
import app.notification.UserPrefs;
import app.util.QrCodeUtils;
import app.util.ToastUtils;

/**
 * A renovation worker's pass: the QR code that opens the doors of the renovation's room. Opened from
 * the mine tab it first looks the worker's renovations up (several open the pass list); opened from
 * the pass list it shows the one it is given under "mine_pass_data". Tapping the code refreshes it.
 */
public class MinePassCredentialsActivity extends BaseActivity<MinePassCredentialsPresenter> implements RegisterView {
    public TextView tvRoomName;
    public TextView tvTime;
    public ImageView ivQrCode;
    /**
     * Null until a renovation is chosen, either from the intent or from a lookup that returns
     * exactly one entry.
     */
    public QueryRenovationByTelephoneResponse.RenovationList pass;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MinePassCredentialsComponent.builder().appComponent(appComponent).module(this).build()
                .injectMinePassCredentialsActivity(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mine_pass_credentials;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvRoomName = findViewById(R.id.tv_room_name);
        tvTime = findViewById(R.id.tv_time);
        ivQrCode = findViewById(R.id.iv_qr_code);
        // The listener is registered before the pass is known. queryPassCode ignores taps until
        // pass is set.
        ivQrCode.setOnClickListener(v -> queryPassCode(true));
        pass = getIntent().getParcelableExtra("mine_pass_data");
        // With no pass in the intent, the renovation lookup runs first. Its reply arrives in
        // showRenovationByTelephone.
        if (pass == null) {
            presenter.queryRenovationByTelephone(new QueryRenovationByTelephoneRequest(phone()));
        } else {
            showPass();
        }
    }

    public String phone() {
        return UserPrefs.getInstance().getUserPhone(this);
    }

    public void showPass() {
        // The residential, building and room names are joined with no separator.
        tvRoomName.setText(pass.getResidentialName() + pass.getBuildingName() + pass.getRoomName());
        tvTime.setText(pass.getStartTime() + " 至 " + pass.getEndTime());
        // Falls back to the record's own id when renovationId is 0. For example, renovationId 0
        // and id 57 sends 57, while renovationId 12 sends 12.
        presenter.queryElectronicRegisterByTelephone(new QueryElectronicRegisterByTelephoneRequest(pass.getRenovationId() != 0
                ? pass.getRenovationId() : pass.getId(), phone()));
    }

    public void queryPassCode(boolean showLoading) {
        if (pass == null) {
            return;
        }
        // An empty stored user id is sent as 0. Otherwise the stored string is parsed as an int.
        int userId = TextUtils.isEmpty(UserPrefs.getInstance().getUserId(this)) ? 0 : Integer.parseInt(UserPrefs.getInstance().getUserId(this));
        presenter.queryOwnerById(new QueryOwnerByIdRequest(userId, pass.getRoomId(), pass.getOwnerId()), 0, showLoading);
    }

    @Override
    public void showRenovationByTelephone(QueryRenovationByTelephoneResponse response) {
        // A null response, null data and a null list all end up as a null list here, so they share
        // the toast branch with an empty list.
        List<QueryRenovationByTelephoneResponse.RenovationList> list = response == null || response.getData() == null
                ? null : response.getData().getRenovationList();
        if (list == null || list.isEmpty()) {
            ToastUtils.show(response == null || TextUtils.isEmpty(response.getMessage()) ? "暂无通行证！" : response.getMessage());
        } else if (list.size() > 1) {
            launchActivity(new Intent(this, PassListActivity.class));
            finish();
        } else {
            // Exactly one renovation becomes the pass and continues the chain.
            pass = list.get(0);
            showPass();
        }
    }

    @Override
    public void showElectronicRegister(QueryElectronicRegisterByTelephoneResponse response) {
        // Only code 0 counts as registered. It goes on to the owner query with showLoading true.
        if (response != null && response.getCode() == 0) {
            queryPassCode(true);
        } else {
            ToastUtils.show(response == null || TextUtils.isEmpty(response.getMessage()) ? "您还未登记！" : response.getMessage());
        }
    }

    @Override
    public void showOwnerById(QueryOwnerByIdResponse response, int tipCount) {
        if (response != null && response.getCode() == 0 && response.getData() != null
                && !TextUtils.isEmpty(response.getData().getSec_conten())) {
            // The server's sec_conten string is encoded as a 400 by 400 QR bitmap that replaces
            // the current image.
            ivQrCode.setImageBitmap(QrCodeUtils.createQrCode(response.getData().getSec_conten(), 400, 400));
        } else {
            ToastUtils.show(response == null || TextUtils.isEmpty(response.getMessage()) ? "生成失败！" : response.getMessage());
        }
    }

    @Override
    public void handleBackPressed() {
        finish();
    }
}
