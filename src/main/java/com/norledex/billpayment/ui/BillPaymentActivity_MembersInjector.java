/*
 * Fills the injectable fields of a BillPaymentActivity from four providers. injectMembers resolves
 * each provider once per call and writes the values in a fixed order. The session integration goes
 * first, through BankingActivity_MembersInjector, followed by the brand-provider,
 * lower-navigation-bar and smart-search use cases through this class's static setters. Those
 * setters assign the fields directly, so the fields cannot be private, and each setter is tagged
 * with the full name of the field it writes.
 */
package com.norledex.billpayment.ui;

import com.norledex.android.mobi.banking.integration.SessionIntegration;
import com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector;
import com.norledex.common.LowerNavigationBarUseCase;
import com.norledex.common.SimpliiBrandProviderUseCase;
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
    "rawtypes"
})
public final class BillPaymentActivity_MembersInjector implements MembersInjector<BillPaymentActivity> {
  public final Provider<SessionIntegration> sessionIntegrationProvider;

  public final Provider<SimpliiBrandProviderUseCase> simpliiBrandProviderUseCaseProvider;

  public final Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider;

  public final Provider<SmartSearchUseCase> smartSearchUseCaseProvider;

  public BillPaymentActivity_MembersInjector(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<SimpliiBrandProviderUseCase> simpliiBrandProviderUseCaseProvider,
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider,
      Provider<SmartSearchUseCase> smartSearchUseCaseProvider) {
    this.sessionIntegrationProvider = sessionIntegrationProvider;
    this.simpliiBrandProviderUseCaseProvider = simpliiBrandProviderUseCaseProvider;
    this.lowerNavigationBarUseCaseProvider = lowerNavigationBarUseCaseProvider;
    this.smartSearchUseCaseProvider = smartSearchUseCaseProvider;
  }

  // Returns the injector typed as MembersInjector, so callers depend only on that interface.
  public static MembersInjector<BillPaymentActivity> create(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<SimpliiBrandProviderUseCase> simpliiBrandProviderUseCaseProvider,
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider,
      Provider<SmartSearchUseCase> smartSearchUseCaseProvider) {
    return new BillPaymentActivity_MembersInjector(sessionIntegrationProvider, simpliiBrandProviderUseCaseProvider, lowerNavigationBarUseCaseProvider, smartSearchUseCaseProvider);
  }

  @Override
  public void injectMembers(BillPaymentActivity instance) {
    // The session integration is written by BankingActivity_MembersInjector's static setter, not
    // by one in this class.
    BankingActivity_MembersInjector.injectSessionIntegration(instance, sessionIntegrationProvider.get());
    // A provider that throws aborts the remaining steps, leaving later fields unset while earlier
    // ones already hold their values.
    injectSimpliiBrandProviderUseCase(instance, simpliiBrandProviderUseCaseProvider.get());
    injectLowerNavigationBarUseCase(instance, lowerNavigationBarUseCaseProvider.get());
    injectSmartSearchUseCase(instance, smartSearchUseCaseProvider.get());
  }

  // Can be called on its own to set this single field; the annotation string names the exact field
  // written.
  @InjectedFieldSignature("com.norledex.billpayment.ui.BillPaymentActivity.lowerNavigationBarUseCase")
  public static void injectLowerNavigationBarUseCase(BillPaymentActivity instance,
      LowerNavigationBarUseCase lowerNavigationBarUseCase) {
    instance.lowerNavigationBarUseCase = lowerNavigationBarUseCase;
  }

  @InjectedFieldSignature("com.norledex.billpayment.ui.BillPaymentActivity.simpliiBrandProviderUseCase")
  public static void injectSimpliiBrandProviderUseCase(BillPaymentActivity instance,
      SimpliiBrandProviderUseCase simpliiBrandProviderUseCase) {
    instance.simpliiBrandProviderUseCase = simpliiBrandProviderUseCase;
  }

  @InjectedFieldSignature("com.norledex.billpayment.ui.BillPaymentActivity.smartSearchUseCase")
  public static void injectSmartSearchUseCase(BillPaymentActivity instance,
      SmartSearchUseCase smartSearchUseCase) {
    instance.smartSearchUseCase = smartSearchUseCase;
  }
}
