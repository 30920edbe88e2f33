/*
 * Builds SegmentProviderUseCase objects on top of the banking rules integration. The provider is
 * stored by create or the constructor and is called only inside get, which passes its value to
 * newInstance. With no scope named, each get returns a new use case, and newInstance can be called
 * directly when an integration is already at hand.
 */
package com.norledex.common;

import com.norledex.android.mobi.banking.integration.BankingRulesIntegration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SegmentProviderUseCase_Factory implements Factory<SegmentProviderUseCase> {
  public final Provider<BankingRulesIntegration> bankingRulesIntegrationProvider;

  public SegmentProviderUseCase_Factory(
      Provider<BankingRulesIntegration> bankingRulesIntegrationProvider) {
    this.bankingRulesIntegrationProvider = bankingRulesIntegrationProvider;
  }

  @Override
  public SegmentProviderUseCase get() {
    return newInstance(bankingRulesIntegrationProvider.get());
  }

  public static SegmentProviderUseCase_Factory create(
      Provider<BankingRulesIntegration> bankingRulesIntegrationProvider) {
    return new SegmentProviderUseCase_Factory(bankingRulesIntegrationProvider);
  }

  public static SegmentProviderUseCase newInstance(
      BankingRulesIntegration bankingRulesIntegration) {
    return new SegmentProviderUseCase(bankingRulesIntegration);
  }
}
