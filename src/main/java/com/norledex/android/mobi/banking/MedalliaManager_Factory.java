/*
 * Builds MedalliaManager objects from an activity-qualified Context provider and an analytics
 * tracking provider. get() reads both providers and calls newInstance, keeping no instance, so
 * each call builds a new manager. create and newInstance offer the same construction for graph
 * wiring and for direct use.
 */
package com.norledex.android.mobi.banking;

import android.content.Context;

import com.norledex.android.mobi.banking.modules.analytics.mvg.AnalyticsTrackingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MedalliaManager_Factory implements Factory<MedalliaManager> {
  // The qualifier on this class names ActivityContext, so this provider yields the activity's
  // Context rather than the application's.
  public final Provider<Context> contextProvider;

  public final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  public MedalliaManager_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider) {
    this.contextProvider = contextProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
  }

  @Override
  public MedalliaManager get() {
    // Argument order must match newInstance: the context first, then the analytics manager.
    return newInstance(contextProvider.get(), analyticsTrackingManagerProvider.get());
  }

  public static MedalliaManager_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider) {
    return new MedalliaManager_Factory(contextProvider, analyticsTrackingManagerProvider);
  }

  public static MedalliaManager newInstance(Context context,
      AnalyticsTrackingManager analyticsTrackingManager) {
    return new MedalliaManager(context, analyticsTrackingManager);
  }
}
