/*
 * Implements MessageModel by forwarding the newest-message-by-type query to OwnerApi and returning
 * its Observable unchanged; destroy only runs BaseModel's own cleanup.
 */
package com.jalderia.rtcchat.mvp.model;

import android.app.Application;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryNewestMessageByTypeRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryNewestMessageByTypeResponse;
import com.google.gson.Gson;

import com.jalderia.common.integration.RepositoryManager;
import app.mvp.contract.MessageModel;
import app.network.api.OwnerApi;

import io.reactivex.Observable;

public class MessageNoticeModel extends BaseModel implements MessageModel {

    public Gson gson;
    public Application application;

    public MessageNoticeModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 根据模块查询广播信息
     * @param request
     * @return
     */
    @Override
    public Observable<QueryNewestMessageByTypeResponse> requestNewestMessageByType(QueryNewestMessageByTypeRequest request) {
        // This goes to OwnerApi.queryNewestMessageByType, the same endpoint
        // HomeModel.queryNewestMessageByType uses, not to the broadcast details call.
        return repositoryManager.obtainService(OwnerApi.class).queryNewestMessageByType(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
