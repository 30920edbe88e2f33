/*
 * Collects the Activity that an activity-scoped component needs, then creates an
 * ActivityComponentImpl tied to the given singleton and activity-retained components. Call
 * activity(...) before build().
 */
package com.norledex.app;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
  public final SingletonComponentImpl singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public Activity activity;

  public ActivityComponentBuilderImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public ActivityComponentBuilder activity(Activity activity) {
    // Null is rejected right away, so a missing activity fails here rather than later inside the
    // built component. Returns this for chaining.
    this.activity = Preconditions.checkNotNull(activity);
    return this;
  }

  @Override
  public ActivityComponent build() {
    // Throws when activity(...) was never called.
    Preconditions.checkBuilderRequirement(activity, Activity.class);
    return new ActivityComponentImpl(singletonComponent, activityRetainedComponent, activity);
  }
}
