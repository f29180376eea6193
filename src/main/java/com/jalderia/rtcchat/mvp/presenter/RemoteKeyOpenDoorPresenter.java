/*
 * Drives a door and elevator key screen: it loads device lists from the model, maps their rows
 * into RemoteKeyListEntity items, and turns a tap on an item into an open-door, scan-code or
 * elevator-call request. Each network method follows the same RxJava chain: the request runs on
 * the io scheduler and results come back on the main thread. Each result is handed to a matching
 * DoorControlView method, and errors go to the shared errorHandler. A tap flows through
 * handleKeyClick, then through either confirmOpenDoor (and from there openDoor or
 * queryOwnerActiveScanCode) or remoteCall. The tab string passed along decides which door request
 * is sent.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.jalderia.common.module.mvp.model.entity.request.UserRemoteCallRequest;
import com.jalderia.common.module.mvp.model.entity.response.UserRemoteCallResponse;
import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.mvp.model.entity.CommunityRequest;
import com.jalderia.rtcchat.mvp.model.entity.OpenDoorRequest;
import com.jalderia.rtcchat.mvp.model.entity.OpenDoorResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.rtcchat.mvp.model.entity.RemoteKeyListEntity;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryChannelDeviceListByPhoneRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryElevatorDeviceByTelephoneRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryOwnerActiveScanCodeRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.WXOpenDoorRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryChannelDeviceListByPhoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryElevatorDeviceByTelephoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryOwnerActiveScanCodeResponse;
import com.jalderia.rtcchat.R;

import app.util.RxUtils;
import app.util.ToastUtils;
import app.mvp.contract.DoorModel;
import app.mvp.contract.DoorControlView;
import app.notification.UserPrefs;
import app.ui.dialog.MessageDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class RemoteKeyOpenDoorPresenter extends BasePresenter<DoorModel, DoorControlView> {
    /**
     * Every request method passes the value held at call time to its ErrorHandleSubscriber;
     * onDestroy clears it.
     */
    public RxErrorHandler errorHandler;

    public RemoteKeyOpenDoorPresenter(DoorModel model, DoorControlView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the handler reference is dropped here; later requests would build their subscribers
        // with null.
        this.errorHandler = null;
    }

    /**
     * Builds a WXOpenDoorRequest from the device code and phone, keeping a loading indicator up
     * until the stream ends, and passes the response to showOpenDoor.
     */
    public void openDoor(OpenDoorRequest request) {
        mModel.openDoorByWeChat(new WXOpenDoorRequest(request.getDeviceCode(),
                1, request.getPhone()))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.showLoading(true, "开门中...");
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showLoading(false, "开门中...");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OpenDoorResponse>(errorHandler) {
                    @Override
                    public void onNext(OpenDoorResponse response) {
                        mRootView.showOpenDoor(response);//显示数据
                    }
                });
    }

    /**
     * Used for the channel tab in place of openDoor; shows the same loading text and hands the
     * response to showActiveScanCode.
     */
    public void queryOwnerActiveScanCode(QueryOwnerActiveScanCodeRequest request) {
        mModel.queryScanCode(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.showLoading(true, "开门中...");
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showLoading(false, "开门中...");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryOwnerActiveScanCodeResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryOwnerActiveScanCodeResponse response) {
                        mRootView.showActiveScanCode(response);
                    }
                });
    }

    /**
     * fragmentIndex 0 treats the tapped entity as a door key, and any other value treats it as an
     * elevator. A missing list, an empty list or an index past the end does nothing.
     */
    public void handleKeyClick(final Context context, ArrayList<RemoteKeyListEntity> entities, int selectedIndex, String phone, String tab, int fragmentIndex) {
        // Fallback id "0", used when the entity's device id or the stored user id is empty.
        String userId = "0";
        if (!(entities == null || entities.isEmpty() || selectedIndex >= entities.size())) {
            RemoteKeyListEntity entity = entities.get(selectedIndex);
            if (fragmentIndex == 0) {
                // Door checks run in order: deviceStatus 0 gives the not-enabled toast before
                // connectStatus is looked at. For example, deviceStatus 1 with connectStatus 0
                // gives the network-not-connected toast.
                if (entity.getDeviceStatus() == 0) {
                    ToastUtils.showShortCentered("设备未启用！");
                    return;
                } else if (entity.getConnectStatus() == 0) {
                    ToastUtils.showShortCentered("设备网络未连接！");
                    return;
                } else {
                    OpenDoorRequest openDoorRequest = new OpenDoorRequest();
                    openDoorRequest.setDeviceCode(entity.getDeviceCode());
                    // Entities built by toEntityFromKeys never set deviceId, so they reach here
                    // with whatever empty value the entity holds and get "0". Channel entities
                    // carry their channel id.
                    openDoorRequest.setDeviceId(TextUtils.isEmpty(entity.getDeviceId()) ? userId : entity.getDeviceId());
                    openDoorRequest.setPhone(phone);
                    confirmOpenDoor(context, openDoorRequest, tab);
                }
            } else if (entity.getConnectStatus() == 0 || entity.getStatus() == 2 || entity.getDeviceStatus() == 2) {
                ToastUtils.showShortCentered("此电梯当前不可预约！");
                return;
            } else {
                if (entity != null) {
                    // The user id comes from UserPrefs as a string and falls back to "0" when
                    // empty, then is parsed to an int for the request.
                    int userIdValue = Integer.valueOf(!TextUtils.isEmpty(UserPrefs.getInstance().getUserId(context)) ? UserPrefs.getInstance().getUserId(context) : userId).intValue();
                    // The owner, id and layer values come from fields filled by
                    // toEntityFromElevator.
                    UserRemoteCallRequest userRemoteCallRequest = new UserRemoteCallRequest(userIdValue, entity.getOwnerId(), entity.getId(), entity.getOwnerDefaultLayer(), entity.getAccessLayer());
                    remoteCall(context, userRemoteCallRequest);
                }
            }
        }
    }

    /**
     * Sends the elevator call and shows a loading indicator while it runs. The response code
     * decides the feedback: a null body gives a long server-error toast, and code 0 counts as
     * success and calls showDialog. Any other code shows the server message, or the call-failed
     * text if that message is empty.
     */
    public void remoteCall(Context context, UserRemoteCallRequest request) {
        mModel.remoteCall(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.showLoading(true, "加载中...");
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showLoading(false, "加载中");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UserRemoteCallResponse>(errorHandler) {
                    @Override
                    public void onNext(UserRemoteCallResponse userRemoteCallResponse) {
                        if (userRemoteCallResponse == null) {
                            ToastUtils.showLong("服务器异常！");
                        } else if (userRemoteCallResponse.getCode() == 0) {
                            showDialog(context);
                        } else {
                            ToastUtils.showShortCentered(TextUtils.isEmpty(userRemoteCallResponse.getMessage()) ? "呼梯失败！" : userRemoteCallResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * Tells the user the call succeeded, as the key tab does for the same call.
     */
    public void showDialog(Context context) {
        ToastUtils.showShortCentered("呼梯成功！");
    }

    /**
     * Unlike handleKeyClick, this checks both bounds of selectedIndex. The tab picks which list is
     * reloaded for the selected entity's residential id, with an empty id sent as 0.
     */
    public void queryDeviceKeys(ArrayList<RemoteKeyListEntity> list, int selectedIndex, String phone, String tab){
        if(selectedIndex >= 0 && selectedIndex < list.size()){
            RemoteKeyListEntity entity = list.get(selectedIndex);
            // communityRequest only carries the phone and residential id; the else branch reads
            // the id back through it.
            CommunityRequest communityRequest = new CommunityRequest();
            communityRequest.setTelephone(phone);//添加接口参数
            communityRequest.setRid(entity.getResidentialId());
            // The channel tab asks for channel devices, and every other tab asks for community
            // keys.
            if("smart_channel_all_door".equals(tab)){
                String id = "0";
                int intId = Integer.valueOf(TextUtils.isEmpty(entity.getResidentialId()) ? id : entity.getResidentialId());
                QueryChannelDeviceListByPhoneRequest request = new QueryChannelDeviceListByPhoneRequest(phone, intId);
                queryChannelDeviceList(request);
            }else {
                QueryComKeysListResquest request = new QueryComKeysListResquest(phone, Integer.valueOf(TextUtils.isEmpty(communityRequest.getRid()) ? "0" : communityRequest.getRid()).intValue());
                queryComKeysList(request);
            }
        }
    }

    /**
     * Nothing is sent until the user confirms in the dialog. The same tab string used by
     * queryDeviceKeys picks the request sent after confirmation.
     */
    public void confirmOpenDoor(Context context, OpenDoorRequest request, String tab) {
        MessageDialog dialog = new MessageDialog(context, R.style.MessageDialogStyle, "请您确认是否开门？", (dismiss, isRight) -> {
            // The dialog is dismissed before any request starts, whichever button was pressed.
            if (dismiss != null) {
                dismiss.dismiss();
            }
            // isRight is the confirming button; any other choice only closes the dialog.
            if (isRight) {
                if ("smart_channel_all_door".equals(tab)) {
                    int userId2 = Integer.valueOf(TextUtils.isEmpty(UserPrefs.getInstance().getUserId(context)) ? "0" : UserPrefs.getInstance().getUserId(context)).intValue();
                    // The device id is parsed back to an int here. For channel entities it holds
                    // the numeric channel id written by toEntityFromChannel, or "0" when that was
                    // empty. The other three arguments are fixed values.
                    queryOwnerActiveScanCode(new QueryOwnerActiveScanCodeRequest(userId2, Integer.valueOf(request.getDeviceId()).intValue(), 0, 8, 1));
                    return;
                }
                openDoor(request);
            }
        });
        dialog.setTitle("");
        dialog.show();
    }

    /**
     * Loads the channel devices for a phone and residential id without a loading indicator, unlike
     * the door and call methods, and passes the result to showChannelDevices.
     */
    public void queryChannelDeviceList(QueryChannelDeviceListByPhoneRequest fRequest) {
        this.mModel.queryChannelDevices(fRequest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> Log.v("=getAuthInfo=", "=doOnSubscribe="))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.v("=doFinally=", "=doFinally="))
                .compose(RxUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryChannelDeviceListByPhoneResponse>(this.errorHandler) {
                    @Override
                    public void onNext(QueryChannelDeviceListByPhoneResponse response) {
                        mRootView.showChannelDevices(response);
                    }
                });
    }

    /**
     * Same chain as queryChannelDeviceList, with the result passed to showComKeys.
     */
    public void queryComKeysList(QueryComKeysListResquest fRequest) {
        this.mModel.queryKeys(fRequest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> Log.v("=getAuthInfo=", "=doOnSubscribe="))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.v("=doFinally=", "=doFinally="))
                .compose(RxUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryComKeysListResponse>(this.errorHandler) {
                    @Override
                    public void onNext(QueryComKeysListResponse response) {
                        mRootView.showComKeys(response);
                    }
                });
    }

    /**
     * Same chain, with the result passed to showElevatorDevices. Nothing in this class calls it;
     * it is public for callers that already hold the request.
     */
    public void queryElevatorDevice(QueryElevatorDeviceByTelephoneRequest fRequest) {
        this.mModel.queryElevatorDevices(fRequest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> Log.v("=getAuthInfo=", "=doOnSubscribe="))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.v("=doFinally=", "=doFinally="))
                .compose(RxUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryElevatorDeviceByTelephoneResponse>(this.errorHandler) {
                    @Override
                    public void onNext(QueryElevatorDeviceByTelephoneResponse response) {
                        mRootView.showElevatorDevices(response);
                    }
                });
    }

    /**
     * Maps a channel row for the door tab. The channel id is stored as a string deviceId so that
     * confirmOpenDoor can parse it back for the scan-code request.
     */
    public RemoteKeyListEntity toEntityFromChannel(QueryChannelDeviceListByPhoneResponse.DataList data) {
        RemoteKeyListEntity entity = new RemoteKeyListEntity();
        entity.setDeviceId(String.valueOf(data.getChannelId()));
        entity.setCommunityDoorName(data.getChannelName());
        entity.setDeviceStatus(data.getChannelStatus());
        entity.setConnectStatus(data.getConnectStatus());
        entity.setProductionStatus(String.valueOf(data.getProductionStatus()));
        entity.setDeviceCode(data.getDeviceCode());
        entity.setKeyDevice(true);
        return entity;
    }

    /**
     * Maps a community key row. The device id goes into id rather than deviceId, and the
     * production serial becomes the device code that openDoor sends.
     */
    public RemoteKeyListEntity toEntityFromKeys(QueryComKeysListResponse.DataList data) {
        RemoteKeyListEntity entity = new RemoteKeyListEntity();
        entity.setKeyDevice(true);
        entity.setDeviceStatus(data.getDevice_status());
        // connect_status arrives as a string. An empty value is read as 1, so handleKeyClick does
        // not block the door as offline.
        entity.setConnectStatus(Integer.valueOf(TextUtils.isEmpty(data.getConnect_status()) ? "1" : data.getConnect_status()).intValue());
        entity.setProductionStatus(data.getProduction_status());
        entity.setDeviceCode(data.getProductionSn());
        entity.setId(data.getDeviceId());
        entity.setCategory(data.getCategory());
        entity.setCommunityDoorName(TextUtils.isEmpty(data.getProductionName()) ? "" : data.getProductionName());
        return entity;
    }

    /**
     * Maps an elevator row. It fills status, owner and layer fields that handleKeyClick checks and
     * copies into the remote-call request, sets category to 0, and turns an empty elevator name
     * into an empty string.
     */
    public RemoteKeyListEntity toEntityFromElevator(QueryElevatorDeviceByTelephoneResponse.DeviceList data) {
        RemoteKeyListEntity entity = new RemoteKeyListEntity();
        entity.setKeyDevice(true);
        entity.setDeviceStatus(data.getDeviceStatus());
        entity.setConnectStatus(data.getConnectStatus());
        entity.setId(data.getId());
        entity.setCategory(0);
        entity.setStatus(data.getStatus());
        entity.setOwnerId(data.getOwnerId());
        entity.setOwnerDefaultLayer(data.getOwnerDefaultLayer());
        entity.setAccessLayer(data.getAccessLayer());
        entity.setCommunityDoorName(TextUtils.isEmpty(data.getElevatorName()) ? "" : data.getElevatorName());
        return entity;
    }
}
