/*
 * Translates FragmentManager lifecycle callbacks into FragmentEvent emissions on each fragment's
 * own subject. The activity observer registers it on the support fragment manager of each
 * ActivityConfig FragmentActivity. From then on, each callback checks whether the fragment
 * implements FragmentLifecycleProvider and, if it does, pushes the matching event, so an
 * RxLifecycle binding on that subject can end work at the right stage. Fragments that do not
 * implement the interface are skipped.
 */
package app.lifecycle;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.Subject;

public class FragmentLifecycleObserver extends FragmentManager.FragmentLifecycleCallbacks {

    public FragmentLifecycleObserver() {
    }

    /**
     * The cast is unchecked; callers must confirm the fragment implements
     * FragmentLifecycleProvider or a ClassCastException follows.
     */
    public final Subject<FragmentEvent> getFragmentSubject(Fragment fragment) {
        return ((FragmentLifecycleProvider) fragment).getLifecycleSubject();
    }

    @Override
    public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
        // The manager invokes these callbacks for every fragment it holds, which is why each
        // method repeats the instanceof guard before emitting its single event.
        if (f instanceof FragmentLifecycleProvider) {
            getFragmentSubject(f).onNext(FragmentEvent.ATTACH);
        }
    }

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        if (f instanceof FragmentLifecycleProvider) {
            getFragmentSubject(f).onNext(FragmentEvent.CREATE);
        }
    }

    @Override
    public void onFragmentStarted(FragmentManager fm, Fragment f) {
        if (f instanceof FragmentLifecycleProvider) {
            getFragmentSubject(f).onNext(FragmentEvent.START);
        }
    }

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment f) {
        if (f instanceof FragmentLifecycleProvider) {
            getFragmentSubject(f).onNext(FragmentEvent.RESUME);
        }
    }

    @Override
    public void onFragmentPaused(FragmentManager fm, Fragment f) {
        if (f instanceof FragmentLifecycleProvider ) {
            getFragmentSubject(f).onNext(FragmentEvent.PAUSE);
        }
    }

    @Override
    public void onFragmentStopped(FragmentManager fm, Fragment f) {
        if (f instanceof FragmentLifecycleProvider) {
            getFragmentSubject(f).onNext(FragmentEvent.STOP);
        }
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        // View events are separate from create and destroy, since a fragment kept on the back
        // stack can emit DESTROY_VIEW and later CREATE_VIEW again without reaching DESTROY.
        if (f instanceof FragmentLifecycleProvider) {
            getFragmentSubject(f).onNext(FragmentEvent.CREATE_VIEW);
        }
    }

    @Override
    public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
        if (f instanceof FragmentLifecycleProvider) {
            getFragmentSubject(f).onNext(FragmentEvent.DESTROY_VIEW);
        }
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        if (f instanceof FragmentLifecycleProvider) {
            getFragmentSubject(f).onNext(FragmentEvent.DESTROY);
        }
    }

    @Override
    public void onFragmentDetached(FragmentManager fm, Fragment f) {
        if (f instanceof FragmentLifecycleProvider) {
            getFragmentSubject(f).onNext(FragmentEvent.DETACH);
        }
    }
}
