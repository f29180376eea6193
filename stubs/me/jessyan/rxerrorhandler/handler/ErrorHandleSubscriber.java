// Replacement for RxErrorHandler's ErrorHandleSubscriber (not served): an Observer whose errors go to the RxErrorHandler.
package me.jessyan.rxerrorhandler.handler;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Subclasses override onNext; a failure is shown through the handler instead of crashing.
 */
public abstract class ErrorHandleSubscriber<T> implements Observer<T> {

    private final RxErrorHandler handler;

    /**
     * The library fails on a null handler here; this stub accepts it.
     */
    public ErrorHandleSubscriber(RxErrorHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable t) {
        // The handler is null when the screen's presenter was never given one or was destroyed.
        if (handler != null) {
            handler.handleError(t);
        } else {
            Log.w("ErrorHandleSubscriber", "call failed", t);
        }
    }

    @Override
    public void onComplete() {
    }
}
