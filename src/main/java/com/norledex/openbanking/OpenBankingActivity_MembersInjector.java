/*
 * Fills the dependency fields of an OpenBankingActivity using Dagger providers: injectMembers sets
 * the session integration through the base BankingActivity injector, then sets this class's own
 * navigation-bar use case.
 */
package com.norledex.openbanking;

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
public final class OpenBankingActivity_MembersInjector implements MembersInjector<OpenBankingActivity> {
  /**
   * Read only inside injectMembers, so each injection asks the provider for its value at that
   * moment.
   */
  public final Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider;

  public final Provider<SessionIntegration> sessionIntegrationProvider;

  /**
   * Takes the session provider first, although the fields are declared in the other order; callers
   * must pass arguments in this order.
   */
  public OpenBankingActivity_MembersInjector(Provider<SessionIntegration> sessionIntegrationProvider, Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider) {
    this.sessionIntegrationProvider = sessionIntegrationProvider;
    this.lowerNavigationBarUseCaseProvider = lowerNavigationBarUseCaseProvider;
  }

  public static MembersInjector<OpenBankingActivity> create(Provider<SessionIntegration> sessionIntegrationProvider, Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider) {
    return new OpenBankingActivity_MembersInjector(sessionIntegrationProvider, lowerNavigationBarUseCaseProvider);
  }

  /**
   * Static, so it can be called without an injector instance; the annotation records which field
   * this method writes.
   */
  @InjectedFieldSignature("com.norledex.openbanking.OpenBankingActivity.lowerNavigationBarUseCase")
  public static void injectLowerNavigationBarUseCase(OpenBankingActivity activity, LowerNavigationBarUseCase lowerNavigationBarUseCase) {
    activity.lowerNavigationBarUseCase = lowerNavigationBarUseCase;
  }

  @Override
  public void injectMembers(OpenBankingActivity activity) {
    // The inherited field is filled before this class's own field.
    BankingActivity_MembersInjector.injectSessionIntegration(activity, this.sessionIntegrationProvider.get());
    injectLowerNavigationBarUseCase(activity, this.lowerNavigationBarUseCaseProvider.get());
  }
}
