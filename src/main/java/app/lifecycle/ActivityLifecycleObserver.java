/*
 * Forwards Android activity lifecycle callbacks into each activity's own RxLifecycle event
 * subject. Once registered with the Application, each callback checks whether the activity
 * implements ActivityConfig and, if so, emits the matching ActivityEvent on the subject that
 * activity returns; other activities are ignored. On creation it also registers the fragment
 * observer with FragmentActivity instances, so their fragments report events the same way.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.trello.rxlifecycle2.android.ActivityEvent;

import dagger.Lazy;
import io.reactivex.subjects.Subject;

public class ActivityLifecycleObserver implements Application.ActivityLifecycleCallbacks {

    /**
     * Set by the members injector to a DoubleCheck lazy, so the fragment observer is first created
     * at the first activity creation and the same observer is reused afterwards.
     */
    public Lazy<FragmentLifecycleObserver> fragmentCallbacks;

    public ActivityLifecycleObserver() {
    }

    /**
     * The cast is unchecked, so callers must first confirm the activity implements ActivityConfig
     * or a ClassCastException is thrown.
     */
    public final Subject<ActivityEvent> getActivitySubject(Activity activity) {
        return ((ActivityConfig) activity).getLifecycleSubject();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        if (activity instanceof ActivityConfig) {
            getActivitySubject(activity).onNext(ActivityEvent.CREATE);
            // Only reached for activities that also implement ActivityConfig. The true flag
            // registers recursively, so fragments in child fragment managers report their events
            // too.
            if (activity instanceof FragmentActivity) {
                ((FragmentActivity) activity).getSupportFragmentManager()
                        .registerFragmentLifecycleCallbacks(fragmentCallbacks.get(), true);
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (activity instanceof ActivityConfig) {
            getActivitySubject(activity).onNext(ActivityEvent.START);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activity instanceof ActivityConfig) {
            getActivitySubject(activity).onNext(ActivityEvent.RESUME);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (activity instanceof ActivityConfig) {
            getActivitySubject(activity).onNext(ActivityEvent.PAUSE);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (activity instanceof ActivityConfig) {
            getActivitySubject(activity).onNext(ActivityEvent.STOP);
        }
    }

    /**
     * ActivityEvent has no state-saving event, so nothing is emitted here.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity instanceof ActivityConfig) {
            getActivitySubject(activity).onNext(ActivityEvent.DESTROY);
        }
    }
}
