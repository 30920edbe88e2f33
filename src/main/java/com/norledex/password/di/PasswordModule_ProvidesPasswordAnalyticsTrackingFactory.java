/*
 * Supplies PasswordAnalyticsTracking from
 * PasswordModule.INSTANCE.providesPasswordAnalyticsTracking. The module method takes no arguments,
 * so the factory carries no providers and create just returns a new factory.
 */
package com.norledex.password.di;


import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.PasswordAnalyticsTracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PasswordModule_ProvidesPasswordAnalyticsTrackingFactory implements Factory<PasswordAnalyticsTracking> {
  @Override
  public PasswordAnalyticsTracking get() {
    // There is no caching, so each get() reaches the module again.
    return providesPasswordAnalyticsTracking();
  }

  public static PasswordModule_ProvidesPasswordAnalyticsTrackingFactory create() {
    return new PasswordModule_ProvidesPasswordAnalyticsTrackingFactory();
  }

  public static PasswordAnalyticsTracking providesPasswordAnalyticsTracking() {
    // A null module result becomes NullPointerException.
    return Preconditions.checkNotNullFromProvides(PasswordModule.INSTANCE.providesPasswordAnalyticsTracking());
  }
}
