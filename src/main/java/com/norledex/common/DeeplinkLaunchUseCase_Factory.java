/*
 * Builds DeeplinkLaunchUseCase objects around an Activity. The stored activity provider is asked
 * on each get call, and its result is passed to newInstance. The scope metadata marks the use case
 * as activity scoped, so keeping one instance per activity is left to the component that wraps
 * this factory.
 */
package com.norledex.common;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeeplinkLaunchUseCase_Factory implements Factory<DeeplinkLaunchUseCase> {
  public final Provider<Activity> activityProvider;

  public DeeplinkLaunchUseCase_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DeeplinkLaunchUseCase get() {
    return newInstance(activityProvider.get());
  }

  public static DeeplinkLaunchUseCase_Factory create(Provider<Activity> activityProvider) {
    return new DeeplinkLaunchUseCase_Factory(activityProvider);
  }

  public static DeeplinkLaunchUseCase newInstance(Activity activity) {
    return new DeeplinkLaunchUseCase(activity);
  }
}
