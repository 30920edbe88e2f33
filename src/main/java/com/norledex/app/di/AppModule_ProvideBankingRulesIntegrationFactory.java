/*
 * Dagger factory for BankingRulesIntegration: get and the static provideBankingRulesIntegration
 * both end in the AppModule singleton, whose result must not be null.
 */
package com.norledex.app.di;

import com.norledex.android.mobi.banking.integration.BankingRulesIntegration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.di.BankingRulesIntegrationHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideBankingRulesIntegrationFactory implements Factory<BankingRulesIntegration> {
  @Override
  public BankingRulesIntegration get() {
    return provideBankingRulesIntegration();
  }

  /**
   * The factory has no per-instance state, so one shared instance from
   * BankingRulesIntegrationHolder serves all callers.
   */
  public static AppModule_ProvideBankingRulesIntegrationFactory create() {
    return BankingRulesIntegrationHolder.INSTANCE;
  }

  public static BankingRulesIntegration provideBankingRulesIntegration() {
    // A null from the module becomes a NullPointerException here rather than reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBankingRulesIntegration());
  }
}
