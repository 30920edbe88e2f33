/*
 * Builds UrlLaunchUseCase objects around an Activity. Each get call asks the stored activity
 * provider for the current activity and passes it to newInstance. The scope metadata marks the use
 * case as activity scoped, so reusing one instance per activity is up to the component that wraps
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
public final class UrlLaunchUseCase_Factory implements Factory<UrlLaunchUseCase> {
  public final Provider<Activity> activityProvider;

  public UrlLaunchUseCase_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public UrlLaunchUseCase get() {
    return newInstance(activityProvider.get());
  }

  public static UrlLaunchUseCase_Factory create(Provider<Activity> activityProvider) {
    return new UrlLaunchUseCase_Factory(activityProvider);
  }

  public static UrlLaunchUseCase newInstance(Activity activity) {
    return new UrlLaunchUseCase(activity);
  }
}
