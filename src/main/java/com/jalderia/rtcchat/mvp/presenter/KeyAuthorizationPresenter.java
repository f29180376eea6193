/*
 * Supplies a key-authorization screen with a fixed list of authorization types built locally and
 * with a room list queried through the model. loadAuthorizationTypes needs no network and can be
 * called at any time. queryKeysList runs on an io thread, retries once after two seconds, and
 * shows no loading indicator.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.util.Log;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.entity.KeyAuthorizationListEntity;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListByPhoneResponse;

import app.util.RxUtils;
import app.mvp.contract.RoomListModel;
import app.mvp.contract.KeyAuthorizationView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class KeyAuthorizationPresenter extends BasePresenter<RoomListModel, KeyAuthorizationView> {
	/**
	 * Given to the query's subscriber; assign it before queryKeysList, and note that onDestroy
	 * sets it back to null.
	 */
	public RxErrorHandler errorHandler;
	public KeyAuthorizationPresenter(RoomListModel model, KeyAuthorizationView rootView) {
		super(model, rootView);
	}

	public void loadAuthorizationTypes() {
		ArrayList<KeyAuthorizationListEntity> listEntities = new ArrayList<>();
		// The bound of 2 builds exactly two entries, type 0 (家人/Family) and type 1 (租客/Renter), so
		// each entry's list index equals its type.
		for (int i = 0; i < 2; i++){
			KeyAuthorizationListEntity entity = new KeyAuthorizationListEntity();
			entity.setAuthorizationType(i);
			if (i == 0){
				entity.setAuthorizationTypeName("家人");
				entity.setAuthorizationTypeEnglishName("Family");
			} else if (i == 1){
				entity.setAuthorizationTypeName("租客");
				entity.setAuthorizationTypeEnglishName("Renter");
			} else if (i == 2){
				entity.setAuthorizationTypeName("访客");
				entity.setAuthorizationTypeEnglishName("Vistor");
			} else{
				entity.setAuthorizationTypeName("");
				entity.setAuthorizationTypeEnglishName("");
			}
			listEntities.add(entity);
		}
		mRootView.showKeyAuthorizations(listEntities);
	}

	@Override public void onDestroy() {
		super.onDestroy();
		errorHandler = null;
	}

	/**
	 * Only logs on subscribe and finally; results go to showRoomList on the main thread and errors
	 * to errorHandler once the single retry fails.
	 */
	public void queryKeysList(QueryComKeysListResquest resquest) {
		mModel.queryRoomListByKeys(resquest)
				.subscribeOn(Schedulers.io())
				.retryWhen(new RetryWithDelay(1, 2))
				.doOnSubscribe((disposable) -> {
					Log.v("=getAuthInfo=", "=doOnSubscribe=");
				}).subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally(() -> {
					Log.v("=doFinally=", "=doFinally=");
				}).compose(RxUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<QueryRoomListByPhoneResponse>(errorHandler) {
					@Override public void onNext(QueryRoomListByPhoneResponse data) {
						mRootView.showRoomList(data);
					}
				});
	}
}
