/*
 * Gives an ApplyKeyView its list of ways to apply for a key, built locally with no request.
 */
package com.jalderia.rtcchat.mvp.presenter;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.entity.ApplyKeyListEntity;

import app.mvp.contract.ApplyKeyView;
import app.mvp.contract.GenericModel;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ApplyKeyPresenter extends BasePresenter<GenericModel, ApplyKeyView> {
    public RxErrorHandler errorHandler;

    public ApplyKeyPresenter(GenericModel model, ApplyKeyView rootView) {
        super(model, rootView);
    }

    /**
     * The list always holds a single entry: the choose-a-house option, labelled as open to owners
     * applying themselves.
     */
    public void loadApplyKeyList(){
        ArrayList<ApplyKeyListEntity> applyKeys = new ArrayList<>();
        ApplyKeyListEntity entity = new ApplyKeyListEntity();
        entity.setItemName("选择房屋");
        entity.setItemNameTwo("业主可自主申请");
        applyKeys.add(entity);
        mRootView.showApplyKeys(applyKeys);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
