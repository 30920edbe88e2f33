/*
 * Dagger members injector for ManageMyCardMenuActivity. It holds three providers, and
 * injectMembers pulls one value from each and writes it into the activity. The session integration
 * is set through BankingActivity_MembersInjector's static helper. The navigation bar and smart
 * search use cases are assigned straight to the activity's fields by the two static helpers below.
 */
package com.norledex.app.modules.managedebitcard;

import com.norledex.android.mobi.banking.integration.SessionIntegration;
import com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector;
import com.norledex.common.LowerNavigationBarUseCase;
import com.norledex.common.smartsearch.SmartSearchUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ManageMyCardMenuActivity_MembersInjector implements MembersInjector<ManageMyCardMenuActivity> {
  public final Provider<SessionIntegration> sessionIntegrationProvider;

  public final Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider;

  public final Provider<SmartSearchUseCase> smartSearchUseCaseProvider;

  public ManageMyCardMenuActivity_MembersInjector(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider,
      Provider<SmartSearchUseCase> smartSearchUseCaseProvider) {
    this.sessionIntegrationProvider = sessionIntegrationProvider;
    this.lowerNavigationBarUseCaseProvider = lowerNavigationBarUseCaseProvider;
    this.smartSearchUseCaseProvider = smartSearchUseCaseProvider;
  }

  /**
   * Works the same as the constructor; it is a static entry point for building the injector from
   * the three providers.
   */
  public static MembersInjector<ManageMyCardMenuActivity> create(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider,
      Provider<SmartSearchUseCase> smartSearchUseCaseProvider) {
    return new ManageMyCardMenuActivity_MembersInjector(sessionIntegrationProvider, lowerNavigationBarUseCaseProvider, smartSearchUseCaseProvider);
  }

  @Override
  public void injectMembers(ManageMyCardMenuActivity instance) {
    // Each provider is queried on every injection, so whether two activities injected by this
    // object share instances depends on how each provider is scoped.
    BankingActivity_MembersInjector.injectSessionIntegration(instance, sessionIntegrationProvider.get());
    injectLowerNavigationBarUseCase(instance, lowerNavigationBarUseCaseProvider.get());
    injectSmartSearchUseCase(instance, smartSearchUseCaseProvider.get());
  }

  /**
   * The annotation names the exact field this helper writes. That field must stay visible to this
   * package, or the direct assignment will not compile.
   */
  @InjectedFieldSignature("com.norledex.app.modules.managedebitcard.ManageMyCardMenuActivity.lowerNavigationBarUseCase")
  public static void injectLowerNavigationBarUseCase(ManageMyCardMenuActivity instance,
      LowerNavigationBarUseCase lowerNavigationBarUseCase) {
    instance.lowerNavigationBarUseCase = lowerNavigationBarUseCase;
  }

  @InjectedFieldSignature("com.norledex.app.modules.managedebitcard.ManageMyCardMenuActivity.smartSearchUseCase")
  public static void injectSmartSearchUseCase(ManageMyCardMenuActivity instance,
      SmartSearchUseCase smartSearchUseCase) {
    instance.smartSearchUseCase = smartSearchUseCase;
  }
}
