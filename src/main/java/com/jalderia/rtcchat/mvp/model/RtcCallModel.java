package com.jalderia.rtcchat.mvp.model;

import a.a.b.c_2;
import a.a.b.l_2;

import app.mvp.contract.RtcCallApi;
import app.network.api.RtcApi;
import app.core.common.integration.RepositoryManager;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.rtcchat.entity.RTCAuthInfo;
import com.jalderia.rtcchat.mvp.model.entity.RtcCallDataResponse;

import io.reactivex.Observable;

import m.a.a_2;

/**
 * Model for RTC calls. It fetches call auth info and call record data from RtcApi.
 */
public class RtcCallModel extends BaseModel implements RtcCallApi {

    public RtcCallModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    
    @l_2(c_2.a_2.ON_PAUSE)
    public void onPause() {
        a_2.a("Release Resource", new Object[0]);
    }

    /**
     * app_id, sessionId and rtcUid are forwarded unchanged to the auth info endpoint.
     */
    @Override
    public Observable<RTCAuthInfo> queryRtcAuthInfo(String app_id, String sessionId, String rtcUid) {
        return mRepositoryManager.obtainRetrofitService(RtcApi.class).getRtcAuthInfo(app_id, sessionId, rtcUid);
    }

    @Override
    public Observable<RtcCallDataResponse> queryRtcCallData(String sessionId, int recordId) {
        // only the record id is sent to the server
        return mRepositoryManager.obtainRetrofitService(RtcApi.class).checkRecordId(recordId);
    }
}
