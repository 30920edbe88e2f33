/*
 * Fills BankingService's injected field: create wraps a SessionIntegration provider, and
 * injectMembers takes one instance from it and assigns it through the static
 * injectSessionIntegration.
 */
package com.norledex.android.mobi.banking.main;

import com.norledex.android.mobi.banking.integration.SessionIntegration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BankingService_MembersInjector implements MembersInjector<BankingService> {
  public final Provider<SessionIntegration> sessionIntegrationProvider;

  public BankingService_MembersInjector(Provider<SessionIntegration> sessionIntegrationProvider) {
    this.sessionIntegrationProvider = sessionIntegrationProvider;
  }

  public static MembersInjector<BankingService> create(
      Provider<SessionIntegration> sessionIntegrationProvider) {
    return new BankingService_MembersInjector(sessionIntegrationProvider);
  }

  @Override
  public void injectMembers(BankingService instance) {
    // The provider is queried on every injectMembers call, so whether services share an instance
    // depends on that provider's binding scope.
    injectSessionIntegration(instance, sessionIntegrationProvider.get());
  }

  @InjectedFieldSignature("com.norledex.android.mobi.banking.main.BankingService.sessionIntegration")
  public static void injectSessionIntegration(BankingService instance,
      SessionIntegration sessionIntegration) {
    // Direct assignment works because the target field is public; making it private would break
    // this method.
    instance.sessionIntegration = sessionIntegration;
  }
}
