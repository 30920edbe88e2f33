/*
 * Builds OtvcRepository instances for Dagger from five providers that the constructor stores
 * unchanged. Each get() takes one value from every provider in constructor order and hands them to
 * newInstance, which calls the OtvcRepository constructor. create() is the static way to wire the
 * factory, and newInstance lets a caller that already holds the five dependencies build a
 * repository directly. Nothing is cached here, so every get() constructs a new repository.
 */
package com.norledex.otvc.verification.data;

import com.norledex.android.mobi.banking.integration.utilities.Preferences;
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo;
import com.norledex.android.mobi.banking.tools.util.DisplayUtils;
import com.norledex.biometric.KeyStoreHelper;
import com.norledex.otvc.verification.data.service.OtvcService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtvcRepository_Factory implements Factory<OtvcRepository> {
  public final Provider<OtvcService> serviceProvider;

  public final Provider<Preferences> preferencesProvider;

  public final Provider<KeyStoreHelper> keyStoreHelperProvider;

  public final Provider<DisplayUtils> displayUtilsProvider;

  public final Provider<SessionInfo> sessionInfoProvider;

  public OtvcRepository_Factory(Provider<OtvcService> serviceProvider,
      Provider<Preferences> preferencesProvider, Provider<KeyStoreHelper> keyStoreHelperProvider,
      Provider<DisplayUtils> displayUtilsProvider, Provider<SessionInfo> sessionInfoProvider) {
    this.serviceProvider = serviceProvider;
    this.preferencesProvider = preferencesProvider;
    this.keyStoreHelperProvider = keyStoreHelperProvider;
    this.displayUtilsProvider = displayUtilsProvider;
    this.sessionInfoProvider = sessionInfoProvider;
  }

  @Override
  public OtvcRepository get() {
    // Every provider is asked again on each call. The argument order must match the OtvcRepository
    // constructor's parameters, because the types alone would not catch two swapped arguments of
    // the same type.
    return newInstance(serviceProvider.get(), preferencesProvider.get(), keyStoreHelperProvider.get(), displayUtilsProvider.get(), sessionInfoProvider.get());
  }

  public static OtvcRepository_Factory create(Provider<OtvcService> serviceProvider,
      Provider<Preferences> preferencesProvider, Provider<KeyStoreHelper> keyStoreHelperProvider,
      Provider<DisplayUtils> displayUtilsProvider, Provider<SessionInfo> sessionInfoProvider) {
    return new OtvcRepository_Factory(serviceProvider, preferencesProvider, keyStoreHelperProvider, displayUtilsProvider, sessionInfoProvider);
  }

  public static OtvcRepository newInstance(OtvcService service, Preferences preferences,
      KeyStoreHelper keyStoreHelper, DisplayUtils displayUtils, SessionInfo sessionInfo) {
    return new OtvcRepository(service, preferences, keyStoreHelper, displayUtils, sessionInfo);
  }
}
