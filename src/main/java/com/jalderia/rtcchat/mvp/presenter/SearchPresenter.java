/*
 * Runs a search for residential compounds by name through the model and passes the response to the
 * view. searchResidentialList subscribes the model's Observable on an io thread and retries once.
 * It shows the view's loading state on subscribe and clears it when the stream ends, and it
 * delivers the result on the main thread. Errors go to the injected RxErrorHandler and never reach
 * showResidentialList.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.util.Log;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.mvp.model.entity.QueryResidentiallistByNameResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryResidentiallistByNameResquest;

import app.util.RxUtils;
import app.mvp.contract.ResidentialSearchModel;
import app.mvp.contract.ResidentialSearchView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class SearchPresenter  extends BasePresenter<ResidentialSearchModel, ResidentialSearchView> {

    @Inject
    public RxErrorHandler errorHandler;


    @Inject
    public SearchPresenter(ResidentialSearchModel model, ResidentialSearchView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the base teardown, so the presenter holds no handler for any subscriber
        // created later.
        this.errorHandler = null;
    }
    //搜索指定小区

    public void searchResidentialList(QueryResidentiallistByNameResquest request){
        // The first subscribeOn(io) decides where the model's source subscribes. The later
        // subscribeOn(mainThread) moves only the doOnSubscribe above it onto the main thread, so
        // showLoading runs there. RetryWithDelay(1, 2) resubscribes once, two seconds after the
        // first error.
        mModel.queryResidentialByName(request)
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.showLoading(true,"");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs on completion, on error and on disposal, so the loading state
                    // is cleared on every path.
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showLoading(false,"");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryResidentiallistByNameResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryResidentiallistByNameResponse retMap) {

                        mRootView.showResidentialList(retMap);

                    }
                });
    }

}
