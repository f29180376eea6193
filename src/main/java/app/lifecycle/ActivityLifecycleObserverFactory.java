/*
 * Creates ActivityLifecycleObserver instances: get() and newInstance() build a fresh observer on
 * every call and fill its fragment-callback field with a lazy wrapper over the given provider.
 */
package app.lifecycle;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActivityLifecycleObserverFactory
    implements Factory<ActivityLifecycleObserver> {
  public final Provider<FragmentLifecycleObserver> fragmentCallbacksProvider;

  public ActivityLifecycleObserverFactory(Provider<FragmentLifecycleObserver> fragmentCallbacksProvider) {
    this.fragmentCallbacksProvider = fragmentCallbacksProvider;
  }

  @Override
  public ActivityLifecycleObserver get() {
    return newInstance(fragmentCallbacksProvider);
  }

  public static ActivityLifecycleObserverFactory create(Provider<FragmentLifecycleObserver> fragmentCallbacksProvider) {
    return new ActivityLifecycleObserverFactory(fragmentCallbacksProvider);
  }

  public static ActivityLifecycleObserver newInstance(Provider<FragmentLifecycleObserver> fragmentCallbacksProvider) {
    ActivityLifecycleObserver instance = new ActivityLifecycleObserver();
    // DoubleCheck.lazy defers the provider until the observer first needs fragment callbacks, then
    // keeps that one fragment observer for this activity observer.
    ActivityLifecycleObserverMembersInjector.injectFragmentCallbacks(instance, DoubleCheck.lazy(fragmentCallbacksProvider));
    return instance;
  }
}
