/*
 * Dagger MembersInjector that fills the injected fields of AccountDfaHelperActivity from two
 * providers. injectMembers first sets the session integration through
 * BankingActivity_MembersInjector, which handles that field, then assigns
 * lowerNavigationBarUseCase directly.
 */
package com.norledex.app.modules.accounts.activities;

import com.norledex.android.mobi.banking.integration.SessionIntegration;
import com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector;
import com.norledex.common.LowerNavigationBarUseCase;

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
public final class AccountDfaHelperActivity_MembersInjector implements MembersInjector<AccountDfaHelperActivity> {
  public final Provider<SessionIntegration> sessionIntegrationProvider;

  public final Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider;

  public AccountDfaHelperActivity_MembersInjector(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider) {
    this.sessionIntegrationProvider = sessionIntegrationProvider;
    this.lowerNavigationBarUseCaseProvider = lowerNavigationBarUseCaseProvider;
  }

  public static MembersInjector<AccountDfaHelperActivity> create(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider) {
    return new AccountDfaHelperActivity_MembersInjector(sessionIntegrationProvider, lowerNavigationBarUseCaseProvider);
  }

  @Override
  public void injectMembers(AccountDfaHelperActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, sessionIntegrationProvider.get());
    injectLowerNavigationBarUseCase(instance, lowerNavigationBarUseCaseProvider.get());
  }

  // Writes the public field directly; the annotation names that field for Dagger.
  @InjectedFieldSignature("com.norledex.app.modules.accounts.activities.AccountDfaHelperActivity.lowerNavigationBarUseCase")
  public static void injectLowerNavigationBarUseCase(AccountDfaHelperActivity instance,
      LowerNavigationBarUseCase lowerNavigationBarUseCase) {
    instance.lowerNavigationBarUseCase = lowerNavigationBarUseCase;
  }
}
