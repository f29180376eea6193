// Replacement for RxErrorHandler's ResponseErrorListener (not served): what the app does with a failed call.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {

    void handleResponseError(Context context, Throwable t);
}
