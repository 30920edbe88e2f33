/*
 * A Dagger provider that chooses what to build from the id fixed at construction: 0 gives the
 * activity-retained lifecycle, 1 a new TimerUtil, and any other id throws AssertionError on get.
 * It keeps no instance itself; ActivityRetainedComponentImpl adds caching by wrapping it in
 * DoubleCheck.
 */
package com.norledex.app;

import com.norledex.threeds.ui.utils.TimerUtil;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.internal.Provider;

public final class ActivityRetainedSwitchingProvider<T> implements Provider<T> {
  public final int id;

  public ActivityRetainedSwitchingProvider(int id) {
    this.id = id;
  }

  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    switch (id) {
      case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
      return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

      case 1: // com.norledex.threeds.ui.utils.TimerUtil 
      return (T) new TimerUtil();

      // An unknown id only fails when get is called, not when the provider is built.
      default: throw new AssertionError(id);
    }
  }
}
