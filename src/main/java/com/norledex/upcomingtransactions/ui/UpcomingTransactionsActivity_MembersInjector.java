/*
 * Dagger member injector for UpcomingTransactionsActivity. injectMembers takes one value from each
 * of its two providers and writes it onto the activity. The session integration goes first,
 * through BankingActivity_MembersInjector's static setter. The navigation bar use case follows,
 * through this class's own setter.
 */
package com.norledex.upcomingtransactions.ui;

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
public final class UpcomingTransactionsActivity_MembersInjector implements MembersInjector<UpcomingTransactionsActivity> {
  public final Provider<SessionIntegration> sessionIntegrationProvider;

  public final Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider;

  public UpcomingTransactionsActivity_MembersInjector(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider) {
    this.sessionIntegrationProvider = sessionIntegrationProvider;
    this.lowerNavigationBarUseCaseProvider = lowerNavigationBarUseCaseProvider;
  }

  // Static factory with the same effect as the constructor. The providers are stored as given and
  // are not called until injectMembers runs.
  public static MembersInjector<UpcomingTransactionsActivity> create(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider) {
    return new UpcomingTransactionsActivity_MembersInjector(sessionIntegrationProvider, lowerNavigationBarUseCaseProvider);
  }

  @Override
  public void injectMembers(UpcomingTransactionsActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, sessionIntegrationProvider.get());
    // Each injectMembers call invokes get on both providers again. Whether the activity receives a
    // shared or a fresh instance therefore depends on how those providers are bound.
    injectLowerNavigationBarUseCase(instance, lowerNavigationBarUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.norledex.upcomingtransactions.ui.UpcomingTransactionsActivity.lowerNavigationBarUseCase")
  public static void injectLowerNavigationBarUseCase(UpcomingTransactionsActivity instance,
      LowerNavigationBarUseCase lowerNavigationBarUseCase) {
    // A direct field write, so the activity's lowerNavigationBarUseCase field must be reachable
    // from this package and cannot be private.
    instance.lowerNavigationBarUseCase = lowerNavigationBarUseCase;
  }
}
