/*
 * Presenter for the key screen that works between a RemoteDoorModel and a KeyListView. It builds
 * fixed menu data for the view, runs the model's network requests and passes each result to a
 * matching view method, and drives the door-opening and elevator-call flows through confirmation
 * dialogs and toasts. Every request method uses the same RxJava chain: the request runs on the io
 * scheduler, is retried once, shows or hides the view's loading state where the method has one,
 * hands results to the main thread, and sends errors to errorHandler. The navigator field is
 * shared by the flows that open the ladder page; onDestroy clears it and errorHandler.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.jalderia.common.module.mvp.model.entity.UnfoldRetrieveEntity;
import com.jalderia.common.module.mvp.model.entity.request.CreateQrCodeRequest;
import com.jalderia.common.module.mvp.model.entity.request.UserRemoteCallRequest;
import com.jalderia.common.module.mvp.model.entity.response.CreateQrCodeResponse;
import com.jalderia.common.module.mvp.model.entity.response.QueryUserQrCodeCallsStatusResponse;
import com.jalderia.common.module.mvp.model.entity.response.UserRemoteCallResponse;
import com.jalderia.rtcchat.mvp.ui.activity.QrCodeCallLadderActivity;
import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.entity.KeyListEntity;
import com.jalderia.rtcchat.mvp.model.entity.OpenDoorRequest;
import com.jalderia.rtcchat.mvp.model.entity.OpenDoorResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListByPhoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.RemoteKeyListEntity;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryElevatorDeviceByTelephoneRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryOwnerActiveScanCodeRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryUserQrCodeCallsStatusRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryWxAppBannerRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.WXOpenDoorRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryElevatorDeviceByTelephoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryOwnerActiveScanCodeResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryWxAppBannerResponse;
import com.jalderia.rtcchat.mvp.ui.activity.authorization.RenterAndVisitorActivity;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import app.core.arch.widget.LoadingDialog;
import app.ui.dialog.TipDialog;
import app.util.RxUtils;
import app.util.ToastUtils;
import app.modules.common.entity.BannerItem;
import app.mvp.contract.KeyListView;
import app.mvp.contract.RemoteDoorModel;
import app.ui.dialog.CancelConfirmDialog;
import app.ui.dialog.MessageDialog;
import app.ui.dialog.QrCodeDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class KeyFragmentPresenter extends BasePresenter<RemoteDoorModel, KeyListView> {

    /**
     * Error sink handed to every ErrorHandleSubscriber below. Failed requests go here rather than
     * to the onNext bodies, so no view method is called on failure.
     */
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader callbackHolder;
    /**
     * Used to start the ladder activity. Every use checks for null, because onDestroy clears it
     * and a late network result or dialog click could otherwise start an activity for a destroyed
     * screen.
     */
    public AppManager navigator;

    public KeyFragmentPresenter(RemoteDoorModel model, KeyListView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these after super.onDestroy() means a result that arrives later will not start
        // a ladder activity, since each navigator call is guarded.
        this.errorHandler = null;
        this.navigator = null;
    }


    /**
     * 显示功能按钮
     */
    public void showFunctionIcons() {
        // The list holds five icon resources in a fixed order, each with an empty title. The view
        // receives them in this order, so a click handler that works by position depends on it.
        ArrayList<BannerItem> modules = new ArrayList<>();
        modules.add(new BannerItem(R.mipmap.rode_cardaccess,""));
        modules.add(new BannerItem(R.mipmap.rode_doorrights,""));
        modules.add(new BannerItem(R.mipmap.rode_otherrights,""));
        modules.add(new BannerItem(R.mipmap.rode_privilege,""));
        modules.add(new BannerItem(R.mipmap.rode_rightrecord,""));

        mRootView.showItems(modules);
    }


    /**
     * 检测钥匙列表
     *
     * @param data
     * @return
     */
    public boolean hasKeys(List<RemoteKeyListEntity> data) {
        // True for any non-empty list; an empty list gives false. The list must not be null,
        // because size() is called directly.
        return data.size() > 0;
    }


    /**
     * 检测钥匙列表
     *
     * @param data
     * @return
     */
    public boolean hasAccessKey(List<RemoteKeyListEntity> data) {
        // Returns on the first key whose key_type is 1, so only the first match is looked at. An
        // empty list, or a list with no type-1 key, gives false.
        for (RemoteKeyListEntity key : data) {
            if (key.getKey_type() == 1) {//如果是门禁钥匙
                return true;
            }
        }

        return false;
    }


    /**
     * 构造快捷操作名称列表
     *
     * @return
     */
    public ArrayList<String> getCallOptionNames() {
        // Two fixed option names at positions 0 and 1; code that reacts to a selected index relies
        // on this order.
        ArrayList<String> data = new ArrayList<>();
        data.add("一键开门");
        data.add("一键呼梯");

        return data;
    }


    /**
     * 显示确认弹窗，确认后按需跳转至摇梯页面
     *
     * @param ctx
     * @param message     信息提示
     * @param loadingIcon 为1时确认后跳转摇梯页面
     */
    public final void showLadderConfirmDialog(Context ctx, QrCodeDialog dialog, String message, int loadingIcon, QueryUserQrCodeCallsStatusResponse.Data data) {
        // The dialog object is built per call and is not kept in a field. The QrCodeDialog passed
        // in is closed only after the user confirms, and the ladder page is opened only when
        // loadingIcon is 1.
        CancelConfirmDialog cancelDialog = new CancelConfirmDialog(ctx, message, 0, "", "确认"
                , R.color.color_0, R.color.dialog_warn);
        cancelDialog.showAt(0, 20, false);
        cancelDialog.setCallback(new CancelConfirmDialog.ConfirmCallback() {
            @Override
            public void onResult(boolean confirmed, int selectedIndex) {
                // A cancel ends the flow with nothing closed and no page opened, so the
                // QrCodeDialog stays on screen.
                if (confirmed) {
                    if (dialog != null) {
                        dialog.close();
                    }
                    // Callers that only want to show a message pass 0 here, together with null
                    // data; then confirming just closes the QR dialog.
                    if (loadingIcon == 1) {
                        //摇梯信息处理跳转
                        Intent intent = new Intent(ctx, QrCodeCallLadderActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("ladder_data", data);
                        // The Bundle gets the raw data under "ladder_data" and the floor list
                        // built from it under "ladder_list_data". The ladder activity reads both
                        // keys, so the key names must match what it expects.
                        bundle.putParcelableArrayList("ladder_list_data", getLadderListOf(data));
                        intent.putExtras(bundle);
                        // With navigator cleared by onDestroy the confirm still closes the QR
                        // dialog, but no page opens.
                        if (navigator != null) {
                            navigator.startActivity(intent);
                        }
                    }
                }
            }
        });
    }


    /**
     * 构造摇梯数据
     *
     * @param data
     * @return
     */
    public final ArrayList<UnfoldRetrieveEntity> getLadderListOf(QueryUserQrCodeCallsStatusResponse.Data data) {
        ArrayList<UnfoldRetrieveEntity> floors = new ArrayList<>();
        // A null data object, a null floor list or an empty floor list all give an empty, non-null
        // list, so callers can put the result into a Bundle without a check.
        if (data != null && data.getFloor() != null && data.getFloor().size() > 0) {
            for (int i = 0; i < data.getFloor().size(); i++) {
                Integer floor = data.getFloor().get(i);
                // Each floor number becomes one entity, with 0 as the second argument. For
                // example, floors [3, 7] give two entities, (3, 0) and (7, 0), in the same order
                // as the response.
                floors.add(new UnfoldRetrieveEntity(floor, 0));
            }
        }
        return floors;
    }

    /**
     * 跳转至授权页面
     */
    public void openAuthorizationPage(Context ctx, List<RemoteKeyListEntity> data, int authorizationType, String message) {
        // The key check runs before the null check on ctx. A null key list throws inside hasKeys,
        // while an empty list only shows the supplied message and returns.
        if (!hasKeys(data)) {//无钥匙
            ToastUtils.showShort(message);
            return;
        }
        // Without a context no Intent can be built, so the call ends silently.
        if (ctx == null) {
            return;
        }
        Intent intent = new Intent(ctx, RenterAndVisitorActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("authorization_type", authorizationType);
        intent.putExtras(bundle);
        // This goes through AppManager.getInstance() rather than the navigator field, so it still
        // starts the page when navigator has been cleared.
        AppManager.getInstance().startActivity(intent);
    }


// ########################################  网络接口请求处理  #################################################

    /**
     * 根据用户手机号查询用户的房屋列表
     *
     * @param phoneNumberRequest
     */
    public void loadRoomListByPhone(QueryComKeysListResquest phoneNumberRequest) {
        // The first subscribeOn(io) decides where the request itself runs. The later
        // subscribeOn(mainThread) only affects the doOnSubscribe callback above it, which is why
        // the methods that show a loading state can touch the view there.
        mModel
                .queryRoomListByKeys(phoneNumberRequest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.v("=doFinally=", "=doFinally=");
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                //请求接口
                .subscribe(new ErrorHandleSubscriber<QueryRoomListByPhoneResponse>(errorHandler) {

                    @Override
                    public void onNext(QueryRoomListByPhoneResponse queryRoomListByPhoneResponse) {
                        // The response is passed on without any check, so the view method has to
                        // handle the response's own content, including a null value.
                        mRootView.showRoomList(queryRoomListByPhoneResponse);
                    }
                });
    }


    /**
     * 加载钥匙列表
     *
     * @param phoneNumberRequest
     */
    public void loadComKeysList(QueryComKeysListResquest phoneNumberRequest) {
        // Same chain as loadRoomListByPhone but through the model's queryComKeys. The raw response
        // goes to showComKeys, and the view can turn it into KeyListEntity items with
        // convertComKeys.
        mModel
                .queryComKeys(phoneNumberRequest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.v("=doFinally=", "=doFinally=");
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                //请求接口
                .subscribe(new ErrorHandleSubscriber<QueryComKeysListResponse>(errorHandler) {

                    @Override
                    public void onNext(QueryComKeysListResponse queryComKeysListResponse) {
                        mRootView.showComKeys(queryComKeysListResponse);
                    }
                });

    }


    /**
     * 加载轮播图及广告图
     *
     * @param request
     */
    public void loadWxAppBanner(QueryWxAppBannerRequest request) {
        // Same chain again. The banner response is given to the view unchanged, with no loading
        // state shown while the request runs.
        mModel
                .queryWxAppBanner(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.v("=doFinally=", "=doFinally=");
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                //请求接口
                .subscribe(new ErrorHandleSubscriber<QueryWxAppBannerResponse>(errorHandler) {

                    @Override
                    public void onNext(QueryWxAppBannerResponse response) {
                        mRootView.showWxAppBanner(response);
                    }
                });
    }


    /**
     * 生成二维码
     *
     * @param request
     */
    public void createQrCode(CreateQrCodeRequest request, int type) {
        // The type argument is not sent with the request. It is captured by the subscriber and
        // passed back with the result, so the view learns which kind of QR code the response
        // belongs to.
        mModel
                .createQrCode(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        Log.v("=getAuthInfo=", "=doOnSubscribe=");
                        // The loading state starts on subscription and ends in doFinally.
                        // doFinally runs after success, error or disposal, so the loading state
                        // does not stay on after a failed request.
                        mRootView.showLoading(true, "生成中...");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.v("=doFinally=", "=doFinally=");
                        mRootView.showLoading(false, "生成中...");
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                //请求接口
                .subscribe(new ErrorHandleSubscriber<CreateQrCodeResponse>(errorHandler) {

                    @Override
                    public void onNext(CreateQrCodeResponse createQrCodeResponse) {
                        // The view gets the response together with the same type value passed in,
                        // and decides what to draw.
                        mRootView.showQrCode(createQrCodeResponse, type);
                    }
                });

    }


    /**
     * 梯控扫码
     *
     * @param request
     */
    public void queryQrCodeCallStatus(final Context ctx, QueryUserQrCodeCallsStatusRequest request, final QrCodeDialog dialog) {



        // Only codes 0 and 1 get a reaction. Any other code, and a null response, leave the QR
        // dialog open and show nothing.
        mModel
                .queryQrCodeCallsStatus(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.v("=doFinally=", "=doFinally=");
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                //请求接口
                .subscribe(new ErrorHandleSubscriber<QueryUserQrCodeCallsStatusResponse>(errorHandler) {


                    @Override
                    public void onNext(QueryUserQrCodeCallsStatusResponse response) {
                        if (response == null) {
                            return;
                        }
                        // Code 0 closes the QR dialog and opens the ladder page straight away,
                        // passing the response data and the floor list built from it.
                        if (response.getCode() == 0) {
                            if (dialog != null) {
                                dialog.close();
                            }
                            Intent intent = new Intent(ctx, QrCodeCallLadderActivity.class);
                            //添加Bundle属性
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("ladder_data", response.getData());
                            // getLadderListOf takes null data, so a success response without data
                            // still opens the page, with an empty floor list.
                            bundle.putParcelableArrayList("ladder_list_data", getLadderListOf(response.getData()));
                            intent.putExtras(bundle);
                            if (navigator != null) {
                                navigator.startActivity(intent);
                            }
                        } else if (response.getCode() == 1) {
                            // With code 1 the QR dialog is closed first, and only then is the
                            // confirm dialog shown; so the close inside showLadderConfirmDialog's
                            // callback runs on a dialog that is already closed.
                            if (dialog != null) {
                                dialog.close();
                            }
                            // The response's message is shown when it is not empty, otherwise a
                            // fixed text. loadingIcon 0 and null data mean the confirm dialog only
                            // informs the user and never opens the ladder page.
                            showLadderConfirmDialog(ctx, dialog, TextUtils.isEmpty(response.getMessage()) ? "您暂无权限，请联系业主或管理中心授权！" : response.getMessage()
                                    , 0, null);
                        }

                    }
                });
    }

    public void showMessageDialog(Context ctx, String message, int iconType) {
        // The iconType is handed to the TipDialog unchanged, and the dialog has a single confirm
        // button. Nothing is called back when it is dismissed.
        TipDialog messageDialog = new TipDialog(ctx, message,iconType, "", "知道了"
                , R.color.color_0, R.color.dialog_confirm);
        messageDialog.showAt(0, 20, true);
    }

    public void showTipDialog(Context ctx) {
        ToastUtils.showShortCentered("呼梯成功！");
    }


    /**
     * 远程呼梯
     *
     * @param request
     */
    public void callRemoteLadder(final Context ctx, UserRemoteCallRequest request) {
        // The request goes to the model's remoteCall. The loading state is on while the call runs,
        // and the outcome is shown as a toast.
        mModel
                .remoteCall(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        Log.v("=getAuthInfo=", "=doOnSubscribe=");
                        // The loading text passed when hiding differs from this one; the view gets
                        // false as the flag in that call.
                        mRootView.showLoading(true, "加载中...");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.v("=doFinally=", "=doFinally=");
                        mRootView.showLoading(false, "加载中");
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                //请求接口
                .subscribe(new ErrorHandleSubscriber<UserRemoteCallResponse>(errorHandler) {


                    @Override
                    public void onNext(UserRemoteCallResponse response) {
                        // A null response gets its own long toast. An error never reaches this
                        // point, since errors go to errorHandler.
                        if (response == null) {
                            ToastUtils.showLong("服务器异常！");
                            return;
                        }
                        if (response.getCode() == 0) {
                            // Code 0 shows a centered toast as the success notice.
                            showTipDialog(ctx);
                        } else {
                            // Every code other than 0 counts as a failure; the server's message is
                            // used when present, otherwise a fixed failure text.
                            ToastUtils.showShortCentered(TextUtils.isEmpty(response.getMessage()) ? "呼梯失败！" : response.getMessage());
                        }
                    }
                });
    }

    /**
     * 将单元门钥匙数据转换为钥匙列表
     *
     * @return
     */
    public ArrayList<KeyListEntity> convertComKeys(List<QueryComKeysListResponse.DataList> data) {
        // Eight fields are copied from each item into a new KeyListEntity, in the same order as
        // the input, so an empty input gives an empty list. The input list must not be null.
        ArrayList<KeyListEntity> existKeyList = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            QueryComKeysListResponse.DataList item = data.get(i);
            KeyListEntity entity = new KeyListEntity();
            entity.setProductionSn(item.getProductionSn());
            entity.setProductionName(item.getProductionName());
            entity.setProduction_status(item.getProduction_status());
            entity.setDeviceId(item.getDeviceId());
            entity.setDevice_status(item.getDevice_status());
            entity.setConnect_status(item.getConnect_status());
            entity.setCategory(item.getCategory());
            entity.setResidentialName(item.getResidentialName());
            existKeyList.add(entity);
        }

        return existKeyList;
    }

    /**
     * 将梯控设备数据转换为钥匙列表
     *
     * @return
     */
    public ArrayList<KeyListEntity> convertElevatorDevices(List<QueryElevatorDeviceByTelephoneResponse.DeviceList> data) {
        // Elevator devices are mapped into the same KeyListEntity type as door keys, so one list
        // and filter can handle both kinds.
        ArrayList<KeyListEntity> existKeyList = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            QueryElevatorDeviceByTelephoneResponse.DeviceList item = data.get(i);
            KeyListEntity entity = new KeyListEntity();
            entity.setOwnerId(item.getOwnerId());
            entity.setCommonFloors(item.getCommonFloors());
            entity.setRoomAutoFloor(item.getRoomAutoFloor());
            entity.setOwnerDefaultLayer(item.getOwnerDefaultLayer());
            entity.setAccessLayer(item.getAccessLayer());
            entity.setDefaultLayer(item.getDefaultLayer());
            entity.setConnectStatus(item.getConnectStatus());
            entity.setDevicePosition(item.getDevicePosition());
            entity.setElevatorName(item.getElevatorName());
            entity.setBaseFloor(item.getBaseFloor());
            entity.setResidentialId(item.getResidentialId());
            entity.setDeviceStatus(item.getDeviceStatus());
            entity.setBuildingId(item.getBuildingId());
            entity.setElevatorCode(item.getElevatorCode());
            entity.setControlPanelCode(item.getControlPanelCode());
            entity.setBuildingName(item.getBuildingName());
            entity.setStatus(item.getStatus());
            entity.setId(item.getId());
            // The device id is set from the item's id, the same value as setId, so
            // filterCheckedDevices matches elevator entries against that id.
            entity.setDeviceId(item.getId());
            entity.setAutoFloor(item.getAutoFloor());
            entity.setOnekeyCallInterval(item.getOnekeyCallInterval());
            entity.setElevatorStatus(item.getElevatorStatus());

            existKeyList.add(entity);
        }

        return existKeyList;
    }

    /**
     * 加载梯控设备
     *
     * @param request
     */
    public void loadElevatorDevices(QueryElevatorDeviceByTelephoneRequest request) {
        // The elevator response goes straight to showElevatorDevice; the view can convert its
        // device list with convertElevatorDevices.
        mModel
                .queryElevatorDevice(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.v("=doFinally=", "=doFinally=");
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                //请求接口
                .subscribe(new ErrorHandleSubscriber<QueryElevatorDeviceByTelephoneResponse>(errorHandler) {

                    @Override
                    public void onNext(QueryElevatorDeviceByTelephoneResponse createQrCodeResponse) {
                        mRootView.showElevatorDevice(createQrCodeResponse);
                    }
                });

    }


    /**
     * 构建通知对话框
     *
     * @param ctx
     */
    public void confirmOpenDoor(Context ctx, int deviceId, OpenDoorRequest openDoorRequest, int openDoorType) {
        // Both buttons lead to onResult. The dialog passed in is dismissed first, whatever the
        // choice, and only a confirm starts a request.
        MessageDialog cancelDialog = new MessageDialog(ctx, R.layout.message_confirm_cancel, "请您确认是否开门？",
                new MessageDialog.ResultListener() {
                    @Override
                    public void onResult(Dialog dialog, boolean confirmed) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (confirmed) {
                            // openDoorType selects the request: 1 sends the WX open-door request,
                            // 2 sends the owner active-scan request, and any other value also
                            // falls back to the WX request.
                            if (openDoorType == 1) {
                                openDoorByWx(openDoorRequest);
                            } else if (openDoorType == 2) {
                                // The scan request is built from the deviceId argument and from
                                // openDoorRequest's device id converted with Integer.valueOf, plus
                                // three fixed values. The conversion throws before any request is
                                // sent if the value cannot be read as an integer.
                                openDoorByScanCode(new QueryOwnerActiveScanCodeRequest(deviceId
                                        , Integer.valueOf(openDoorRequest.getDeviceId())
                                        , 0
                                        , 8
                                        , 1
                                ));
                            } else {
                                //默认通过微信开门
                                openDoorByWx(openDoorRequest);
                            }
                        }
                    }
                });
        // The title is set to an empty string before showing, so only the confirm message is
        // shown.
        cancelDialog.setTitle("");
        cancelDialog.show();
    }


    /**
     * 微信开门
     *
     * @param request
     */
    public void openDoorByWx(OpenDoorRequest request) {
        // The WX request takes only the device code and phone from the incoming request, with a
        // fixed 1 between them; no other field of OpenDoorRequest is sent.
        mModel
                .openDoorByWx(new WXOpenDoorRequest(request.getDeviceCode(), 1, request.getPhone()))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        Log.v("=getAuthInfo=", "=doOnSubscribe=");
                        mRootView.showLoading(true, "开门中...");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.v("=doFinally=", "=doFinally=");
                        mRootView.showLoading(false, "开门中...");
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                //请求接口
                .subscribe(new ErrorHandleSubscriber<OpenDoorResponse>(errorHandler) {


                    @Override
                    public void onNext(OpenDoorResponse response) {
                        if (response == null) {
                            ToastUtils.show("数据异常！");
                            return;
                        }
                        // Here success is decided by isSuccess(), not by a numeric code as in the
                        // other handlers. In both branches the server's message wins over the
                        // fixed text when it is not empty.
                        if (response.isSuccess()) {
                            ToastUtils.showLong(TextUtils.isEmpty(response.getMessage()) ? "门已打开，请尽快通过！" : response.getMessage());
                        } else {
                            ToastUtils.showLong(TextUtils.isEmpty(response.getMessage()) ? "开门失败！" : response.getMessage());
                        }
                    }
                });
    }


    /**
     * 业主主动扫码开门
     *
     * @param request
     */
    public void openDoorByScanCode(QueryOwnerActiveScanCodeRequest request) {
        // Same loading pattern as openDoorByWx, but through the model's queryActiveScanCode, with
        // its own success text.
        mModel
                .queryActiveScanCode(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        Log.v("=getAuthInfo=", "=doOnSubscribe=");
                        mRootView.showLoading(true, "开门中...");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.v("=doFinally=", "=doFinally=");
                        mRootView.showLoading(false, "开门中...");
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                //请求接口
                .subscribe(new ErrorHandleSubscriber<QueryOwnerActiveScanCodeResponse>(errorHandler) {


                    @Override
                    public void onNext(QueryOwnerActiveScanCodeResponse response) {
                        if (response == null) {
                            ToastUtils.show("数据异常！");
                            return;
                        }
                        // Only code 0 counts as success; every other code shows the server's
                        // message or a fixed failure text.
                        if (response.getCode() == 0) {
                            ToastUtils.showLong(TextUtils.isEmpty(response.getMessage()) ? "开门成功，请站在人脸识别区域内！" : response.getMessage());
                        } else {
                            ToastUtils.showLong(TextUtils.isEmpty(response.getMessage()) ? "开门失败！" : response.getMessage());
                        }
                    }
                });
    }


    /**
     * 筛选设备库中的设备，显示未选择与已选择的数据列表
     *
     * @param data         设备列表
     * @param selectedKeys 所选钥匙
     */
    public void filterCheckedDevices(String selectedKeys, ArrayList<KeyListEntity> data) {
        // An empty or null selectedKeys leaves this list empty, so every device falls through to
        // the unselected branch and no item is marked checked.
        List<String> selectedList = new ArrayList<>();
        if (!TextUtils.isEmpty(selectedKeys)) {
            // String.split drops trailing empty strings, and an empty token in the middle (as in
            // "5,,3") never equals a device id, so stray commas match nothing.
            String[] split = selectedKeys.split(",");
            for (int i = 0; i < split.length; i++) {
                selectedList.add(split[i]);
            }
        }
        ArrayList<KeyListEntity> exists = new ArrayList<>();
        ArrayList<KeyListEntity> checkedEntityList = new ArrayList<>();
        ArrayList<KeyListEntity> selectedEntityList = new ArrayList<>();

        //遍历钥匙库，依据已选择的钥匙筛选已存在的钥匙，建立源列表
        for (int i = 0; i < data.size(); i++) {
            KeyListEntity item = data.get(i);
            // Ids are compared as strings, so "05" does not match device id 5. Matching items are
            // changed in place, so the caller's objects also carry the checked flag. Unmatched
            // items keep whatever flag they already had.
            if (selectedList.contains(String.valueOf(item.getDeviceId()))) {
                //存在：更改选中状态并放入选中列表
                item.setChecked(true);
                checkedEntityList.add(item);
            } else {
                // The size is checked before adding, so at most seven unselected items are kept;
                // any after the seventh are dropped.
                if (exists.size() <= 6) {
                    exists.add(item);
                }
            }
        }

        //按所选钥匙的顺序建立已选列表
        for (int i = 0; i < selectedList.size(); i++) {
            // The selected list is built by walking selectedKeys in order rather than the device
            // list. For example, selectedKeys "5,3" over devices with ids 1, 3, 5, 7 gives checked
            // [3, 5] from the first pass, but selected [5, 3] here, while the unselected list is
            // [1, 7].
            String selectedKeyUnit = TextUtils.isEmpty(selectedList.get(i)) ? "" : selectedList.get(i);
            for (int j = 0; j < checkedEntityList.size(); j++) {
                KeyListEntity j_item = checkedEntityList.get(j);
                if (selectedKeyUnit.equals(String.valueOf(j_item.getDeviceId()))) {
                    // As above, the check before adding allows up to seven entries. A key repeated
                    // in selectedKeys, such as "5,5", adds the same entity twice.
                    if (selectedEntityList.size() <= 6) {
                        selectedEntityList.add(j_item);
                    }
                }
            }
        }

        // The view gets the original string plus copies of both lists, so later changes to the
        // list objects it holds do not change the local lists, although the entities inside are
        // shared.
        mRootView.showKeyList(selectedKeys, copyKeyList(exists), copyKeyList(selectedEntityList));
    }

    /**
     * A new ArrayList with the same element references is returned; the entities are not cloned,
     * so setChecked on one is seen through both lists.
     */
    public final ArrayList<KeyListEntity> copyKeyList(ArrayList<KeyListEntity> selectedEntityList) {
        ArrayList<KeyListEntity> data = new ArrayList<>();
        data.addAll(selectedEntityList);
        return data;
    }
}
