/*
 * Fills the help list screen with a fixed set of seven question titles and hands them to the view
 * in one showUseHelp call, with no model request involved.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.app.Application;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.common.entity.UseHelpEntity;

import app.mvp.contract.VisitsBaseModel;
import app.mvp.contract.UseHelpView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter implementation for the use-help list screen.
 */
public class UseHelpPresenter
        extends BasePresenter<VisitsBaseModel, UseHelpView> {
    public RxErrorHandler errorHandler;
    public Application application;

    public UseHelpPresenter(VisitsBaseModel model, UseHelpView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The list is rebuilt on every call, and the order of the adds is the order in which the
     * titles reach the view.
     */
    public void loadHelpEntries() {
        List<UseHelpEntity> list = new ArrayList<>();
        list.add(new UseHelpEntity("住户如何申请钥匙？"));
        list.add(new UseHelpEntity("住户如何授权钥匙给他人？"));
        list.add(new UseHelpEntity("如何进行开门操作？"));
        list.add(new UseHelpEntity("如何设置我的常用房屋？"));
        list.add(new UseHelpEntity("住户怎样收回授权钥匙？"));
        list.add(new UseHelpEntity("访客如何在门禁机上呼叫住户？"));
        list.add(new UseHelpEntity("如何联系物业？"));
        mRootView.showUseHelp(list);
    }
}
