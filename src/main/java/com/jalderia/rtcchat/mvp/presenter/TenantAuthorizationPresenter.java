/*
 * Presenter for the tenant authorization screen: each request method starts a model call on the IO
 * scheduler, retries it once, shows and hides a loading state on the view, and hands the single
 * result to one matching FaceView callback. Errors skip onNext and go to the shared errorHandler,
 * which must be assigned before any request starts because every subscriber is built with it. Face
 * checks need a token first: loadAccessToken delivers it through showBaiduToken, and the caller
 * passes it back into detectFace or matchFaces. The other helpers build request bodies and show a
 * popup, a date picker and a tip dialog.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.rtcchat.mvp.model.entity.DevicesListByOwnerIdResponse;
import com.jalderia.rtcchat.mvp.model.entity.DevicesListByOwnerIdResquest;
import com.jalderia.rtcchat.mvp.model.entity.HeadImgUploadResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListByPhoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.face.DetectFaceRequest;
import com.jalderia.rtcchat.mvp.model.entity.face.DetectFaceResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.FaceMatchRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.InsertTenantRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.UpdateFamilyRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.FaceMatchResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.InsertTenantResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.UpdateFamilyResponse;
import com.jalderia.rtcchat.R;

import app.mvp.contract.FaceDeviceModel;
import app.mvp.contract.FaceView;
import app.util.DateUtils;
import app.util.RxUtils;

import app.ui.dialog.TipDialog;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MultipartBody;

/**
 * 租约授权
 */
public class TenantAuthorizationPresenter extends BasePresenter<FaceDeviceModel, FaceView> {

    /**
     * Null until assigned from outside and cleared again in onDestroy; every request method hands
     * it to its ErrorHandleSubscriber, so it must be set between those two points.
     */
    public RxErrorHandler errorHandler;
    public Application application;

    public TenantAuthorizationPresenter(FaceDeviceModel model, FaceView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown first, then drops this presenter's reference to the error
        // handler.
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * Builds the body for detectFace: the image is referenced by URL rather than sent as data, up
     * to 10 faces are requested, and the comma-separated list names every attribute the response
     * should carry.
     */
    public final DetectFaceRequest buildDetectFaceRequest(String imageUrl){
        DetectFaceRequest detectFaceRequest = new DetectFaceRequest();
        detectFaceRequest.setImage(imageUrl);
        detectFaceRequest.setFaceField("age,beauty,expression,faceshape,gender,glasses,race,quality,emotion,mask");
        detectFaceRequest.setImageType("URL");
        detectFaceRequest.setMaxFaceNum("10");
        return detectFaceRequest;
    }

    /**
     * Inflates item_popup_tenant with no parent and measures it with UNSPECIFIED specs, so the
     * popup is created at the content's natural width and height; it is shown just below
     * anchorView and returned so the caller can dismiss it.
     */
    public PopupWindow showPopup(View anchorView) {
        final View contentView = LayoutInflater.from(anchorView.getContext()).inflate(R.layout.item_popup_tenant,
                null);
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        PopupWindow popupWindow = new PopupWindow(contentView,
                contentView.getMeasuredWidth(),
                contentView.getMeasuredHeight(), false);

        contentView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                    @SuppressWarnings("deprecation")
                    @Override
                    public void onGlobalLayout() {
                        contentView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                });
        // A non-null background together with outside touchability lets a touch outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // Not focusable, so the window beneath keeps focus and key input while the popup is open.
        popupWindow.setFocusable(false);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets every touch reach the popup's own views unchanged.
                return false;
            }
        });
        popupWindow.showAsDropDown(anchorView);

        return popupWindow;
    }

    /**
     * Fetches room keys for the given request and passes the room list response to showRoomList,
     * with an empty loading message.
     */
    public void loadComKeysList(QueryComKeysListResquest comKeysListResquest){
        // The first subscribeOn(io) decides where the request runs, while the later
        // subscribeOn(mainThread) makes doOnSubscribe run on the main thread so showLoading
        // touches the view from the UI thread; observeOn(mainThread) then moves results, doFinally
        // and onNext there too. RetryWithDelay(1, 2) resubscribes once, two seconds after a
        // failure, and because retryWhen sits above doOnSubscribe the retry does not show the
        // loading state again.
        mModel.queryRoomKeys(comKeysListResquest).subscribeOn(Schedulers.io())
                //失败后重试一次
                .retryWhen(new RetryWithDelay(1, 2))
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
                .subscribe(new ErrorHandleSubscriber<QueryRoomListByPhoneResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryRoomListByPhoneResponse response) {
                        mRootView.showRoomList(response);
                    }
                });
    }

    /**
     * url and accessToken go straight to the model, the body comes from buildDetectFaceRequest,
     * and the result goes to showFaceDetect.
     */
    public void detectFace(String url, String accessToken,String imageUrl){
        mModel.detectFace(url,accessToken,buildDetectFaceRequest(imageUrl))
                .subscribeOn(Schedulers.io())
                //失败后重试一次
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.showLoading(true,"识别中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showLoading(false,"识别中...");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DetectFaceResponse>(errorHandler) {
                    @Override
                    public void onNext(DetectFaceResponse response) {
                        mRootView.showFaceDetect(response);
                    }
                });
    }




    /**
     * Compares two images in a single call: the two-entry list from buildFaceMatchRequests is the
     * body and the FaceMatchResponse goes to showFaceMatch.
     */
    public void matchFaces(String url, String accessToken,String oneImageUrl,String twoImageUrl){
        List<FaceMatchRequest>requests = buildFaceMatchRequests(oneImageUrl,twoImageUrl);
        mModel.matchFace(url,accessToken,requests)
                .subscribeOn(Schedulers.io())
                //失败后重试一次
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.showLoading(true,"对比中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showLoading(false,"对比中...");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<FaceMatchResponse>(errorHandler) {
                    @Override
                    public void onNext(FaceMatchResponse response) {
                        mRootView.showFaceMatch(response);
                    }
                });
    }

    /**
     * Always returns two entries with identical settings that differ only in image: index 0 holds
     * oneImageUrl and index 1 twoImageUrl, so swapping the arguments swaps their order in the
     * request. URLs are stored as given, null included.
     */
    public final List<FaceMatchRequest> buildFaceMatchRequests(String oneImageUrl,String twoImageUrl){
        List<FaceMatchRequest> list = new ArrayList<>();
        for (int i = 0; i<2; i++){
            FaceMatchRequest request = new FaceMatchRequest();
            request.setFaceField("quality,face_type");
            request.setImageType("URL");
            request.setQuality_control("NORMAL");

            if (i == 0){
                request.setImage(oneImageUrl);
            }else {
                request.setImage(twoImageUrl);
            }
            list.add(request);
        }
        return list;
    }

    /**
     * Requests a token for clientId without any loading indicator, only logging on subscribe and
     * finish. The token arrives through showBaiduToken, and the caller keeps it to pass into
     * detectFace and matchFaces.
     */
    public void loadAccessToken(String clientId){
        mModel.queryBaiduAccessToken(clientId)
                .subscribeOn(Schedulers.io())
                //失败后重试一次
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
                .subscribe(new ErrorHandleSubscriber<BaiduAccessTokenResponse>(errorHandler) {
                    @Override
                    public void onNext(BaiduAccessTokenResponse response) {
                        mRootView.showBaiduToken(response);
                    }
                });
    }

    /**
     * Uploads one multipart file part; the upload text is shown on subscribe, cleared in
     * doFinally, and the response goes to showHeadImgUpload.
     */
    public void uploadHeadImg(MultipartBody.Part file) {
        mModel.uploadHeadImg(file)
                .subscribeOn(Schedulers.io())
                //失败后重试一次
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(true,"上传中..."))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.showLoading(false,""))
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HeadImgUploadResponse>(errorHandler) {
                    @Override
                    public void onNext(HeadImgUploadResponse response) {
                        mRootView.showHeadImgUpload(response);
                    }
                });
    }

    /**
     * Fetches the devices for the given owner request and passes the response to showDevices.
     */
    public void loadDevicesList(DevicesListByOwnerIdResquest resquest){
        mModel.queryDevicesByOwner(resquest)
                .subscribeOn(Schedulers.io())
                //失败后重试一次
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.showLoading(true,"");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showLoading(false,"");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DevicesListByOwnerIdResponse>(errorHandler) {
                    @Override
                    public void onNext(DevicesListByOwnerIdResponse response) {
                        mRootView.showDevices(response);
                    }
                });
    }

    /**
     * Submits the tenant record and passes the result to showTenantInsert; because of the retry a
     * failed insert is sent at most one more time.
     */
    public void insertTenant(InsertTenantRequest request){
        mModel.insertTenant(request)
                .subscribeOn(Schedulers.io())
                //失败后重试一次
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.showLoading(true,"授权中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showLoading(false,"");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<InsertTenantResponse>(errorHandler) {
                    @Override
                    public void onNext(InsertTenantResponse response) {
                        mRootView.showTenantInsert(response);
                    }
                });
    }
    /**
     * Returns false at the first unchecked device and true when every device is checked, which
     * includes an empty list. A null list throws NullPointerException when iterated.
     */
    public boolean isAllChecked(List<DevicesListByOwnerIdResponse.DataList> deviceList) {
        for (DevicesListByOwnerIdResponse.DataList device : deviceList) {
            if (!device.isChecked()) {
                return false;
            }
        }
        return true;
    }
    /**
     * Sends the family update and passes the result to showFamilyUpdate; the same one-time retry
     * applies.
     */
    public void updateFamily(UpdateFamilyRequest request){
        mModel.updateFamily(request)
                .subscribeOn(Schedulers.io())
                //失败后重试一次
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.showLoading(true,"修改中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showLoading(false,"");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UpdateFamilyResponse>(errorHandler) {
                    @Override
                    public void onNext(UpdateFamilyResponse response) {
                        mRootView.showFamilyUpdate(response);
                    }
                });
    }

    /**
     * Opens a year-month-day picker with hour, minute and second columns hidden by the type flags.
     * The initial date is now, the range runs from now to the date parsed from faceStartTime, and
     * the chosen date goes through formatDate to showFaceError together with pickerType, so the
     * view can tell which field the picker was opened for.
     */
    public void showDatePicker(Context context,final int pickerType,String faceStartTime) {

        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        Calendar selectedDate = DateUtils.parseCalendar(faceStartTime);

        TimePickerBuilder builder = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mRootView.showFaceError(formatDate(date),pickerType);
            }
        });
        builder.setLineSpacingMultiplier(2.0f);
        builder.setDate(startDate);
        builder.setRangeDate(endDate,selectedDate);
        builder.setType(new boolean[]{true, true, true, false, false, false});
        // The wheels stop at their ends instead of wrapping around.
        builder.setCyclic(false);
        builder.build().show();
    }

    /**
     * Logs the chosen time in epoch milliseconds, then formats it as a four-digit year, two-digit
     * month and two-digit day joined by hyphens, in the device's default time zone. A new
     * formatter is made on every call, so no instance is shared between callers.
     */
    public final String formatDate(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


    /**
     * Builds a TipDialog from content and type and shows it at once; the dialog is not kept, so
     * the presenter cannot dismiss it later.
     */
    public void showTipDialog(Context context,String content,int type){
        TipDialog tipDialog = new TipDialog(context,content,type);
        tipDialog.showTip();
    }
}
