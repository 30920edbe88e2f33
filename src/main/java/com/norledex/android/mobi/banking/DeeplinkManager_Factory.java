/*
 * Builds DeeplinkManager objects from four providers. get() takes one value from each provider and
 * hands them to newInstance, which calls the constructor; the factory keeps no instance, so each
 * get() builds a new manager. create wraps providers for the dependency graph, while newInstance
 * serves callers that already hold the four objects.
 */
package com.norledex.android.mobi.banking;

import com.norledex.android.mobi.banking.integration.utilities.SessionInfo;
import com.norledex.android.mobi.banking.modules.analytics.mvg.AnalyticsTrackingManager;
import com.norledex.android.mobi.banking.session.SessionBacking;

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
    "rawtypes"
})
public final class DeeplinkManager_Factory implements Factory<DeeplinkManager> {
  // The four provider fields follow the parameter order of the DeeplinkManager constructor.
  public final Provider<SessionInfo> sessionInfoProvider;

  public final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  public final Provider<SessionBacking> sessionBackingProvider;

  public final Provider<DeepLinkHelper> deepLinkHelperProvider;

  public DeeplinkManager_Factory(Provider<SessionInfo> sessionInfoProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<SessionBacking> sessionBackingProvider,
      Provider<DeepLinkHelper> deepLinkHelperProvider) {
    this.sessionInfoProvider = sessionInfoProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
    this.sessionBackingProvider = sessionBackingProvider;
    this.deepLinkHelperProvider = deepLinkHelperProvider;
  }

  @Override
  public DeeplinkManager get() {
    // Argument order must match newInstance; reordering the providers here would compile only if
    // the types line up and would still pass the wrong objects.
    return newInstance(sessionInfoProvider.get(), analyticsTrackingManagerProvider.get(), sessionBackingProvider.get(), deepLinkHelperProvider.get());
  }

  public static DeeplinkManager_Factory create(Provider<SessionInfo> sessionInfoProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<SessionBacking> sessionBackingProvider,
      Provider<DeepLinkHelper> deepLinkHelperProvider) {
    return new DeeplinkManager_Factory(sessionInfoProvider, analyticsTrackingManagerProvider, sessionBackingProvider, deepLinkHelperProvider);
  }

  // Calls the constructor directly with no caching, so a caller using this gets a manager separate
  // from any held by the graph.
  public static DeeplinkManager newInstance(SessionInfo sessionInfo,
      AnalyticsTrackingManager analyticsTrackingManager, SessionBacking sessionBacking,
      DeepLinkHelper deepLinkHelper) {
    return new DeeplinkManager(sessionInfo, analyticsTrackingManager, sessionBacking, deepLinkHelper);
  }
}
