/*
 * Holds the activity-retained scope of the Dagger graph: it keeps the singleton component, builds
 * two providers once in the constructor, and passes both itself and the singleton component to
 * each activity component builder it creates. Both providers are wrapped in DoubleCheck, so each
 * yields one instance for the life of this component.
 */
package com.norledex.app;

import com.norledex.threeds.ui.utils.TimerUtil;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ActivityRetainedComponentImpl extends MainApplication_HiltComponents.ActivityRetainedC {
  public final SingletonComponentImpl singletonComponent;

  /**
   * Self-reference handed to child builders so that activity components can reach the providers
   * held here.
   */
  public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

  public Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

  public Provider<TimerUtil> timerUtilProvider;

  public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
    // Must run before any getter is called, since both provider fields stay null until it does.
    initialize();

  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<ActivityRetainedLifecycle>(0));
    // Each get on ActivityRetainedSwitchingProvider(1) makes a new TimerUtil; DoubleCheck keeps the first one for
    // this scope.
    this.timerUtilProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<TimerUtil>(1));
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    // Returns a new builder on each call, and each builder shares this component's scoped
    // instances.
    return new ActivityComponentBuilderImpl(singletonComponent, activityRetainedComponentImpl);
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return provideActivityRetainedLifecycleProvider.get();
  }
}
