/*
 * Backs the authorization screens by passing each request to the owner network service from the
 * repository manager and returning that service's Observable untouched. It lists invitations the
 * user sent to visitors, checks family invitation status, and revokes family or visitor
 * authorizations. No state is kept between calls, and nothing here subscribes, so the caller
 * decides when requests run, on which threads, and when they are disposed.
 */
package com.jalderia.rtcchat.mvp.model;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.rtcchat.mvp.model.entity.request.CancelFamilyEmpowerRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.CancelVisitorEmpowerRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryMyInviteByVisitorRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.CancelFamilyEmpowerResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.CancelVisitorEmpowerResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryMyInviteByVisitorResponse;

import app.mvp.contract.EmpowerApi;
import com.jalderia.common.integration.RepositoryManager;
import app.network.api.OwnerApi;

import io.reactivex.Observable;
import timber.log.Timber;

public class MineAuthorizationModel extends BaseModel implements EmpowerApi {
    public MineAuthorizationModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    /**
     * 我邀请的访客授权记录
     */
    @Override
    public Observable<QueryMyInviteByVisitorResponse> queryMyInviteByVisitor(QueryMyInviteByVisitorRequest requestBody) {
        // The request body goes through exactly as given, with no checks, so any field the server
        // needs must already be set by the caller.
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryMyInviteByVisitor(requestBody);
    }
    /**
     * 查询邀请家人授权状态
     */
    @Override
    public Observable<QueryMyInviteByVisitorResponse> queryMyInviteStatusByVisitor(QueryMyInviteByVisitorRequest requestParam) {
        // Despite the visitor wording in the method name and request type, this calls the family
        // invitation endpoint, and the result is typed as the visitor response.
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryMyInviteByFamily(requestParam);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // Runs only if this model has been added as an observer to a Lifecycle, and all it does is
        // write a debug log line.
        Timber.d("Release Resource", new Object[0]);
    }

    /**
     * 取消家人授权
     */
    @Override
    public Observable<CancelFamilyEmpowerResponse> cancelFamilyEmpower(CancelFamilyEmpowerRequest cancelFamilyEmpowerRequest) {
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).cancelFamilyEmpower(cancelFamilyEmpowerRequest);
    }

    /**
     * 取消访客授权
     */
    @Override
    public Observable<CancelVisitorEmpowerResponse> cancelVisitorEmpower(CancelVisitorEmpowerRequest cancelVisitorEmpowerRequest) {
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).cancelVisitorEmpower(cancelVisitorEmpowerRequest);
    }
}
