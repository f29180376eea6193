/*
 * Handles the upload side of identity verification: fetching an access token, sending typed card
 * details, and uploading a head image as a multipart part. Each method runs the model's request on
 * an io thread with one retry after a two-second delay, and shows a loading indicator while it
 * runs. It hands the response to a dedicated view callback on the main thread. Errors go to
 * errorHandler, which must be assigned after construction and is cleared in onDestroy.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.util.Log;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.rtcchat.mvp.model.entity.HeadImgUploadResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.IdCardInputRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.IdCardInputResponse;

import app.util.RxUtils;
import app.mvp.contract.IdCardUploadModel;
import app.mvp.contract.IdentityVerifyView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MultipartBody;

public class IdCardPresenter extends BasePresenter<IdCardUploadModel, IdentityVerifyView> {
	/**
	 * Passed to every subscriber below; a call made before it is assigned, or after onDestroy,
	 * hands null to ErrorHandleSubscriber.
	 */
	public RxErrorHandler errorHandler;

	public IdCardPresenter(IdCardUploadModel model, IdentityVerifyView rootView) {
		super(model, rootView);
	}

	@Override public void onDestroy() {
		super.onDestroy();
		errorHandler = null;
	}

	public void getAccessToken(String key){
		// The first subscribeOn moves the request to io, while the second makes the doOnSubscribe
		// showLoading call run on the main thread.
		mModel.fetchAccessToken(key)
				.subscribeOn(Schedulers.io())
				.retryWhen(new RetryWithDelay(1, 2))
				.doOnSubscribe((disposable) -> {
					Log.v("=getAuthInfo=", "=doOnSubscribe=");
					mRootView.showLoading(true, "");
				}).subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally(() -> {
					Log.v("=doFinally=", "=doFinally=");
					mRootView.showLoading(false, "");
				}).compose(RxUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<BaiduAccessTokenResponse>(errorHandler) {
					@Override public void onNext(BaiduAccessTokenResponse data) {
						mRootView.showBaiduAccessToken(data);
					}
				});
	}

	public void uploadIdCard(IdCardInputRequest resquest){
		// Shows an uploading message while the card details are sent; doFinally clears it whether
		// the send succeeds, fails or is disposed.
		mModel.inputIdCard(resquest)
				.subscribeOn(Schedulers.io())
				.retryWhen(new RetryWithDelay(1, 2))
				.doOnSubscribe((disposable) -> {
					Log.v("=getAuthInfo=", "=doOnSubscribe=");
					mRootView.showLoading(true, "上传中...");
				}).subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally(() -> {
					Log.v("=doFinally=", "=doFinally=");
					mRootView.showLoading(false, "");
				}).compose(RxUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<IdCardInputResponse>(errorHandler) {
					@Override public void onNext(IdCardInputResponse data) {
						mRootView.showIdCardInput(data);
					}
				});
	}

	public void uploadHeadImg(MultipartBody.Part file) {
		// The file part is built by the caller; this method only forwards it and, unlike the other
		// two calls, logs nothing.
		mModel.uploadHeadImage(file)
				.subscribeOn(Schedulers.io())
				.retryWhen(new RetryWithDelay(1, 2))
				.doOnSubscribe((disposable) -> {
					mRootView.showLoading(true, "上传中...");
				}).subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally(() -> {
					mRootView.showLoading(false, "");
				}).compose(RxUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<HeadImgUploadResponse>(errorHandler) {
					@Override public void onNext(HeadImgUploadResponse data) {
						mRootView.showHeadImgUpload(data);
					}
				});
	}
}
