/*
 * Provides LinkedAccountAnalyticsTracking for Dagger by delegating to the
 * providesLinkedAccountAnalyticsTracking method of the LinkAccountAnalyticsTrackingModule
 * singleton; it has no dependencies of its own.
 */
package com.norledex.linkaccount.data.di;

import com.norledex.linkaccount.ui.analytics.LinkedAccountAnalyticsTracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import holders.BrIdStringLookup;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LinkAccountAnalyticsTrackingModule_ProvidesLinkedAccountAnalyticsTrackingFactory implements Factory<LinkedAccountAnalyticsTracking> {
  @Override
  public LinkedAccountAnalyticsTracking get() {
    return providesLinkedAccountAnalyticsTracking();
  }

  public static LinkAccountAnalyticsTrackingModule_ProvidesLinkedAccountAnalyticsTrackingFactory create(
      ) {
    // Returns the instance held in BrIdStringLookup instead of constructing a new factory.
    return BrIdStringLookup.linkAccountAnalyticsTrackingFactory;
  }

  public static LinkedAccountAnalyticsTracking providesLinkedAccountAnalyticsTracking() {
    // checkNotNullFromProvides throws if the module returns null, so get never hands out null.
    return Preconditions.checkNotNullFromProvides(LinkAccountAnalyticsTrackingModule.INSTANCE.providesLinkedAccountAnalyticsTracking());
  }
}
