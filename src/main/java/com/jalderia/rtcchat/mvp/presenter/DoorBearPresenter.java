/*
 * Drives the door-key screen: it builds the fixed and server-supplied key and banner lists the
 * view shows, and opens doors only after the user confirms. Each network method follows one
 * pattern. The model call runs on an I/O thread and is retried once. Loading state is shown or
 * hidden on the main thread, the response goes to a matching view callback, and errors go to the
 * shared errorHandler. openDoorWithKey picks the action for a tapped key, and confirmOpenDoor then
 * calls openDoor or openDoorByScanCode. updateKeyLists splits the common-key response into ordered
 * and remaining groups.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.mvp.model.entity.OpenDoorRequest;
import com.jalderia.rtcchat.mvp.model.entity.OpenDoorResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListByPhoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.RemoteKeyListEntity;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryOwnerActiveScanCodeRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryOwnerByIdRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryWxAppBannerRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.WXOpenDoorRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryOwnerActiveScanCodeResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryOwnerByIdResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryWxAppBannerResponse;
import com.jalderia.rtcchat.mvp.ui.activity.RemoteKeyOpenDoorActivity;
import com.jalderia.rtcchat.R;

import com.jess.arms.integration.AppManager;
import app.util.RxUtils;
import app.util.ToastUtils;
import app.ui.dialog.TipDialog;
import app.modules.common.entity.BannerItem;
import app.mvp.contract.DoorAccessModel;
import app.mvp.contract.DoorKeyView;
import app.ui.dialog.MessageDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class DoorBearPresenter extends BasePresenter<DoorAccessModel, DoorKeyView> {

    /**
     * Passed to every ErrorHandleSubscriber created here; it is assigned nowhere in this class,
     * and onDestroy sets it back to null, so requests started after destruction get a null
     * handler.
     */
    public RxErrorHandler errorHandler;


    public DoorBearPresenter(DoorAccessModel model, DoorKeyView view) {
        super(model, view);

    }

    /**
     * Offers the two built-in entries, QR-code opening and remote opening, with fixed device ids
     * 200 and 100. Only the QR entry is flagged addKey, which sends a tap on it in openDoorWithKey
     * to the remote-key screen instead of a door confirmation.
     */
    public void showDoorKeyOptions() {
        ArrayList<QueryComKeysListResponse.DataList> commfunc = new ArrayList<>();
        QueryComKeysListResponse.DataList Qrcode = new QueryComKeysListResponse.DataList();
        QueryComKeysListResponse.DataList RemoteKey = new QueryComKeysListResponse.DataList();
        Qrcode.setProductionName("二维码开门");
        Qrcode.setAddKey(true);
        Qrcode.setDeviceId(200);
        commfunc.add(Qrcode);
        RemoteKey.setProductionName("远程开门");
        RemoteKey.setDeviceId(100);
        commfunc.add(RemoteKey);
        mRootView.showKeyList(commfunc);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * 显示banner列表
     */
    public void showBanners(ArrayList<QueryWxAppBannerResponse.Rows> banners) {
        // With server rows, the bundled help image always leads and each row's image follows, an
        // empty string standing in for a missing one, so three rows give four items. With a null
        // or empty list the five bundled images are used. The result goes to showOtherItems, not
        // the showItems used by showDefaultBanners.
        ArrayList<BannerItem> bannerList = new ArrayList<>();
        if (banners != null && banners.size() > 0) {
            // 图片资源id
            bannerList.add(new BannerItem(R.drawable.bg_app_help, ""));
            for (QueryWxAppBannerResponse.Rows item : banners) {
                BannerItem bannerItem = new BannerItem(TextUtils.isEmpty(item.getImage()) ? "" : item.getImage(), "");
                bannerList.add(bannerItem);
            }
        } else {
            bannerList.add(new BannerItem(R.drawable.bg_app_help, ""));
            bannerList.add(new BannerItem(R.drawable.ic_banner_one, ""));
            bannerList.add(new BannerItem(R.drawable.ic_banner_two, ""));
            bannerList.add(new BannerItem(R.drawable.ic_banner_three, ""));
            bannerList.add(new BannerItem(R.drawable.ic_banner_four, ""));
        }
        mRootView.showOtherItems(bannerList);
    }


    /**
     * 查询房间列表
     */

    public void queryRoomList(QueryComKeysListResquest request) {
        // The first subscribeOn puts the network call on an I/O thread. The later
        // subscribeOn(mainThread) makes the subscription, and so doOnSubscribe, run on the main
        // thread, and observeOn delivers results there. RetryWithDelay(1, 2) resubscribes the
        // source once, two seconds after a failure; because it sits above doOnSubscribe, a retry
        // does not repeat that callback. doFinally hides loading after success, error or disposal.
        mModel.queryRoomListByKeys(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> Log.v("=getAuthInfo=", "=doOnSubscribe="))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showLoading(false, "");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryRoomListByPhoneResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryRoomListByPhoneResponse responst) {
                        // Errors never arrive here; ErrorHandleSubscriber passes them to
                        // errorHandler.
                        mRootView.showRoomList(responst);
                    }
                });

    }

    /**
     * 默认显示banner
     */
    public void showDefaultBanners() {
        // Same five bundled images as the fallback in showBanners, but delivered through
        // showItems.
        ArrayList<BannerItem> bannerList = new ArrayList<>();
        // 图片资源id
        bannerList.add(new BannerItem(R.drawable.bg_app_help, ""));
        bannerList.add(new BannerItem(R.drawable.ic_banner_one, ""));
        bannerList.add(new BannerItem(R.drawable.ic_banner_two, ""));
        bannerList.add(new BannerItem(R.drawable.ic_banner_three, ""));
        bannerList.add(new BannerItem(R.drawable.ic_banner_four, ""));
        mRootView.showItems(bannerList);
    }

    /**
     * 查询Banners
     */
    public void loadBanner(QueryWxAppBannerRequest request) {
        // Same chain as queryRoomList; the raw banner response goes to showWxAppBanner, and
        // turning its rows into items is the job of showBanners.
        mModel.queryWxAppBanner(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> Log.v("=getAuthInfo=", "=doOnSubscribe="))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showLoading(false, "");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryWxAppBannerResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryWxAppBannerResponse responst) {
                        mRootView.showWxAppBanner(responst);
                    }
                });
    }

    /**
     * 查询常用钥匙列表
     */
    public void loadComKeys(QueryComKeysListResquest request) {
        // Same chain as queryRoomList; updateKeyLists can split such a response into groups.
        mModel.queryComKeys(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> Log.v("=getAuthInfo=", "=doOnSubscribe="))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showLoading(false, "");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryComKeysListResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryComKeysListResponse responst) {
                        mRootView.showComKeys(responst);
                    }
                });
    }


    /**
     * 开门
     */
    public void openDoor(OpenDoorRequest request) {
        // Only the device code and phone are carried into the WX request, together with the fixed
        // value 1; the request's device id is not used on this path.
        WXOpenDoorRequest wxOpenDoorRequest = new WXOpenDoorRequest(request.getDeviceCode(), 1, request.getPhone());
        mModel.openDoorByWx(wxOpenDoorRequest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    // Runs on the main thread because of the later subscribeOn(mainThread), so
                    // loading is shown before the I/O call begins.
                    mRootView.showLoading(true, "开门中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showLoading(false, "开门中...");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OpenDoorResponse>(errorHandler) {
                    @Override
                    public void onNext(OpenDoorResponse responst) {
                        mRootView.showOpenDoor(responst);
                    }
                });

    }


    /**
     * 业主生成钥匙
     */
    public void generateOwnerCode(QueryOwnerByIdRequest request, int opentype) {
        // opentype is passed back unchanged to showOwnerById alongside the response.
        mModel.queryOwnerById(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.showLoading(true, "生成中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showLoading(false, "生成中...");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryOwnerByIdResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryOwnerByIdResponse responst) {
                        mRootView.showOwnerById(responst, opentype);
                    }
                });
    }

    /**
     * 二次确认
     */
    public void confirmOpenDoor(Context context, int roomid, OpenDoorRequest request, int opentype) {
        // Nothing is sent until the user confirms; declining only dismisses the dialog. opentype 2
        // takes the scan-code path, and 1 and every other value call openDoor.
        MessageDialog dialog = new MessageDialog(context, R.style.MessageDialogStyle, "请您确认是否开门？",
                new MessageDialog.ResultListener() {
                    @Override
                    public void onResult(Dialog dialog, boolean confirmed) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (confirmed) {
                            if (opentype == 1) {
                                openDoor(request);
                            } else if (opentype == 2) {
                                // Built from the room id, the device id parsed as an int, and the
                                // fixed values 0, 8 and 1. Integer.valueOf throws on an empty or
                                // non-numeric id, so opentype 2 needs a numeric one;
                                // openDoorWithKey only yields opentype 2 from a list item, whose
                                // id it converts from an int.
                                QueryOwnerActiveScanCodeRequest activeScanCodeRequest = new QueryOwnerActiveScanCodeRequest(roomid, Integer.valueOf(request.getDeviceId()).intValue(), 0, 8, 1);
                                openDoorByScanCode(activeScanCodeRequest);
                            } else {
                                openDoor(request);
                            }
                        }
                    }
                });
        dialog.setTitle("");
        dialog.show();
    }

    /**
     * Same chain as openDoor, including the loading message, but the response goes to
     * showActiveScanCode.
     */
    public void openDoorByScanCode(QueryOwnerActiveScanCodeRequest request) {
        mModel.queryActiveScanCode(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.showLoading(true, "开门中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showLoading(false, "开门中...");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryOwnerActiveScanCodeResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryOwnerActiveScanCodeResponse responst) {
                        mRootView.showActiveScanCode(responst);
                    }
                });
    }


    /**
     * Only the confirm label is filled in; the cancel label is empty.
     */
    public void showTip(Context context, String tips, int position) {
        TipDialog tipdialog = new TipDialog(context, tips, position, "", "知道了", R.color.dialog_cancel, R.color.dialog_confirm);
        tipdialog.show(0, 20, true);
    }

    /**
     * Entries flagged addKey open RemoteKeyOpenDoorActivity for the residence at Infopostion in
     * rdatalist, doing nothing if that index is out of range. Any other entry is checked first. A
     * disabled device (status 0) gets a toast and an offline one (connect status 0) gets a tip.
     * Otherwise serial number, device id, phone and room id go to confirmOpenDoor with the item's
     * category as the opening type.
     */
    public void openDoorWithKey(Context context, int position, int Infopostion, String roomid, String phone, ArrayList<QueryComKeysListResponse.DataList> datalist, List<RemoteKeyListEntity> rdatalist) {
        boolean isAddkey = false;
        int opentype = 1;
        String mProductionSn = "", mDeviceId;
        // An out-of-range position leaves isAddkey false, so control falls through to the
        // confirmation branch.
        if (position >= 0 && position < datalist.size()) {
            QueryComKeysListResponse.DataList datalistItem = datalist.get(position);
            if (datalistItem != null) {
                isAddkey = datalistItem.isAddKey();
            }
        }
        if (isAddkey) {
            if (Infopostion >= 0 && Infopostion < rdatalist.size()) {
                RemoteKeyListEntity infoItem = rdatalist.get(Infopostion);
                Intent intent = new Intent(context, RemoteKeyOpenDoorActivity.class);
                intent.putExtra("residential_name", infoItem.getResidentialName());
                intent.putExtra("residential_id", infoItem.getRoomId());
                AppManager.getInstance().startActivity(intent);
            }
        } else {
            int connect_status = 1;
            if (position >= 0 && position < datalist.size()) {
                QueryComKeysListResponse.DataList datalistItem = datalist.get(position);
                opentype = datalistItem.getCategory();
                // A null or empty connect status counts as 1 (connected); any other non-numeric
                // text makes Integer.valueOf throw.
                connect_status = Integer.valueOf(TextUtils.isEmpty(datalistItem.getConnect_status()) ? "1" : datalistItem.getConnect_status()).intValue();
                if (datalistItem.getDevice_status() == 0) {
                    ToastUtils.show("设备未启用！");
                    return;
                }
                if (connect_status == 0) {
                    showTip(context, "网络异常，尝试一下刷卡开门或人脸识 别开门吧～", position);
                    return;
                }
                mProductionSn = TextUtils.isEmpty(datalistItem.getProductionSn()) ? "" : datalistItem.getProductionSn();
                mDeviceId = String.valueOf(datalistItem.getDeviceId());
            } else {
                // With no valid item, opentype stays 1, so confirmOpenDoor takes the openDoor path
                // with an empty serial number and device id, never the scan-code path that would
                // fail to parse them.
                mDeviceId = "";
            }
            OpenDoorRequest request = new OpenDoorRequest(mProductionSn, mDeviceId, phone);
            // An empty room id becomes 0; non-numeric text throws NumberFormatException.
            int rooid = Integer.valueOf(TextUtils.isEmpty(roomid) ? "0" : roomid).intValue();
            confirmOpenDoor(context, rooid, request, opentype);
        }
    }


    /**
     * Empty user type becomes "0" and empty building or room names become "". The display name
     * joins residential, building and room names with no separator; for example A, 3 and 101 give
     * "A3101".
     */
    public RemoteKeyListEntity toRemoteKeyEntity(QueryRoomListByPhoneResponse.DataList dataInfo) {
        RemoteKeyListEntity keyInfo = new RemoteKeyListEntity();
        keyInfo.setResidentialName(dataInfo.getResidential_name());
        keyInfo.setKey_type(dataInfo.getKey_type());
        keyInfo.setId(dataInfo.getId());
        keyInfo.setRoomId(dataInfo.getRoom_id());
        keyInfo.setResidentialId(String.valueOf(dataInfo.getResidential_id()));
        keyInfo.setUserType(TextUtils.isEmpty(dataInfo.getUser_type()) ? "0" : dataInfo.getUser_type());
        keyInfo.setBuilding_name(TextUtils.isEmpty(dataInfo.getBuilding_name()) ? "" : dataInfo.getBuilding_name());
        keyInfo.setRoom_name(TextUtils.isEmpty(dataInfo.getRoom_name()) ? "" : dataInfo.getRoom_name());
        String selRoomName = (TextUtils.isEmpty(keyInfo.getResidentialName()) ? "" : keyInfo.getResidentialName()) + (TextUtils.isEmpty(keyInfo.getBuilding_name()) ? "" : keyInfo.getBuilding_name()) + (TextUtils.isEmpty(keyInfo.getRoom_name()) ? "" : keyInfo.getRoom_name());
        keyInfo.setSelRoomName(selRoomName);
        return keyInfo;
    }


    /**
     * The sort string is a comma-separated list of device ids. Listed items are marked checked,
     * changing the response's own objects, and everything else fills othersort. Example: sort
     * "5,3" with item ids 3, 5 and 9 gives sortlist [5, 3] and othersort [9].
     */
    public void updateKeyLists(QueryComKeysListResponse responst) {
        List reverseList = new ArrayList();
        // getData() must not be null; a null or empty sort string yields no ids, so every item
        // goes to othersort.
        String mKeySort = responst.getData().getSort();
        if (!TextUtils.isEmpty(mKeySort)) {
            String[] a = mKeySort.split(",");
            for (int i = 0; i < a.length; i++) {
                reverseList.add(a[i]);
            }
        }
        ArrayList<QueryComKeysListResponse.DataList> orlist = new ArrayList<>();
        ArrayList<QueryComKeysListResponse.DataList> sortlist = new ArrayList<>();
        ArrayList<QueryComKeysListResponse.DataList> othersort = new ArrayList<>();
        for (int i = 0; i < responst.getData().getDataList().size(); i++) {
            QueryComKeysListResponse.DataList item = (QueryComKeysListResponse.DataList) responst.getData().getDataList().get(i);
            if (reverseList.contains(String.valueOf(item.getDeviceId()))) {
                item.setChecked(true);
                orlist.add(item);
            } else {
                // The size check comes before the add, so up to seven items are kept (sizes 0
                // through 6 still admit one); later ones are dropped.
                if (othersort.size() <= 6) {
                    othersort.add(item);
                }
            }
        }
        // Looping over the sort ids rather than the items makes sortlist follow the sort string's
        // order; an id repeated in the string adds its item again, under the same seven-item cap.
        for (int k = 0; k < reverseList.size(); k++) {
            String itemk = TextUtils.isEmpty((String) reverseList.get(k)) ? "" : (String) reverseList.get(k);
            for (int j = 0; j < orlist.size(); j++) {
                QueryComKeysListResponse.DataList item = orlist.get(j);
                if (itemk.equals(String.valueOf(item.getDeviceId()))) {
                    if (sortlist.size() <= 6) {
                        sortlist.add(item);
                    }
                }

            }
        }
        // The raw sort string, null or empty included, goes along with both groups.
        mRootView.showKeyGroups(mKeySort, othersort, sortlist);
    }
}
