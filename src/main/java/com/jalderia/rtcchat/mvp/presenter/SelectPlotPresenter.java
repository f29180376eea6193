/*
 * Supplies data for choosing an address. It gets a single city fix from the AMap location client
 * and loads cities, areas, residential compounds, buildings and rooms through the model. It turns
 * those rows into AddressSelBean nodes and reads community details out of scanned codes. Each
 * query uses the same Rx chain: subscription on io, one delayed retry, loading shown and hidden on
 * the view, and an empty-data check on the main thread before the view call. The location client
 * must be built by initLocationClient before startLocation does anything, and
 * destroyLocationClient releases it.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.jalderia.common.base.BaseApplication;
import com.jalderia.common.entity.ScanCodeResultEntity;
import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.entity.AddressSelBean;
import com.jalderia.rtcchat.mvp.model.entity.QueryBuildingListGroupWxAppRequest;
import com.jalderia.rtcchat.mvp.model.entity.QueryBuildingListGroupWxAppResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryResidentiallistByNameResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListWxAppRequest;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListWxAppResponse;
import com.jalderia.rtcchat.mvp.model.entity.ResidentialListGroupRequest;
import com.jalderia.rtcchat.mvp.model.entity.ResidentialListGroupResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryAreaListByCityNameRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryCityListResquest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryAreaListByCityNameResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryCityListResponse;

import app.util.RxUtils;
import app.util.ToastUtils;
import app.mvp.contract.AreaModel;
import app.mvp.contract.AreaSelectView;
import app.ui.dialog.CityConfirmDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class SelectPlotPresenter extends BasePresenter<AreaModel, AreaSelectView> {

    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application mApplication;

    //声明AMapLocationClient类对象
    public AMapLocationClient locationClient = null;

    /**
     * Built by createLocationOption. startLocation applies it again before each start.
     */
    public AMapLocationClientOption locationOption = null;


    //声明定位回调监听器
    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {

                StringBuffer sb = new StringBuffer();
                int errorCode = aMapLocation.getErrorCode();
                if (errorCode == 0) {
                    // 解析定位结果
                    String city = aMapLocation.getCity();
                    sb.append(city);
                    stopLocation();

                } else {
                    sb.append("定位失败,请重新定位");
                    //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                    stopLocation();
                }
                mRootView.showMessage(sb.toString());
            } else {
                mRootView.showMessage("定位失败:请重新定位");
                stopLocation();
            }
        }
    };


    @Inject
    public SelectPlotPresenter(AreaModel model, AreaSelectView rootView) {
        super(model, rootView);
    }

    public void startLocation() {
        // Stopping first means each call starts a fresh run with the current option.
        stopLocation();
        // 设置定位参数
        if (null != locationClient) {
            locationClient.setLocationOption(locationOption);
            // 启动定位
            locationClient.startLocation();
        }
    }


    public void stopLocation() {
        // 停止定位
        if (null != locationClient) {
            locationClient.stopLocation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the base teardown, so no later query subscriber gets a handler.
        this.errorHandler = null;
    }


    /**
     * 获取区域列表
     */
    public void queryAreaList(QueryAreaListByCityNameRequest mLoginRequest) {

        // doOnSubscribe runs on the main thread because of the subscribeOn(mainThread) below it,
        // while the model's source subscribes on io. RetryWithDelay(1, 2) gives one retry after
        // two seconds. doFinally hides the loading text on success, on error and on disposal.
        mModel.queryAreaByCity(mLoginRequest)
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.showLoading(true, "加载中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showLoading(false, "");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryAreaListByCityNameResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryAreaListByCityNameResponse response) {

                        // A null response, null data, a null list and an empty list each end in a
                        // centered toast with no view call. Only a list with at least one entry
                        // reaches showAreasByCity. For example, data holding an empty list shows
                        // the not-found toast.
                        if (response == null) {
                            ToastUtils.showShortCentered("服务器异常！");
                        } else if (response.getData() == null) {
                            ToastUtils.showShortCentered("未获取到城市！");
                        } else if (response.getData().getDataList() == null) {
                            ToastUtils.showShortCentered("未获取到城市！");
                        } else if (response.getData().getDataList().size() <= 0) {
                            ToastUtils.showShortCentered("未获取到城市！");
                        } else {
                            mRootView.showAreasByCity(response);
                        }
                    }
                });

    }

    /**
     * 销毁定位
     */

    public void destroyLocationClient() {
        if (null != locationClient) {
            // onDestroy releases the native client. Nulling both fields turns startLocation and
            // stopLocation into no-ops, and initLocationClient must run again before another fix.
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    /**
     * 设置定位参数
     */
    public final AMapLocationClientOption createLocationOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        //设置定位模式为高精度模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否优先返回GPS定位结果
        option.setGpsFirst(false);
        // Network timeout of 30000 ms and a 2000 ms interval between fixes in continuous mode,
        // since setOnceLocation is false. The listener still stops the client after the first
        // result.
        option.setHttpTimeOut(30000L);
        option.setInterval(2000L);
        //设置是否需要显示地址信息
        option.setNeedAddress(true);
        //设置是否只定位一次
        option.setOnceLocation(false);
        option.setOnceLocationLatest(false);
        // setLocationProtocol is static on AMapLocationClientOption, so it applies to every client
        // in the process and not only to this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        //设置是否使用传感器
        option.setSensorEnable(false);
        //设置是否强制刷新WIFI
        option.setWifiScan(true);
        //设置是否开启缓存
        option.setLocationCacheEnable(true);
        return option;
    }

    public void initLocationClient() {
        //初始化client
        locationClient = new AMapLocationClient(BaseApplication.getContext());
        locationOption = createLocationOption();
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
    }

    /**
     * 获取城市列表
     */
    public void queryCityList(QueryCityListResquest mLoginRequest) {
        // Unlike the other queries, only a null response is rejected, with a plain toast. A
        // response whose city list is empty still goes to showCities.
        mModel.queryCityList(mLoginRequest)
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.showLoading(true, "加载中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showLoading(false, "");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryCityListResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryCityListResponse response) {

                        if (response == null) {
                            ToastUtils.showShort("服务器异常！");
                        } else {
                            mRootView.showCities(response);
                        }
                    }
                });

    }

    /**
     * 获取小区列表
     */
    public void queryResidentialList(int position, ResidentialListGroupRequest mLoginRequest) {
        mModel.queryResidentialList(mLoginRequest)
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    // The loading text here is non-empty, as in queryAreaList and queryCityList.
                    // The building and room queries pass an empty string.
                    mRootView.showLoading(true, "加载中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showLoading(false, "");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResidentialListGroupResponse>(errorHandler) {
                    @Override
                    public void onNext(ResidentialListGroupResponse response) {

                        // Same null and empty check as queryAreaList, but with plain toasts.
                        // position is captured by the subscriber and handed unchanged to
                        // showResidentials with the response.
                        if (response == null) {
                            ToastUtils.showShort("服务器异常！");
                        } else if (response.getData() == null) {
                            ToastUtils.showShort("未获取到小区！");
                        } else if (response.getData().getRows() == null) {
                            ToastUtils.showShort("未获取到小区！");
                        } else if (response.getData().getRows().size() <= 0) {
                            ToastUtils.showShort("未获取到小区！");
                        } else {
                            mRootView.showResidentials(position,response);
                        }
                    }
                });
    }

    /**
     * 获取楼栋列表
     */
    public void queryBuildingList(int position, QueryBuildingListGroupWxAppRequest mLoginRequest) {
        mModel.queryBuildingList(mLoginRequest)
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.showLoading(true, "");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showLoading(false, "");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryBuildingListGroupWxAppResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryBuildingListGroupWxAppResponse response) {

                        // Same check with centered toasts. Only a non-empty rows list reaches
                        // showBuildings, together with the caller's position.
                        if (response == null) {
                            ToastUtils.showShortCentered("服务器异常！");
                        } else if (response.getData() == null) {
                            ToastUtils.showShortCentered("未获取到楼栋！");
                        } else if (response.getData().getRows() == null) {
                            ToastUtils.showShortCentered("未获取到楼栋！");
                        } else if (response.getData().getRows().size() <= 0) {
                            ToastUtils.showShortCentered("未获取到楼栋！");
                        } else {
                            mRootView.showBuildings(position,response);
                        }
                    }
                });
    }

    /**
     * 获取房屋列表
     */
    public void queryRoomList(int position, QueryRoomListWxAppRequest mLoginRequest) {
        mModel.queryRoomList(mLoginRequest)
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.showLoading(true, "");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showLoading(false, "");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryRoomListWxAppResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryRoomListWxAppResponse response) {

                        // Same check with plain toasts. Only a non-empty rows list reaches
                        // showRooms, together with the caller's position.
                        if (response == null) {
                            ToastUtils.showShort("服务器异常！");
                        } else if (response.getData() == null) {
                            ToastUtils.showShort("未获取到房屋！");
                        } else if (response.getData().getRows() == null) {
                            ToastUtils.showShort("未获取到房屋！");
                        } else if (response.getData().getRows().size() <= 0) {
                            ToastUtils.showShort("未获取到房屋！");
                        } else {
                            mRootView.showRooms(position,response);
                        }
                    }
                });
    }

    /**
     * 把房屋列表转变为addressbean
     * */
    public   List<AddressSelBean.AreaBean.SmallAreaBean.FloorBuildingBean> convertRoomsToFloorBeans(AddressSelBean.AreaBean.SmallAreaBean cur,List<QueryRoomListWxAppResponse.Rows> rooms){
        // Each room row becomes a FloorBuildingBean. It copies provinceId, type, pid, id and value
        // from the parent cur, takes its display name from the room name, starts unselected and
        // carries the room id. Output order follows rooms. An empty list gives an empty result,
        // and rooms must not be null.
        List<AddressSelBean.AreaBean.SmallAreaBean.FloorBuildingBean> floors = new ArrayList<>();
        for (int i =0 ;i<rooms.size();i++) {
            QueryRoomListWxAppResponse.Rows new_residential = rooms.get(i);
            AddressSelBean.AreaBean.SmallAreaBean.FloorBuildingBean cBean = new AddressSelBean.AreaBean.SmallAreaBean.FloorBuildingBean();
            cBean.setProvinceId(cur.getProvinceId());
            cBean.setType(cur.getType());
            cBean.setPid(cur.getPid());
            cBean.setId(cur.getId());
            cBean.setCityname(new_residential.getRoomName());
            cBean.setStatus(false);
            cBean.setValue(cur.getValue());
            cBean.setRoomId(new_residential.getRoomId());
            floors.add(cBean);
        }
        return floors;
    }

    /**
     * 把楼栋列表转变为addressbean
     * */
    public   List<AddressSelBean.AreaBean.SmallAreaBean> convertBuildingsToSmallAreas(AddressSelBean.AreaBean cur,List<QueryBuildingListGroupWxAppResponse.Rows> Buildings){
        // Mirrors convertRoomsToFloorBeans one level up. Each building row becomes a SmallAreaBean
        // with cur's ids, type and value, the building name as its display name, unselected status
        // and the building id.
        List<AddressSelBean.AreaBean.SmallAreaBean> floors = new ArrayList<>();
        for (int i =0 ;i<Buildings.size();i++) {
            QueryBuildingListGroupWxAppResponse.Rows new_residential = Buildings.get(i);
            AddressSelBean.AreaBean.SmallAreaBean cBean = new AddressSelBean.AreaBean.SmallAreaBean();
            cBean.setProvinceId(cur.getProvinceId());
            cBean.setType(cur.getType());
            cBean.setPid(cur.getPid());
            cBean.setId(cur.getId());
            cBean.setCityname(new_residential.getBuildingName());
            cBean.setStatus(false);
            cBean.setValue(cur.getValue());
            cBean.setBuildingId(new_residential.getBuildingId());
            floors.add(cBean);
        }
        return floors;
    }

    /**
     * 把小区列表转变为addressbean
     * */
    public List<AddressSelBean.AreaBean> convertResidentialsToAreas(AddressSelBean cur, List<ResidentialListGroupResponse.Rows> Residentials){
        // Unlike the other two converters, exceptions are caught here. If a row fails partway
        // through, the beans built so far are returned; for example, five rows where the third
        // throws give a list of two. A null Residentials list gives an empty list.
        List<AddressSelBean.AreaBean> cities = new ArrayList<>();
        try {
            for (int i=0;i<Residentials.size();i++) {
                ResidentialListGroupResponse.Rows new_residential = Residentials.get(i);
                AddressSelBean.AreaBean cBean = new AddressSelBean.AreaBean();
                cBean.setProvinceId(cur.getProvinceId());
                cBean.setType(cur.getType());
                cBean.setPid(cur.getPid());
                cBean.setId(cur.getId());
                cBean.setCityname(new_residential.getResidentialName());
                cBean.setStatus(false);
                cBean.setValue(cur.getValue());
                cBean.setResidentialId(new_residential.getResidentialId());
                cities.add(cBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cities;
    }


    /**
     * 判断GPS是否可用
     *
     * @return true 可用 false 不可用
     */
    public boolean isGpsEnabled(Activity context) {
        // Checks only the GPS provider. A device with network location on but GPS off reports
        // false.
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }


    public void handleScanResult(ScanCodeResultEntity entity) {
        // A null entity is ignored, and so is any type other than 1202.
        if(entity==null) return;
        switch (entity.getType()) {

            case 1202:
                // Worked example: a result ending in
                // "action=application&communityId=12&communityName=Park&province=P&provinceId=3&city=C&cityId=4&district=D&districtId=5"
                // splits into nine fields starting with "application". The view then gets
                // residential id 12, province id 3, city id 4 and district id 5. The scanned text
                // must be non-null.
                String scancodeResult = entity.getScanCodeResult();
                // 解析二维码中 action= 之后以 & 分隔的参数
                if (scancodeResult.indexOf("action=") != -1) {
                    // Takes the text after the first "action=" and splits it on "&"; when the code
                    // ends right after "action=", array has one element and the code is ignored.
                    String[] array = scancodeResult.split("action=");
                    if (array != null && array.length > 1) {
                        Log.v(TAG, "==截取=" + array[1]);
                        String[] valueArray = array[1].split("&");
                        if (valueArray != null && valueArray.length > 0) {
                            for (int i = 0; i < valueArray.length; i++) {
                                Log.v(TAG, "====" + valueArray[i]);
                            }
                            // Only "application" as the first field is handled. Any other first
                            // field leaves the method with no effect.
                            switch (valueArray[0]) {

                                // Expects at least nine fields in fixed order: "application", then
                                // communityId, communityName, province, provinceId, city, cityId,
                                // district, districtId; a code with fewer fields is ignored.
                                case "application":
                                    if (valueArray.length < 9) {
                                        break;
                                    }
                                    // Fields are read by position, not by key. Each replace strips
                                    // only the expected key prefix, so a field in the wrong slot
                                    // keeps its own key text. Values are used as scanned, with no
                                    // URL decoding.
                                    String comminId = valueArray[1];
                                    String communiName = valueArray[2];
                                    String provinceName= valueArray[3];
                                    String provinceId= valueArray[4];
                                    String cityName= valueArray[5];
                                    String cityId= valueArray[6];
                                    String districtName= valueArray[7];
                                    String districtId= valueArray[8];
                                    if (!TextUtils.isEmpty(comminId)) {
                                        comminId = comminId.replace("communityId=", "");
                                    }
                                    if (!TextUtils.isEmpty(communiName)) {
                                        communiName = communiName.replace("communityName=", "");
                                    }
                                    if (!TextUtils.isEmpty(provinceName)) {
                                        provinceName = provinceName.replace("province=", "");
                                    }
                                    if (!TextUtils.isEmpty(provinceId)) {
                                        provinceId = provinceId.replace("provinceId=", "");
                                    }
                                    if (!TextUtils.isEmpty(cityName)) {
                                        cityName = cityName.replace("city=", "");
                                    }
                                    if (!TextUtils.isEmpty(cityId)) {
                                        cityId = cityId.replace("cityId=", "");
                                    }
                                    if (!TextUtils.isEmpty(districtName)) {
                                        districtName = districtName.replace("district=", "");
                                    }
                                    if (!TextUtils.isEmpty(districtId)) {
                                        districtId = districtId.replace("districtId=", "");
                                    }

                                    Log.v(TAG, "==communityId===" + comminId + "=communityName==" + communiName+"=provinceResult="+provinceName);
                                    // The address is always blank. Every other field comes from
                                    // the scanned fields, with empty text kept as an empty string.
                                    QueryResidentiallistByNameResponse.Rows rows = new QueryResidentiallistByNameResponse.Rows();
                                    rows.setAddress("");
                                    // Empty ids become 0; a non-numeric id makes the code be
                                    // ignored.
                                    try {
                                        rows.setProvince_id(Integer.valueOf(TextUtils.isEmpty(provinceId)?"0":provinceId));
                                        rows.setCity_id( Integer.valueOf(TextUtils.isEmpty(cityId)?"0":cityId));
                                        rows.setDistrict_id( Integer.valueOf(TextUtils.isEmpty(districtId)?"0":districtId));
                                        rows.setResidential_id( Integer.valueOf(TextUtils.isEmpty(comminId)?"0":comminId));
                                    } catch (NumberFormatException e) {
                                        break;
                                    }
                                    rows.setCity(  TextUtils.isEmpty(cityName)?"":cityName);
                                    rows.setProvince(  TextUtils.isEmpty(provinceName)?"":provinceName);
                                    rows.setResidential_name( TextUtils.isEmpty(communiName)?"":communiName);
                                    rows.setDistrict(  TextUtils.isEmpty(districtName)?"":districtName);
                                    // The view is called only when the city name is non-empty,
                                    // with true and -1 for both trailing arguments. Otherwise the
                                    // scan has no visible effect.
                                    if(!TextUtils.isEmpty(rows.getCity())){
                                        mRootView.showSearchResult(rows, true, -1, -1);
                                    }
                                    break;
                            }
                        }
                    }
                }
                break;
        }
    }

    public void openAddressPicker(Context context,String city, CityConfirmDialog.CityChoiceListener listener) {

        // A new dialog is built on every call, with the given city. The listener is attached after
        // showAt is called.
        CityConfirmDialog dialog = new CityConfirmDialog(context,city);
        dialog.showAt(0, 20);
        dialog.setListener(listener);
    }

}
