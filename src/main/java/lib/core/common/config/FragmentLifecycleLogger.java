/*
 * Writes one Timber info line per logged fragment event, made of the fragment's toString() and the
 * event name. Only the six overridden callbacks log anything; attach, start, stop, detach and the
 * other callbacks keep the base class's empty bodies.
 */
package lib.core.common.config;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import timber.log.Timber;

/**
 * Logs the lifecycle of each support fragment.
 */
public class FragmentLifecycleLogger extends FragmentManager.FragmentLifecycleCallbacks {

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        Timber.i("%s - onFragmentCreated", f);
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        // The view v and the saved state are not logged. Paired with onFragmentViewDestroyed, this
        // line shows each time a fragment's view is rebuilt.
        Timber.i("%s - onFragmentViewCreated", f);
    }

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment f) {
        Timber.i("%s - onFragmentResumed", f);
    }

    @Override
    public void onFragmentPaused(FragmentManager fm, Fragment f) {
        Timber.i("%s - onFragmentPaused", f);
    }

    @Override
    public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
        Timber.i("%s - onFragmentViewDestroyed", f);
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        Timber.i("%s - onFragmentDestroyed", f);
    }
}
