/*
 * Fills an ActivityLifecycleObserver's lazy fragment-observer field; the static
 * injectFragmentCallbacks does the work, while injectMembers leaves the instance unchanged.
 */
package app.lifecycle;

import dagger.Lazy;
import dagger.MembersInjector;

public final class ActivityLifecycleObserverMembersInjector
    implements MembersInjector<ActivityLifecycleObserver> {
  @Override
  public void injectMembers(ActivityLifecycleObserver instance) {
    // Injection happens through injectFragmentCallbacks.
  }

  public static void injectFragmentCallbacks(
      ActivityLifecycleObserver instance, Lazy<FragmentLifecycleObserver> fragmentCallbacks) {
    instance.fragmentCallbacks = fragmentCallbacks;
  }
}
