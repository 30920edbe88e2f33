/*
 * Supplies LinkedAccountAnalyticsTracking to Dagger by delegating to
 * LinkAccountAnalyticsTrackingModule.INSTANCE. get calls the static method, so both paths apply
 * the same non-null check. Because the factory needs no dependencies, create returns
 * SingletonFactoryHolder.INSTANCE instead of constructing one.
 */
package data.di;

import ad.SingletonFactoryHolder;

import com.norledex.linkaccount.ui.analytics.LinkedAccountAnalyticsTracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LinkAccountAnalyticsTrackingModule_ProvidesLinkedAccountAnalyticsTrackingFactory implements Factory<LinkedAccountAnalyticsTracking> {
  @Override
  public LinkedAccountAnalyticsTracking get() {
    return providesLinkedAccountAnalyticsTracking();
  }

  public static LinkAccountAnalyticsTrackingModule_ProvidesLinkedAccountAnalyticsTrackingFactory create(
      ) {
    return SingletonFactoryHolder.INSTANCE;
  }

  public static LinkedAccountAnalyticsTracking providesLinkedAccountAnalyticsTracking() {
    // The module is asked again on every call, and this factory does no caching.
    return Preconditions.checkNotNullFromProvides(LinkAccountAnalyticsTrackingModule.INSTANCE.providesLinkedAccountAnalyticsTracking());
  }
}
