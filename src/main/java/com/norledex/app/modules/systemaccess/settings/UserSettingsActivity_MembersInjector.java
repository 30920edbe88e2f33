/*
 * Writes two injected fields of UserSettingsActivity. The session integration is set through
 * BankingActivity's injector, and the lower navigation bar use case is set by this class. The
 * constructor and create only keep the providers. Values are fetched each time injectMembers runs.
 */
package com.norledex.app.modules.systemaccess.settings;

import com.norledex.android.mobi.banking.integration.SessionIntegration;
import com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector;
import com.norledex.common.LowerNavigationBarUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class UserSettingsActivity_MembersInjector implements MembersInjector<UserSettingsActivity> {
  /**
   * Provider for the field that is written through BankingActivity's injector, not through a
   * setter in this class.
   */
  public final Provider<SessionIntegration> sessionIntegrationProvider;

  public final Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider;

  public UserSettingsActivity_MembersInjector(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider) {
    this.sessionIntegrationProvider = sessionIntegrationProvider;
    this.lowerNavigationBarUseCaseProvider = lowerNavigationBarUseCaseProvider;
  }

  public static MembersInjector<UserSettingsActivity> create(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider) {
    return new UserSettingsActivity_MembersInjector(sessionIntegrationProvider, lowerNavigationBarUseCaseProvider);
  }

  @Override
  public void injectMembers(UserSettingsActivity instance) {
    // Sets the inherited field first and then this class's own field, with one provider call for
    // each.
    BankingActivity_MembersInjector.injectSessionIntegration(instance, sessionIntegrationProvider.get());
    injectLowerNavigationBarUseCase(instance, lowerNavigationBarUseCaseProvider.get());
  }

  /**
   * Assigns the field directly with no null check. The annotation names the field this setter
   * targets.
   */
  @InjectedFieldSignature("com.norledex.app.modules.systemaccess.settings.UserSettingsActivity.lowerNavigationBarUseCase")
  public static void injectLowerNavigationBarUseCase(UserSettingsActivity instance,
      LowerNavigationBarUseCase lowerNavigationBarUseCase) {
    instance.lowerNavigationBarUseCase = lowerNavigationBarUseCase;
  }
}
