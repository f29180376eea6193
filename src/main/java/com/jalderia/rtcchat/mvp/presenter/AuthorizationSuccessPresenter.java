/*
 * Shares a web page link as a chat message through the WeChat open SDK, then clears the view's
 * loading indicator. shareWebpage wraps the page in a media message with a fixed title and the
 * caller's description, attaches a PNG thumbnail made from a bundled drawable, and tags the
 * request with an id from createTransaction.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.mvp.contract.TenantBaseModel;
import app.mvp.contract.TenantBaseView;
import app.util.BitmapUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AuthorizationSuccessPresenter extends BasePresenter<TenantBaseModel, TenantBaseView> {
    public RxErrorHandler rxErrorHandler;

    public AuthorizationSuccessPresenter(TenantBaseModel tenantBaseModel, TenantBaseView tenantBaseView) {
        super(tenantBaseModel, tenantBaseView);
    }

    /**
     * 分享给微信好友
     */
    public void shareWebpage(Context context, IWXAPI msgApi, String Description, String webpageUrl) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "示例社区";
        msg.description = Description;
        Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.drawable.wx_thumb);
        // The drawable is scaled to 150 by 150 pixels before it is encoded, and the full-size
        // decode is recycled straight after to release its pixels.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, 150, 150, true);
        thumb.recycle();
        msg.thumbData = BitmapUtils.bitmapToPngBytes(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = createTransaction("webpage");
        req.message = msg;
        // WXSceneSession sends the message to a single chat conversation rather than posting it to
        // a timeline.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        msgApi.sendReq(req);

        mRootView.showLoading(false, "");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Appends the current epoch milliseconds to the type, so "webpage" at 12345 ms gives
     * "webpage12345"; a null type yields only the digits.
     */
    public final String createTransaction(String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
