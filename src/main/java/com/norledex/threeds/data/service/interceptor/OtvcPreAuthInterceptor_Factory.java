/*
 * Builds OtvcPreAuthInterceptor objects from three dependencies: a validation session store,
 * launcher navigation and session info. Each is held as its own Provider. get() resolves all three
 * and passes them to newInstance, which calls the constructor. create and the constructor differ
 * only in being static or not.
 */
package com.norledex.threeds.data.service.interceptor;

import com.norledex.android.mobi.banking.modules.verification.ValidationSessionStore;
import com.norledex.android.mobi.banking.navigation.LauncherActionNavigation;
import com.norledex.ebanking.integration.SessionInfo;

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
public final class OtvcPreAuthInterceptor_Factory implements Factory<OtvcPreAuthInterceptor> {
  private final Provider<ValidationSessionStore> storeProvider;

  private final Provider<LauncherActionNavigation> navigationProvider;

  private final Provider<SessionInfo> sessionInfoProvider;

  public OtvcPreAuthInterceptor_Factory(Provider<ValidationSessionStore> storeProvider,
      Provider<LauncherActionNavigation> navigationProvider,
      Provider<SessionInfo> sessionInfoProvider) {
    this.storeProvider = storeProvider;
    this.navigationProvider = navigationProvider;
    this.sessionInfoProvider = sessionInfoProvider;
  }

  @Override
  public OtvcPreAuthInterceptor get() {
    // The three Providers are resolved left to right in constructor order. If any of them throws,
    // no interceptor is built. No result is cached, so repeated get() calls give separate
    // interceptors.
    return newInstance(storeProvider.get(), navigationProvider.get(), sessionInfoProvider.get());
  }

  public static OtvcPreAuthInterceptor_Factory create(
      Provider<ValidationSessionStore> storeProvider,
      Provider<LauncherActionNavigation> navigationProvider,
      Provider<SessionInfo> sessionInfoProvider) {
    return new OtvcPreAuthInterceptor_Factory(storeProvider, navigationProvider, sessionInfoProvider);
  }

  // Argument order must match the interceptor constructor: store, then navigation, then session
  // info. Swapping two parameters of different types would fail to compile, so the order cannot
  // silently drift.
  public static OtvcPreAuthInterceptor newInstance(ValidationSessionStore store,
      LauncherActionNavigation navigation, SessionInfo sessionInfo) {
    return new OtvcPreAuthInterceptor(store, navigation, sessionInfo);
  }
}
