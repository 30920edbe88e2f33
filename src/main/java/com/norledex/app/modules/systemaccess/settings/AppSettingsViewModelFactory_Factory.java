/*
 * Builds AppSettingsViewModelFactory objects from three providers: the application context, the
 * utilities integration and the preferences. create and the constructor only store the providers.
 * get pulls one value from each provider and passes them to newInstance, so every call returns a
 * new object.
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
 * The empty scope means nothing is cached between get calls. The qualifier marks the Context
 * provider as supplying the application context, not an activity context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppSettingsViewModelFactory_Factory implements Factory<AppSettingsViewModelFactory> {
  public final Provider<Context> contextProvider;

  public final Provider<BankingUtilitiesIntegration> integrationProvider;

  public final Provider<Preferences> preferencesProvider;

  public AppSettingsViewModelFactory_Factory(Provider<Context> contextProvider,
      Provider<BankingUtilitiesIntegration> integrationProvider,
      Provider<Preferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.integrationProvider = integrationProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AppSettingsViewModelFactory get() {
    return newInstance(contextProvider.get(), integrationProvider.get(), preferencesProvider.get());
  }

  public static AppSettingsViewModelFactory_Factory create(Provider<Context> contextProvider,
      Provider<BankingUtilitiesIntegration> integrationProvider,
      Provider<Preferences> preferencesProvider) {
    return new AppSettingsViewModelFactory_Factory(contextProvider, integrationProvider, preferencesProvider);
  }

  /**
   * Lets a caller that already holds the three values build the factory without providers. The
   * arguments are taken in the order context, integration, preferences.
   */
  public static AppSettingsViewModelFactory newInstance(Context context,
      BankingUtilitiesIntegration integration, Preferences preferences) {
    return new AppSettingsViewModelFactory(context, integration, preferences);
  }
}
