/*
 * Dagger factory that builds a MoreScreenAnalyticsTracking around a
 * GlobalAnalyticsTrackingPackage. get() asks the injected provider for a package on every call and
 * constructs a new tracker from it. Whether trackers share one package therefore depends on how
 * that provider is bound.
 */
package com.norledex.more.ui.analytics;

import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoreScreenAnalyticsTracking_Factory implements Factory<MoreScreenAnalyticsTracking> {
  public final Provider<GlobalAnalyticsTrackingPackage> provider;

  public MoreScreenAnalyticsTracking_Factory(Provider<GlobalAnalyticsTrackingPackage> provider) {
    this.provider = provider;
  }

  @Override
  public MoreScreenAnalyticsTracking get() {
    return newInstance(provider.get());
  }

  public static MoreScreenAnalyticsTracking_Factory create(
      Provider<GlobalAnalyticsTrackingPackage> provider) {
    return new MoreScreenAnalyticsTracking_Factory(provider);
  }

  /**
   * Static path for callers that already hold a package; it skips the provider entirely, and get()
   * also routes through it, so both paths construct trackers the same way.
   */
  public static MoreScreenAnalyticsTracking newInstance(
      GlobalAnalyticsTrackingPackage globalAnalyticsTrackingPackage) {
    return new MoreScreenAnalyticsTracking(globalAnalyticsTrackingPackage);
  }
}
