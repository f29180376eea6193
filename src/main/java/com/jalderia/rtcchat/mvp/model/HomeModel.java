/*
 * Implements MessageApi with two OwnerApi reads: the banner list and the newest message by type.
 * Each is fetched through the inherited repository manager and returned as the service's
 * Observable with nothing added. The class holds no fields, and an ON_PAUSE hook only logs.
 */
package com.jalderia.rtcchat.mvp.model;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryNewestMessageByTypeRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryWxAppBannerRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryNewestMessageByTypeResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryWxAppBannerResponse;

import com.jalderia.common.integration.RepositoryManager;
import app.mvp.contract.MessageApi;
import app.network.api.OwnerApi;

import io.reactivex.Observable;

import timber.log.Timber;

public class HomeModel extends BaseModel implements MessageApi {
    public HomeModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<QueryWxAppBannerResponse> queryWxAppBanner(QueryWxAppBannerRequest request){
        // The interface method is queryWxAppBanner but the service call is queryWxAppBannerList;
        // KeyFragmentModel forwards to the same endpoint.
        return  repositoryManager.obtainService(OwnerApi.class).queryWxAppBannerList(request);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<QueryNewestMessageByTypeResponse> queryNewestMessageByType(QueryNewestMessageByTypeRequest request){
        // This is the same OwnerApi call that MessageNoticeModel.requestNewestMessageByType makes.
        return repositoryManager.obtainService(OwnerApi.class).queryNewestMessageByType(request);
    }
}
