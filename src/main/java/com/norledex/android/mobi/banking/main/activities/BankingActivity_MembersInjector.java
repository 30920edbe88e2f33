/*
 * Dagger member injector that writes a SessionIntegration into BankingActivity's public
 * sessionIntegration field. create wraps a provider, and injectMembers fetches a value from it and
 * assigns it through the static injectSessionIntegration.
 */
package com.norledex.android.mobi.banking.main.activities;

import com.norledex.android.mobi.banking.integration.SessionIntegration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BankingActivity_MembersInjector implements MembersInjector<BankingActivity> {
  public final Provider<SessionIntegration> sessionIntegrationProvider;

  public BankingActivity_MembersInjector(Provider<SessionIntegration> sessionIntegrationProvider) {
    this.sessionIntegrationProvider = sessionIntegrationProvider;
  }

  public static MembersInjector<BankingActivity> create(
      Provider<SessionIntegration> sessionIntegrationProvider) {
    return new BankingActivity_MembersInjector(sessionIntegrationProvider);
  }

  @Override
  public void injectMembers(BankingActivity instance) {
    // Calls get() on every injection, so whether activities share one SessionIntegration depends
    // on how the provider is bound.
    injectSessionIntegration(instance, sessionIntegrationProvider.get());
  }

  @InjectedFieldSignature("com.norledex.android.mobi.banking.main.activities.BankingActivity.sessionIntegration")
  public static void injectSessionIntegration(BankingActivity instance,
      SessionIntegration sessionIntegration) {
    instance.sessionIntegration = sessionIntegration;
  }
}
