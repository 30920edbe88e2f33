/*
 * Creates AppSettingsViewModel objects from the same three inputs that
 * AppSettingsViewModelFactory_Factory uses: the application context, the utilities integration and
 * the preferences. get reads each provider once per call and hands the values to newInstance,
 * which returns a new view model each time.
 */
package com.norledex.app.modules.systemaccess.settings;

import android.content.Context;

import com.norledex.android.mobi.banking.integration.BankingUtilitiesIntegration;
import com.norledex.android.mobi.banking.integration.utilities.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, so nothing is cached between get calls. The qualifier says the Context
 * provider supplies the application context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppSettingsViewModel_Factory implements Factory<AppSettingsViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<BankingUtilitiesIntegration> integrationProvider;

  public final Provider<Preferences> preferencesProvider;

  public AppSettingsViewModel_Factory(Provider<Context> contextProvider,
      Provider<BankingUtilitiesIntegration> integrationProvider,
      Provider<Preferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.integrationProvider = integrationProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AppSettingsViewModel get() {
    return newInstance(contextProvider.get(), integrationProvider.get(), preferencesProvider.get());
  }

  public static AppSettingsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<BankingUtilitiesIntegration> integrationProvider,
      Provider<Preferences> preferencesProvider) {
    return new AppSettingsViewModel_Factory(contextProvider, integrationProvider, preferencesProvider);
  }

  /**
   * This is the constructor call that get uses. It adds no checks or conversions, so the provider
   * values reach the view model as they are.
   */
  public static AppSettingsViewModel newInstance(Context context,
      BankingUtilitiesIntegration integration, Preferences preferences) {
    return new AppSettingsViewModel(context, integration, preferences);
  }
}
