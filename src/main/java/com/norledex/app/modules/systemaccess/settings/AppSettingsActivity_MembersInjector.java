/*
 * Fills two injected fields of AppSettingsActivity from two providers. The session integration is
 * set through BankingActivity's injector, and the view model factory is set by this class. create
 * and the constructor only store the providers. injectMembers asks each provider for one value per
 * call and writes the two fields in that order.
 */
package com.norledex.app.modules.systemaccess.settings;

import com.norledex.android.mobi.banking.integration.SessionIntegration;
import com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AppSettingsActivity_MembersInjector implements MembersInjector<AppSettingsActivity> {
  public final Provider<SessionIntegration> sessionIntegrationProvider;

  public final Provider<AppSettingsViewModelFactory> appSettingsViewModelFactoryProvider;

  public AppSettingsActivity_MembersInjector(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<AppSettingsViewModelFactory> appSettingsViewModelFactoryProvider) {
    this.sessionIntegrationProvider = sessionIntegrationProvider;
    this.appSettingsViewModelFactoryProvider = appSettingsViewModelFactoryProvider;
  }

  public static MembersInjector<AppSettingsActivity> create(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<AppSettingsViewModelFactory> appSettingsViewModelFactoryProvider) {
    return new AppSettingsActivity_MembersInjector(sessionIntegrationProvider, appSettingsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AppSettingsActivity instance) {
    // The session integration field is written by BankingActivity's setter instead of an
    // assignment here, so the same code sets it for every activity that uses that injector.
    BankingActivity_MembersInjector.injectSessionIntegration(instance, sessionIntegrationProvider.get());
    injectAppSettingsViewModelFactory(instance, appSettingsViewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so the field cannot be private in Java. The annotation records
   * which field this setter targets.
   */
  @InjectedFieldSignature("com.norledex.app.modules.systemaccess.settings.AppSettingsActivity.appSettingsViewModelFactory")
  public static void injectAppSettingsViewModelFactory(AppSettingsActivity instance,
      AppSettingsViewModelFactory appSettingsViewModelFactory) {
    instance.appSettingsViewModelFactory = appSettingsViewModelFactory;
  }
}
