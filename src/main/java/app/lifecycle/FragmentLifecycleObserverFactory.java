/*
 * Supplies fragment observers. create() always returns the shared INSTANCE factory, while get()
 * and newInstance() build a new observer on each call, so any reuse depends on the caller's
 * DoubleCheck wrapping.
 */
package app.lifecycle;

import dagger.internal.Factory;

public final class FragmentLifecycleObserverFactory
    implements Factory<FragmentLifecycleObserver> {
  public static final FragmentLifecycleObserverFactory INSTANCE =
      new FragmentLifecycleObserverFactory();

  @Override
  public FragmentLifecycleObserver get() {
    return newInstance();
  }

  public static FragmentLifecycleObserverFactory create() {
    return INSTANCE;
  }

  public static FragmentLifecycleObserver newInstance() {
    return new FragmentLifecycleObserver();
  }
}
