/*
 * Shares a webpage link to a WeChat chat through the IWXAPI passed in, using a fixed title, the
 * given description and a small app icon as thumbnail. It then turns off the view's loading
 * indicator. buildTransaction makes the request's transaction tag from a type prefix and the
 * current time.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import app.util.BitmapUtils;
import app.mvp.contract.BaseDoorApi;
import app.mvp.contract.SimpleView;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class RecommendDownloadPresenter extends BasePresenter<BaseDoorApi, SimpleView> {

    @Inject
    public RxErrorHandler exceptionHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public AppManager cacheHelper;

    @Inject
    public RecommendDownloadPresenter(BaseDoorApi model, SimpleView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void shareWebpage(Context context, IWXAPI WXapi, String content, String url) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "示例社区";
        msg.description = content;
        // The thumbnail comes from the app icon resource. It is scaled to 150 by 150 pixels with
        // filtering before being encoded to PNG bytes for thumbData.
        Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_wtoken);
        Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, 150, 150, true);
        thumb.recycle();
        msg.thumbData = BitmapUtils.bitmapToPngBytes(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // WXSceneSession sends the message to a chat conversation rather than to the timeline.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        WXapi.sendReq(req);
        // The indicator is turned off as soon as sendReq returns; no result from WeChat is awaited
        // here.
        mView.setLoading(false, "");
    }

    public final String buildTransaction(final String type) {
        // Appends the current epoch milliseconds to the type, so "webpage" at 1234567 ms gives
        // "webpage1234567". A null type yields the milliseconds alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
