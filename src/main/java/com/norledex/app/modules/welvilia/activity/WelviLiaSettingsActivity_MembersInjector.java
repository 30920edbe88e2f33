/*
 * Fills WelviLiaSettingsActivity's injected fields from two providers. injectMembers first sets
 * the session integration through BankingActivity_MembersInjector's static helper, then sets the
 * lower navigation bar use case through this class's own helper. Providers are read on every
 * injectMembers call, so a repeated call would fetch and assign values again;
 * Hilt_WelviLiaSettingsActivity.inject avoids that with its injected flag.
 */
package com.norledex.app.modules.welvilia.activity;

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
    "rawtypes"
})
public final class WelviLiaSettingsActivity_MembersInjector implements MembersInjector<WelviLiaSettingsActivity> {
  public final Provider<SessionIntegration> sessionIntegrationProvider;

  public final Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider;

  public WelviLiaSettingsActivity_MembersInjector(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider) {
    this.sessionIntegrationProvider = sessionIntegrationProvider;
    this.lowerNavigationBarUseCaseProvider = lowerNavigationBarUseCaseProvider;
  }

  public static MembersInjector<WelviLiaSettingsActivity> create(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider) {
    return new WelviLiaSettingsActivity_MembersInjector(sessionIntegrationProvider, lowerNavigationBarUseCaseProvider);
  }

  @Override
  public void injectMembers(WelviLiaSettingsActivity instance) {
    // The session integration is written through the banking activity injector's shared helper,
    // before the settings activity's own field.
    BankingActivity_MembersInjector.injectSessionIntegration(instance, sessionIntegrationProvider.get());
    injectLowerNavigationBarUseCase(instance, lowerNavigationBarUseCaseProvider.get());
  }

  // Writes the field directly, so lowerNavigationBarUseCase must stay non-private and visible in
  // this package. The annotation names the exact field this method targets.
  @InjectedFieldSignature("com.norledex.app.modules.welvilia.activity.WelviLiaSettingsActivity.lowerNavigationBarUseCase")
  public static void injectLowerNavigationBarUseCase(WelviLiaSettingsActivity instance,
      LowerNavigationBarUseCase lowerNavigationBarUseCase) {
    instance.lowerNavigationBarUseCase = lowerNavigationBarUseCase;
  }
}
