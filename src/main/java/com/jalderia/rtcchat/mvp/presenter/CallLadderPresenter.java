/*
 * Drives the elevator-call screen. Each load method sends one request through ElevatorQrModel and
 * hands the single response to a matching ElevatorQrView callback, while the banner and conversion
 * methods work locally. Every request chain has the same shape: the network call runs on the io
 * scheduler and is retried once after a failure, the subscribe-time hook and all results run on
 * the main thread, and doFinally closes the loading indicator where one is used. Errors go to an
 * ErrorHandleSubscriber built from rxErrorHandler at subscribe time, and that field is cleared in
 * onDestroy.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;

import com.jalderia.common.module.mvp.model.entity.response.QueryUserQrCodeCallsStatusResponse;
import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListByPhoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.RemoteKeyListEntity;
import com.jalderia.rtcchat.mvp.model.entity.request.CreateLiftQrCodeRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryElevatorDeviceByTelephoneRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryUserQrCodeCallsStatusRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryWxAppBannerRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.CreateLiftQrCodeResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryElevatorDeviceByTelephoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryWxAppBannerResponse;

import app.mvp.contract.ElevatorQrModel;
import app.mvp.contract.ElevatorQrView;
import app.ui.dialog.CallDialog;
import app.util.RxUtils;
import app.modules.common.entity.BannerItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class CallLadderPresenter extends BasePresenter<ElevatorQrModel, ElevatorQrView> {

    /**
     * Public and assigned from outside; every subscriber created in this class is built with
     * whatever value it holds at the moment of the call.
     */
    public RxErrorHandler rxErrorHandler;
    public Application application;

    public CallLadderPresenter(ElevatorQrModel model, ElevatorQrView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the presenter no longer holds the handler.
        this.rxErrorHandler = null;
    }


    /**
     * 请求网络
     */
    public void loadBanner(QueryWxAppBannerRequest queryWxAppBannerRequest) {

        // Requests banner data and passes the response unchanged to showWxAppBanner. This chain
        // only logs and never shows or hides a loading indicator; RetryWithDelay(1, 2)
        // resubscribes once, two seconds after a first failure, before an error reaches the
        // subscriber.
        mModel.queryBanners(queryWxAppBannerRequest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryWxAppBannerResponse>(rxErrorHandler) {

                    @Override
                    public void onNext(QueryWxAppBannerResponse queryWxAppBannerResponse) {
                        mRootView.showWxAppBanner(queryWxAppBannerResponse);

                    }
                });

    }

    /**
     * Builds the fixed five-image fallback: the root background first, then the qr_1, qr_2, qr_3
     * and qr_5 drawables, each with an empty second argument. It goes to showQrCodeItems, not
     * showQrCodeHistory.
     */
    public void loadDefaultBanners() {

        ArrayList<BannerItem> list = new ArrayList<>();

        BannerItem item = new BannerItem(R.drawable.ihsue_root_bg, "");
        list.add(item);

        BannerItem itemQr = new BannerItem(R.drawable.qr_1, "");
        list.add(itemQr);
        itemQr = new BannerItem(R.drawable.qr_2, "");
        list.add(itemQr);
        itemQr = new BannerItem(R.drawable.qr_3, "");
        list.add(itemQr);
        itemQr = new BannerItem(R.drawable.qr_5, "");
        list.add(itemQr);

        mRootView.showQrCodeItems(list);

    }

    /**
     * Turns server banner rows into the list for showQrCodeHistory and always leads with the root
     * background drawable. For example, three rows give four items. A null or empty list falls
     * back to the same five drawables as loadDefaultBanners.
     */
    public void handleBannerList(ArrayList<QueryWxAppBannerResponse.Rows> datas) {

        ArrayList<BannerItem> list = new ArrayList<>();

        if (null != datas && datas.size() > 0) {
            BannerItem item = new BannerItem(R.drawable.ihsue_root_bg, "");
            list.add(item);

            for (int i = 0, size = datas.size(); i < size; i++) {

                // A row whose image is null or empty becomes an item with an empty string, so it
                // still takes its slot and keeps the list aligned with the rows.
                BannerItem itemQr = new BannerItem(TextUtils.isEmpty(datas.get(i).getImage()) ? "" : datas.get(i).getImage(), "");
                list.add(itemQr);
            }
        } else {

            BannerItem item = new BannerItem(R.drawable.ihsue_root_bg, "");
            list.add(item);

            BannerItem itemQr = new BannerItem(R.drawable.qr_1, "");
            list.add(itemQr);
            itemQr = new BannerItem(R.drawable.qr_2, "");
            list.add(itemQr);
            itemQr = new BannerItem(R.drawable.qr_3, "");
            list.add(itemQr);
            itemQr = new BannerItem(R.drawable.qr_5, "");
            list.add(itemQr);

        }


        mRootView.showQrCodeHistory(list);
    }

    /**
     * 请求网络
     */
    public void loadComKeysList(QueryComKeysListResquest queryComKeysListResquest) {

        mModel.queryRoomKeys(queryComKeysListResquest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    // Only hides the loading indicator; this method never shows one itself, so any
                    // indicator already open is closed on success, on error after the retry, or on
                    // disposal.
                    mRootView.showLoading(false, "");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryRoomListByPhoneResponse>(rxErrorHandler) {

                    @Override
                    public void onNext(QueryRoomListByPhoneResponse queryRoomListByPhoneResponse) {
                        mRootView.showRoomListByPhone(queryRoomListByPhoneResponse);

                    }
                });

    }

    /**
     * 电梯设备
     */
    public void loadElevatorDevice(QueryElevatorDeviceByTelephoneRequest queryElevatorDeviceByTelephoneRequest, String message) {

        // The message argument acts only as a switch: any non-empty value shows the indicator with
        // a fixed text, and the text of message itself is never displayed.
        mModel.queryElevatorByPhone(queryElevatorDeviceByTelephoneRequest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    // This hook runs on the main thread because of the second subscribeOn placed
                    // after it, so the view can be touched here; the request itself still runs on
                    // io.
                    if (!TextUtils.isEmpty(message)) {
                        mRootView.showLoading(true, "加载中");
                    }

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showLoading(false, "");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryElevatorDeviceByTelephoneResponse>(rxErrorHandler) {

                    @Override
                    public void onNext(QueryElevatorDeviceByTelephoneResponse queryElevatorDeviceByTelephoneResponse) {
                        mRootView.showElevatorDeviceByTelephone(queryElevatorDeviceByTelephoneResponse);

                    }
                });

    }

    public void loadRoomPage(Context context, String phone) {

        // Opens a CallDialog for the given phone directly; no request is made and the view
        // callbacks are not used.
        CallDialog dialog = new CallDialog(context, phone);
        dialog.showAt(Gravity.NO_GRAVITY, 20);

    }

    /**
     * 生成二维码
     */
    public void createLiftQrCode(CreateLiftQrCodeRequest createLiftQrCodeRequest, int from) {
        mModel.createLiftQrCode(createLiftQrCodeRequest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");

                    // 仅这些来源显示加载提示
                    if (from == 0 || from == 3 || from == -1) {

                        mRootView.showLoading(true, "生成中...");

                    }


                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showLoading(false, "");

                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CreateLiftQrCodeResponse>(rxErrorHandler) {

                    @Override
                    public void onNext(CreateLiftQrCodeResponse createLiftQrCodeResponse) {
                        // The same from value is handed back with the response, so the view
                        // receives the source that started the request.
                        mRootView.showLiftQrCode(createLiftQrCodeResponse, from);

                    }
                });
    }

    /**
     * 请求网络
     */
    public void loadUserQrCodeStatus(QueryUserQrCodeCallsStatusRequest queryUserQrCodeCallsStatusRequest) {

        // Queries the user's QR-code call status. Like loadComKeysList, it only closes the loading
        // indicator in doFinally and never opens one.
        mModel.queryQrCodeCallStatus(queryUserQrCodeCallsStatusRequest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showLoading(false, "");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryUserQrCodeCallsStatusResponse>(rxErrorHandler) {

                    @Override
                    public void onNext(QueryUserQrCodeCallsStatusResponse queryUserQrCodeCallsStatusResponse) {
                        mRootView.showUserQrCodeCallsStatus(queryUserQrCodeCallsStatusResponse);

                    }
                });

    }


    /**
     * Copies a room row from the phone lookup into a RemoteKeyListEntity and builds a display name
     * for it; a null row returns a new entity with no fields set.
     */
    public RemoteKeyListEntity convertToRemoteKey(QueryRoomListByPhoneResponse.DataList dataList) {

        RemoteKeyListEntity remoteKeyListEntity = new RemoteKeyListEntity();

        if (null == dataList) {
            return remoteKeyListEntity;
        }

        remoteKeyListEntity.setResidentialName(dataList.getResidential_name());
        remoteKeyListEntity.setKey_type(dataList.getKey_type());
        remoteKeyListEntity.setId(dataList.getId());
        remoteKeyListEntity.setRoomId(dataList.getRoom_id());
        remoteKeyListEntity.setResidentialId(String.valueOf(dataList.getResidential_id()));
        // A null or empty user type defaults to "0", and empty building and room names become "".
        remoteKeyListEntity.setUserType(TextUtils.isEmpty(dataList.getUser_type()) ? "0" : dataList.getUser_type());
        remoteKeyListEntity.setBuilding_name(TextUtils.isEmpty(dataList.getBuilding_name()) ? "" : dataList.getBuilding_name());
        remoteKeyListEntity.setRoom_name(TextUtils.isEmpty(dataList.getRoom_name()) ? "" : dataList.getRoom_name());
        remoteKeyListEntity.setBuilding_id(dataList.getBuilding_id());

        remoteKeyListEntity.setOne_button_elevator(dataList.getOne_button_elevator());
        remoteKeyListEntity.setAppointment_call_ladder(dataList.getAppointment_call_ladder());

        // Joins the residential, building and room names with no separator and skips each null or
        // empty part; for example "Park", "B2" and "301" give "ParkB2301".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append((TextUtils.isEmpty(remoteKeyListEntity.getResidentialName()) ? "" : remoteKeyListEntity.getResidentialName()));
        stringBuilder.append((TextUtils.isEmpty(remoteKeyListEntity.getBuilding_name()) ? "" : remoteKeyListEntity.getBuilding_name()));
        stringBuilder.append((TextUtils.isEmpty(remoteKeyListEntity.getRoom_name()) ? "" : remoteKeyListEntity.getRoom_name()));

        remoteKeyListEntity.setSelRoomName(stringBuilder.toString());

        return remoteKeyListEntity;
    }

}
