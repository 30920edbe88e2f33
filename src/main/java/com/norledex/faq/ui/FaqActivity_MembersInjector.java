/*
 * Fills the injectable fields of a FaqActivity from two providers. injectMembers first sets the
 * SessionIntegration through the base activity's injector, BankingActivity_MembersInjector, and
 * then sets smartSearchUseCase. The static injectSmartSearchUseCase lets callers set that field
 * without holding any providers.
 */
package com.norledex.faq.ui;

import com.norledex.android.mobi.banking.integration.SessionIntegration;
import com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector;
import com.norledex.common.smartsearch.SmartSearchUseCase;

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
public final class FaqActivity_MembersInjector implements MembersInjector<FaqActivity> {
  public final Provider<SessionIntegration> sessionIntegrationProvider;

  public final Provider<SmartSearchUseCase> smartSearchUseCaseProvider;

  public FaqActivity_MembersInjector(Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<SmartSearchUseCase> smartSearchUseCaseProvider) {
    this.sessionIntegrationProvider = sessionIntegrationProvider;
    this.smartSearchUseCaseProvider = smartSearchUseCaseProvider;
  }

  public static MembersInjector<FaqActivity> create(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<SmartSearchUseCase> smartSearchUseCaseProvider) {
    return new FaqActivity_MembersInjector(sessionIntegrationProvider, smartSearchUseCaseProvider);
  }

  @Override
  public void injectMembers(FaqActivity instance) {
    // The inherited field is set first, through the parent class's injector, so superclass members
    // are filled before the subclass's own field.
    BankingActivity_MembersInjector.injectSessionIntegration(instance, sessionIntegrationProvider.get());
    // Each injection asks the provider again; this injector keeps no value between calls.
    injectSmartSearchUseCase(instance, smartSearchUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.norledex.faq.ui.FaqActivity.smartSearchUseCase")
  public static void injectSmartSearchUseCase(FaqActivity instance,
      SmartSearchUseCase smartSearchUseCase) {
    // The field is written directly, so smartSearchUseCase in FaqActivity cannot be private.
    instance.smartSearchUseCase = smartSearchUseCase;
  }
}
