/*
 * Fills a NicknameActivity's injected fields from two providers. injectMembers first sets the
 * session integration through BankingActivity's injector, then sets the activity's own
 * lower-navigation-bar use case. The static create method and injectLowerNavigationBarUseCase give
 * callers a way to build the injector or set that one field directly.
 */
package com.norledex.app.modules.systemaccess;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NicknameActivity_MembersInjector implements MembersInjector<NicknameActivity> {
  // Each provider is asked for a value on every injectMembers call, not once at construction.
  public final Provider<SessionIntegration> sessionIntegrationProvider;

  public final Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider;

  public NicknameActivity_MembersInjector(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider) {
    this.sessionIntegrationProvider = sessionIntegrationProvider;
    this.lowerNavigationBarUseCaseProvider = lowerNavigationBarUseCaseProvider;
  }

  public static MembersInjector<NicknameActivity> create(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider) {
    return new NicknameActivity_MembersInjector(sessionIntegrationProvider, lowerNavigationBarUseCaseProvider);
  }

  // Sets the inherited BankingActivity field first, then the field declared on NicknameActivity.
  // Both must be set before onCreate uses lowerNavigationBarUseCase.
  @Override
  public void injectMembers(NicknameActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, sessionIntegrationProvider.get());
    injectLowerNavigationBarUseCase(instance, lowerNavigationBarUseCaseProvider.get());
  }

  // Writes straight to the public lowerNavigationBarUseCase field; the annotation records that
  // field's fully qualified name.
  @InjectedFieldSignature("com.norledex.app.modules.systemaccess.NicknameActivity.lowerNavigationBarUseCase")
  public static void injectLowerNavigationBarUseCase(NicknameActivity instance,
      LowerNavigationBarUseCase lowerNavigationBarUseCase) {
    instance.lowerNavigationBarUseCase = lowerNavigationBarUseCase;
  }
}
