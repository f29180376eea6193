package app.util;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import app.lifecycle.ActivityConfig;
import app.lifecycle.FragmentLifecycleProvider;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Ties presenter streams to the lifecycle subject of the view that shows their results.
 */
public class RxUtils {

    private RxUtils() {
    }

    /**
     * Disposes the stream at the end event matching the current one. The view is typed Object
     * because presenters leave their view type open; an activity view must be an ActivityConfig,
     * a fragment view a FragmentLifecycleProvider.
     */
    public static <T> LifecycleTransformer<T> bindToLifecycle(Object view) {
        // ActivityConfig is tested first, so a view implementing both interfaces binds to activity
        // events.
        if (view instanceof ActivityConfig) {
            return RxLifecycleAndroid.bindActivity(((ActivityConfig) view).getLifecycleSubject());
        }
        if (view instanceof FragmentLifecycleProvider) {
            return RxLifecycleAndroid.bindFragment(((FragmentLifecycleProvider) view).getLifecycleSubject());
        }
        // Null or any other view type throws. With applySchedulers this happens when the
        // transformer is applied to a stream, not when applySchedulers is called.
        throw new IllegalArgumentException("view has no lifecycle subject: " + view);
    }

    public static <T> LifecycleTransformer<T> bindLifecycle(Object view) {
        return bindToLifecycle(view);
    }

    public static <T> LifecycleTransformer<T> bindToView(Object view) {
        return bindToLifecycle(view);
    }

    /**
     * Subscribes on the io scheduler, delivers on the main thread and ends with the view.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers(Object view) {
        // The lifecycle binding is composed last, so disposing at the end event covers the whole
        // chain above it.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<T>bindToLifecycle(view));
    }
}
