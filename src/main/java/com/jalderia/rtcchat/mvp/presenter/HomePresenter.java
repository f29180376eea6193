/*
 * Feeds the home screen with banners and messages. Banner lists are built either from five bundled
 * images or from server rows. Two requests fetch banner data and the newest message of a type on
 * an I/O thread and deliver the results to the view on the main thread, without any progress
 * indicator. Failures go to the public errorHandler, which onDestroy clears.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryNewestMessageByTypeRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryWxAppBannerRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryNewestMessageByTypeResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryWxAppBannerResponse;

import app.mvp.contract.HomeView;
import app.mvp.contract.MessageApi;
import app.modules.common.entity.BannerItem;
import app.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class HomePresenter extends BasePresenter<MessageApi, HomeView> {

    public RxErrorHandler errorHandler;

    public HomePresenter(MessageApi model, HomeView view) {
        super(model, view);
    }

    //展示默认banner
    public void showDefaultBanners() {
        // Always the same five bundled images in fixed order, delivered through showBannerList,
        // whereas showBanners delivers through showItemList.
        ArrayList<BannerItem> banners = new ArrayList<>();
        banners.add(new BannerItem(R.mipmap.wx_app_home_banner_1, ""));
        banners.add(new BannerItem(R.mipmap.wx_app_home_banner_2, ""));
        banners.add(new BannerItem(R.mipmap.wx_app_home_banner_3, ""));
        banners.add(new BannerItem(R.mipmap.wx_app_home_banner_4, ""));
        banners.add(new BannerItem(R.mipmap.wx_app_home_banner_5, ""));
        mView.showBannerList(banners);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        this.errorHandler = null;
    }

    /**
     * A non-empty list gives the first bundled image followed by one item per row, with a missing
     * image URL turned into an empty string; for example, three rows give four items. A null or
     * empty list falls back to the same five bundled images as showDefaultBanners. The mView check
     * lets this run after the view is detached without failing.
     */
    public void showBanners(ArrayList<QueryWxAppBannerResponse.Rows> responseBanners) {
        ArrayList<BannerItem> banners = new ArrayList<>();

        if (responseBanners != null && responseBanners.size() > 0) {
            banners.add(new BannerItem(R.mipmap.wx_app_home_banner_1, ""));
            for (QueryWxAppBannerResponse.Rows bannerItem : responseBanners) {
                banners.add(new BannerItem(TextUtils.isEmpty(bannerItem.getImage()) ? "" : bannerItem.getImage(), ""));
            }
        } else {
            banners.add(new BannerItem(R.mipmap.wx_app_home_banner_1, ""));
            banners.add(new BannerItem(R.mipmap.wx_app_home_banner_2, ""));
            banners.add(new BannerItem(R.mipmap.wx_app_home_banner_3, ""));
            banners.add(new BannerItem(R.mipmap.wx_app_home_banner_4, ""));
            banners.add(new BannerItem(R.mipmap.wx_app_home_banner_5, ""));
        }
        if (mView != null) {
            mView.showItemList(banners);
        }
    }

    public void queryWxAppBanner(QueryWxAppBannerRequest queryWxAppBannerRequest) {
        // Retries once after two seconds. The raw response goes to showBanner; turning rows into
        // banner items is left to showBanners.
        mModel.queryWxAppBanner(queryWxAppBannerRequest).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2
        )).doOnSubscribe((disposable) -> {
            Log.v("=getAuthInfo=", "=doOnSubscribe=");
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            Log.v("=doFinally=", "=doFinally=");
        }).compose(RxUtils.bindToLifecycle(mView)).subscribe(new ErrorHandleSubscriber<QueryWxAppBannerResponse>(errorHandler) {
            @Override
            public void onNext(QueryWxAppBannerResponse queryWxAppBannerResponse) {
                mView.showBanner(queryWxAppBannerResponse);
            }
        });
    }

    public void queryNewestMessage(QueryNewestMessageByTypeRequest queryNewestMessageByTypeRequest) {

        // Read on the calling thread before subscribing, so the value is fixed for this call. It
        // is handed to the view with the response, letting the view tell apart emergency and
        // normal queries that are in flight together.
        int isEmergency = queryNewestMessageByTypeRequest.getIsEmergency();

        mModel.queryNewestMessageByType(queryNewestMessageByTypeRequest).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2
        )).doOnSubscribe((disposable) -> {
            Log.v("=getAuthInfo=", "=doOnSubscribe=");
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            Log.v("=doFinally=", "=doFinally=");
        }).compose(RxUtils.bindToLifecycle(mView)).subscribe(new ErrorHandleSubscriber<QueryNewestMessageByTypeResponse>(errorHandler) {
            @Override
            public void onNext(QueryNewestMessageByTypeResponse queryNewestMessageByTypeResponse) {
                // The captured isEmergency is passed as it was read, not re-read from the request,
                // so changing the request object afterwards does not affect this callback.
                mView.showNewestMessages(queryNewestMessageByTypeResponse, isEmergency);
            }
        });
    }
}
