/*
 * Fills WebActivity's injected fields for Dagger. injectMembers first sets the field declared on
 * BankingActivity through that class's injector, then sets WebActivity's own sessionIntegration.
 * Each value is drawn from its own provider, so the two fields may hold different
 * SessionIntegration instances. injectSessionIntegration is static, so other injectors can set the
 * field without an instance of this class.
 */
package com.norledex.android.mobi.banking.modules.web;

import com.norledex.android.mobi.banking.integration.SessionIntegration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WebActivity_MembersInjector implements MembersInjector<WebActivity> {
  /**
   * Supplies the value for the superclass field.
   */
  public final Provider<SessionIntegration> bankingSessionIntegrationProvider;

  /**
   * Supplies the value for WebActivity's own field.
   */
  public final Provider<SessionIntegration> sessionIntegrationProvider;

  public WebActivity_MembersInjector(
      Provider<SessionIntegration> bankingSessionIntegrationProvider,
      Provider<SessionIntegration> sessionIntegrationProvider) {
    this.bankingSessionIntegrationProvider = bankingSessionIntegrationProvider;
    this.sessionIntegrationProvider = sessionIntegrationProvider;
  }

  public static MembersInjector<WebActivity> create(
      Provider<SessionIntegration> bankingSessionIntegrationProvider,
      Provider<SessionIntegration> sessionIntegrationProvider) {
    return new WebActivity_MembersInjector(bankingSessionIntegrationProvider, sessionIntegrationProvider);
  }

  @Override
  public void injectMembers(WebActivity instance) {
    // The superclass field is set before the subclass field.
    com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector.injectSessionIntegration(instance, bankingSessionIntegrationProvider.get());
    injectSessionIntegration(instance, sessionIntegrationProvider.get());
  }

  @InjectedFieldSignature("com.norledex.android.mobi.banking.modules.web.WebActivity.sessionIntegration")
  public static void injectSessionIntegration(WebActivity instance,
      SessionIntegration sessionIntegration) {
    // Writes the field directly, so the field must be visible from this package.
    instance.sessionIntegration = sessionIntegration;
  }
}
