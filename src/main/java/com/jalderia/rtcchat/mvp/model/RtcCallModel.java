/*
 * Fetches the data a video call needs from RtcApi: the authentication info for joining a call and
 * the data stored for a call record. Both methods obtain the service from the RepositoryManager
 * and return its Observable unchanged.
 */
package com.jalderia.rtcchat.mvp.model;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import app.mvp.contract.RtcCallApi;
import app.network.api.RtcApi;
import com.jalderia.common.integration.RepositoryManager;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.common.entity.RTCAuthInfo;
import com.jalderia.rtcchat.mvp.model.entity.RtcCallDataResponse;

import io.reactivex.Observable;

import timber.log.Timber;

public class RtcCallModel extends BaseModel implements RtcCallApi {

    public RtcCallModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Timber.d("Release Resource", new Object[0]);
    }

    @Override
    public Observable<RTCAuthInfo> queryRtcAuthInfo(String app_id, String sessionId, String rtcUid) {
        // All three identifiers are forwarded in the same order. Which of them the server requires
        // is decided by the endpoint, not here.
        return mRepositoryManager.obtainRetrofitService(RtcApi.class).getRtcAuthInfo(app_id, sessionId, rtcUid);
    }

    @Override
    public Observable<RtcCallDataResponse> queryRtcCallData(String sessionId, int recordId) {
        // only the record id is sent to the server
        return mRepositoryManager.obtainRetrofitService(RtcApi.class).checkRecordId(recordId);
    }
}
