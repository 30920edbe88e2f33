/*
 * Builds MoveMoneyScreenAnalyticsTracking for Dagger from a single GlobalAnalyticsTrackingPackage
 * dependency. The factory stores a provider for that package, and each get() reads a value from it
 * and passes it to newInstance, which calls the tracking class's constructor. create() wraps a
 * provider in a new factory, and newInstance can be used directly when the package is already at
 * hand.
 */
package com.norledex.rallaren.ui.analytics;

import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MoveMoneyScreenAnalyticsTracking_Factory implements Factory<MoveMoneyScreenAnalyticsTracking> {
  // The provider is read on every get(), so whether tracking objects share one package depends on
  // how this provider is scoped.
  public final Provider<GlobalAnalyticsTrackingPackage> globalAnalyticsTrackingPackageProvider;

  public MoveMoneyScreenAnalyticsTracking_Factory(
      Provider<GlobalAnalyticsTrackingPackage> globalAnalyticsTrackingPackageProvider) {
    this.globalAnalyticsTrackingPackageProvider = globalAnalyticsTrackingPackageProvider;
  }

  @Override
  public MoveMoneyScreenAnalyticsTracking get() {
    // A new tracking object is built on each call, and if the provider throws, nothing is built.
    return newInstance(globalAnalyticsTrackingPackageProvider.get());
  }

  public static MoveMoneyScreenAnalyticsTracking_Factory create(
      Provider<GlobalAnalyticsTrackingPackage> globalAnalyticsTrackingPackageProvider) {
    return new MoveMoneyScreenAnalyticsTracking_Factory(globalAnalyticsTrackingPackageProvider);
  }

  public static MoveMoneyScreenAnalyticsTracking newInstance(
      GlobalAnalyticsTrackingPackage globalAnalyticsTrackingPackage) {
    return new MoveMoneyScreenAnalyticsTracking(globalAnalyticsTrackingPackage);
  }
}
