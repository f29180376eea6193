/*
 * Drives an identity-card verification screen: it recognizes a card photo by posting it to a
 * recognition endpoint, fetches an access token (which detectIdCard takes as a parameter), submits
 * card data through the model and opens a photo-source dialog. Each of the three network calls
 * shows a loading indicator first and hides it when done, passing its result to a view callback on
 * the main thread. The model-backed calls route errors to errorHandler, which callers assign after
 * construction and onDestroy clears. detectIdCard instead reports failure by passing null to the
 * view.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.rtcchat.mvp.model.entity.DetectIdCardResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.AddIdentCardRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.AddIdentCardResponse;

import app.util.Base64Util;
import app.util.RxUtils;
import app.util.FileUtil;
import app.util.HttpUtil;
import app.listener.ToggleListener;
import app.mvp.contract.IdCardModel2;
import app.mvp.contract.IdCardView;
import app.ui.dialog.ConfirmDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.URLEncoder;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class IdCardCertificationPresenter extends BasePresenter<IdCardModel2, IdCardView> {

	/**
	 * Handed to every ErrorHandleSubscriber in this class, so it must be set before getAccessToken
	 * or addIdentCard run.
	 */
	public RxErrorHandler errorHandler;
	public Application application;

	public IdCardCertificationPresenter(IdCardModel2 model, IdCardView rootView) {
		super(model, rootView);
	}

	@Override public void onDestroy() {
		super.onDestroy();
		errorHandler = null;
	}

	/**
	 * Reads the image at imagePath, Base64-encodes it and posts it form-encoded on an io thread.
	 * It then delivers the parsed response, or null on failure, to the view on the main thread.
	 * side is sent unchanged as id_card_side.
	 */
	public void detectIdCard(String url, String imagePath, String accessToken, String side) {
		mRootView.showLoading(true, "识别中...");
		Observable.create(new ObservableOnSubscribe<DetectIdCardResponse>() {
					@Override public void subscribe(ObservableEmitter<DetectIdCardResponse> emitter) throws Exception {
						// The token goes in the query string and is also passed separately to
						// HttpUtil.post.
						String idCardUrl = url + "?access_token=" + accessToken;
						try {
							String imgStr;
							imgStr = Base64Util.encode(FileUtil.readFileByBytes(imagePath));
							String params = "id_card_side=" + side + "&";
							// Base64 output can contain '+', '/' and '=', which would be misread
							// in a form body; for example '+' must travel as %2B.
							params += URLEncoder.encode("image", "UTF-8") + "=" + URLEncoder.encode(imgStr, "UTF-8");//必须得编码一下
							String result = HttpUtil.post(idCardUrl, accessToken, params);
							Log.v("==http=result==", "received " + (result == null ? 0 : result.length()) + " chars");
							// A malformed body throws here and lands in the catch below.
							DetectIdCardResponse detectIdCardResponse = JSON.parseObject(result, new TypeReference<DetectIdCardResponse>() {});
							emitter.onNext(detectIdCardResponse);
						} catch (Exception e) {
							e.printStackTrace();
							// Any read, network or parse failure is emitted as an error, and the
							// view then receives null as "recognition failed".
							emitter.onError(e);
						}
					}
				})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<DetectIdCardResponse>() {
					@Override
					public void accept(DetectIdCardResponse resp) throws Exception {
						mRootView.showLoading(false, "");
						mRootView.showIdCardDetection(resp);
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						Log.v("==Throwable==", "==Throwable=");
						mRootView.showLoading(false, "");
						mRootView.showIdCardDetection(null);
					}
				}, new Action() {
					@Override
					public void run() throws Exception {
						mRootView.showLoading(false, "");
						Log.v("==Action==", "==Action=");
					}
				});
	}

	public void getAccessToken(String key){
		// The subscribeOn(io) nearest the source runs the request off the main thread. The later
		// subscribeOn(mainThread) only moves the doOnSubscribe step, so showLoading touches the
		// view on the UI thread. RetryWithDelay(1, 2) resubscribes once after two seconds before
		// an error reaches errorHandler.
		mModel.fetchAccessToken(key).subscribeOn(Schedulers.io())
				.retryWhen(new RetryWithDelay(1, 2))
				.doOnSubscribe((disposable) -> {
					Log.v("=getAuthInfo=", "=doOnSubscribe=");
					mRootView.showLoading(true, "");
				}).subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally(() -> {
					// doFinally hides the indicator after success, error or disposal, so no path
					// leaves it showing.
					Log.v("=doFinally=", "=doFinally=");
					mRootView.showLoading(false, "");
				}).compose(RxUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<BaiduAccessTokenResponse>(errorHandler) {
					@Override public void onNext(BaiduAccessTokenResponse data) {
						mRootView.showAccessToken(data);
					}
				});
	}

	public void addIdentCard(AddIdentCardRequest resquest) {
		// Same pipeline as getAccessToken, with a submitting message on the indicator; the
		// response is handed to showIdCardAdded without checks.
		mModel.addIdentCard(resquest)
				.subscribeOn(Schedulers.io())
				.retryWhen(new RetryWithDelay(1, 2))
				.doOnSubscribe((disposable) -> {
					Log.v("=getAuthInfo=", "=doOnSubscribe=");
					mRootView.showLoading(true, "提交中...");
				}).subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally(() -> {
					Log.v("=doFinally=", "=doFinally=");
					mRootView.showLoading(false, "");
				}).compose(RxUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<AddIdentCardResponse>(errorHandler) {
					@Override
					public void onNext(AddIdentCardResponse data) {
						mRootView.showIdCardAdded(data);
					}
				});
	}

	public void showPhotoPicker(Context context, ToggleListener listener) {
		// The dialog is shown before its handler is attached, and the presenter keeps no reference
		// to it.
		ConfirmDialog dialog = new ConfirmDialog(context);
		dialog.showAtPosition(0, 20);
		dialog.setHandler(listener);
	}
}
