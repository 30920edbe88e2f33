/*
 * Fills WelviLiaActivity's injected fields from two providers. injectMembers first sets the
 * session integration through BankingActivity_MembersInjector's static helper, then sets the lower
 * navigation bar use case through this class's own helper. Providers are read on every
 * injectMembers call, so a second call would fetch and assign values again;
 * Hilt_WelviLiaActivity.inject prevents that with its injected flag.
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
public final class WelviLiaActivity_MembersInjector implements MembersInjector<WelviLiaActivity> {
  public final Provider<SessionIntegration> sessionIntegrationProvider;

  public final Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider;

  public WelviLiaActivity_MembersInjector(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider) {
    this.sessionIntegrationProvider = sessionIntegrationProvider;
    this.lowerNavigationBarUseCaseProvider = lowerNavigationBarUseCaseProvider;
  }

  public static MembersInjector<WelviLiaActivity> create(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider) {
    return new WelviLiaActivity_MembersInjector(sessionIntegrationProvider, lowerNavigationBarUseCaseProvider);
  }

  @Override
  public void injectMembers(WelviLiaActivity instance) {
    // The session integration goes through the banking activity injector's helper rather than a
    // local one, and it is set before the activity's own field.
    BankingActivity_MembersInjector.injectSessionIntegration(instance, sessionIntegrationProvider.get());
    injectLowerNavigationBarUseCase(instance, lowerNavigationBarUseCaseProvider.get());
  }

  // Assigns the field directly, so lowerNavigationBarUseCase must stay non-private and visible in
  // this package. The annotation records which field this method writes.
  @InjectedFieldSignature("com.norledex.app.modules.welvilia.activity.WelviLiaActivity.lowerNavigationBarUseCase")
  public static void injectLowerNavigationBarUseCase(WelviLiaActivity instance,
      LowerNavigationBarUseCase lowerNavigationBarUseCase) {
    instance.lowerNavigationBarUseCase = lowerNavigationBarUseCase;
  }
}
