/*
 * Dagger factory that builds MoveMoneyViewModel from a banking-rules integration and session info.
 * get resolves both providers and passes them to newInstance, which always constructs a new view
 * model. create only wraps the two providers.
 */
package com.norledex.rallaren.models;

import com.norledex.android.mobi.banking.integration.BankingRulesIntegration;
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoveMoneyViewModel_Factory implements Factory<MoveMoneyViewModel> {
  public final Provider<BankingRulesIntegration> integrationProvider;

  public final Provider<SessionInfo> sessionInfoProvider;

  public MoveMoneyViewModel_Factory(Provider<BankingRulesIntegration> integrationProvider,
      Provider<SessionInfo> sessionInfoProvider) {
    this.integrationProvider = integrationProvider;
    this.sessionInfoProvider = sessionInfoProvider;
  }

  @Override
  public MoveMoneyViewModel get() {
    // The providers are resolved in argument order on every call, so each get yields a separate
    // view model.
    return newInstance(integrationProvider.get(), sessionInfoProvider.get());
  }

  public static MoveMoneyViewModel_Factory create(
      Provider<BankingRulesIntegration> integrationProvider,
      Provider<SessionInfo> sessionInfoProvider) {
    return new MoveMoneyViewModel_Factory(integrationProvider, sessionInfoProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without going through
   * providers.
   */
  public static MoveMoneyViewModel newInstance(BankingRulesIntegration integration,
      SessionInfo sessionInfo) {
    return new MoveMoneyViewModel(integration, sessionInfo);
  }
}
