/*
 * Fills the injected fields of ManageAlertSubscriptionsActivity from three providers.
 * injectMembers reads each provider once per call. It writes the session integration through
 * BankingActivity_MembersInjector's helper, and writes the navigation-bar and smart-search use
 * cases directly into the activity's fields. The static inject methods let callers set one field
 * on its own.
 */
package com.norledex.alerts.ui;

import com.norledex.android.mobi.banking.integration.SessionIntegration;
import com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector;
import com.norledex.common.LowerNavigationBarUseCase;
import com.norledex.common.smartsearch.SmartSearchUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ManageAlertSubscriptionsActivity_MembersInjector implements MembersInjector<ManageAlertSubscriptionsActivity> {
  public final Provider<SessionIntegration> sessionIntegrationProvider;

  public final Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider;

  public final Provider<SmartSearchUseCase> smartSearchUseCaseProvider;

  public ManageAlertSubscriptionsActivity_MembersInjector(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider,
      Provider<SmartSearchUseCase> smartSearchUseCaseProvider) {
    this.sessionIntegrationProvider = sessionIntegrationProvider;
    this.lowerNavigationBarUseCaseProvider = lowerNavigationBarUseCaseProvider;
    this.smartSearchUseCaseProvider = smartSearchUseCaseProvider;
  }

  public static MembersInjector<ManageAlertSubscriptionsActivity> create(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider,
      Provider<SmartSearchUseCase> smartSearchUseCaseProvider) {
    return new ManageAlertSubscriptionsActivity_MembersInjector(sessionIntegrationProvider, lowerNavigationBarUseCaseProvider, smartSearchUseCaseProvider);
  }

  /**
   * Assignment runs in a fixed order: session integration, then the lower navigation bar use case,
   * then smart search. If a provider throws, the fields that come after it are left unset.
   */
  @Override
  public void injectMembers(ManageAlertSubscriptionsActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, sessionIntegrationProvider.get());
    injectLowerNavigationBarUseCase(instance, lowerNavigationBarUseCaseProvider.get());
    injectSmartSearchUseCase(instance, smartSearchUseCaseProvider.get());
  }

  /**
   * Writes the field straight onto the instance with no checks. The annotation names the exact
   * field this helper sets.
   */
  @InjectedFieldSignature("com.norledex.alerts.ui.ManageAlertSubscriptionsActivity.lowerNavigationBarUseCase")
  public static void injectLowerNavigationBarUseCase(
      ManageAlertSubscriptionsActivity instance,
      LowerNavigationBarUseCase lowerNavigationBarUseCase) {
    instance.lowerNavigationBarUseCase = lowerNavigationBarUseCase;
  }

  /**
   * Like the navigation-bar helper, this assigns whatever value is passed, including null, and
   * does nothing else.
   */
  @InjectedFieldSignature("com.norledex.alerts.ui.ManageAlertSubscriptionsActivity.smartSearchUseCase")
  public static void injectSmartSearchUseCase(
      ManageAlertSubscriptionsActivity instance, SmartSearchUseCase smartSearchUseCase) {
    instance.smartSearchUseCase = smartSearchUseCase;
  }
}
