/*
 * A Dagger factory for VCISignOnAnalyticsTracking. get and newInstance each build a new tracker
 * with the no-argument constructor, so there is no scoping. create does not build a factory; it
 * returns the instance stored in VCISignOnAnalyticsTrackingFactoryHolder.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.alerts3.VCISignOnAnalyticsTrackingFactoryHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VCISignOnAnalyticsTracking_Factory implements Factory<VCISignOnAnalyticsTracking> {
  @Override
  public VCISignOnAnalyticsTracking get() {
    return newInstance();
  }

  public static VCISignOnAnalyticsTracking_Factory create() {
    // Every call returns the same holder field, but get on that factory still builds a new tracker
    // each time.
    return VCISignOnAnalyticsTrackingFactoryHolder.trackingFactory;
  }

  public static VCISignOnAnalyticsTracking newInstance() {
    return new VCISignOnAnalyticsTracking();
  }
}
